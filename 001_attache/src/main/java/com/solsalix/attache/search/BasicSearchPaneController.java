package com.solsalix.attache.search;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Controller that provides base functionality of the search pane.
 */
public class BasicSearchPaneController implements BasicSearchPaneUI.Controller {
	
	/**
	 * Valuehandler to handle search conditions.
	 */
	private final ListSelectionListener conditionSelectionHandler = new ConditionSelectionHandler();
	
	/**
	 * Search pane.
	 */
	private SearchPane searchPane;
	
	/**
	 * Constructor.<br>
	 * <br>
	 */
	public BasicSearchPaneController() {}
	
	/**
	 * Stores the pane first because the selection handler reads it whenever the conditions list
	 * fires an event.
	 */
	public void install(SearchPane searchPane) {
		this.searchPane = searchPane;
		
		searchPane.getControls().getConditions().addListSelectionListener(conditionSelectionHandler);
	}
	
	public void uninstall(SearchPane searchPane) {
		searchPane.getControls().getConditions().removeListSelectionListener(conditionSelectionHandler);
		// The listener is removed before the pane is cleared, so the handler never runs against a
		// null pane.
		this.searchPane = null;
	}
	
	/**
	 * Handles condition selection change by setting the new condition on the
	 * search pane.
	 */
	private final class ConditionSelectionHandler implements ListSelectionListener {
		/**
		 * Constructor.<br>
		 * <br>
		 */
		public ConditionSelectionHandler() {};
		
		/**
		 * Passes the list selection on to the pane. A cleared selection passes null.
		 */
		public void valueChanged(ListSelectionEvent evt) {
			SearchCondition condition = searchPane.getControls().getConditions().getSelectedValue();
			
			searchPane.setSelectedCondition(condition);
		}
	}
	
}
