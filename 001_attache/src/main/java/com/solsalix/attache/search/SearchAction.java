package com.solsalix.attache.search;

import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.result.ResultPane;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JTabbedPane;

/**
 * Search pane action to open a result pane and start a search.
 */
public class SearchAction extends AbstractAction {
	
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
	public SearchAction(SearchPane searchPane) {
		this.searchPane = searchPane;
		ConfigUtil.setProperties(this, ConfigConstants.SEARCH_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		// Each press opens a new result tab. The tab is added before the search starts.
		final ResultPane resultPane = new ResultPane(getTabbedPane(), searchPane);
		ConfigUtil.addTab(getTabbedPane(), resultPane, ConfigConstants.RESULT_TAB_PARAMETERS, true);
		resultPane.startSearch();
	}
	
	/**
	 * Convenience method to get the primary tabbed pane.
	 * 
	 * @return the primary tabbed pane
	 */
	private static JTabbedPane getTabbedPane() {
		// The chain has no null checks and assumes the explorer GUI has already been built.
		return GUIManager.getInstance().getGUI().getExplorer().getControls().getTabbedPanes().getPrimary();
	}
	
}
