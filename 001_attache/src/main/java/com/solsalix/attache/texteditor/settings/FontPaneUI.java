/*
 * Base type for FontPane's look-and-feel delegates, which FontPane.getUI casts to.
 */
package com.solsalix.attache.texteditor.settings;

import javax.swing.plaf.ComponentUI;

public abstract class FontPaneUI extends ComponentUI {
}
