/*
 * A Swing TransferHandler that hands data decoding to an ordered list of DataMaterializer objects,
 * set by a subclass. canImport accepts a transfer when any materializer recognises it, and
 * materialize uses the first one that does.
 */
package com.solsalix.attache.gui.transfer;

import java.awt.datatransfer.Transferable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.TransferHandler;

public class DataMaterializingTransferHandler<T> extends TransferHandler {
	private static final long serialVersionUID = 1L;
	private final Collection<DataMaterializer<T>> materializers = new ArrayList<DataMaterializer<T>>();

	protected DataMaterializingTransferHandler() {
		super();
	}

	protected DataMaterializingTransferHandler(String property) {
		super(property);
	}

	/**
	 * Replaces the list rather than appending to it; the iteration order of the given collection
	 * decides which materializer wins when several accept the same Transferable.
	 */
	protected void setMaterializers(Collection<? extends DataMaterializer<T>> materializers) {
		this.materializers.clear();
		this.materializers.addAll(materializers);
	}

	protected Collection<T> materialize(Transferable transferable) throws IOException {
		for (DataMaterializer<T> materializer : materializers) {
			if (materializer.canMaterialize(transferable)) {
				return materializer.materialize(transferable);
			}
		}
		// Reached when no materializers are set or none accepts; canImport returns false in the
		// same cases.
		throw new IOException("Cannot materialize data!");
	}

	@Override
	public boolean canImport(TransferSupport support) {
		for (DataMaterializer<T> materializer : materializers) {
			if (materializer.canMaterialize(support.getTransferable())) {
				return true;
			}
		}
		return false;
	}
}
