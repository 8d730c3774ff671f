/*
 * Button action that ends editing through the pane's cancel, without touching any file.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    private final BinaryEditorPane binaryEditorPane;

    public CancelAction(BinaryEditorPane binaryEditorPane) {
	this.binaryEditorPane = binaryEditorPane;

	ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
    }

    /**
     * Discards the edit; no load or save takes place.
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
	binaryEditorPane.cancel();
    }
}
