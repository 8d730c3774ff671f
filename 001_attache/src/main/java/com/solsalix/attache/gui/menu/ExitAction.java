/*
 * Menu action that ends the application by asking ExitManager's current exit point to exit with
 * status 0, instead of calling System.exit itself.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.exit.ExitManager;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ExitAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public ExitAction() {
		ConfigUtil.setProperties(this, ConfigConstants.EXIT_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		ExitManager.getInstance().getExitPoint().exit(0);
	}
}
