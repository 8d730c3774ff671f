/*
 * Serializable byte snapshot of an Entry: it is written with EntryIO at construction and read back
 * with EntryIO on demand, so entries can pass through a data transfer as plain bytes.
 */
package com.solsalix.attache.gui.transfer;

import com.solsalix.attache.Entry;
import com.solsalix.attache.util.EntryIO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class MarshalledEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	private final byte[] data;

	public MarshalledEntry(EntryIO entryIO, Entry entry) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		entryIO.writeEntry(entry, new DataOutputStream(bytes), true);
		this.data = bytes.toByteArray();
	}

	public Entry getEntry(EntryIO entryIO) throws IOException {
		InputStream in = new ByteArrayInputStream(data);
		// Validation and reading share one stream, so readEntry starts wherever validateEntry
		// leaves it.
		if (entryIO.validateEntry(in)) {
			return entryIO.readEntry(in, true);
		} else {
			throw new IOException("Invalid entry!");
		}
	}
}
