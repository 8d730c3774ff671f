/*
 * Holds the configuration parameters for the find-and-replace labels and actions, each pairing a
 * key with a default text and mnemonic. The digit in each default text matches its mnemonic and
 * follows the layout order, from 1 for the find-what label to 7 for the result label. Each static
 * block fills the default of the field declared just above it. Java runs static initializers in
 * textual order, and naming a field by its simple name before its declaration will not compile.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

public final class ConfigConstants {
	/**
	 * The private constructor means the class cannot be instantiated from outside.
	 */
	private ConfigConstants() {
		
	}
	
	
	/**
	 * The key and the default are paired here; the static block below sets the default's text and
	 * mnemonic.
	 */
	public static final ConfigParameters<ControlProperties> FIND_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.findAction",
			new ControlProperties());
	static {
		// VK_4 matches the "4" at the start of the text, so the digit shown is the mnemonic key.
		FIND_ACTION_PARAMETERS.getDefaultValue().setText("4: Find");
		FIND_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_4);
	}
	
	public static final ConfigParameters<ControlProperties> REPLACE_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.replaceAction",
			new ControlProperties());
	static {
		REPLACE_ACTION_PARAMETERS.getDefaultValue().setText("6: Replace");
		REPLACE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_6);
	}
	
	public static final ConfigParameters<ControlProperties> IGNORE_CASE_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.ignoreCaseAction",
			new ControlProperties());
	static {
		IGNORE_CASE_ACTION_PARAMETERS.getDefaultValue().setText("2: Ignore case");
		IGNORE_CASE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_2);
	}
	
	public static final ConfigParameters<ControlProperties> REGEX_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.regexAction",
			new ControlProperties());
	static {
		REGEX_ACTION_PARAMETERS.getDefaultValue().setText("3: Regex");
		REGEX_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_3);
	}
	
	public static final ConfigParameters<ControlProperties> FIND_WHAT_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.findWhatLabel",
			new ControlProperties());
	static {
		// The numbering starts at 1, the first control of the find panel.
		FIND_WHAT_LABEL_PARAMETERS.getDefaultValue().setText("1: Find what");
		FIND_WHAT_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_1);
	}
	
	public static final ConfigParameters<ControlProperties> REPLACE_WITH_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.replaceWithLabel",
			new ControlProperties());
	static {
		REPLACE_WITH_LABEL_PARAMETERS.getDefaultValue().setText("5: Replace with");
		REPLACE_WITH_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_5);
	}
	
	public static final ConfigParameters<ControlProperties> RESULT_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>(
			"com.solsalix.attache.findreplace.resultLabel",
			new ControlProperties());
	static {
		// 7 is the last number and belongs to the result list, which sits in the right-hand
		// column.
		RESULT_LABEL_PARAMETERS.getDefaultValue().setText("7: Result");
		RESULT_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_7);
	}
	
}
