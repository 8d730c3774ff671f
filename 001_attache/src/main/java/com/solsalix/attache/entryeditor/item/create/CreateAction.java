/*
 * Creates a new item with the editor selected in the create pane, using the typed content type,
 * for the entry shown by the owning item pane. The observer refreshes that pane when creation
 * ends. Errors from the editor go to GUIUtil.handle.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.entryeditor.item.ItemPaneEditorObserver;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CreateAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	private final CreateItemPane createItemPane;
	
	public CreateAction(CreateItemPane createItemPane) {
		this.createItemPane = createItemPane;
		ConfigUtil.setProperties(this, ConfigConstants.CREATE_ACTION_PARAMETERS);
	}
	
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		Entry entry = createItemPane.getItemPane().getEntry();
		Editor editor = (Editor)createItemPane.getControls().getEditor().getSelectedItem();
		// Reads the combo box editor's current item, so text typed but not yet committed is used.
		Object cTypeItem = createItemPane.getControls().getContentType().getEditor().getItem();
		
		// Skips silently when there is no entry, no editor choice or no content-type item.
		if (entry != null && editor != null && cTypeItem != null) {
			// Surrounding whitespace is trimmed, so " text/plain " becomes "text/plain".
			String contentType = cTypeItem.toString().trim();
			EditorObserver observer = new ItemPaneEditorObserver(createItemPane.getItemPane(), entry);
			
			try {
				editor.create(contentType, observer);
			} catch (AttacheException ex) {
				GUIUtil.handle(ex);
			}
		}
	}
}
