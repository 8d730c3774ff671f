/*
 * Declares the configuration keys for the item server pane's four actions and its disposition
 * border title, each paired with a ControlProperties default. The static block fills those
 * defaults with labels and mnemonics, which the actions and the pane's UI read through ConfigUtil
 * when they are built. The block runs during class initialization, so the defaults are set before
 * any outside use of these constants.
 */
package com.solsalix.attache.itemserver;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Constants known for the look and feel of a {@link ItemServerPane}.
 * 
 */
public final class ConfigConstants
{
	public static final ConfigParameters<ControlProperties> DISPOSITION_ATTACHMENT_ACTION_PARAMETERS =
			new ConfigParameters<>("itemserver.dispositionAttachmentAction", new ControlProperties());
	public static final ConfigParameters<ControlProperties> DISPOSITION_INLINE_ACTION_PARAMETERS =
			new ConfigParameters<>("itemserver.dispositionInlineAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> BROWSE_ACTION_PARAMETERS =
			new ConfigParameters<>("itemserver.browseAction", new ControlProperties());
	public static final ConfigParameters<ControlProperties> CLOSE_ACTION_PARAMETERS =
			new ConfigParameters<>("itemserver.closeAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> DISPOSITION_BORDER_LABEL_PARAMETERS =
			new ConfigParameters<>("itemserver.dispositionBorderLabel", new ControlProperties());
	
	private ConfigConstants()
	{}
	
	static
	{
		DISPOSITION_ATTACHMENT_ACTION_PARAMETERS.getDefaultValue().setText("Attachment");
		DISPOSITION_ATTACHMENT_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
		DISPOSITION_INLINE_ACTION_PARAMETERS.getDefaultValue().setText("Inline");
		DISPOSITION_INLINE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_I);
		
		BROWSE_ACTION_PARAMETERS.getDefaultValue().setText("Browse");
		BROWSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_B);
		CLOSE_ACTION_PARAMETERS.getDefaultValue().setText("Close");
		CLOSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
		
		// Only text is set because BasicItemServerPaneUI reads just the text for the titled
		// border.
		DISPOSITION_BORDER_LABEL_PARAMETERS.getDefaultValue().setText("Content disposition");
	}
}
