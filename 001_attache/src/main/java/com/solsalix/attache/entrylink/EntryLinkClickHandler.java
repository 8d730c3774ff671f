/*
 * Opens the target of a clicked entry link. The link is parsed against the current node's site,
 * resolved to a site element, and handed to the first registered editor that can open it.
 * Depending on the parsed parts, that editor gets the element itself, an item of its entry with an
 * auto-filtering observer, or a file found inside an archive held by an item. A missing node,
 * element, item or archived file ends the click without opening anything.
 */
package com.solsalix.attache.entrylink;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.editorbox.LinkClickHandler;
import com.solsalix.attache.gui.editor.AutoFilteringEditorObserver;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inventory.FileLocation;
import com.solsalix.attache.inventory.InventoryUtil;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;
import com.solsalix.attache.util.SiteUtil;

public class EntryLinkClickHandler implements LinkClickHandler {
	private final EntryLinkParser parser;


	public EntryLinkClickHandler(final EntryLinkParser parser) {
		this.parser = parser;
	}


	@Override
	public boolean accepts(final String link) {
		return parser.accepts(link);
	}


	@Override
	public void linkClicked(final String link) throws AttacheException {
		Node node = GUIUtil.getNavigator().getNode();
		if (node == null) {
			return;  // no current node
		}

		// The site root's name is passed so that the parsed entry path starts at the site root,
		// which is where the lookup below begins.
		EntryLinkParts parts = parser.parse(link,
			node.getSite().getRoot().getName());

		SiteElement siteElement = SiteUtil.getSiteElement(
			node.getSite(), parts.getEntryPath());
		if (siteElement == null) {
			return;  // no element at the link's path
		}

		// A missing entry name and a negative index both fall back to opening the element. A
		// negative index means there was no item number or it did not parse. Any archive entries
		// are ignored in that case.
		if ((siteElement.getEntryName() == null) ||
			(parts.getItemIndex() < 0)) {
			// no item is targeted: open the element itself
			open(siteElement, null);
			return;
		}

		Entry entry = SiteUtil.getEntry(siteElement);

		if (parts.getArchiveEntries().length > 0) {
			openArchivedFile(parts, entry);
		} else {
			openItem(parts, entry);
		}
	}


	private static void openItem(final EntryLinkParts parts, final Entry entry)
		throws AttacheException {

		// Only the upper bound is checked here, since the caller already turned negative indexes
		// away; an index past the last item is ignored without error.
		if (parts.getItemIndex() < entry.getItems().size()) {
			ItemHandle itemHandle = new ItemHandle(entry, parts.getItemIndex());
			open(itemHandle, new AutoFilteringEditorObserver(itemHandle, true));
		}
	}


	private static void openArchivedFile(final EntryLinkParts parts,
		final Entry entry) throws AttacheException {

		FileLocation fileLocation = new FileLocation(
			parts.getEntryPath(), parts.getItemIndex(), parts.getArchiveEntries());
		Item item = InventoryUtil.getItem(entry, fileLocation,
			ArchiveDriverInstance.get());
		if (item != null) {
			open(item, null);
		}
	}


	private static void open(final Object object, final EditorObserver observer)
		throws AttacheException {
		// The registry's order decides which editor wins: the first whose canOpen accepts the
		// object opens it, and if none does, the click has no effect.
		for (Editor editor : EditorRegistry.getInstance()) {
			if (editor.canOpen(object)) {
				editor.open(object, observer);
				break;
			}
		}
	}

}
