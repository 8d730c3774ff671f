/*
 * Button action that opens the file chooser through the pane.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BrowseAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    private final BinaryEditorPane binaryEditorPane;

    public BrowseAction(BinaryEditorPane binaryEditorPane) {
	this.binaryEditorPane = binaryEditorPane;

	ConfigUtil.setProperties(this, ConfigConstants.BROWSE_ACTION_PARAMETERS);
    }

    /**
     * The pane updates the text field only when a file is approved.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
	binaryEditorPane.selectFile();
    }
}
