package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.inventory.FileRef;

import java.util.Collection;

/**
 * Turns one item into file refs. EntryManifestBuilder calls it, and InventoryBuilder runs that on
 * the event dispatch thread.
 */
public interface FileRefMaker
{

	/**
	 * Gets the file references for the given item. The first returned file ref is the reference to the raw item data.
	 * If the item is an archive, the remaining file references represent the archived content of the file.
	 */
	Collection<? extends FileRef> makeFileRefs(String[] entryPath, Item item, int itemIndex)
		throws AttacheException;
}
