/*
 * Saves the entry shown in the parent entry pane. The user is asked to confirm only when the pane
 * reports that the entry already exists; otherwise the entry is saved at once.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class SaveAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	/** The parent entry pane. */
	private final EntryPane entryPane;
	
	/**
	 * Constructs a new action.
	 * 
	 * @param entryPane
	 *            the parent entry pane.
	 */
	public SaveAction(final EntryPane entryPane) {
		this.entryPane = entryPane;
		ConfigUtil.setProperties(this, ConfigConstants.SAVE_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		try {
			// The existence check runs inside the try, so its failure is handled like a failed
			// save.
			if (entryPane.entryExists()) {
				// Answering no leaves the entry unsaved, and nothing further happens.
				if (InputUtil.showYesNoQuestionDialog(Messages.getConfirmSaveDialogTitle(),
						Messages.getConfirmSaveDialogMessage())) {
					entryPane.saveEntry();
				}
			} else {
				entryPane.saveEntry();
			}
		} catch (final AttacheException ex) {
			// Failures from the check or the save are reported through the shared GUI handler.
			GUIUtil.handle(ex);
		}
	}
}
