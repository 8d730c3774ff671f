/*
 * Settings dialog action that copies the values now shown in the dialog's settings pane into the
 * shared TextEditorSettings instance and leaves the dialog open.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ApplyAction extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private final TextEditorSettingsDialog textEditorSettingsDialog;

	public ApplyAction(final TextEditorSettingsDialog textEditorSettingsDialog)
	{
		this.textEditorSettingsDialog = textEditorSettingsDialog;
		ConfigUtil.setProperties(this, ConfigConstants.APPLY_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt)
	{
		// Values are read from the pane each time the action runs, so every edit made since the
		// last apply is included.
		TextEditorSettings.getInstance()
		        .setValues(textEditorSettingsDialog.getControls().getPane().getValues());
	}
}
