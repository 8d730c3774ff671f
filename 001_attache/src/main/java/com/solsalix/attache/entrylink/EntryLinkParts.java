/*
 * Holds the result of parsing an entry link and cannot be changed after construction. The arrays
 * are cloned on the way in and on the way out, so neither the parser nor callers can alter the
 * stored copies. itemIndex is zero-based and negative when the link names no item.
 */
package com.solsalix.attache.entrylink;

public class EntryLinkParts {
	private final String[] entryPath;
	private final int itemIndex;
	private final String[] archiveEntries;


	public EntryLinkParts(final String[] entryPath,
		final int itemIndex, final String[] archiveEntries) {
		this.entryPath = entryPath.clone();
		this.itemIndex = itemIndex;
		this.archiveEntries = archiveEntries.clone();
	}


	public String[] getEntryPath() {
		return entryPath.clone();
	}


	public int getItemIndex() {
		return itemIndex;
	}


	public String[] getArchiveEntries() {
		return archiveEntries.clone();
	}

}
