/*
 * Holds configuration keys and defaults for three navigator actions; DeleteAction and EditAction
 * hand theirs to ConfigUtil when constructed.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

public final class ConfigConstants {
	public static final ConfigParameters<ControlProperties> PARENT_NODE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("navigator.parentNodeAction", new ControlProperties());
	public static final ConfigParameters<ControlProperties> DELETE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("navigator.deleteAction", new ControlProperties());
	public static final ConfigParameters<ControlProperties> EDIT_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("navigator.editAction", new ControlProperties());

	/**
	 * Private so the class serves only as a holder of constants.
	 */
	private ConfigConstants() {

	}

	static {
		// Static initialization sets the defaults before any field is read from outside, so each
		// action sees its text and mnemonic already filled in.
		PARENT_NODE_ACTION_PARAMETERS.getDefaultValue().setText("Back");
		PARENT_NODE_ACTION_PARAMETERS.getDefaultValue().setMnemonic('B');

		DELETE_ACTION_PARAMETERS.getDefaultValue().setText("Delete");
		DELETE_ACTION_PARAMETERS.getDefaultValue().setMnemonic('D');
		
		EDIT_ACTION_PARAMETERS.getDefaultValue().setText("Edit");
		EDIT_ACTION_PARAMETERS.getDefaultValue().setMnemonic('E');
	}
}
