/*
 * Dialog action, labelled from RESTORE_DEFAULTS_ACTION_PARAMETERS, that resets the settings pane
 * to the default configuration. The dialog stays open and TextEditorSettings is not written, so
 * the defaults take effect only when OkAction later commits the pane's values.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RestoreDefaultsAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    private final TextEditorSettingsDialog textEditorSettingsDialog;

    public RestoreDefaultsAction(TextEditorSettingsDialog textEditorSettingsDialog) {
        super();

        this.textEditorSettingsDialog = textEditorSettingsDialog;

        ConfigUtil.setProperties(this, ConfigConstants.RESTORE_DEFAULTS_ACTION_PARAMETERS);
    }

    public void actionPerformed(ActionEvent evt) {
        textEditorSettingsDialog.getControls().getPane().setValues(TextEditorSettings.getDefaultConfiguration());
    }
}
