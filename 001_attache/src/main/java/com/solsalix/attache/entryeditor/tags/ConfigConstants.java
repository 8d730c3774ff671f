/*
 * Holds the configuration key for the tags label and sets its default text and mnemonic once,
 * during class initialization.
 */
package com.solsalix.attache.entryeditor.tags;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

public final class ConfigConstants {
	public static final ConfigParameters<ControlProperties> TAGS_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>(
			"entryEditor.metadata.tags.tagsLabel", new ControlProperties());

	static {
		TAGS_LABEL_PARAMETERS.getDefaultValue().setText("Tags");
		TAGS_LABEL_PARAMETERS.getDefaultValue().setMnemonic('G');
	}

	private ConfigConstants() {
	}
}
