/*
 * Holds the inventory editor's operations as constants, each a factory that builds a Swing action
 * bound to the pane it is given: open, delete, show duplicates and show files on the clipboard.
 */
package com.solsalix.attache.inveditor.ops;

import com.solsalix.attache.inveditor.InventoryOperation;
import com.solsalix.attache.inveditor.InventoryPane;

import javax.swing.Action;

public final class InventoryOperations {
	public static final InventoryOperation OPEN = new InventoryOperation() {
		@Override
		public Action createAction(InventoryPane inventoryPane) {
			// A new action is built on each call, so each pane gets its own instance.
			return new OpenAction(inventoryPane);
		}
	};

	public static final InventoryOperation DELETE = new InventoryOperation() {
		@Override
		public Action createAction(InventoryPane inventoryPane) {
			return new DeleteAction(inventoryPane);
		}
	};

	public static final InventoryOperation SHOW_DUPLICATES = new InventoryOperation() {
		@Override
		public Action createAction(InventoryPane inventoryPane) {
			return new ShowDuplicatesAction(inventoryPane);
		}
	};

	public static final InventoryOperation SHOW_FILES_ON_CLIPBOARD = new InventoryOperation() {
		@Override
		public Action createAction(InventoryPane inventoryPane) {
			return new ShowFilesOnClipboardAction(inventoryPane);
		}
	};

	/**
	 * Private so the class cannot be instantiated from outside.
	 */
	private InventoryOperations() {
	}
}
