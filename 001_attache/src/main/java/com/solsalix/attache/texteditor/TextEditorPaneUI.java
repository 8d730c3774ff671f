/*
 * Abstract base for the look-and-feel delegates installed on a text editor pane.
 */
package com.solsalix.attache.texteditor;

import javax.swing.plaf.ComponentUI;

public abstract class TextEditorPaneUI extends ComponentUI
{
	
}
