/*
 * Offers items for data transfer under one flavor, marshalling each to bytes at construction. It
 * can be built from plain Items, which get source index -1, or from ItemHandles, whose index is
 * kept so a receiver can tell where each item came from. Receivers get the MarshalledItem array
 * through getTransferData and decode it with MarshalledItemMaterializer.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.util.ItemIO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class TransferableItems implements Transferable {
	public static final DataFlavor MARSHALLED_ITEM_ARRAY_FLAVOR = new DataFlavor(MarshalledItem[].class, "Item");

	private final MarshalledItem[] marshalledItems;

	public TransferableItems(ItemIO itemIO, Item... items) throws IOException {
		marshalledItems = new MarshalledItem[items.length];
		for (int i = 0; i < marshalledItems.length; i++) {
			marshalledItems[i] = getMarshalledItem(itemIO, items[i]);
		}
	}

	/**
	 * Each handle's item and index are read now, so later changes to a handle are not seen by this
	 * transfer.
	 */
	public TransferableItems(ItemIO itemIO, ItemHandle... itemHandles) throws IOException {
		marshalledItems = new MarshalledItem[itemHandles.length];
		for (int i = 0; i < marshalledItems.length; i++) {
			marshalledItems[i] = getMarshalledItem(itemIO, itemHandles[i]);
		}
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (isDataFlavorSupported(flavor)) {
			// A shallow copy: the array is new, but the MarshalledItem objects in it are shared.
			return marshalledItems.clone();
		}
		throw new UnsupportedFlavorException(flavor);
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[]{MARSHALLED_ITEM_ARRAY_FLAVOR};
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return MARSHALLED_ITEM_ARRAY_FLAVOR.equals(flavor);
	}

	private static MarshalledItem getMarshalledItem(ItemIO itemIO, Item item) throws IOException {
		return new MarshalledItem(itemIO, item);
	}

	private static MarshalledItem getMarshalledItem(ItemIO itemIO, ItemHandle itemHandle) throws IOException {
		return new MarshalledItem(itemIO, itemHandle.getItem(), itemHandle.getIndex());
	}
}
