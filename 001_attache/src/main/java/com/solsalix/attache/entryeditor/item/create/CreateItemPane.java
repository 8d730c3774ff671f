/*
 * Swing component for creating an item. It owns the content-type chooser and editor combo box,
 * builds its create action, and gets its delegate from UICreator with BasicCreateItemPaneUI as the
 * fallback. refreshEditorList fills the combo box with every registered editor that can create an
 * Item of the typed content type.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.entryeditor.item.ItemPane;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.look.UICreator;

import javax.swing.JComponent;

public class CreateItemPane extends JComponent {
	private static final long serialVersionUID = 1L;
	
	private final CreateItemPaneControls controls = new CreateItemPaneControls();
	private final CreateItemPaneActions actions = new CreateItemPaneActions(this);
	private final ItemPane itemPane;
	
	
	public CreateItemPane(ItemPane itemPane) {
		this.itemPane = itemPane;
		
		// The chooser is filled and made editable before any delegate is installed.
		controls.getContentType().refresh();
		controls.getContentType().setEditable(true);
		
		super.setUI(getDefaultUI(this));
	}
	
	
	@Override
	public void updateUI() { super.setUI(getDefaultUI(this)); }
	
	public CreateItemPaneUI getUI() { return (CreateItemPaneUI)ui; }
	public void setUI(CreateItemPaneUI ui) { super.setUI(ui); }
	
	
	public CreateItemPaneControls getControls() { return controls; }
	public CreateItemPaneActions getActions() { return actions; }
	public ItemPane getItemPane() { return itemPane; }
	
	public void refreshEditorList() throws AttacheException {
		// Cleared first, so a null content-type item leaves the editor list empty.
		controls.getEditor().removeAllItems();
		
		Object cTypeItem = controls.getContentType().getEditor().getItem();
		if (cTypeItem != null) {
			String contentType = cTypeItem.toString().trim();
			refreshEditorList(contentType);
		}
	}
	
	
	private void refreshEditorList(String contentType) throws AttacheException {
		Object selectItem = null;
		
		// Matches are added in registry order, and the first one is selected. With no match,
		// selectItem stays null and the selection is cleared.
		for (Editor editor : EditorRegistry.getInstance()) {
			if (editor.canCreate(Item.class, contentType)) {
				if (selectItem == null) selectItem = editor;
				
				controls.getEditor().addItem(editor);
			}
		}
		
		controls.getEditor().setSelectedItem(selectItem);
	}
	
	
	private static CreateItemPaneUI getDefaultUI(CreateItemPane createItemPane) {
		return UICreator.getInstance().createUI(CreateItemPaneUI.class, BasicCreateItemPaneUI.class, createItemPane);
	}
}
