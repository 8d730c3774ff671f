/*
 * Supplies the Corona look for the explorer. After the base setup it gives the primary tabbed
 * pane, the wall, a Nimbus wallpaper painter for its content area and then a border. unmakeChanges
 * removes that border before running the base teardown, which reverses the install order.
 */
package com.solsalix.attache.corona.ui;

import com.solsalix.attache.corona.Borders;
import com.solsalix.attache.corona.Painters;
import com.solsalix.attache.gui.explorer.BasicExplorerUI;
import com.solsalix.attache.gui.explorer.ExplorerUI;
import com.solsalix.attache.gui.util.LaFUtil;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.plaf.ComponentUI;

public class CoronaExplorerUI extends BasicExplorerUI {
	private static final String NIMBUS_OVERRIDES_INHERIT_DEFAULTS = "Nimbus.Overrides.InheritDefaults";

	private static final String NIMBUS_OVERRIDES = "Nimbus.Overrides";

	protected CoronaExplorerUI() {
	}

	public static ExplorerUI createCoronaUI(final JComponent jc) {
		return new CoronaExplorerUI();
	}

	public static ComponentUI createUI(final JComponent jc) {
		return createCoronaUI(jc);
	}

	protected void makeChanges() {
		super.makeChanges();
		// The primary tabbed pane gets both the painter override and the border, so makeChanges
		// and unmakeChanges must look it up the same way.
		final JComponent wall = explorer.getControls().getTabbedPanes().getPrimary();

		final UIDefaults uiDefaults = new UIDefaults();
		uiDefaults.put("TabbedPane:TabbedPaneContent.backgroundPainter", Painters.createWallpaperPainter());

		wall.putClientProperty(NIMBUS_OVERRIDES, uiDefaults);
		wall.putClientProperty(NIMBUS_OVERRIDES_INHERIT_DEFAULTS, true);
		// after the overrides: Nimbus restyles the wall on them and replaces a UIResource border
		LaFUtil.installBorder(wall, Borders.createBorder1());
	}

	protected void unmakeChanges() {
		final JComponent wall = explorer.getControls().getTabbedPanes().getPrimary();
		// The border is removed first, while the base state it was installed on is still in place,
		// and then the base teardown runs.
		LaFUtil.uninstallBorder(wall);
		super.unmakeChanges();
	}

	/**
	 * Replaces the base value with the constant 520, whatever the size of the explorer.
	 */
	protected int getVerticalDividerLocation() {
		return 520;
	}
}
