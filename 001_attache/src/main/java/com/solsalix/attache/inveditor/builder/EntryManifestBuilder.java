/*
 * Builds the manifest for one named entry of a node. It resolves the entry's site path, asks the
 * FileRefMaker for the file references of each item in list order, passing the item's index, and
 * sums the byte lengths of all item contents.
 */
package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.util.SiteUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class EntryManifestBuilder
{
	private final FileRefMaker fileRefMaker;

	public EntryManifestBuilder(FileRefMaker fileRefMaker)
	{
		this.fileRefMaker = fileRefMaker;
	}

	public EntryManifest buildEntryManifest(Node node, String entryName) throws AttacheException
	{
		String[] path = SiteUtil.getPath(new SiteElement(node, entryName));
		Entry entry = node.getEntryCabinet().getEntry(entryName);

		Collection<FileRef> fileRefs = new ArrayList<FileRef>();
		int contentLength = 0;

		// The index is passed along with each item, so an entry with two items produces references
		// made with indexes 0 and 1, in that order.
		for (int i = 0; i < entry.getItems().size(); i++)
		{
			Item item = entry.getItems().get(i);
			fileRefs.addAll(fileRefMaker.makeFileRefs(path, item, i));
			contentLength += item.getContent().length;
		}

		// The timestamp is the build time, not the entry's last-modified time. InventoryBuilder
		// compares the entry's modification time against this value to decide whether to rebuild.
		EntryManifest entryManifest = new EntryManifest(path, new Date().getTime(), contentLength);
		entryManifest.getFileRefs().addAll(fileRefs);
		return entryManifest;
	}

}
