/*
 * Settings dialog action that closes the dialog by disposing it, without writing the pane's values
 * to TextEditorSettings.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CancelAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private final TextEditorSettingsDialog textEditorSettingsDialog;

	public CancelAction(final TextEditorSettingsDialog textEditorSettingsDialog)
	{
		this.textEditorSettingsDialog = textEditorSettingsDialog;
		ConfigUtil.setProperties(this, ConfigConstants.CANCEL_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt)
	{
		// Unlike ApplyAction, nothing is saved before the window is released.
		textEditorSettingsDialog.dispose();
	}
}
