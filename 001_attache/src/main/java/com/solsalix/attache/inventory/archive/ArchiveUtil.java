package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;

/**
 * Contains utility methods for an {@link ArchiveDriver}.
 * 
 */
public final class ArchiveUtil
{
	private ArchiveUtil()
	{}
	
	/**
	 * Whether the archiveEntry ends with {@link ArchiveDriver#SEPARATOR}.
	 * @param archiveEntry The archive entry that is examined.
	 * @return Whether the archiveEntry ends with {@link ArchiveDriver#SEPARATOR}.
	 */
	public static boolean isDirectory(String archiveEntry)
	{
		// A trailing separator alone marks a directory: "a/b/" is one, "a/b" is not.
		return archiveEntry.endsWith(ArchiveDriver.SEPARATOR);
	}
	
	/**
	 * Creates an {@link ArchiveOutput} by copying a given {@link Archive}.
	 * 
	 * @param archive The {@link Archive} to use.
	 * @param driver The {@link ArchiveDriver} to use to create the output with. Mustn't be null.
	 * @return A new {@link ArchiveOutput}.
	 * @throws AttacheException When copying the archive fails.
	 */
	public static ArchiveOutput copyArchive(Archive archive, ArchiveDriver driver) throws AttacheException
	{
		// The output comes from the given driver, so it can be of another archive type than the
		// source.
		final ArchiveOutput output = driver.getArchiveOutput();
		
		// Directories are not skipped, so directory entries are copied too. Entries keep their
		// source order, and an empty archive gives an empty output.
		for (String archiveEntry = archive.nextEntry(false); archiveEntry != null; archiveEntry = archive.nextEntry(false))
		{
			// getContent must follow nextEntry for the same entry, which this loop keeps.
			output.addEntry(archiveEntry, archive.getContent());
		}
		
		return output;
	}
	
	/**
	 * Creates a new Item for an archive entry and the content.
	 * 
	 * @param archiveEntry The archive entry to use.
	 * @param content The content to use.
	 * @param driver The {@link ArchiveDriver} to use. Mustn't be null.
	 * @return A new Item for the archive entry and the content.
	 */
	public static Item getItem(String archiveEntry, byte[] content, ArchiveDriver driver)
	{
		ArchiveEntryMetaData entryMetaData = driver.getEntryMetaData();
		
		String filename = entryMetaData.getFilename(archiveEntry);
		String contentType = entryMetaData.getContentType(archiveEntry);
		
		// Filename and content type both come from the driver's metadata. The zip metadata rejects
		// directory entries.
		return new Item(contentType, filename, null, content);
	}
}
