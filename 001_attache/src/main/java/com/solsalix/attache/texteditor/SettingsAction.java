/*
 * Opens the text editor settings dialog, with the action's label and mnemonic taken from
 * SETTINGS_ACTION_PARAMETERS.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.texteditor.settings.TextEditorSettingsDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The action that opens the settings dialog.
 */
public class SettingsAction extends AbstractAction {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     */
    public SettingsAction() {
        // Defaults are "Text editor settings" with mnemonic 'T'.
        ConfigUtil.setProperties(this, ConfigConstants.SETTINGS_ACTION_PARAMETERS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        // A new dialog instance is created on every invocation and shown at once. The action holds
        // no reference to any editor pane.
        new TextEditorSettingsDialog(null, true).setVisible(true);
    }
}
