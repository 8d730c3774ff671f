/*
 * Swing action that adds a search condition to a search pane. It takes the factory selected in the
 * pane's factory list, asks that factory for a new condition, adds the condition to the pane and
 * then selects it.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class AddConditionAction extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Search pane.
	 */
	private final SearchPane searchPane;
	
	/**
	 * Constructor.
	 * 
	 * @param searchPane the search pane
	 */
	public AddConditionAction(SearchPane searchPane) {
		this.searchPane = searchPane;
		// The button text and mnemonic come from ADD_CONDITION_ACTION_PARAMETERS.
		ConfigUtil.setProperties(this, ConfigConstants.ADD_CONDITION_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		SearchConditionFactory factory = searchPane.getControls().getFactories().getSelectedValue();
		
		// Nothing happens when no factory is selected.
		if (factory != null) {
			SearchCondition condition = factory.createSearchCondition();
			searchPane.addCondition(condition);
			searchPane.setSelectedCondition(condition);
		}
	}
	
}
