/*
 * Builds the five actions of one result pane once, each bound to that pane, so every caller that
 * fetches them shares the same enabled and selected state. ResultPane disables the stop action
 * when its search finishes. The reverse-order action is a ToggleAction, and its selected state
 * sets the sort direction.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.ToggleAction;

import javax.swing.Action;

public class ResultPaneActions {

	private final Action stopAction;
	private final Action closeAction;
	private final Action navigateToAction;
	private final Action openAction;
	private final ToggleAction reverseOrderAction;
	
	public ResultPaneActions(ResultPane resultPane) {
		this.stopAction = new StopAction(resultPane);
		this.closeAction = new CloseAction(resultPane);
		this.navigateToAction = new NavigateToAction(resultPane);
		this.openAction = new OpenAction(resultPane);
		this.reverseOrderAction = new ReverseOrderAction(resultPane);
	}
	
	public Action getStopAction() {
		return stopAction;
	}
	
	public Action getCloseAction() {
		return closeAction;
	}
	
	
	public Action getNavigateToAction() {
		return navigateToAction;
	}
	
	public Action getOpenAction() {
		return openAction;
	}
	
	public ToggleAction getReverseOrderAction() {
		return reverseOrderAction;
	}
}
