/*
 * Passes the selected item to the metadata pane's updateSource, then repaints the item list and
 * refreshes the editors. Does nothing when no item is selected.
 */
package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class UpdateMetaDataAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	private final ItemPane itemPane;
	
	
	public UpdateMetaDataAction(ItemPane itemPane) {
		this.itemPane = itemPane;
		ConfigUtil.setProperties(this, ConfigConstants.UPDATE_META_DATA_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		ItemHandle itemHandle = itemPane.getControls().getItemHandles().getSelectedValue();
		if (itemHandle != null) {
			itemPane.getControls().getMetaData().updateSource(itemHandle.getItem());
			// Repaints first so the list cells show the item as it is now. A failing editor
			// refresh is reported, not thrown.
			itemPane.getControls().getItemHandles().repaint();
			
			try {
				itemPane.refreshEditors();
			} catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
	}
}
