package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;

/**
 * An {@code Archive} gives access to an archive's content.
 * 
 */
public interface Archive extends AutoCloseable
{
	/**
	 * Goes to the next entry in the archive and returns the name of that entry containing all (sub)directories, delimited by {@link ArchiveDriver#SEPARATOR}.
	 * After this you can use getContent to get the content of this archive's entry.
	 * 
	 * Skipping when reading over a directory is implementation-specific depending on what kind of entry it is.
	 * 
	 * @param skipDirs Whether the next entry returned must not be an (sub)directory.
	 * @return The string containing the path and the name of the next archive entry.
	 * Returns null when all entries have been read.
	 * @throws AttacheException When reading the next entry fails.
	 */
	String nextEntry(boolean skipDirs) throws AttacheException;
	
	/**
	 * Retrieves the binary content of the current entry.
	 * Reading just one entry. Requires that {@link #nextEntry(boolean)} is called first.
	 * May throw exceptions when used concurrently from multiple threads.
	 * 
	 * @return The binary array containing the content of the current entry of this archive.
	 * @throws AttacheException When reading the content fails.
	 */
	byte[] getContent() throws AttacheException;
	
	/**
	 * Closes the archive.
	 * 
	 * @throws AttacheException When closing the archive fails.
	 */
	@Override
	void close() throws AttacheException;
}
