/*
 * Imports files dropped on the inventory pane into the archive selected in that pane. importData
 * checks for a navigator node and a selected file, then addToArchive confirms the selection is an
 * archive, asks the user, materializes the file list, checks the size limit and adds each file;
 * errors surface as messages through GUIUtil.
 */
package com.solsalix.attache.inveditor.transfer;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.Site;
import com.solsalix.attache.gui.transfer.DataMaterializingTransferHandler;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;
import com.solsalix.attache.inveditor.InventoryPane;
import com.solsalix.attache.inveditor.Messages;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.InventoryUtil;
import com.solsalix.attache.inventory.archive.ArchiveDriver;
import com.solsalix.attache.inventory.archive.ArchiveDriverInstance;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.swing.TransferHandler;

public class InventoryPaneTransferHandler extends DataMaterializingTransferHandler<File> {
    private static final long serialVersionUID = 1L;

    private final InventoryPane inventoryPane;

    public InventoryPaneTransferHandler(InventoryPane inventoryPane) {
        this.inventoryPane = inventoryPane;

        // Registers FileListMaterializer as the one way to turn transferred data into files.
        setMaterializers(Collections.singleton(new FileListMaterializer()));
    }

    @Override
    public boolean importData(TransferHandler.TransferSupport support) {
        // A false return without a message covers the quiet cases: nothing importable, no current
        // node, no selected file, or the user declining.
        if (!canImport(support)) return false;

        Node node = GUIUtil.getNavigator().getNode();

        if (node == null) return false;

        FileRef fileRef = inventoryPane.getSelectedFileRef();

        if (fileRef == null) return false;

        ArchiveDriver driver = ArchiveDriverInstance.get();

        try {
            if (!addToArchive(support, node.getSite(), fileRef, driver)) return false;

            GUIUtil.printInfoMessage(Messages.getAddFilesSuccessfulMessage());

            return true;
        } catch (AttacheException ex) {
            GUIUtil.handle(ex);

            return false;
        }
    }

    private boolean addToArchive(TransferHandler.TransferSupport support, Site site, FileRef fileRef,
            ArchiveDriver driver) throws AttacheException {

        if (!driver.getDetector().isArchive(fileRef))
            throw new AttacheException(Messages.getSelectionNotAnArchiveMessage());

        // Declining returns false before any data is materialized, so nothing is added.
        if (!InputUtil.showYesNoQuestionDialog(Messages.getConfirmAddFilesDialogTitle(),
                Messages.getConfirmAddFilesDialogMessage())) return false;

        try {
            Collection<File> files = materialize(support.getTransferable());

            // The size check covers the whole batch before the first file is added, so an
            // oversized drop adds nothing.
            if (!enoughSpace(fileRef, files))
                throw new AttacheException(Messages.getNotEnoughFreeSpaceMessage());

            // Files are added one by one; when an add reports false the loop stops with the
            // outdated message, and files added before it are not undone here.
            for (File file : files) if (!InventoryUtil.addToArchive(site, fileRef, file, ArchiveDriverInstance.get()))
                throw new AttacheException(Messages.getOutdatedMessage());

            return true;
        } catch (IOException ex) {
            throw new AttacheException(ex);
        }
    }

    private boolean enoughSpace(FileRef fileRef, Collection<? extends File> files) {
        long length = 0;

        for (File file : files) length += getLength(file);

        EntryManifest entryManifest = inventoryPane.getInventoryTableModel().getEntryManifest(fileRef);

        // The total must stay strictly below the limit: with the default 30,000,000, an entry at
        // 29,000,000 plus a 1,000,000-byte drop gives exactly 30,000,000 and is refused.
        if (entryManifest.getContentLength() + length < EntryManifest.getContentLengthLimit()) return true;

        return false;
    }

    /**
     * Sums file sizes recursively for directories, counting an unreadable directory as zero, and
     * uses the plain file length otherwise.
     */
    private static long getLength(File file) {
        if (file.isDirectory()) {
            long result = 0;

            // listFiles() returns null if the directory cannot be read
            File[] children = file.listFiles();

            if (children == null) return result;

            for (File child : children) {
                if (child.isDirectory()) result += getLength(child);
                else result += child.length();
            }

            return result;
        } else return file.length();
    }
}
