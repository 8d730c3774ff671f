/*
 * Holds the configuration keys and default control properties for the Help menu, its user-guide
 * and About actions, and the About dialog's Close button. The static block fills in default texts
 * and a mnemonic once, when the class loads. Actions pass these parameters to
 * ConfigUtil.setProperties, which applies them to the actions.
 */
package com.solsalix.attache.doc;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
	// Help menu
	public static final ConfigParameters<ControlProperties> HELP_MENU_PARAMETERS = new ConfigParameters<ControlProperties>("doc.helpMenu", new ControlProperties());

	// Help menu actions
	public static final ConfigParameters<ControlProperties> USER_GUIDE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("doc.userGuideAction", new ControlProperties());
	/**
	 * Keys under "doc.about." belong to the About dialog, and the rest are top-level doc keys.
	 */
	public static final ConfigParameters<ControlProperties> ABOUT_DIALOG_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("doc.about.aboutDialogAction", new ControlProperties());

	// Close in About dialog
	public static final ConfigParameters<ControlProperties> CLOSE_ABOUT_DIALOG_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("doc.about.closeAction", new ControlProperties());

	static {
		// The defaults are written in the class initializer, so they are in place before any code
		// can read a constant.
		HELP_MENU_PARAMETERS.getDefaultValue().setText("Help");

		USER_GUIDE_ACTION_PARAMETERS.getDefaultValue().setText("User guide");

		ABOUT_DIALOG_ACTION_PARAMETERS.getDefaultValue().setText("About");

		CLOSE_ABOUT_DIALOG_ACTION_PARAMETERS.getDefaultValue().setText("Close");
		// The Close button gets the C key as its mnemonic.
		CLOSE_ABOUT_DIALOG_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
	}

	/**
	 * The class only holds constants and cannot be instantiated.
	 */
	private ConfigConstants() {
	}
}
