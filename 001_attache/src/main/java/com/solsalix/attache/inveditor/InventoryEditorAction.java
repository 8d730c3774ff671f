package com.solsalix.attache.inveditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class InventoryEditorAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public InventoryEditorAction() {
		ConfigUtil.setProperties(this, ConfigConstants.INVENTORY_EDITOR_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Editors are tried in registry iteration order.
		for (final Editor editor : EditorRegistry.getInstance()) {
			try {
				if (editor.canCreate(Item.class, InventoryEditor.CONTENT_TYPE)) {
					editor.create(InventoryEditor.CONTENT_TYPE, null);
					// Stops after the first editor that accepts, so only one new item is created.
					break;
				}
			} catch (final AttacheException ex) {
				// A failure in one editor is reported and the loop moves on, so a later editor can
				// still create the item.
				GUIUtil.handle(ex);
			}
		}
	}

}
