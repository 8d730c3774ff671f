/*
 * Abstract look-and-feel delegate type for the item pane; it adds nothing.
 */
package com.solsalix.attache.entryeditor.item;

import javax.swing.plaf.ComponentUI;

public abstract class ItemPaneUI extends ComponentUI {}
