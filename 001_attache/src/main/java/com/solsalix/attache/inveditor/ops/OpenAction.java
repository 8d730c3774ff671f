/*
 * Swing action that loads the item behind the inventory pane's selected file from the current
 * node's site and opens it in an editor.
 */
package com.solsalix.attache.inveditor.ops;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inveditor.ConfigConstants;
import com.solsalix.attache.inveditor.InventoryPane;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.InventoryUtil;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OpenAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final InventoryPane inventoryPane;

	public OpenAction(InventoryPane inventoryPane) {
		this.inventoryPane = inventoryPane;

		ConfigUtil.setProperties(this,
				ConfigConstants.OPEN_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		final Node node = GUIUtil.getNavigator().getNode();
		// Returns silently when there is no current node or no selected file.
		if (node == null) {
			return;
		}

		final FileRef fileRef = inventoryPane.getSelectedFileRef();
		if (fileRef == null) {
			return;
		}

		try {
			// The item is fetched from the node's site by the selection's location, using the
			// current archive driver; any AttacheException in this block goes to the GUI handler.
			final Item item = InventoryUtil.getItem(node.getSite(), fileRef
					.getLocation(), ArchiveDriverInstance.get());

			// Opens the item with the first editor that accepts it
			for (Editor e : EditorRegistry.getInstance()) {
				// Editors are tried in the registry's iteration order; if none accepts the item,
				// nothing is opened and no message is shown.
				if (e.canOpen(item)) {
					e.open(item, null);
					break;
				}
			}
		} catch (AttacheException ex) {
			GUIUtil.handle(ex);
		}
	}
}
