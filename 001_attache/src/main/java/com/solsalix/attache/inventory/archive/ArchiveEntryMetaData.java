package com.solsalix.attache.inventory.archive;

/**
 * Provides the meta data of an {@link ArchiveDriver}.
 * 
 */
public interface ArchiveEntryMetaData
{
	/**
	 * Returns the name for the given entry.
	 * 
	 * @param archiveEntry The entry that it is.
	 * @return The name that the entry has.
	 */
	String getFilename(String archiveEntry);
	
	/**
	 * Returns the contentType of the filename.
	 * @param archiveEntry The name of the entry to get the contentType from.
	 * @return The content type that the given filename has.
	 */
	String getContentType(String archiveEntry);
}
