/*
 * Checkbox action that shows and sets whether location history is on. It starts checked if history
 * is enabled at construction, and when fired it passes its selected state to the LocationHistory
 * instance.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.locbar.LocationHistory;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class EnableLocationHistoryAction extends ToggleAction {

	private static final long serialVersionUID = 1L;

	public EnableLocationHistoryAction() {
		ConfigUtil.setProperties(this, ConfigConstants.ENABLE_LOCATION_HISTORY_ACTION_PARAMETERS);
		setSelected(LocationHistory.isEnabled());
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		LocationHistory.getInstance().setEnabled(isSelected());
	}
}
