/*
 * Typed base for message pane delegates, so MessagePane.getUI can return this type.
 */
package com.solsalix.attache.gui.msg;

import javax.swing.plaf.ComponentUI;

public abstract class MessagePaneUI extends ComponentUI {
}
