/*
 * Appends text, each piece followed by the platform line separator, to the end of a message pane's
 * document, using one shared attribute set.
 */
package com.solsalix.attache.gui.msg;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

public class MessagePrinter {
	private static final String EOL = System.getProperty("line.separator");

	private final MutableAttributeSet attributes;

	public MessagePrinter() {
		this.attributes = new SimpleAttributeSet();
	}

	public MutableAttributeSet getAttributes() { return attributes; }
	
	public void print(MessagePane messagePane, String message) {
		Document doc = messagePane.getControls().getMessages().getDocument();
		// With an empty document the end offset is 1, so the text goes in at offset 0.
		Position endPos = doc.getEndPosition();

		try {
			// The end position lies past the document's implicit trailing newline.
			doc.insertString(endPos.getOffset() - 1, message + EOL, attributes);
		}catch (BadLocationException ex) {
			throw new AssertionError(ex);
		}
	}
}
