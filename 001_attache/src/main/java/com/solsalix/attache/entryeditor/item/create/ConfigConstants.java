/*
 * Holds the configuration keys, with default text and mnemonics, for the create-item pane's create
 * action and its two labels.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
	/**
	 * ConfigUtil.setProperties applies these under the given key. The ControlProperties instance
	 * is the default, which the static block fills in.
	 */
	public static final ConfigParameters<ControlProperties> CREATE_ACTION_PARAMETERS =
		new ConfigParameters<>("entryEditor.item.create.createAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CONTENT_TYPE_LABEL_PARAMETERS =
		new ConfigParameters<>("entryEditor.item.create.contentTypeLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> EDITOR_LABEL_PARAMETERS =
		new ConfigParameters<>("entryEditor.item.create.editorLabel", new ControlProperties());
	
	
	static {
		// The defaults number the controls in layout order, with matching mnemonics: content type
		// 1, editor 2, create 3.
		CREATE_ACTION_PARAMETERS.getDefaultValue().setText("3: Create");
		CREATE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_3);
		
		CONTENT_TYPE_LABEL_PARAMETERS.getDefaultValue().setText("1: Content type");
		CONTENT_TYPE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_1);
		
		EDITOR_LABEL_PARAMETERS.getDefaultValue().setText("2: Editor");
		EDITOR_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_2);
	}
	
	
	/**
	 * Not instantiable; only the constants are used.
	 */
	private ConfigConstants() {}
}
