/*
 * Creates and caches menus by path, so asking twice for the same path returns the same JMenu. Each
 * prefix of a path such as File, New is looked up in the shared map. If a prefix is missing, a new
 * menu is made and attached to its parent, or to the GUI's menu bar at depth zero.
 */
package com.solsalix.attache.gui.menu;

import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;

public final class MenuManager {

	/**
	 * Does nothing when fired; it only carries the properties that JMenu.setAction copies onto the
	 * menu.
	 */
	private static class MenuAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public MenuAction() {
		}

		@Override
		public void actionPerformed(ActionEvent evt) {
		}
	}

	/**
	 * Key for one prefix of a path. Two keys match only if they share a depth and every element up
	 * to it, so (File) and (File, New) differ. The array is cloned so later changes to the
	 * caller's array leave stored keys alone.
	 */
	private static final class MenuPath {

		private final String[] elements;
		private final int lastIndex;

		public MenuPath(String[] elements, int lastIndex) {
			this.elements = elements.clone();
			this.lastIndex = lastIndex;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof MenuPath) {
				MenuPath other = (MenuPath) obj;
				if (lastIndex != other.lastIndex) {
					return false;
				}
				for (int i = 0; i <= lastIndex; i++) {
					if (!elements[i].equals(other.elements[i])) {
						return false;
					}
				}
				return true;
			}
			return false;
		}

		@Override
		public int hashCode() {
			return lastIndex;
		}
	}

	private static final MenuManager INSTANCE = new MenuManager();

	public static MenuManager getInstance() {
		return INSTANCE;
	}

	private final Map<MenuPath, JMenu> menus = new HashMap<MenuPath, JMenu>();

	private MenuManager() {
	}

	public JMenu getMenu(ConfigParameters<ControlProperties> params, String... path) {
		JMenu menu = getMenu(path);
		Action action = new MenuAction();
		ConfigUtil.setProperties(action, params);
		// Each call installs a fresh action, so a later call with other params relabels the same
		// cached menu.
		menu.setAction(action);
		return menu;
	}

	public JMenu getMenu(String... path) {
		if (path.length < 1) {
			throw new IllegalArgumentException("path.length < 1");
		}
		JMenu menu = createMenu(path);
		for (int i = 1; i < path.length; i++) {
			menu = createMenu(menu, path, i);
		}
		return menu;
	}

	private JMenu createMenu(JMenu parentMenu, String[] path, int lastIndex) {
		MenuPath menuPath = new MenuPath(path, lastIndex);
		JMenu menu = menus.get(menuPath);
		if (menu == null) {
			menu = new JMenu(path[lastIndex]);
			if (parentMenu == null) {
				GUIManager.getInstance().getGUI().getMenuBar().add(menu);
			} else {
				parentMenu.add(menu);
			}
			menus.put(menuPath, menu);
		}
		return menu;
	}

	private JMenu createMenu(String[] path) {
		return createMenu(null, path, 0);
	}
}
