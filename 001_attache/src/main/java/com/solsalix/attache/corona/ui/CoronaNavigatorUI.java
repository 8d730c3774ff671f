/*
 * Gives the navigator a Corona border on top of the base setup and removes it again when the
 * changes are undone, through the shared look-and-feel border helpers.
 */
package com.solsalix.attache.corona.ui;

import com.solsalix.attache.corona.Borders;
import com.solsalix.attache.gui.navigator.BasicNavigatorUI;
import com.solsalix.attache.gui.navigator.NavigatorUI;
import com.solsalix.attache.gui.util.LaFUtil;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class CoronaNavigatorUI extends BasicNavigatorUI {
	protected CoronaNavigatorUI() {
	}

	public static NavigatorUI createCoronaUI(final JComponent jc) {
		return new CoronaNavigatorUI();
	}

	public static ComponentUI createUI(final JComponent jc) {
		return createCoronaUI(jc);
	}

	protected void makeChanges() {
		super.makeChanges();
		LaFUtil.installBorder(navigator, Borders.createBorder2());
	}

	/**
	 * Undoes the base changes first and then removes the border that makeChanges installed.
	 */
	protected void unmakeChanges() {
		super.unmakeChanges();
		LaFUtil.uninstallBorder(navigator);
	}
}
