/*
 * Holds the configuration keys and the default text and mnemonics for the message pane's label and
 * clear action.
 */
package com.solsalix.attache.gui.msg;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

public final class ConfigConstants {
	public static final ConfigParameters<ControlProperties> LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("messagePane.label", new ControlProperties());
	public static final ConfigParameters<ControlProperties> CLEAR_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("messagePane.clearAction", new ControlProperties());

	private ConfigConstants() {

	}

	static {
		// Defaults are filled in when the class initializes, so any reader of these fields sees
		// them already set.
		LABEL_PARAMETERS.getDefaultValue().setText("Messages");
		LABEL_PARAMETERS.getDefaultValue().setMnemonic('M');

		CLEAR_ACTION_PARAMETERS.getDefaultValue().setText("Clear");
		CLEAR_ACTION_PARAMETERS.getDefaultValue().setMnemonic('R');
	}
}
