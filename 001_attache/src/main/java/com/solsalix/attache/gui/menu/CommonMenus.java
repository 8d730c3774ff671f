/*
 * Builds the standard menus through MenuManager and fills them with actions. Each getter resolves
 * a menu by path, creating it on first use, and applies its configured properties. init creates
 * the top-level menus first, then adds the exit, edit, navigation and settings items. The GUI, its
 * navigator and its explorer must already exist when init runs.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.util.GUIUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

public final class CommonMenus {

	private static final String NEW = "New";
	private static final String NAVIGATE = "Navigate";
	private static final String EDIT = "Edit";
	private static final String FILE = "File";
	private static final String SETTINGS = "Settings";

	private CommonMenus() {
	}

	public static JMenu getFileMenu() {
		return MenuManager.getInstance().getMenu(ConfigConstants.FILE_MENU_PARAMETERS, FILE);
	}

	public static JMenu getEditMenu() {
		return MenuManager.getInstance().getMenu(ConfigConstants.EDIT_MENU_PARAMETERS, EDIT);
	}

	public static JMenu getNavigateMenu() {
		return MenuManager.getInstance().getMenu(ConfigConstants.NAVIGATE_MENU_PARAMETERS,
				NAVIGATE);
	}

	public static JMenu getNewMenu() {
		return MenuManager.getInstance().getMenu(ConfigConstants.NEW_MENU_PARAMETERS, FILE, NEW);
	}

	public static JMenu getSettingsMenu() {
		return MenuManager.getInstance().getMenu(ConfigConstants.SETTINGS_MENU_PARAMETERS,
				SETTINGS);
	}

	/**
	 * These bare calls fix the creation order. File, Edit, Navigate and Settings are appended to
	 * the menu bar as they are first created, and New becomes File's first entry, above Exit.
	 */
	public static void init() {
		getFileMenu();
		getEditMenu();
		getNavigateMenu();
		getSettingsMenu();
		getNewMenu();

		getFileMenu().add(new ExitAction());
		getEditMenu().add(GUIUtil.getNavigator().getActions().getEditAction());
		getNavigateMenu().add(new FocusNavigatorAction());
		// Both cycle actions work on the explorer's primary tabbed pane; false moves left and true
		// moves right.
		getNavigateMenu().add(
				new CycleTabsAction(GUIManager.getInstance().getGUI().getExplorer()
						.getControls().getTabbedPanes().getPrimary(), false));
		getNavigateMenu().add(
				new CycleTabsAction(GUIManager.getInstance().getGUI().getExplorer()
						.getControls().getTabbedPanes().getPrimary(), true));
		getSettingsMenu().add(new JCheckBoxMenuItem(new EnableLocationHistoryAction()));
	}
}
