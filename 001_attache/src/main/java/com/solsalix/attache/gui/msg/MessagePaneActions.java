/*
 * Creates and holds the pane's clear action, bound to the given pane for its lifetime.
 */
package com.solsalix.attache.gui.msg;

import javax.swing.Action;

public class MessagePaneActions {
	private final Action clearAction;

	public MessagePaneActions(MessagePane messagePane) {
		clearAction = new ClearAction(messagePane);
	}

	public Action getClearAction() { return clearAction; }
}
