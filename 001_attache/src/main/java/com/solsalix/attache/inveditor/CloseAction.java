/*
 * Action that saves the pane's inventory back to its item and then finishes the pane; its text and
 * mnemonic come from CLOSE_ACTION_PARAMETERS.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CloseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final InventoryPane inventoryPane;

	public CloseAction(final InventoryPane inventoryPane) {
		this.inventoryPane = inventoryPane;
		ConfigUtil.setProperties(this, ConfigConstants.CLOSE_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		try {
			this.inventoryPane.saveInventoryToItem();
			// Finishing only happens after a successful save; if the save throws, the pane stays
			// open and the error is reported.
			this.inventoryPane.finish();
		} catch (final AttacheException ex) {
			GUIUtil.handle(ex);
		}
	}

}
