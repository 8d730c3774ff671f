/*
 * Opens the user guide's index file in the desktop's default application. The file path comes from
 * a system property that is read each time the action runs.
 */
package com.solsalix.attache.doc;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;

public class UserGuideAction extends AbstractAction {
	public static final String USER_GUIDE_INDEX_FILE_PROPERTY = "DocModule.userGuideIndexFile";

	private static final long serialVersionUID = 1L;

	public UserGuideAction() {
		ConfigUtil.setProperties(this, ConfigConstants.USER_GUIDE_ACTION_PARAMETERS);
	}

	public void actionPerformed(final ActionEvent evt) {
		// The action does nothing if the property is unset, if desktop operations are unsupported,
		// or if the path is not an existing regular file, such as a directory.
		final String indexFile = System.getProperty(USER_GUIDE_INDEX_FILE_PROPERTY);
		if (indexFile == null) {
			return;
		}

		if (!Desktop.isDesktopSupported()) {
			return;
		}

		final File file = new File(indexFile);
		if (!file.isFile()) {
			return;
		}

		try {
			// The canonical file resolves a relative path against the working directory. An
			// IOException from opening is wrapped and handed to the GUI error handler.
			Desktop.getDesktop().open(file.getCanonicalFile());
		} catch (final IOException ex) {
			GUIUtil.handle(new AttacheException(ex));
		}
	}
}
