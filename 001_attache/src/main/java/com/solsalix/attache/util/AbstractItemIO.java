/*
 * Serializes an item as content type, file name and charset strings, then a length-prefixed
 * content block, then a counted list of filter keys. Reading follows the same order. Subclasses
 * supply transform and its inverse, which apply to the content bytes only, so the stored length is
 * that of the transformed bytes.
 */
package com.solsalix.attache.util;

import com.solsalix.attache.Item;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class AbstractItemIO implements ItemIO {
	@Override
	public void writeItem(Item item, DataOutput dataOut) throws IOException {
		dataOut.writeUTF(item.getContentType());
		dataOut.writeUTF(item.getFilename());
		dataOut.writeUTF(item.getCharset());
		byte[] content = transform(item.getContent());
		dataOut.writeInt(content.length);
		dataOut.write(content);
		dataOut.writeInt(item.getFilterKeys().size());
		for (String filterKey : item.getFilterKeys()) {
			dataOut.writeUTF(filterKey);
		}
	}
	
	@Override
	public Item readItem(DataInput dataIn) throws IOException {
		String contentType = dataIn.readUTF();
		String filename = dataIn.readUTF();
		String charset = dataIn.readUTF();
		byte[] content = readContent(dataIn, dataIn.readInt());
		Item item = new Item(contentType, filename, charset, inverseTransform(content));
		int nFilters = dataIn.readInt();
		for (int i = 0; i < nFilters; i++) {
			item.getFilterKeys().add(dataIn.readUTF());
		}
		return item;
	}
	
	private static byte[] readContent(DataInput dataIn, int length) throws IOException {
		// A negative length can only come from corrupt input, so it is rejected before any
		// allocation.
		if (length < 0) {
			throw new IOException("Invalid content length: " + length);
		}
		// Content is read in chunks of at most 8192 bytes, so a corrupt huge length fails at end
		// of stream instead of allocating it all up front. For example, a length of 20000 reads
		// 8192, then 8192, then 3616, and a length of 0 yields an empty array.
		byte[] buffer = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, buffer.length);
			dataIn.readFully(buffer, 0, n);
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
	
	protected abstract byte[] transform(byte[] content) throws IOException;
	
	protected abstract byte[] inverseTransform(byte[] transformedContent) throws IOException;
}
