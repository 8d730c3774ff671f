/*
 * Abstract look-and-feel delegate type that InventoryPane installs and casts its ui field to.
 */
package com.solsalix.attache.inveditor;

import javax.swing.plaf.ComponentUI;

public abstract class InventoryPaneUI extends ComponentUI {
}
