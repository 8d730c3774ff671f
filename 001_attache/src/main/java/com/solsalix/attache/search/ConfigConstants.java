/*
 * Holds the configuration parameters for the controls of the search module. Each constant pairs a
 * key with the "search." prefix with a ControlProperties default value, and the static block fills
 * in the default text and mnemonic of each one. The actions, labels and tabs of this package pass
 * these constants to ConfigUtil to set up their properties.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Configuration constants for the search module.
 */
public final class ConfigConstants {
	
	/**
	 * Add condition action properties.
	 */
	public static final ConfigParameters<ControlProperties> ADD_CONDITION_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.addConditionAction", new ControlProperties());
	
	/**
	 * Remove condition action properties.
	 */
	public static final ConfigParameters<ControlProperties> REMOVE_CONDITION_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.removeConditionAction", new ControlProperties());
	
	/**
	 * Search action properties.
	 */
	public static final ConfigParameters<ControlProperties> SEARCH_ACTION_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.searchAction", new ControlProperties());
	
	/**
	 * Factories label properties.
	 */
	public static final ConfigParameters<ControlProperties> FACTORIES_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.factoriesLabel", new ControlProperties());
	
	/**
	 * Conditions label properties.
	 */
	public static final ConfigParameters<ControlProperties> CONDITIONS_LABEL_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.conditionsLabel", new ControlProperties());
	
	/**
	 * Search tab properties.
	 */
	public static final ConfigParameters<ControlProperties> SEARCH_TAB_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.searchTab", new ControlProperties());
	
	/**
	 * Result tab properties.
	 */
	public static final ConfigParameters<ControlProperties> RESULT_TAB_PARAMETERS =
		new ConfigParameters<ControlProperties>("search.resultTab", new ControlProperties());
	
	static {
		// Java runs static initializers in textual order, so the fields above are already assigned
		// when this block runs. The seven mnemonic letters A, R, N, T, D, H and U are all
		// distinct, and each one occurs in its own text. For example, VK_N matches the n in "Find"
		// and VK_T matches the t in "Available conditions".
		ADD_CONDITION_ACTION_PARAMETERS.getDefaultValue().setText("Add condition");
		ADD_CONDITION_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_A);
		
		REMOVE_CONDITION_ACTION_PARAMETERS.getDefaultValue().setText("Remove condition");
		REMOVE_CONDITION_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);
		
		// The search button's text is "Find", not "Search". The letter N is used because S and A
		// are not free: A already belongs to "Add condition".
		SEARCH_ACTION_PARAMETERS.getDefaultValue().setText("Find");
		SEARCH_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);
		
		FACTORIES_LABEL_PARAMETERS.getDefaultValue().setText("Available conditions");
		FACTORIES_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
		
		CONDITIONS_LABEL_PARAMETERS.getDefaultValue().setText("Added conditions");
		CONDITIONS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_D);
		
		// SearchModule uses the search tab defaults when it adds the search pane. SearchAction
		// uses the result tab defaults for each result pane it opens.
		SEARCH_TAB_PARAMETERS.getDefaultValue().setText("Search");
		SEARCH_TAB_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_H);
		
		RESULT_TAB_PARAMETERS.getDefaultValue().setText("Search result");
		RESULT_TAB_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_U);
	}
	
	/**
	 * Prevent instanciation from outside this class.
	 */
	private ConfigConstants() {}
}
