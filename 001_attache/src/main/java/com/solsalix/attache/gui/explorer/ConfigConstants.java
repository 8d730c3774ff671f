package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Class composed solely of static config parameters that are used to instantiate
 * different parts of an explorer.
 */
public final class ConfigConstants
{
	/**
	 * Parameters for the navigator tab in an <code>Explorer</code>.
	 */
	public static final ConfigParameters<ControlProperties> NAVIGATOR_TAB_PARAMETERS =
	new ConfigParameters<ControlProperties>("explorer.navigator.tab",
		new ControlProperties());
	static
	{
		// The defaults are filled once, when the class loads: the tab reads "Navigator" with V as
		// its mnemonic key.
		NAVIGATOR_TAB_PARAMETERS.getDefaultValue().setText("Navigator");
		NAVIGATOR_TAB_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_V);
	}


	private ConfigConstants()
	{
	}
}
