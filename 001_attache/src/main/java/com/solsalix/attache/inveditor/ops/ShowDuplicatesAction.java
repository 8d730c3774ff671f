/*
 * Narrows the pane's inventory to files whose content appears more than once. It counts file
 * references by MD5 hash across all entry manifests and remembers, for each hash, the first
 * reference and the manifest collection it came from. It then removes each reference whose hash
 * was seen only once from that collection and refreshes the pane.
 */
package com.solsalix.attache.inveditor.ops;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.inveditor.ConfigConstants;
import com.solsalix.attache.inveditor.InventoryPane;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.lib.util.EncodingUtil;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;

public class ShowDuplicatesAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final InventoryPane inventoryPane;

	public ShowDuplicatesAction(InventoryPane inventoryPane) {
		this.inventoryPane = inventoryPane;

		ConfigUtil.setProperties(this,
				ConfigConstants.SHOW_DUPLICATES_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// The map is keyed by the hex form of the hash because byte arrays compare by identity, so
		// equal hashes held in separate arrays would not match as keys.
		final Map<String, Occurrence> occurrences = new HashMap<>();

		for (EntryManifest entryManifest : inventoryPane.getInventory()
				.getEntryManifests()) {
			for (FileRef fileRef : entryManifest.getFileRefs()) {
				final String key = EncodingUtil.bytesToHex(fileRef
						.getMD5Hash());
				final Occurrence occurrence = occurrences.get(key);

				if (occurrence == null) {
					occurrences.put(key, new Occurrence(entryManifest
							.getFileRefs(), fileRef));
				} else {
					// The first reference stays stored; only the count grows.
					occurrences.put(key, occurrence.increase());
				}
			}
		}

		// Removal waits until counting ends, so no manifest's collection changes while it is being
		// iterated.
		removeUniqueFileRefs(occurrences);
		inventoryPane.refresh();
	}

	private static void removeUniqueFileRefs(Map<String, Occurrence> occurrences) {
		for (Occurrence occurrence : occurrences.values()) {
			// Example: hash A found in two manifests and hash B found once give counts 2 and 1, so
			// only the B reference is removed.
			if (occurrence.getCount() == 1) {
				occurrence.getFileRefCollection().remove(
						occurrence.getFileRef());
			}
		}
	}

	/**
	 * Immutable; for a count of one, its stored reference is the only one with that hash.
	 */
	private static final class Occurrence {
		private final Collection<? extends FileRef> fileRefCollection;
		private final FileRef fileRef;
		private final int count;

		private Occurrence(Collection<? extends FileRef> fileRefCollection,
				FileRef fileRef, int count) {
			this.fileRefCollection = fileRefCollection;
			this.fileRef = fileRef;
			this.count = count;
		}

		public Occurrence(Collection<? extends FileRef> fileRefCollection,
				FileRef fileRef) {
			this(fileRefCollection, fileRef, 1);
		}

		public Occurrence increase() {
			return new Occurrence(fileRefCollection, fileRef, count + 1);
		}

		public Collection<? extends FileRef> getFileRefCollection() {
			return fileRefCollection;
		}

		public FileRef getFileRef() {
			return fileRef;
		}

		public int getCount() {
			return count;
		}
	}
}
