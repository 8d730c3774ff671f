package com.solsalix.attache.entryeditor.item;

import java.awt.event.KeyEvent;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

/**
 * Defines constant configuration parameter keys and their default values for
 * the item pane package.
 */
public final class ConfigConstants {
	/**
	 * The configuration parameters for the <i>open</i> action.
	 * 
	 * @see OpenAction
	 */
	public static final ConfigParameters<ControlProperties> OPEN_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("entryEditor.item.openAction", new ControlProperties());
	
	/**
	 * The configuration parameters for the <i>update meta data</i> action.
	 * 
	 * @see UpdateMetaDataAction
	 */
	public static final ConfigParameters<ControlProperties> UPDATE_META_DATA_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("entryEditor.item.updateMetaDataAction", new ControlProperties());
	
	/**
	 * The configuration parameters for the <i>delete</i> action.
	 * 
	 * @see DeleteAction
	 */
	public static final ConfigParameters<ControlProperties> DELETE_ACTION_PARAMETERS =
			new ConfigParameters<ControlProperties>("entryEditor.item.deleteAction", new ControlProperties());
	
	/**
	 * The configuration parameters for the <i>items</i> label.
	 * 
	 * @see BasicItemPaneUI
	 */
	public static final ConfigParameters<ControlProperties> ITEMS_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("entryEditor.item.itemsLabel", new ControlProperties());
	
	/**
	 * The configuration parameters for the <i>editors</i> label.
	 * 
	 * @see BasicItemPaneUI
	 */
	public static final ConfigParameters<ControlProperties> EDITORS_LABEL_PARAMETERS =
			new ConfigParameters<ControlProperties>("entryEditor.item.editorsLabel", new ControlProperties());
	
	static {
		// Fills in the default texts and mnemonics of the parameters. Static initialisers run in
		// textual order, so this block must stay after the field declarations.
		OPEN_ACTION_PARAMETERS.getDefaultValue().setText("Open");
		UPDATE_META_DATA_ACTION_PARAMETERS.getDefaultValue().setText("Update");
		UPDATE_META_DATA_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_U);
		// Open and Delete get no mnemonic here. The controller binds Delete to the Delete key and
		// Open to Enter and double click.
		DELETE_ACTION_PARAMETERS.getDefaultValue().setText("Delete");
		ITEMS_LABEL_PARAMETERS.getDefaultValue().setText("Items");
		ITEMS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_I);
		EDITORS_LABEL_PARAMETERS.getDefaultValue().setText("Editors");
		EDITORS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_D);
	}
	
	/**
	 * Prevent construction of configuration constants.
	 */
	private ConfigConstants() {
		
	}
}
