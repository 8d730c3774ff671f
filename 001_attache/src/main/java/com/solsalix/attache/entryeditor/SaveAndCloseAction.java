/*
 * Saves the entry in the parent entry pane and then closes its tab. An entry the pane reports as
 * existing needs a yes from the user first; declining keeps both the entry and the tab unchanged.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class SaveAndCloseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	/** The parent entry pane. */
	private final EntryPane entryPane;
	
	/**
	 * Constructs a new action.
	 * 
	 * @param entryPane
	 *            the parent entry pane.
	 */
	public SaveAndCloseAction(final EntryPane entryPane) {
		this.entryPane = entryPane;
		ConfigUtil.setProperties(this, ConfigConstants.SAVE_AND_CLOSE_ACTION_PARAMETERS);
	}
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		try {
			if (entryPane.entryExists()) {
				if (InputUtil.showYesNoQuestionDialog(Messages.getConfirmSaveAndCloseDialogTitle(),
						Messages.getConfirmSaveAndCloseDialogMessage())) {
					// The save comes before the close: if saveEntry throws, closeTab is skipped
					// and the tab stays open.
					entryPane.saveEntry();
					entryPane.closeTab();
				}
			} else {
				// A new entry is saved and closed without any prompt.
				entryPane.saveEntry();
				entryPane.closeTab();
			}
		} catch (final AttacheException ex) {
			// Failures from the existence check, the save or the close all reach the shared GUI
			// handler.
			GUIUtil.handle(ex);
		}
	}
}
