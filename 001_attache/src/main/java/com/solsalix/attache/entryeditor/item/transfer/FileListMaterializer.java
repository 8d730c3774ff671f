package com.solsalix.attache.entryeditor.item.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.transfer.DataMaterializer;
import com.solsalix.attache.gui.util.IOUtil;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This data materializer class is able to materialize items from a list of
 * files. Files are added to the list one by one. If a file is actually a
 * directory, the directory's contents are recursively visited and added as
 * well. Directories themselves are not represented as an item.
 */
public class FileListMaterializer implements DataMaterializer<Item> {

	@Override
	public boolean canMaterialize(Transferable transferable) {
		return transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
	}

	@Override
	public Collection<Item> materialize(Transferable transferable) throws IOException {
		try {
			// This flavor delivers a java.util.List of File. The cast is unchecked.
			Collection<File> files = (Collection<File>) transferable.getTransferData(DataFlavor.javaFileListFlavor);
			// The capacity covers only the top-level entries. A directory can add many items or
			// none.
			Collection<Item> items = new ArrayList<>(files.size());
			for (File file : files) {
				getItems(file, items);
			}
			return items;
		} catch (UnsupportedFlavorException ex) {
			throw new IOException(ex);
		}
	}

	private static void getItems(File file, Collection<Item> items) throws IOException {
		// Entries that are neither a file nor a directory, such as missing paths, are skipped
		// without error.
		if (file.isFile()) {
			// A failed load throws and ends the whole materialization. Items gathered so far are
			// discarded.
			items.add(IOUtil.loadItemFromFile(file));
		} else if (file.isDirectory()) {
			File[] children = file.listFiles();
			// null when the directory cannot be read
			if (children == null) {
				return;
			}
			// Children are visited in listFiles order, which is unspecified.
			for (File child : children) {
				// recursive call
				getItems(child, items);
			}
		}
	}
}
