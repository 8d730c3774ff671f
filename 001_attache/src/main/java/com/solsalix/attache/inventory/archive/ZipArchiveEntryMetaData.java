/*
 * Derives an entry's file name from its slash-separated path and looks up the content type for
 * that name in the shared content-type registry.
 */
package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.gui.ctype.ContentTypeRegistry;

/**
 * Meta data for Zip archives.
 * 
 */
public class ZipArchiveEntryMetaData implements ArchiveEntryMetaData
{
	@Override
	public String getFilename(String archiveEntry)
	{
		final int index = archiveEntry.lastIndexOf(ArchiveDriver.SEPARATOR);
		
		// A trailing separator marks a directory, which has no file name: "docs/a.txt" gives
		// "a.txt", "a.txt" stays "a.txt", and "docs/" throws.
		if (index == archiveEntry.length() - 1)
		{
			throw new IllegalArgumentException(archiveEntry);
		}
		
		if (index < 0)
		{
			return archiveEntry;
		}
		
		return archiveEntry.substring(index + 1);
	}
	
	@Override
	public String getContentType(String archiveEntry)
	{
		return ContentTypeRegistry.getInstance().getContentType(getFilename(archiveEntry));
	}
}
