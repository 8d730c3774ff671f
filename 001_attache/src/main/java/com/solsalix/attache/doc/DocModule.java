/*
 * Adds the user-guide and About entries to the shared Help menu when the module starts.
 */
package com.solsalix.attache.doc;

import com.solsalix.attache.Module;
import com.solsalix.attache.doc.about.AboutDialogAction;
import com.solsalix.attache.gui.menu.MenuManager;

import javax.swing.Action;
import javax.swing.JMenu;

public class DocModule implements Module {
	private static final String HELP = "Help";

	public void init() {
		final JMenu menu = MenuManager.getInstance().getMenu(ConfigConstants.HELP_MENU_PARAMETERS, HELP);
		final Action userGuideAction = new UserGuideAction();
		// The entry is disabled when the index-file system property is unset at startup. The
		// action still checks the property again each time it runs.
		userGuideAction.setEnabled(System.getProperty(UserGuideAction.USER_GUIDE_INDEX_FILE_PROPERTY) != null);
		menu.add(userGuideAction);
		menu.add(new AboutDialogAction());
	}
}
