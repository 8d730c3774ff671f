/*
 * Declares configuration entries for the four labels of the tag and content-type condition
 * editors. Each entry pairs a key with a default ControlProperties whose text and mnemonic are set
 * in the static block. Condition classes apply these through ConfigUtil when they build their
 * labels.
 */
package com.solsalix.attache.search.conditions.metadata;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {

	public static final ConfigParameters<ControlProperties> TAG_TO_ADD_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.conditions.metadata.tagToAddLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> ADDED_TAGS_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.conditions.metadata.addedTagsLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> TYPE_TO_ADD_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.conditions.metadata.typeToAddLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> ADDED_TYPES_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.conditions.metadata.addedTypesLabel", new ControlProperties());
	
	/**
	 * Holds constants only and is never instantiated.
	 */
	private ConfigConstants() {}
	
	static {
		// The block follows the field declarations, so all four defaults exist when it runs. A tag
		// editor shows only the tag pair and a type editor only the type pair, so reusing A and T
		// across the two pairs puts no equal mnemonics in one editor.
		TAG_TO_ADD_LABEL_PARAMETERS.getDefaultValue().setText("Tag to add");
		TAG_TO_ADD_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);
		
		ADDED_TAGS_LABEL_PARAMETERS.getDefaultValue().setText("Added tags");
		ADDED_TAGS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
		
		TYPE_TO_ADD_LABEL_PARAMETERS.getDefaultValue().setText("Content types to add");
		TYPE_TO_ADD_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);
		
		ADDED_TYPES_LABEL_PARAMETERS.getDefaultValue().setText("Added content types");
		ADDED_TYPES_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
	}
}
