/*
 * Supplies the materializers for turning transferred data into items: marshalled items read with
 * the given ItemIO, file lists, and images.
 */
package com.solsalix.attache.entryeditor.item.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.transfer.DataMaterializer;
import com.solsalix.attache.gui.transfer.MarshalledItemMaterializer;
import com.solsalix.attache.util.ItemIO;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Provides "item materializers" that can materialize items from several types
 * of data.
 */
public final class ItemMaterializers {

	private ItemMaterializers() {
	}

	public static Collection<DataMaterializer<Item>> get(ItemIO itemIO) {
		// A new list is built on each call and filled in insertion order, so no state is shared
		// between callers.
		Collection<DataMaterializer<Item>> materializers = new ArrayList<>();
		materializers.add(new MarshalledItemMaterializer(itemIO));
		materializers.add(new FileListMaterializer());
		materializers.add(new ImageMaterializer());
		return materializers;
	}
}
