/*
 * Holds the configuration defaults for each menu and menu action in this package. Each constant
 * pairs a dotted name with a ControlProperties default. The static block fills in labels and
 * mnemonics, and gives keyboard accelerators to the navigation actions. MenuManager and the action
 * constructors pass these constants to ConfigUtil.setProperties so each control gets its
 * properties.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class ConfigConstants {

	/**
	 * CommonMenus passes the five menu parameters below to MenuManager.getMenu, which applies them
	 * to each menu's own action rather than to its items.
	 */
	public static final ConfigParameters<ControlProperties> FILE_MENU_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.file", new ControlProperties());

	public static final ConfigParameters<ControlProperties> EDIT_MENU_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.edit", new ControlProperties());

	public static final ConfigParameters<ControlProperties> NAVIGATE_MENU_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.navigate", new ControlProperties());

	public static final ConfigParameters<ControlProperties> NEW_MENU_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.new", new ControlProperties());

	public static final ConfigParameters<ControlProperties> SETTINGS_MENU_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.settings", new ControlProperties());

	/**
	 * Each action parameter below is read by one action constructor. CycleTabsAction picks between
	 * the two cycle-tab entries by its increasing flag.
	 */
	public static final ConfigParameters<ControlProperties> EXIT_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.exitAction", new ControlProperties());

	public static final ConfigParameters<ControlProperties> FOCUS_NAVIGATOR_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.focusNavigatorAction", new ControlProperties());

	public static final ConfigParameters<ControlProperties> INCREASING_CYCLE_TABS_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.increasingCycleTabsAction", new ControlProperties());

	public static final ConfigParameters<ControlProperties> DECREASING_CYCLE_TABS_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.decreasingCycleTabsAction", new ControlProperties());

	public static final ConfigParameters<ControlProperties> ENABLE_LOCATION_HISTORY_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>(
			"gui.menu.enableLocationHistoryAction", new ControlProperties());

	static {
		// Runs at class initialization, right after the fields above are assigned. So the first
		// code that touches any constant already sees these labels and mnemonics.
		FILE_MENU_PARAMETERS.getDefaultValue().setText("File");
		FILE_MENU_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_F);

		EDIT_MENU_PARAMETERS.getDefaultValue().setText("Edit");
		EDIT_MENU_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_E);

		NAVIGATE_MENU_PARAMETERS.getDefaultValue().setText("Navigate");
		NAVIGATE_MENU_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_V);

		NEW_MENU_PARAMETERS.getDefaultValue().setText("New");
		// New reuses mnemonic N, as Focus navigator does below, but the two sit in different
		// menus: File's New submenu and Navigate.
		NEW_MENU_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);

		SETTINGS_MENU_PARAMETERS.getDefaultValue().setText("Settings");
		SETTINGS_MENU_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_S);

		EXIT_ACTION_PARAMETERS.getDefaultValue().setText("Exit");
		EXIT_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_X);

		FOCUS_NAVIGATOR_ACTION_PARAMETERS.getDefaultValue().setText("Focus navigator");
		FOCUS_NAVIGATOR_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_N);
		// Only the three navigation actions get an accelerator keystroke: Ctrl+N here, and Ctrl+R
		// and Ctrl+L below. The two cycle actions get no mnemonic.
		FOCUS_NAVIGATOR_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));

		INCREASING_CYCLE_TABS_ACTION_PARAMETERS.getDefaultValue().setText("Cycle tabs right");
		INCREASING_CYCLE_TABS_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));

		DECREASING_CYCLE_TABS_ACTION_PARAMETERS.getDefaultValue().setText("Cycle tabs left");
		DECREASING_CYCLE_TABS_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));

		// The checkbox in Settings shows this label, but its checked state comes from
		// LocationHistory, not from these defaults.
		ENABLE_LOCATION_HISTORY_ACTION_PARAMETERS.getDefaultValue().setText(
				"Enable location history");
		ENABLE_LOCATION_HISTORY_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_H);
	}

	private ConfigConstants() {
	}
}
