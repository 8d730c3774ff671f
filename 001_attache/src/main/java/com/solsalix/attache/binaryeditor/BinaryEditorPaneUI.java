/*
 * Abstract delegate type that UICreator resolves for the pane.
 */
package com.solsalix.attache.binaryeditor;

import javax.swing.plaf.ComponentUI;

public abstract class BinaryEditorPaneUI extends ComponentUI {
}
