/*
 * Swing action that empties the message pane's text pane; its text and mnemonic are configured
 * from CLEAR_ACTION_PARAMETERS.
 */
package com.solsalix.attache.gui.msg;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ClearAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final MessagePane messagePane;

	public ClearAction(MessagePane messagePane) {
		this.messagePane = messagePane;
		
		ConfigUtil.setProperties(this, ConfigConstants.CLEAR_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Replaces the whole text, so every printed message is dropped at once.
		messagePane.getControls().getMessages().setText("");
	}
}
