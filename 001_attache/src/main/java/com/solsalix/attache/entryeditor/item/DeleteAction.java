package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.Entry;
import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Removes the selected item from the entry after a yes/no prompt. ItemPane creates it disabled and
 * enables it only while an item is selected.
 */
public class DeleteAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	/** The parent item pane. */
	private final ItemPane itemPane;
	
	/**
	 * Constructs a new item delete action.
	 * 
	 * @param itemPane
	 *            the parent item pane.
	 */
	public DeleteAction(final ItemPane itemPane) {
		this.itemPane = itemPane;
		ConfigUtil.setProperties(this, ConfigConstants.DELETE_ACTION_PARAMETERS);
	}
	
	/**
	 * Deletes the selected item after confirmation. Nothing happens unless an
	 * item handle is selected and the item pane has an entry.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(final ActionEvent evt) {
		final ItemHandle itemHandle = itemPane.getControls().getItemHandles().getSelectedValue();
		final Entry entry = itemPane.getEntry();
		// Short-circuit order: the dialog is shown only when there is both a selection and an
		// entry.
		if ((itemHandle != null) && (entry != null) && confirmDelete()) {
			// Removes by item, not by position, so with equal items the element removed may not be
			// the selected row. Handles hold positions, so refresh must rebuild them all.
			entry.getItems().remove(itemHandle.getItem());
			itemPane.refresh();
		}
	}
	
	/**
	 * Prompts whether or not the user wants to delete the item.
	 * 
	 * @return {@code true} if the user wants to delete the item,
	 *         {@code false} otherwise.
	 */
	private static boolean confirmDelete() {
		return InputUtil.showYesNoQuestionDialog(Messages.getConfirmDeleteDialogTitle(),
				Messages.getConfirmDeleteDialogMessage());
	}
}
