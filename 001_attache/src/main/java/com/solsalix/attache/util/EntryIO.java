/*
 * The contract for writing, checking and reading entries on raw streams; DEFAULT is a shared
 * DefaultEntryIO that uses the default ItemIO.
 */
package com.solsalix.attache.util;

import com.solsalix.attache.Entry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface EntryIO {
	static final EntryIO DEFAULT = new DefaultEntryIO();
	
	void writeEntry(Entry entry, OutputStream out, boolean preserveLastModified) throws IOException;
	
	boolean validateEntry(InputStream in);
	
	Entry readEntry(InputStream in, boolean includeItems) throws IOException;
}
