/*
 * Base type for the pane's UI delegates, letting a look supply its own.
 */
package com.solsalix.attache.bullet;

import javax.swing.plaf.ComponentUI;

public abstract class BulletedListPaneUI extends ComponentUI {

}
