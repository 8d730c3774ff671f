/*
 * Abstract delegate type passed to UICreator when creating a preview pane's UI.
 */
package com.solsalix.attache.inveditor.preview;

import javax.swing.plaf.ComponentUI;

public abstract class PreviewPaneUI extends ComponentUI {
}
