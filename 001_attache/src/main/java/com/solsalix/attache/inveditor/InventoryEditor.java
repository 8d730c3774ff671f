/*
 * Editor plugin for inventory items, the items whose content type is exactly CONTENT_TYPE. It
 * accepts an item or an item handle by matching that type, builds an InventoryPane inside its tab
 * container for each item it opens or creates, and seeds new items with the binary form of an
 * empty Inventory. After opening, focus goes to the pane's file table.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.editor.TabbedItemEditor;
import com.solsalix.attache.inventory.Inventory;

import java.awt.Component;

public class InventoryEditor extends TabbedItemEditor {

	public static final String CONTENT_TYPE = "application/x-attache-inventory";

	private static final String NAME = "Inventory Editor";

	@Override
	protected boolean canOpenItemHandle(final ItemHandle itemHandle) throws AttacheException {
		// Compares the exact, case-sensitive content type string of the item behind the handle.
		return itemHandle.getItem().getContentType().equals(CONTENT_TYPE);
	}

	@Override
	protected boolean canOpenItem(final Item item) throws AttacheException {
		return item.getContentType().equals(CONTENT_TYPE);
	}

	@Override
	protected boolean canCreate(final String contentType) throws AttacheException {
		// Written as CONTENT_TYPE.equals(...), so a null content type returns false.
		return CONTENT_TYPE.equals(contentType);
	}

	@Override
	protected Component getEditorComponentForItemHandle(final ItemHandle itemHandle, final EditorObserver observer)
			throws AttacheException {
		return new InventoryPane(getTabbedPane(), observer, itemHandle);
	}

	@Override
	protected Component getEditorComponentForItem(final Item item, final EditorObserver observer,
			final boolean isCreating) throws AttacheException {
		// isCreating is passed on to the pane, so it can tell a new item from an existing one.
		return new InventoryPane(getTabbedPane(), observer, item, isCreating);
	}

	@Override
	public String getName() throws AttacheException {
		return NAME;
	}

	@Override
	protected Object instantiateObjectToCreate(final String contentType) throws AttacheException {
		// The new item's payload is the binary encoding of a fresh, empty Inventory.
		return new Item(contentType, null, null, new Inventory().asBinary());
	}

	@Override
	protected Component getFocusComponent(final Component editorComponent) {
		// The cast assumes the component came from one of this editor's factory methods.
		return ((InventoryPane) editorComponent).getControls().getFileRefs();
	}
}
