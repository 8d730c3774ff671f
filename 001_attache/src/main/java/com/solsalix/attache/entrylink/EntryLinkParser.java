/*
 * Splits the text of an entry link into an entry path, an item index and archive entry names. The
 * opener and closer are cut off, the last item-number prefix marks the item number, and the first
 * path separator after it starts the archive part. The pieces are then trimmed and converted into
 * an EntryLinkParts.
 */
package com.solsalix.attache.entrylink;

import com.solsalix.lib.util.StringUtil;

import java.util.regex.Pattern;

public class EntryLinkParser {
	private final String opener;
	private final String closer;
	private final String pathSeparator;
	private final char itemNumberPrefix;


	public EntryLinkParser(final String opener, final String closer,
		final String pathSeparator, final char itemNumberPrefix) {
		this.opener = opener;
		this.closer = closer;
		this.pathSeparator = pathSeparator;
		this.itemNumberPrefix = itemNumberPrefix;
	}


	public boolean accepts(final String link) {
		// This is a plain prefix and suffix test. parse relies on it having passed, since it cuts
		// the opener and closer off by their lengths.
		if ((link.startsWith(opener)) &&
			(link.endsWith(closer))) {
			return true;
		}

		return false;
	}


	public EntryLinkParts parse(final String link,
		final String rootNodeName) {
		String meat = link.substring(opener.length(),
			link.length() - closer.length());
		// lastIndexOf lets the entry path itself contain the prefix: in "a#b#3" the path is "a#b"
		// and the item number is "3".
		int indexOfItemNumber = meat.lastIndexOf(itemNumberPrefix);

		int indexOfArchiveEntries;
		if (indexOfItemNumber >= 0) {
			// Searching from just past the prefix keeps separators inside the entry path out of
			// this search: in "docs/x#2/y" the archive part starts at "/y".
			indexOfArchiveEntries = meat.indexOf(pathSeparator, indexOfItemNumber + 1);
		} else {
			indexOfArchiveEntries = -1;  // for no item number no archive entries
		}

		return getParts(meat, indexOfItemNumber, indexOfArchiveEntries, rootNodeName);
	}


	private EntryLinkParts getParts(final String meat, final int indexOfItemNumber,
		final int indexOfArchiveEntries, final String rootNodeName) {
		String entryPathString;
		String itemNumberString;
		String archiveEntriesString;

		if (indexOfItemNumber >= 0) {
			// Each piece is trimmed, so spaces after the opener or around the prefix do not
			// matter; " docs/x # 2" gives "docs/x" and "2".
			entryPathString = meat.substring(0, indexOfItemNumber).trim();
			if (indexOfArchiveEntries >= 0) {
				itemNumberString = meat.substring(indexOfItemNumber + 1, indexOfArchiveEntries).trim();
				archiveEntriesString = meat.substring(indexOfArchiveEntries).trim();
			} else {
				itemNumberString = meat.substring(indexOfItemNumber + 1).trim();
				archiveEntriesString = null;
			}
		} else {
			entryPathString = meat.trim();
			itemNumberString = null;
			archiveEntriesString = null;
		}

		return getParts(entryPathString, itemNumberString, archiveEntriesString, rootNodeName);
	}


	/** @param itemNumberString null or the item number, counting from 1
	 * @param archiveEntriesString null or a string starting with the
	 *     path separator */
	private EntryLinkParts getParts(final String entryPathString,
		final String itemNumberString, final String archiveEntriesString,
		final String rootNodeName) {
		String pathSepPattern = Pattern.quote(pathSeparator);

		// Joining the root name and the separator roots the path at the site root before
		// splitting. The separator is quoted so that characters special in regexes match
		// literally.
		String[] entryPath = StringUtil.split(rootNodeName +
			pathSeparator + entryPathString, pathSepPattern);

		int itemIndex = -1;
		if (itemNumberString != null) {
			try {
				// Converts the one-based number to a zero-based index: "2" gives 1, while "0",
				// negative numbers and non-numbers all give a negative index, which the click
				// handler treats as no item.
				itemIndex = Integer.parseInt(itemNumberString) - 1;
			} catch (NumberFormatException ignored) {
				itemIndex = -1;
			}
		}

		String[] archiveEntries;
		if (archiveEntriesString == null) {
			archiveEntries = new String[0];
		} else {
			// The leading separator is dropped before splitting, since archiveEntriesString starts
			// with it whenever it is set.
			archiveEntries = StringUtil.split(
				archiveEntriesString.substring(pathSeparator.length()),
				"\\s" + pathSepPattern);
		}
		return new EntryLinkParts(entryPath, itemIndex, archiveEntries);
	}

}
