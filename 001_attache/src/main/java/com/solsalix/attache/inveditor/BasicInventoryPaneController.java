/*
 * Drives the file preview from the file table's selection. install attaches this object as a
 * listener on the table's selection model and keeps the pane, and uninstall detaches it and drops
 * the pane, so events are only handled between the two calls. On each selection change it combines
 * the navigator's current node, the selected file ref and that ref's entry manifest, and either
 * renders a preview or clears it.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inventory.FileRef;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BasicInventoryPaneController implements BasicInventoryPaneUI.Controller, ListSelectionListener {

	private InventoryPane inventoryPane;

	@Override
	public void install(final InventoryPane inventoryPane) {
		this.inventoryPane = inventoryPane;
		// Listening on the selection model means every selection change, made by the user or by
		// code, refreshes the preview.
		this.inventoryPane.getControls().getFileRefs().getSelectionModel().addListSelectionListener(this);
	}

	@Override
	public void uninstall(final InventoryPane inventoryPane) {
		this.inventoryPane.getControls().getFileRefs().getSelectionModel().removeListSelectionListener(this);
		this.inventoryPane = null;
	}

	@Override
	public void valueChanged(final ListSelectionEvent evt) {
		final Node navigatorNode = GUIUtil.getNavigator().getNode();
		final FileRef selectedFileRef = this.inventoryPane.getSelectedFileRef();
		// A missing node or an empty selection, such as after the selection is cleared, leaves the
		// preview blank rather than showing a stale file.
		if (navigatorNode == null || selectedFileRef == null) {
			this.inventoryPane.getControls().getPreview().clear();
		} else {
			try {
				this.inventoryPane.getControls().getPreview().preview(navigatorNode.getSite(),
						this.inventoryPane.getInventoryTableModel().getEntryManifest(selectedFileRef),
						selectedFileRef);
			} catch (final AttacheException ex) {
				// A failed manifest lookup or preview is reported through GUIUtil instead of
				// escaping the Swing listener.
				GUIUtil.handle(ex);
			}
		}
	}

}
