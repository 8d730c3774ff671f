/*
 * Action that asks the result pane to cancel its search. Nothing happens once the search is done,
 * and the pane disables this action at that point.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StopAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	
	private final ResultPane resultPane;
	
	public StopAction(ResultPane resultPane) {
		this.resultPane = resultPane;
		
		ConfigUtil.setProperties(this, ConfigConstants.STOP_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		resultPane.stopSearch();
	}
}
