/*
 * Toggle action whose text and mnemonic come from FORCE_REFRESH_ACTION_PARAMETERS; its on/off
 * state is handled by ToggleAction.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class ForceRefreshAction extends ToggleAction {
	private static final long serialVersionUID = 1L;

	public ForceRefreshAction() {
		ConfigUtil.setProperties(this, ConfigConstants.FORCE_REFRESH_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
	}

}
