/*
 * Defines the configuration parameters for the three meta-data pane labels. Each key is a shared
 * prefix plus a label name, for example "entryEditor.item.metadata.filenameLabel". The static
 * block runs once, when the class loads, and fills each default ControlProperties with its display
 * text and mnemonic.
 */
package com.solsalix.attache.entryeditor.item.metadata;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

/**
 * Configuration constants for item meta-data pane.
 */
public final class ConfigConstants {

	/*
	 * Controls labels.
	 */

	public static final ConfigParameters<ControlProperties> FILENAME_LABEL_PARAMETERS;

	public static final ConfigParameters<ControlProperties> CHARSET_LABEL_PARAMETERS;

	public static final ConfigParameters<ControlProperties> CONTENT_TYPE_LABEL_PARAMETERS;

	static {
		final String prefix = "entryEditor.item.metadata.";
		FILENAME_LABEL_PARAMETERS = new ConfigParameters<>(prefix + "filenameLabel", new ControlProperties());
		// The default text and mnemonic are filled in through getDefaultValue after construction,
		// so the final fields still get their defaults set here.
		FILENAME_LABEL_PARAMETERS.getDefaultValue().setText("Filename");
		FILENAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic('M');
		CHARSET_LABEL_PARAMETERS = new ConfigParameters<>(prefix + "charsetLabel", new ControlProperties());
		CHARSET_LABEL_PARAMETERS.getDefaultValue().setText("Charset");
		CHARSET_LABEL_PARAMETERS.getDefaultValue().setMnemonic('H');
		CONTENT_TYPE_LABEL_PARAMETERS = new ConfigParameters<>(prefix + "contentTypeLabel", new ControlProperties());
		CONTENT_TYPE_LABEL_PARAMETERS.getDefaultValue().setText("Content type");
		CONTENT_TYPE_LABEL_PARAMETERS.getDefaultValue().setMnemonic('Y');
	}

	// Not to be instantiated
	private ConfigConstants() {
	}
}
