package com.solsalix.attache.corona.ui;

import com.solsalix.attache.corona.Borders;
import com.solsalix.attache.corona.Painters;
import com.solsalix.attache.gui.explorer.BasicExplorerUI;
import com.solsalix.attache.gui.explorer.ExplorerUI;
import com.solsalix.attache.gui.util.LaFUtil;

import javax.swing.JComponent;
import javax.swing.UIDefaults;

public class CoronaExplorerUI extends BasicExplorerUI {
	private static final String NIMBUS_OVERRIDES_INHERIT_DEFAULTS = "Nimbus.Overrides.InheritDefaults";

	private static final String NIMBUS_OVERRIDES = "Nimbus.Overrides";

	protected CoronaExplorerUI() {
	}

	public static ExplorerUI createUI_2(final JComponent jc) {
		return new CoronaExplorerUI();
	}

	protected void makeChanges() {
		super.makeChanges();
		final JComponent wall = explorer.getControls().getTabbedPanes().getPrimary();
		LaFUtil.installBorder(wall, Borders.createBorder1());

		final UIDefaults uiDefaults = new UIDefaults();
		uiDefaults.put("TabbedPane:TabbedPaneContent.backgroundPainter", Painters.createWallpaperPainter());

		wall.putClientProperty(NIMBUS_OVERRIDES, uiDefaults);
		wall.putClientProperty(NIMBUS_OVERRIDES_INHERIT_DEFAULTS, true);
	}

	protected void unmakeChanges() {
		final JComponent wall = explorer.getControls().getTabbedPanes().getPrimary();
		LaFUtil.uninstallBorder(wall);
		super.unmakeChanges();
	}

	protected int getVerticalDividerLocation() {
		return 520;
	}
}
