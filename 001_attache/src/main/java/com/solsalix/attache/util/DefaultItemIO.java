/*
 * An identity transform: content is stored and returned as the same array, with no copy.
 */
package com.solsalix.attache.util;

import java.io.IOException;

public class DefaultItemIO extends AbstractItemIO {
	@Override
	protected byte[] transform(byte[] itemContent) throws IOException {
		return itemContent;
	}
	
	@Override
	protected byte[] inverseTransform(byte[] transformedContent) throws IOException {
		return transformedContent;
	}
}
