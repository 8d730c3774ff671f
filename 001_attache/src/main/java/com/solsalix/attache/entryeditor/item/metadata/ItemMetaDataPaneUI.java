package com.solsalix.attache.entryeditor.item.metadata;

import javax.swing.plaf.ComponentUI;

/**
 * The base class for all metadata pane UI implementations.
 */
public abstract class ItemMetaDataPaneUI extends ComponentUI {
}
