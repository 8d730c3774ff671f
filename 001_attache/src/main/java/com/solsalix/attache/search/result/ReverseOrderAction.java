/*
 * Toggle that passes its selected state to the result pane, which redraws hits in reversed
 * comparator order; it has no effect while no comparator is set.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class ReverseOrderAction extends ToggleAction {
	
	private static final long serialVersionUID = 1L;
	
	private final ResultPane resultPane;
	
	public ReverseOrderAction(ResultPane resultPane) {
		this.resultPane = resultPane;
		
		ConfigUtil.setProperties(this, ConfigConstants.REVERSE_ORDER_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		resultPane.setReverseOrder(isSelected());
	}
}
