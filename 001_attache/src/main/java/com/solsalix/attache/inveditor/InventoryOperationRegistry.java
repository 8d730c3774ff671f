/*
 * Singleton registry of inventory operations; the module fills it in init, and each pane's toolbar
 * reads it when the pane is laid out.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.util.SimpleRegistry;

public final class InventoryOperationRegistry extends SimpleRegistry<InventoryOperation> {

	private static final InventoryOperationRegistry INSTANCE = new InventoryOperationRegistry();

	private InventoryOperationRegistry() {
	}

	public static InventoryOperationRegistry getInstance() {
		return INSTANCE;
	}

}
