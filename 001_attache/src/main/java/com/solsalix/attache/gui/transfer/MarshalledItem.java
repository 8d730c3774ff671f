/*
 * Serializable byte snapshot of an Item, written with ItemIO, together with the item's index in
 * its source or -1 when that index is unknown. getItem decodes a new Item from the stored bytes on
 * each call.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.util.ItemIO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class MarshalledItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private final byte[] data;
	private final int sourceIndex;

	public MarshalledItem(ItemIO itemIO, Item item, int sourceIndex) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		itemIO.writeItem(item, new DataOutputStream(bytes));
		this.data = bytes.toByteArray();
		this.sourceIndex = sourceIndex;// -1 when no source index is known
	}

	/**
	 * Used for items that come without a position, such as TransferableItems built from plain
	 * Items rather than handles.
	 */
	public MarshalledItem(ItemIO itemIO, Item item) throws IOException {
		this(itemIO, item, -1);
	}

	public int getSourceIndex() {
		return sourceIndex;
	}

	public Item getItem(ItemIO itemIO) throws IOException {
		return itemIO.readItem(new DataInputStream(new ByteArrayInputStream(data)));
	}
}
