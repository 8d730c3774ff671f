package com.solsalix.lib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class for I/O.
 */
public final class IOUtil
{
	private IOUtil() {}
	
	public static byte[] readAll(InputStream in) throws IOException
	{
		// available() may be 0 while data is still to come, so never use an empty buffer
		byte[] b = new byte[Math.max(in.available(), 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(b.length);
		
		// read returns -1 at end of stream, ending the loop; each chunk read is appended in order.
		for (int n = in.read(b); n > 0; n = in.read(b))
		{
			out.write(b, 0, n);
		}
		
		return out.toByteArray();
	}
}
