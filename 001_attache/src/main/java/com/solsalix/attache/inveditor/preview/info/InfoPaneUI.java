/*
 * Abstract delegate type passed to UICreator when creating an info pane's UI.
 */
package com.solsalix.attache.inveditor.preview.info;

import javax.swing.plaf.ComponentUI;

public abstract class InfoPaneUI extends ComponentUI {
}
