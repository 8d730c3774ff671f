package com.solsalix.attache.gui.locbar;

import javax.swing.plaf.ComponentUI;

/**
 * Abstract key type under which UICreator registers location bar delegates.
 */
public abstract class LocationBarUI extends ComponentUI
{
}
