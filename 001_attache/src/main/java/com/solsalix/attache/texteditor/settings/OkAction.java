/*
 * Dialog action, labelled from OK_ACTION_PARAMETERS, that copies the settings pane's current
 * values into the shared TextEditorSettings instance and then disposes of the dialog.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OkAction extends AbstractAction {
    private static final long serialVersionUID = 1L;
    private final TextEditorSettingsDialog textEditorSettingsDialog;

    public OkAction(TextEditorSettingsDialog textEditorSettingsDialog) {
        super();

        this.textEditorSettingsDialog = textEditorSettingsDialog;

        ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
    }

    public void actionPerformed(ActionEvent evt) {
        // The values are read from the pane and stored before dispose runs, so the settings are
        // committed from a dialog that is still open.
        TextEditorSettings.getInstance().setValues(textEditorSettingsDialog.getControls().getPane().getValues());
        textEditorSettingsDialog.dispose();
    }
}
