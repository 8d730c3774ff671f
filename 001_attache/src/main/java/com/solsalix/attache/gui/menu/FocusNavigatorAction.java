/*
 * Menu action that calls GUIUtil.focusNavigator when fired. Its label, mnemonic N and Ctrl+N
 * accelerator come from FOCUS_NAVIGATOR_ACTION_PARAMETERS.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FocusNavigatorAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public FocusNavigatorAction() {
		ConfigUtil.setProperties(this, ConfigConstants.FOCUS_NAVIGATOR_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		GUIUtil.focusNavigator();
	}
}
