/*
 * Deletes the selected site element after a yes/no confirmation, then refreshes the navigator so
 * the list shows the change.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DeleteAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final Navigator navigator;

	public DeleteAction(Navigator navigator) {
		this.navigator = navigator;

		ConfigUtil.setProperties(this, ConfigConstants.DELETE_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		SiteElement siteElement = navigator.getControls().getSiteElements().getSelectedValue();

		// With no selection, or when the user declines, nothing happens.
		if (siteElement != null) {
			if (confirmDelete()) {
				try {
					if (siteElement.getEntryName() == null) {
						// A node element is removed by name from the node the navigator currently
						// shows.
						navigator.getNode().removeChild(siteElement.getNode().getName());
					}else {
						// An entry is removed from the entry cabinet of the node it belongs to.
						siteElement.getNode().getEntryCabinet().removeEntry(siteElement.getEntryName());
					}

					navigator.refresh();
				}catch (AttacheException ex) {
					// Any failure, including one from refresh, goes to the shared handler instead
					// of propagating to Swing.
					GUIUtil.handle(ex);
				}
			}
		}
	}

	private static boolean confirmDelete() {
		return InputUtil.showYesNoQuestionDialog(Messages.getConfirmDeleteDialogTitle(), Messages.getConfirmDeleteDialogMessage());
	}
}
