package com.solsalix.attache.entryeditor;

import javax.swing.plaf.ComponentUI;

/**
 * Base class for all UI implementations for entry panes.
 * 
 */
public abstract class EntryPaneUI extends ComponentUI {
}
