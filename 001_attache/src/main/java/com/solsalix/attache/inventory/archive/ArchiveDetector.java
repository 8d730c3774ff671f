package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.Item;
import com.solsalix.attache.inventory.FileRef;

/**
 * Detects archives.
 * 
 */
public interface ArchiveDetector
{
	/**
	 * Whether the item is an archive.
	 * @param item The item that is examined.
	 * @return Whether the item is an archive.
	 */
	boolean isArchive(Item item);
	
	/**
	 * Whether the archive entry is an archive.
	 * @param archiveEntry The archive entry that is examined.
	 * @return Whether the archive entry is an archive.
	 */
	boolean isArchive(String archiveEntry);
	
	/**
	 * Whether the file referenced is an archive.
	 * @param fileRef The {@link FileRef} that is examined.
	 * @return Whether the file referenced is an archive.
	 */
	boolean isArchive(FileRef fileRef);
}
