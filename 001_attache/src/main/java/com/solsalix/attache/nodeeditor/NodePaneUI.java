/*
 * Abstract Swing UI delegate base for the node pane, adding no members.
 */
package com.solsalix.attache.nodeeditor;

import javax.swing.plaf.ComponentUI;

public abstract class NodePaneUI extends ComponentUI
{
    
}
