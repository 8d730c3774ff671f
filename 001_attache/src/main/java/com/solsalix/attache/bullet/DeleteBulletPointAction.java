/*
 * Swing action that removes the pane's current bullet point, but only after a yes/no dialog
 * returns true. Its text and mnemonic come from DELETE_BULLET_POINT_ACTION_PARAMETERS.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DeleteBulletPointAction extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	
	private final BulletedListPane bulletedListPane;
	
	
	public DeleteBulletPointAction(final BulletedListPane bulletedListPane) {
		
		super();
		
		this.bulletedListPane = bulletedListPane;
		
		ConfigUtil.setProperties(this, ConfigConstants.DELETE_BULLET_POINT_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		
		// If the dialog does not return true, the pane is left untouched.
		if (confirmDelete()) {
			this.bulletedListPane.removeCurrentBulletPoint();
		}
	}
	
	private static boolean confirmDelete() {
		
		return InputUtil.showYesNoQuestionDialog(Messages.getConfirmDeleteDialogTitle(), Messages.getConfirmDeleteDialogMessage());
	}
}
