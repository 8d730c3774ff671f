/*
 * Opens the item selected in the item pane with an editor. It uses the editor selected in the
 * editor list, or else that list's first entry. The open runs with an observer that refreshes the
 * pane, and failures go to GUIUtil.handle instead of propagating.
 */
package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ListModel;

public class OpenAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	private final ItemPane itemPane;
	
	
	public OpenAction(ItemPane itemPane) {
		this.itemPane = itemPane;
		ConfigUtil.setProperties(this, ConfigConstants.OPEN_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		ItemHandle itemHandle = itemPane.getControls().getItemHandles().getSelectedValue();
		Editor editor = getEditor();
		// Does nothing when no item is selected or when the editor list is empty.
		if (itemHandle != null && editor != null) {
			try {
				EditorObserver observer = new ItemPaneEditorObserver(itemPane, itemHandle, true);
				
				editor.open(itemHandle, observer);
			} catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
	}
	
	
	/**
	 * With editors A and B listed and none selected, model index 0 gives A. An empty model gives
	 * null.
	 */
	private Editor getEditor() {
		Editor selectedEditor = itemPane.getControls().getEditors().getSelectedValue();
		if (selectedEditor != null) return selectedEditor;
		
		ListModel<Editor> model = itemPane.getControls().getEditors().getModel();
		if (model.getSize() > 0) return model.getElementAt(0);
		
		return null;
	}
}
