package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;

/**
 * The driver that can handle archives of a specific type.
 * 
 */
public interface ArchiveDriver
{
	/**
	 * The separator between filenames in an archive.
	 */
	static final String SEPARATOR = "/";
	
	/**
	 * Returns the detector that belongs to this driver.
	 * @return The detector that belongs to this driver.
	 */
	ArchiveDetector getDetector();
	
	/**
	 * Returns an instance of {@link Archive} with all elements of the passed archive.
	 * 
	 * @param archive The binary array which is potentially an archive.
	 * Implementations may throw an exception when this is null.
	 * @return instance of {@link Archive} with all elements of the passed archive.
	 * @throws AttacheException When getting the archive fails.
	 */
	Archive getArchive(byte[] archive) throws AttacheException;
	
	/**
	 * Returns an instance of {@link ArchiveOutput} which can be used to create a new archive.
	 * @return instance of {@link ArchiveOutput} which can be used to create a new archive.
	 * @throws AttacheException When getting the archive output fails.
	 */
	ArchiveOutput getArchiveOutput() throws AttacheException;
	
	/**
	 * Returns the ArchiveMetaData that this driver is using.
	 * @return the ArchiveMetaData that this driver is using.
	 */
	ArchiveEntryMetaData getEntryMetaData();
}
