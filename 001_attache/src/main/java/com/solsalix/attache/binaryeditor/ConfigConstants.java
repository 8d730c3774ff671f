/*
 * Holds the configuration keys and default label text and mnemonics for the binary editor's
 * controls. Each ConfigParameters pairs a key under "binaryEditor." with a ControlProperties
 * default, which ConfigUtil.setProperties applies to a label or action. The defaults are filled in
 * when the class is first initialized, so they are in place before any action or label reads them.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
    /**
     * The key strings name the configuration entries; renaming one changes which stored settings
     * apply to that control.
     */
    public static final ConfigParameters<ControlProperties> SAVE_TOGGLE_ACTION_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.saveToggleAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> LOAD_TOGGLE_ACTION_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.loadToggleAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> FILE_LABEL_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.fileLabel", new ControlProperties());
    public static final ConfigParameters<ControlProperties> BROWSE_ACTION_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.browseAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> OK_ACTION_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.okAction", new ControlProperties());
    public static final ConfigParameters<ControlProperties> CANCEL_ACTION_PARAMETERS = new ConfigParameters<>(
	    "binaryEditor.cancelAction", new ControlProperties());

    static {
	// Mutates the shared default objects; any change here affects every pane created afterwards.
	SAVE_TOGGLE_ACTION_PARAMETERS.getDefaultValue().setText("Save");
	SAVE_TOGGLE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_S);

	BROWSE_ACTION_PARAMETERS.getDefaultValue().setText("Browse");
	BROWSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_B);

	FILE_LABEL_PARAMETERS.getDefaultValue().setText("File");
	FILE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_F);

	LOAD_TOGGLE_ACTION_PARAMETERS.getDefaultValue().setText("Load");
	// Load uses D; the six mnemonics (S, B, F, D, O, C) are all distinct, so a new or changed one
	// must not clash with them in the same pane.
	LOAD_TOGGLE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_D);

	OK_ACTION_PARAMETERS.getDefaultValue().setText("Ok");
	OK_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);

	CANCEL_ACTION_PARAMETERS.getDefaultValue().setText("Cancel");
	CANCEL_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
    }

    private ConfigConstants() {
    }
}
