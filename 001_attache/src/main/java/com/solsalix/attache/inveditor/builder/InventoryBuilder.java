/*
 * Refreshes an Inventory of entry manifests on a SwingWorker background thread, while every read
 * of the site model and every change to the inventory runs on the event dispatch thread through
 * EDTRunner. doInBackground copies the existing manifests into a map keyed by path and rebuilds or
 * drops each one against the current site. It then clears the inventory, republishes the surviving
 * manifests, and walks the requested node subtree or single entry, publishing manifests only for
 * entries not yet in the map. process appends each published chunk to the inventory and notifies
 * the observer, and a property listener reports buildFinished once the worker is done.
 */
package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.EDTRunnable;
import com.solsalix.attache.gui.EDTRunner;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.EntryPathKey;
import com.solsalix.attache.inventory.Inventory;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;
import com.solsalix.attache.util.SiteUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * Builds the inventory. This is a swing worker that contains a helper class for onEDT operations.
 */
public class InventoryBuilder extends SwingWorker<Inventory, EntryManifest>
{
	/**
	 * Shared by all builders. setFileRefMaker only affects builders constructed afterwards,
	 * because the constructor hands the current value to OnEDT.
	 */
	private static FileRefMaker fileRefMaker = new StandardFileRefMaker(ArchiveDriverInstance.get());

	private final InventoryBuilderParameters params;
	private final OnEDT onEDT;

	public InventoryBuilder(final InventoryBuilderParameters params)
	{
		this.params = params;
		onEDT = new OnEDT(params, fileRefMaker);

		addPropertyChangeListener(new PropertyChangeListener()
		{
			@Override
			public void propertyChange(PropertyChangeEvent evt)
			{
				// The listener receives every state and progress change. isDone limits the
				// buildFinished report to after the worker has completed, failed or been
				// cancelled.
				if (InventoryBuilder.this.isDone() && params.getObserver() != null)
					params.getObserver().buildFinished();
			}
		});
	}

	/** Sets the FileRefMaker used to create file references. */
	public static void setFileRefMaker(FileRefMaker fileRefMaker)
	{
		InventoryBuilder.fileRefMaker = fileRefMaker;
	}

	@Override
	protected Inventory doInBackground() throws AttacheException
	{
		try
		{
			EntryManifestMap entryManifestMap = offEDTGetEntryManifestMap();
			offEDTUpdateEntryManifestMap(entryManifestMap);
			// The clear must come after the map refresh and before the publish. The refreshed
			// manifests then replace the old inventory contents instead of being appended next to
			// them.
			offEDTClearInventory();
			publish(entryManifestMap.values().toArray(new EntryManifest[entryManifestMap.size()]));
			// Entries whose path is already in the map are skipped here, so only entries new to
			// the inventory get fresh manifests.
			offEDTProcessSiteElement(params.getSiteElement(), entryManifestMap);
			return params.getInventory();
		}
		catch (Throwable e)
		{
			// The exception is reported to the EDT handler and then rethrown, so SwingWorker's get
			// also surfaces it wrapped in an ExecutionException.
			GUIUtil.invokeEDTUncaughtExceptionHandler(Thread.currentThread(), e);
			throw e;
		}
	}

	@Override
	protected void process(List<EntryManifest> chunks)
	{
		// Runs on the EDT, and one call may carry manifests from several publish calls.
		params.getInventory().getEntryManifests().addAll(chunks);

		if (params.getObserver() != null)
			params.getObserver().entryManifestsAdded(chunks);
	}

	/* SiteElement and Node processing */

	private void offEDTProcessSiteElement(
			SiteElement siteElement,
			EntryManifestMap entryManifestMap)
		throws AttacheException
	{
		if (siteElement.getEntryName() == null)
			offEDTProcessNode(siteElement.getNode(), entryManifestMap);
		else
			offEDTProcessEntry(siteElement.getNode(), siteElement.getEntryName(), entryManifestMap);
	}

	private void offEDTProcessNode(
			Node currentNode,
			EntryManifestMap entryManifestMap)
		throws AttacheException
	{
		for (String entryName : offEDTGetEntryNames(currentNode))
		{
			// Cancellation is checked before each entry and each child. An early return leaves the
			// rest of the subtree unvisited and the inventory partly rebuilt.
			if (isCancelled() || Thread.currentThread().isInterrupted())
				return;

			offEDTProcessEntry(currentNode, entryName, entryManifestMap);
		}

		for (Node child : offEDTGetChildren(currentNode))
		{
			if (isCancelled() || Thread.currentThread().isInterrupted())
				return;

			offEDTProcessNode(child, entryManifestMap);
		}
	}

	/* Start Entry Processing */

	/**
	 * Processes an entry. A manifest is only built and published if the entry is not already in the map.
	 */
	private void offEDTProcessEntry(
			final Node currentNode,
			final String entryName,
			final EntryManifestMap entryManifestMap) throws AttacheException
	{
		// The map lookup, the manifest build and the map insert all run inside this single EDT
		// task, so site reads and map changes for an entry happen together.
		EntryManifest entryManifest = EDTRunner.runOnEDT(new EDTRunnable<EntryManifest>()
		{
			@Override
			public EntryManifest run() throws AttacheException
			{
				return onEDT.processEntry(currentNode, entryName, entryManifestMap);
			}
		});

		if (entryManifest != null)
			publish(entryManifest);
	}

	private static Iterable<String> offEDTGetEntryNames(final Node node) throws AttacheException
	{
		return EDTRunner.runOnEDT(new EDTRunnable<Iterable<String>>()
		{
			@Override
			public Iterable<String> run() throws AttacheException
			{
				// The names are copied on the EDT so the background loop iterates a snapshot
				// rather than the live cabinet collection.
				return new ArrayList<String>(node.getEntryCabinet().getEntryNames());
			}
		});
	}

	/* End Entry Processing */

	private static Iterable<Node> offEDTGetChildren(final Node node) throws AttacheException
	{
		return EDTRunner.runOnEDT(new EDTRunnable<Iterable<Node>>()
		{
			@Override
			public Iterable<Node> run() throws AttacheException
			{
				return new ArrayList<Node>(node.getChildren());
			}
		});
	}

	private EntryManifestMap offEDTGetEntryManifestMap() throws AttacheException
	{
		return EDTRunner.runOnEDT(new EDTRunnable<EntryManifestMap>()
		{
			@Override
			public EntryManifestMap run()
			{
				return onEDT.getEntryManifestMap();
			}
		});
	}

	private void offEDTUpdateEntryManifestMap(final EntryManifestMap entryManifestMap) throws AttacheException
	{
		// Iterates over a copy because updateOrRemoveEntryManifest may remove map entries during
		// the loop.
		for (final EntryManifest entryManifest : new ArrayList<EntryManifest>(entryManifestMap.values()))
		{
			if (isCancelled() || Thread.currentThread().isInterrupted())
				return;

			EDTRunner.runOnEDT(new EDTRunnable<Void>()
			{
				@Override
				public Void run() throws AttacheException
				{
					onEDT.updateOrRemoveEntryManifest(entryManifest, entryManifestMap);
					return null;
				}
			});
		}
	}

	private void offEDTClearInventory() throws AttacheException
	{
		EDTRunner.runOnEDT(new EDTRunnable<Void>()
		{
			@Override
			public Void run()
			{
				params.getInventory().getEntryManifests().clear();

				if (params.getObserver() != null)
					params.getObserver().inventoryCleared();

				return null;
			}
		});
	}

	private static final class OnEDT
	{
		private final InventoryBuilderParameters params;
		private final EntryManifestBuilder entryManifestBuilder;

		public OnEDT(InventoryBuilderParameters params, FileRefMaker fileRefMaker)
		{
			this.params = params;
			entryManifestBuilder = new EntryManifestBuilder(fileRefMaker);
		}

		public EntryManifest processEntry(
				Node currentNode,
				String entryName,
				EntryManifestMap entryManifestMap) throws AttacheException
		{
			SiteElement siteElement = new SiteElement(currentNode, entryName);
			String[] entryPath = SiteUtil.getPath(siteElement);
			EntryPathKey entryPathKey = new EntryPathKey(entryPath);
			// A null lookup means the path was neither in the inventory before nor visited earlier
			// in this walk.
			EntryManifest entryManifest = entryManifestMap.get(entryPathKey);

			if (entryManifest == null)
			{
				entryManifest = entryManifestBuilder.buildEntryManifest(currentNode, entryName);
				entryManifestMap.put(entryPathKey, entryManifest);
				return entryManifest;
			}

			// Null tells the caller there is nothing new to publish.
			return null;
		}

		public EntryManifestMap getEntryManifestMap()
		{
			EntryManifestMap map = new EntryManifestMap();

			// Each key comes from the manifest's own path, so inventory manifests sharing a path
			// collapse into the last one.
			for (EntryManifest entryManifest : params.getInventory().getEntryManifests())
				map.put(new EntryPathKey(entryManifest.getPath()), entryManifest);

			return map;
		}

		public void updateOrRemoveEntryManifest(
				EntryManifest entryManifest,
				EntryManifestMap entryManifestMap)
			throws AttacheException
		{
			SiteElement siteElement = SiteUtil.getSiteElement(
					params.getSiteElement().getNode().getSite(),
					entryManifest.getPath());

			// The manifest is dropped when its path no longer resolves, or when it resolves to a
			// node rather than an entry.
			if (siteElement == null || siteElement.getEntryName() == null)
			{
				entryManifestMap.remove(new EntryPathKey(entryManifest.getPath()));
				return;
			}

			long modified = siteElement.getNode().getEntryCabinet().getEntryLastModified(siteElement.getEntryName());

			// Rebuild if the entry changed, or always when up-to-date manifests are not skipped
			if (modified > entryManifest.getTimestamp() || !params.skipUpToDateEntryManifests())
			{
				entryManifest = entryManifestBuilder.buildEntryManifest(
						siteElement.getNode(),
						siteElement.getEntryName());

				// The rebuilt manifest replaces the old one under its path key.
				entryManifestMap.put(new EntryPathKey(entryManifest.getPath()), entryManifest);
			}
		}
	}

	/**
	 * A named HashMap type that passes the path-to-manifest map between the worker and OnEDT.
	 */
	private static final class EntryManifestMap extends HashMap<EntryPathKey, EntryManifest>
	{
		private static final long serialVersionUID = 1L;

		public EntryManifestMap()
		{
		}
	}
}
