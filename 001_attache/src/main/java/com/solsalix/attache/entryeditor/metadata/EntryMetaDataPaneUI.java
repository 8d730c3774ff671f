package com.solsalix.attache.entryeditor.metadata;

import javax.swing.plaf.ComponentUI;

/**
 * The {@link ComponentUI} factory for the {@link EntryMetaDataPane}.
 */
public abstract class EntryMetaDataPaneUI extends ComponentUI {
}
