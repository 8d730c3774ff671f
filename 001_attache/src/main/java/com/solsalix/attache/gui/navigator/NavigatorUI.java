/*
 * Abstract base for look-and-feel delegates of the navigator component; it adds nothing to
 * ComponentUI.
 */
package com.solsalix.attache.gui.navigator;

import javax.swing.plaf.ComponentUI;

public abstract class NavigatorUI extends ComponentUI {
}
