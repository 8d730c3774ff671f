/*
 * Supplies the Corona look for the bulleted list pane. After the base setup it gives the
 * bullet-point tree its own Nimbus overrides for the background painter and color, and renders
 * tree nodes in a fixed-width font on a fully transparent background. Swing's UIManager finds the
 * static createUI factory by reflection, and that factory forwards to createCoronaUI.
 */
package com.solsalix.attache.corona.ui;

import com.solsalix.attache.bullet.BasicBulletedListPaneUI;
import com.solsalix.attache.bullet.BulletedListPaneUI;
import com.solsalix.attache.corona.Painters;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.plaf.ComponentUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class CoronaBulletedListPaneUI extends BasicBulletedListPaneUI {
	private static final String NIMBUS_OVERRIDES_INHERIT_DEFAULTS = "Nimbus.Overrides.InheritDefaults";

	private static final String NIMBUS_OVERRIDES = "Nimbus.Overrides";

	protected CoronaBulletedListPaneUI() {
	}

	public static BulletedListPaneUI createCoronaUI(final JComponent jc) {
		return new CoronaBulletedListPaneUI();
	}

	public static ComponentUI createUI(final JComponent jc) {
		return createCoronaUI(jc);
	}

	/**
	 * Runs the base setup first, then attaches the overrides to the bullet-point component that
	 * the base pane exposes through its controls.
	 */
	protected void makeChanges() {
		super.makeChanges();
		final UIDefaults uiDefaults = new UIDefaults();
		uiDefaults.put("Tree.backgroundPainter", Painters.createBulletedListTreeBackgroundPainter());
		uiDefaults.put("Tree.background", new Color(214, 217, 223));

		// Nimbus reads this client property as per-component UIDefaults. Setting InheritDefaults
		// to true makes any key missing from the map fall back to the global Nimbus defaults.
		bulletedListPane.getControls().getBulletPoints().putClientProperty(NIMBUS_OVERRIDES, uiDefaults);
		bulletedListPane.getControls().getBulletPoints().putClientProperty(NIMBUS_OVERRIDES_INHERIT_DEFAULTS, true);
	}

	protected TreeCellRenderer createBulletedListTreeRenderer() {
		final DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
		// Alpha 0 means the renderer paints no cell background whether or not a node is selected,
		// so the tree's painted background shows through.
		final Color transparent = new Color(0, 0, 0, 0);
		renderer.setBackgroundSelectionColor(transparent);
		renderer.setBackgroundNonSelectionColor(transparent);

		renderer.setFont(new Font("Monospaced", Font.PLAIN, 14));

		return renderer;
	}
}
