/*
 * Creates and holds the text pane in which messages are shown and printed.
 */
package com.solsalix.attache.gui.msg;

import javax.swing.JTextPane;

public class MessagePaneControls {
	private final JTextPane messages;

	public MessagePaneControls() {
		messages = new JTextPane();
	}

	public JTextPane getMessages() { return messages; }
}
