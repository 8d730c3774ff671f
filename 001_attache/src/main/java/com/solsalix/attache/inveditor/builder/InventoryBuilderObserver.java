package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.inventory.EntryManifest;

import java.util.List;

/**
 * Callbacks arrive on the event dispatch thread. In a build, inventoryCleared precedes all
 * entryManifestsAdded calls.
 */
public interface InventoryBuilderObserver
{

	/** Called when the inventory builder has finished updating the inventory. */
	void buildFinished();

	/** Called when the inventory has been cleared. */
	void inventoryCleared();

	/** Called when entry manifests have been added to the inventory. */
	void entryManifestsAdded(List<EntryManifest> chunks);

}
