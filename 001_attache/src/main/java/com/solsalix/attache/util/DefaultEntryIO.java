/*
 * Writes an entry as an identifier long, name and title strings, the created and last-modified
 * times, counted tags, and then counted items delegated to an ItemIO. validateEntry consumes only
 * the identifier, and readEntry begins at the name, so a reader must call validateEntry on the
 * same stream first.
 */
package com.solsalix.attache.util;

import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public class DefaultEntryIO implements EntryIO {
	/**
	 * Written first in every entry and compared by validateEntry.
	 */
	private static final long ENTRY_IDENTIFIER = 129147844L;
	
	private final ItemIO itemIO;
	
	public DefaultEntryIO(ItemIO itemIO) {
		this.itemIO = itemIO;
	}
	
	public DefaultEntryIO() {
		this(ItemIO.DEFAULT);
	}
	
	@Override
	public boolean validateEntry(InputStream in) {
		DataInput dataIn = new DataInputStream(in);
		try {
			if (ENTRY_IDENTIFIER == dataIn.readLong()) {
				return true;
			} else {
				return false;
			}
		} catch (IOException ex) {
			// A stream shorter than eight bytes counts as invalid instead of raising an error.
			return false;
		}
	}
	
	@Override
	public Entry readEntry(InputStream in, boolean includeItems) throws IOException {
		DataInput dataIn = new DataInputStream(in);
		// Arguments are evaluated left to right, so these reads happen in write order: name,
		// title, created, last modified.
		Entry entry = new Entry(dataIn.readUTF(), dataIn.readUTF(), dataIn.readLong(), dataIn.readLong());
		int nTags = dataIn.readInt();
		for (int tagIndex = 0; tagIndex < nTags; tagIndex++) {
			entry.getTags().add(dataIn.readUTF());
		}
		// When items are skipped, their bytes stay unread in the stream.
		if (includeItems) {
			int nItems = dataIn.readInt();
			for (int itemIndex = 0; itemIndex < nItems; itemIndex++) {
				entry.getItems().add(readItem(dataIn));
			}
		}
		return entry;
	}
	
	@Override
	public void writeEntry(Entry entry, OutputStream out, boolean preserveLastModified) throws IOException {
		DataOutput dataOut = new DataOutputStream(out);
		dataOut.writeLong(ENTRY_IDENTIFIER);
		dataOut.writeUTF(entry.getName());
		dataOut.writeUTF(entry.getTitle());
		dataOut.writeLong(entry.getCreated());
		if (preserveLastModified) {
			dataOut.writeLong(entry.getLastModified());
		} else {
			// Without preservation, the last-modified time becomes the moment of writing.
			dataOut.writeLong(new Date().getTime());
		}
		dataOut.writeInt(entry.getTags().size());
		for (String tag : entry.getTags()) {
			dataOut.writeUTF(tag);
		}
		dataOut.writeInt(entry.getItems().size());
		for (Item item : entry.getItems()) {
			writeItem(item, dataOut);
		}
	}
	
	private void writeItem(Item item, DataOutput dataOut) throws IOException {
		itemIO.writeItem(item, dataOut);
	}
	
	private Item readItem(DataInput dataIn) throws IOException {
		return itemIO.readItem(dataIn);
	}
}
