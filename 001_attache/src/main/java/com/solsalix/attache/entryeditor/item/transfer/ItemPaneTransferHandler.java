/*
 * Moves items in and out of the item pane's list. Export wraps the selected item handles in
 * TransferableItems. Import materializes the transferable into items and inserts them into the
 * pane's entry at the drop or selected index. After a move, exportDone removes the originals. The
 * importDone flag links the two paths: it is cleared when an export starts and set by a successful
 * import, and exportDone skips removal while it is set.
 */
package com.solsalix.attache.entryeditor.item.transfer;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.entryeditor.item.ItemPane;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.transfer.DataMaterializingTransferHandler;
import com.solsalix.attache.gui.transfer.MarshalledItem;
import com.solsalix.attache.gui.transfer.TransferableItems;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.util.ItemIO;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

/**
 * A data materializing transfer handler for the item pane of the Attache GUI.
 */
public class ItemPaneTransferHandler extends DataMaterializingTransferHandler<Item> {

	private static final long serialVersionUID = 1L;

	private final ItemPane itemPane;
	private final ItemIO itemIO;
	/**
	 * Transient and reset in createTransferable, so it only describes the current transfer.
	 */
	private transient boolean importDone;

	public ItemPaneTransferHandler(ItemPane itemPane, ItemIO itemIO) {
		this.itemPane = itemPane;
		this.itemIO = itemIO;
		setMaterializers(ItemMaterializers.get(itemIO));
	}

	public ItemPaneTransferHandler(ItemPane itemPane) {
		this(itemPane, ItemIO.DEFAULT);
	}

	@Override
	protected Transferable createTransferable(JComponent c) {
		importDone = false;
		List<ItemHandle> selection = itemPane.getControls().getItemHandles().getSelectedValuesList();
		if (selection.isEmpty()) {
			// A null transferable means nothing is exported.
			return null;
		}
		ItemHandle[] itemHandles = new ItemHandle[selection.size()];
		try {
			return new TransferableItems(itemIO, selection.toArray(itemHandles));
		} catch (IOException ex) {
			// The error is reported through GUIUtil, and returning null abandons the export.
			GUIUtil.handle(new AttacheException(ex));
			return null;
		}
	}

	@Override
	public int getSourceActions(JComponent c) {
		return COPY_OR_MOVE;
	}

	@Override
	public boolean importData(TransferHandler.TransferSupport support) {
		if (!canImport(support)) {
			return false;
		}
		Entry entry = itemPane.getEntry();
		// With no entry loaded there is no list to insert into, so the import is refused.
		if (entry == null) {
			return false;
		}
		// A negative index means append. For a paste with no selection, getSelectedIndex gives -1.
		int targetIndex = getTargetIndex(support);
		try {
			Collection<Item> items = materialize(support.getTransferable());
			if (targetIndex < 0) {
				entry.getItems().addAll(items);
			} else {
				// Inserts before the item at the target, so with [a, b, c], target 2 and new x, y
				// the list becomes [a, b, x, y, c].
				entry.getItems().addAll(targetIndex, items);
			}
			// The entry has been changed in place, so the pane is refreshed to show the new items.
			itemPane.refresh();
			importDone = true;
			return true;
		} catch (IOException ex) {
			GUIUtil.handle(new AttacheException(ex));
			return false;
		}
	}

	@Override
	protected void exportDone(JComponent source, Transferable data, int action) {
		// Only a MOVE removes anything, and not after an import through this handler since the
		// export began.
		if (importDone || action != MOVE) {
			return;
		}
		try {
			MarshalledItem[] marshalledItems = getMarshalledItems(data);
			Collection<Item> exportedItems = new ArrayList<>(marshalledItems.length);
			for (MarshalledItem marshalledItem : marshalledItems) {
				int index = marshalledItem.getSourceIndex();
				// An index of -1 marks an item that did not come from this list, so it is skipped.
				if (index > -1) {
					exportedItems.add(itemPane.getEntry().getItems().get(index));
				}
			}
			// The items are collected first and removed together, so removing one does not shift
			// the positions of the others. Per Collection.removeAll, every element equal to a
			// collected item is removed.
			itemPane.getEntry().getItems().removeAll(exportedItems);
			itemPane.refresh();
		} catch (IOException ex) {
			GUIUtil.handle(new AttacheException(ex));
		}
	}

	private int getTargetIndex(TransferHandler.TransferSupport support) {
		int targetIndex;
		if (support.isDrop()) {
			// The list's drop location can be null, and then the items are appended.
			JList.DropLocation dropLocation = itemPane.getControls().getItemHandles().getDropLocation();
			if (dropLocation == null) {
				targetIndex = -1;
			} else {
				targetIndex = dropLocation.getIndex();
			}
		} else {
			targetIndex = itemPane.getControls().getItemHandles().getSelectedIndex();
		}
		return targetIndex;
	}

	private static MarshalledItem[] getMarshalledItems(Transferable transferable) throws IOException {
		try {
			return (MarshalledItem[]) transferable.getTransferData(TransferableItems.MARSHALLED_ITEM_ARRAY_FLAVOR);
		} catch (UnsupportedFlavorException ex) {
			// Wrapping lets exportDone handle a missing flavor in its single IOException catch.
			throw new IOException(ex);
		}
	}
}
