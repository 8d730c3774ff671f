/*
 * Base delegate type that ItemFilterPane casts its ui to; BasicItemFilterPaneUI is the default.
 */
package com.solsalix.attache.entryeditor.item.filter;

import javax.swing.plaf.ComponentUI;

/**
 * @see com.solsalix.attache.entryeditor.item.filter.ItemFilterPane
 */
public abstract class ItemFilterPaneUI extends ComponentUI {
    public ItemFilterPaneUI() {
        super();
    }
}
