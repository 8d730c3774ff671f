/*
 * Reads and writes one item on data streams; DEFAULT is a shared DefaultItemIO that stores content
 * unchanged.
 */
package com.solsalix.attache.util;

import com.solsalix.attache.Item;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface ItemIO {
	static final ItemIO DEFAULT = new DefaultItemIO();
	
	void writeItem(Item item, DataOutput dataOut) throws IOException;
	
	Item readItem(DataInput dataIn) throws IOException;
}
