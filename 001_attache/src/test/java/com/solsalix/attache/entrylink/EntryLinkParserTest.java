/*
 * Checks how a parser built with "{@link", "}", "/" and '#' splits a link into the entry path, a
 * zero-based item index and the files inside nested archives, with "root" as the starting path. It
 * also checks which strings are refused and that a bad item number gives -1.
 */
package com.solsalix.attache.entrylink;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EntryLinkParserTest {
	private final EntryLinkParser parser = new EntryLinkParser("{@link", "}", "/", '#');


	/** The parts as [entry path, item index, archive entries]. */
	private List<Object> parse(final String link) {
		// The root comes first in the entry path; items count from 1 in the link and from 0 in the
		// result, so #2 gives 1.
		EntryLinkParts parts = parser.parse(link, "root");
		return List.of(List.of(parts.getEntryPath()), parts.getItemIndex(),
			List.of(parts.getArchiveEntries()));
	}


	@Test
	void linksGiveThePathTheItemAndTheFilesInsideNestedArchives() {
		assertTrue(parser.accepts("{@link path/entry#2 /in.zip /dir/f.txt}"));
		assertEquals(List.of(List.of("root", "path", "entry"), 1, List.of("in.zip", "dir/f.txt")),
			parse("{@link path/entry#2 /in.zip /dir/f.txt}"));
		// The archive file may follow the item number with no space before its slash.
		assertEquals(List.of(List.of("root", "entry"), 0, List.of("f.txt")), parse("{@link entry#1/f.txt}"));
		// Only the last # starts the item number, so "a#b" stays the entry name and #3 gives 2.
		assertEquals(List.of(List.of("root", "a#b"), 2, List.of()), parse("{@link a#b#3}"));
		assertEquals(List.of(List.of("root", "node", "entry"), -1, List.of()), parse("{@link node/entry}"));
		assertEquals(List.of(List.of("root"), -1, List.of()), parse("{@link }"));
	}


	@Test
	void malformedLinksAreRefusedOrTargetNoItem() {
		assertFalse(parser.accepts("{@link entry#2"));
		assertFalse(parser.accepts("@link entry#2}"));
		assertFalse(parser.accepts("{@lnk entry#2}"));

		// A non-numeric, empty or zero item number gives -1, and the archive files are still kept.
		assertEquals(List.of(List.of("root", "entry"), -1, List.of("f.txt")), parse("{@link entry#two /f.txt}"));
		assertEquals(List.of(List.of("root", "entry"), -1, List.of()), parse("{@link entry#}"));
		assertEquals(List.of(List.of("root", "entry"), -1, List.of()), parse("{@link entry#0}"));
	}

}
