/*
 * Abstract Swing UI delegate base for the item server pane, adding no members.
 */
package com.solsalix.attache.itemserver;

import javax.swing.plaf.ComponentUI;

public abstract class ItemServerPaneUI extends ComponentUI
{
	
}
