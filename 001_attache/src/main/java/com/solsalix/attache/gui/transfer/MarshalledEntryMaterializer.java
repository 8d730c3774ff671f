/*
 * Turns a transfer that carries the marshalled entry array flavor back into Entry objects,
 * decoding each MarshalledEntry with the EntryIO given at construction. It is the reading side of
 * TransferableEntries and fits into DataMaterializingTransferHandler.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Entry;
import com.solsalix.attache.util.EntryIO;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class MarshalledEntryMaterializer implements DataMaterializer<Entry> {
	private final EntryIO entryIO;

	public MarshalledEntryMaterializer(EntryIO entryIO) {
		this.entryIO = entryIO;
	}

	public boolean canMaterialize(Transferable transferable) {
		return transferable.isDataFlavorSupported(TransferableEntries.MARSHALLED_ENTRY_ARRAY_FLAVOR);
	}

	public Collection<Entry> materialize(Transferable transferable) throws IOException {
		try {
			// Entries come back in array order; one entry that fails validation throws IOException
			// and drops the whole list. Flavor errors are wrapped as IOException to match the
			// interface.
			MarshalledEntry[] marshalledEntries = (MarshalledEntry[])transferable.getTransferData(TransferableEntries.MARSHALLED_ENTRY_ARRAY_FLAVOR);
			Collection<Entry> entries = new ArrayList<Entry>(marshalledEntries.length);
			for (MarshalledEntry marshalledEntry : marshalledEntries) {
				entries.add(marshalledEntry.getEntry(entryIO));
			}
			return entries;
		} catch (UnsupportedFlavorException ex) {
			throw new IOException(ex);
		}
	}
}
