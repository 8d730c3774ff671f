package com.solsalix.attache.gui.explorer;

import javax.swing.plaf.ComponentUI;

/**
 * The <code>ExplorerUI</code> interface is implemented by all <code>Explorer</code>
 * renderers (look-and-feel UIs).
 * 
 * @see Explorer
 */
public abstract class ExplorerUI extends ComponentUI
{
}
