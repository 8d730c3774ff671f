/*
 * Turns a clicked link into a one-based item number through the shared matcher, then opens that
 * item of the subclass-supplied entry in the first registered editor able to open it.
 */
package com.solsalix.attache.editorbox;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.gui.editor.AutoFilteringEditorObserver;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.editor.ItemHandle;

/**
 * Handles clicks on ItemLinks, in cooperation with ItemLinkMatcher.
 */
public abstract class ItemLinkClickHandler implements LinkClickHandler {
	
	private final ItemLinkMatcher matcher;
	
	public ItemLinkClickHandler(ItemLinkMatcher matcher) {
		this.matcher = matcher;
	}
	
	protected abstract Entry getEntry();
	
	@Override
	public boolean accepts(String link) {
		
		// Any parsed number counts here, even 0 or one past the entry's items; linkClicked checks
		// the bounds.
		if (matcher.getItemNumber(link) > -1) {
			return true;
		}
		else {
			return false;
		}
	}
	
	@Override
	public void linkClicked(String link) throws AttacheException {
		Entry entry = getEntry();
		
		if (entry == null) {
			return;
		}
		
		// Numbers are one-based: link number 3 gives index 2, while an unparsable link (-1) gives
		// -2 and is skipped.
		int itemIndex = matcher.getItemNumber(link) - 1;
		
		if (itemIndex >= 0 && itemIndex < entry.getItems().size()) {
			ItemHandle openThisHandle = new ItemHandle(entry, itemIndex);
			
			for (Editor editor : EditorRegistry.getInstance()) {
				
				if (editor.canOpen(openThisHandle)) {
					
					EditorObserver observer = new AutoFilteringEditorObserver(
						openThisHandle,
						true);
					
					editor.open(openThisHandle, observer);
					
					// Only the first capable editor in registry order opens the item.
					break;
				}
			}
		}
	}
	
}
