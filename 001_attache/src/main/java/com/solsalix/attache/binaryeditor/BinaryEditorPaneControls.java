/*
 * Holds the file path field, shared by the layout and the pane.
 */
package com.solsalix.attache.binaryeditor;

import javax.swing.JTextField;

public class BinaryEditorPaneControls {
    private final JTextField file = new JTextField();

    public JTextField getFile() {
	return file;
    }
}
