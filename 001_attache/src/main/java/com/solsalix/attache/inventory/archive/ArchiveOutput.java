package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;

/**
 * An {@code ArchiveOutput} is used to to create a new archive.
 * 
 */
public interface ArchiveOutput
{
	/**
	 * Adds an element to the archive.
	 * @param archiveEntry The name of the entry to add to the archive.
	 * @param content A byte array with the content of the entry.
	 * @throws AttacheException When adding fails.
	 */
	void addEntry(String archiveEntry, byte[] content) throws AttacheException;
	
	/**
	 * Adds a new entry of an empty directory to the archive.
	 * @param archiveEntry The entry to add in the archive. Must end with {@link ArchiveDriver#SEPARATOR}.
	 * @param failOnError Whether to fail or return false in case an error occurs.
	 * @return true in case of success, otherwise false.
	 * @throws IllegalArgumentException When the archiveEntry is not a directory.
	 * @throws AttacheException When adding fails.
	 */
	boolean addDirectoryEntry(String archiveEntry, boolean failOnError) throws AttacheException;
	
	/**
	 * Gets an array of bytes with the content of the archive.
	 * 
	 * Output can only be gotten once.
	 * Subsequent calls will probably throw exceptions or return wrong results.
	 * This object shall not be usable anymore after that.
	 * 
	 * @return An array of bytes with the content of the archive.
	 * @throws AttacheException When creating the byte array fails.
	 */
	byte[] getOutput() throws AttacheException;
}
