/*
 * Extracts a list of files from drag-and-drop or clipboard data: canMaterialize checks for the
 * Java file-list flavor, and materialize returns that list, so callers are expected to check
 * support first.
 */
package com.solsalix.attache.inveditor.transfer;

import com.solsalix.attache.gui.transfer.DataMaterializer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.Collection;

public class FileListMaterializer implements DataMaterializer<File> {
    @Override
    public boolean canMaterialize(Transferable transferable) {
        return transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
    }

    @Override
    public Collection<File> materialize(Transferable transferable) throws IOException {
        try {
            return (Collection<File>) transferable.getTransferData(DataFlavor.javaFileListFlavor);
        } catch (UnsupportedFlavorException ex) {
            // Wrapping keeps the declared failure to IOException when the flavor proves
            // unavailable.
            throw new IOException(ex);
        }
    }
}
