package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.SiteElement;
import com.solsalix.attache.inventory.Inventory;

/**
 * Fixed settings for one build. The observer may be null, and every notification checks for it.
 * The site element's node also supplies the site that stored manifest paths are resolved against.
 */
public class InventoryBuilderParameters
{
	/** The inventory that will contain the entry manifests. */
	private final Inventory inventory;

	/** The site element to generate the manifests from. This can be a node or an entry. */
	private final SiteElement siteElement;

	/** The observer that will be notified after the entry manifests have been added to the inventory. */
	private final InventoryBuilderObserver observer;

	/** Whether to only update entry manifests if the corresponding entry has been modified. */
	private final boolean skipUpToDate;

	public InventoryBuilderParameters(
			Inventory inventory,
			SiteElement siteElement,
			InventoryBuilderObserver observer,
			boolean skipUpToDateEntryManifests)
	{
		this.inventory = inventory;
		this.siteElement = siteElement;
		this.observer = observer;
		skipUpToDate = skipUpToDateEntryManifests;
	}

	public Inventory getInventory() { return inventory; }

	public SiteElement getSiteElement() { return siteElement; }

	public InventoryBuilderObserver getObserver() { return observer; }

	public boolean skipUpToDateEntryManifests() { return skipUpToDate; }
}
