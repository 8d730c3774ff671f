/*
 * Swing action that removes the condition currently selected in the search pane's condition list.
 * It does nothing when the list has no selection, and its text and mnemonic come from
 * REMOVE_CONDITION_ACTION_PARAMETERS.
 */
package com.solsalix.attache.search;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RemoveConditionAction extends AbstractAction {
	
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
	public RemoveConditionAction(SearchPane searchPane) {
		this.searchPane = searchPane;
		ConfigUtil.setProperties(this, ConfigConstants.REMOVE_CONDITION_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		SearchCondition condition = searchPane.getControls().getConditions().getSelectedValue();
		
		if (condition != null)
			searchPane.removeCondition(condition);
	}
	
}
