/*
 * Module startup hook that wires the inventory editor into the application. init registers the
 * editor, its content type, four toolbar operations and two preview kinds, and adds the editor
 * action to the Edit menu.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.ctype.ContentTypeRegistry;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.menu.CommonMenus;
import com.solsalix.attache.inveditor.ops.InventoryOperations;
import com.solsalix.attache.inveditor.preview.PreviewRegistry;
import com.solsalix.attache.inveditor.preview.previews.ImagePreview;
import com.solsalix.attache.inveditor.preview.previews.TextPreview;

public class InventoryEditorModule implements Module {

	@Override
	public void init() {
		EditorRegistry.getInstance().add(new InventoryEditor());
		ContentTypeRegistry.getInstance().add(InventoryEditor.CONTENT_TYPE);
		// Operations must be registered before any pane's UI is installed, because the toolbar
		// reads the registry at layout time.
		regOps();
		regPrevs();
		CommonMenus.getEditMenu().add(new InventoryEditorAction());
	}

	private static void regPrevs() {
		// Registers the text and image previews.
		PreviewRegistry.getInstance().add(new TextPreview());
		PreviewRegistry.getInstance().add(new ImagePreview());
	}

	private static void regOps() {
		InventoryOperationRegistry.getInstance().add(InventoryOperations.OPEN);
		InventoryOperationRegistry.getInstance().add(InventoryOperations.DELETE);
		InventoryOperationRegistry.getInstance().add(InventoryOperations.SHOW_DUPLICATES);
		InventoryOperationRegistry.getInstance().add(InventoryOperations.SHOW_FILES_ON_CLIPBOARD);
	}

}
