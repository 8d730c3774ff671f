/*
 * Converts a clipboard or drag Transferable into a collection of T; callers test canMaterialize
 * before calling materialize.
 */
package com.solsalix.attache.gui.transfer;

import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.Collection;

public interface DataMaterializer<T> {
	boolean canMaterialize(Transferable transferable);

	Collection<T> materialize(Transferable transferable) throws IOException;
}
