/*
 * Holds the three Swing actions of a search pane, each built once with the owning pane. SearchPane
 * enables and disables the add and remove actions according to its list selections.
 */
package com.solsalix.attache.search;

import javax.swing.Action;

public class SearchPaneActions {

	private final Action addConditionAction;
	private final Action removeConditionAction;
	private final Action searchAction;

	public SearchPaneActions(SearchPane searchPane) {
		addConditionAction = new AddConditionAction(searchPane);
		removeConditionAction = new RemoveConditionAction(searchPane);
		searchAction = new SearchAction(searchPane);
	}

	public Action getAddConditionAction() {
		return addConditionAction;
	}

	public Action getRemoveConditionAction() {
		return removeConditionAction;
	}

	public Action getSearchAction() {
		return searchAction;
	}
}
