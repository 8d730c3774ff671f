/*
 * Callbacks from ItemFilterPane after a selected filter has been applied to or reversed on the
 * pane's item without an exception.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;

/**
 * @see com.solsalix.attache.entryeditor.item.filter.ItemFilterPane
 */
public interface ItemFilterPaneListener {
    void filterApplied(ItemFilterPane itemFilterPane, Filter filter, Item item);
    
    void filterReversed(ItemFilterPane itemFilterPane, Filter filter, Item item);
}
