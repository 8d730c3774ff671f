/*
 * Refreshes the item pane whenever an editor finishes creating or opening an item, or cancels an
 * open, on top of the auto-filtering observer behaviour. One constructor serves an existing item
 * handle and the other serves an entry.
 */
package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.gui.editor.AutoFilteringEditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;

public class ItemPaneEditorObserver extends AutoFilteringEditorObserver {
	private final ItemPane itemPane;
	
	public ItemPaneEditorObserver(ItemPane itemPane,
	                              ItemHandle itemHandle,
	                              boolean autoFilterReversal)
	throws AttacheException {
		super(itemHandle, autoFilterReversal);
		
		this.itemPane = itemPane;
		
		// Runs only after super(...) has returned and the field is set; an AttacheException from
		// super leaves the pane unrefreshed.
		if (autoFilterReversal) itemPane.refresh();
	}
	
	/**
	 * Entry-based form used by CreateAction; it never refreshes on construction.
	 */
	public ItemPaneEditorObserver(ItemPane itemPane, Entry entry) {
		super(entry);
		this.itemPane = itemPane;
	}
	
	
	
	@Override
	public void createFinished(Object task) {
		super.createFinished(task);
		itemPane.refresh();
	}
	
	@Override
	public void openFinished(Object task) {
		super.openFinished(task);
		itemPane.refresh();
	}
	
	@Override
	public void openCancelled() {
		super.openCancelled();
		itemPane.refresh();
	}
}
