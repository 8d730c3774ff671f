/*
 * Abstract delegate type that create-pane look-and-feel classes extend; it adds nothing.
 */
package com.solsalix.attache.entryeditor.item.create;

import javax.swing.plaf.ComponentUI;

public abstract class CreateItemPaneUI extends ComponentUI {}
