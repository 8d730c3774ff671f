/*
 * Offers a fixed set of entries for data transfer under a single flavor. Each entry is marshalled
 * to bytes when this object is built, so later changes to the Entry objects do not alter what is
 * transferred.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Entry;
import com.solsalix.attache.util.EntryIO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class TransferableEntries implements Transferable {
	/**
	 * The representation class is the MarshalledEntry array, and "Entry" is the human-readable
	 * flavor name.
	 */
	public static final DataFlavor MARSHALLED_ENTRY_ARRAY_FLAVOR = new DataFlavor(MarshalledEntry[].class, "Entry");

	private final MarshalledEntry[] marshalledEntries;

	public TransferableEntries(EntryIO entryIO, Entry... entries) throws IOException {
		marshalledEntries = new MarshalledEntry[entries.length];
		for (int i = 0; i < marshalledEntries.length; i++) {
			marshalledEntries[i] = new MarshalledEntry(entryIO, entries[i]);
		}
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (isDataFlavorSupported(flavor)) {
			// Returns a copy of the array so a receiver cannot replace the elements held here; the
			// MarshalledEntry objects themselves are shared.
			return marshalledEntries.clone();
		}
		throw new UnsupportedFlavorException(flavor);
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[]{MARSHALLED_ENTRY_ARRAY_FLAVOR};
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return MARSHALLED_ENTRY_ARRAY_FLAVOR.equals(flavor);
	}
}
