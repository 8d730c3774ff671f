/*
 * Decodes a transfer that carries the marshalled item array flavor into Item objects, using the
 * ItemIO given at construction; it is the reading side of TransferableItems. The source index held
 * by each MarshalledItem is dropped here, and only the decoded items are returned, in array order.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.util.ItemIO;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class MarshalledItemMaterializer implements DataMaterializer<Item> {
	private final ItemIO itemIO;

	public MarshalledItemMaterializer(ItemIO itemIO) {
		this.itemIO = itemIO;
	}

	public boolean canMaterialize(Transferable transferable) {
		return transferable.isDataFlavorSupported(TransferableItems.MARSHALLED_ITEM_ARRAY_FLAVOR);
	}

	public Collection<Item> materialize(Transferable transferable) throws IOException {
		try {
			MarshalledItem[] marshalledItems = (MarshalledItem[])transferable.getTransferData(TransferableItems.MARSHALLED_ITEM_ARRAY_FLAVOR);
			Collection<Item> items = new ArrayList<Item>(marshalledItems.length);
			for (MarshalledItem marshalledItem : marshalledItems) {
				items.add(marshalledItem.getItem(itemIO));
			}
			return items;
		} catch (UnsupportedFlavorException ex) {
			throw new IOException(ex);
		}
	}
}
