/*
 * Narrows the pane's inventory to files whose content matches files copied to the system
 * clipboard. It reads the clipboard's file list and MD5-hashes every regular file in it,
 * descending into directories. It then removes from each entry manifest the references whose hash
 * is not among those hashes, and refreshes the pane.
 */
package com.solsalix.attache.inveditor.ops;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.inveditor.ConfigConstants;
import com.solsalix.attache.inveditor.InventoryPane;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.MD5HashGenerator;
import com.solsalix.lib.util.IOUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;

public class ShowFilesOnClipboardAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private final InventoryPane inventoryPane;

	public ShowFilesOnClipboardAction(InventoryPane inventoryPane) {
		this.inventoryPane = inventoryPane;

		ConfigUtil.setProperties(this,
				ConfigConstants.SHOW_FILES_ON_CLIPBOARD_ACTION_PARAMETERS);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			// All hashes are computed before any manifest is touched, so an I/O failure leaves the
			// inventory unchanged and skips the refresh.
			final Collection<byte[]> hashesOnClipboard = getClipboardFileHashes();

			for (EntryManifest entryManifest : inventoryPane.getInventory()
					.getEntryManifests()) {
				removeFileRefsNotOnClipboard(hashesOnClipboard, entryManifest);
			}

			inventoryPane.refresh();
		} catch (IOException ex) {
			GUIUtil.handle(new AttacheException(ex));
		}
	}

	private static void removeFileRefsNotOnClipboard(
			Collection<byte[]> clipboardFileHashes, EntryManifest entryManifest) {
		final Iterator<FileRef> iter = entryManifest.getFileRefs().iterator();

		while (iter.hasNext()) {
			final FileRef fileRef = iter.next();

			// Removes through the iterator so the collection can shrink while it is being walked.
			if (!containsHash(clipboardFileHashes, fileRef.getMD5Hash())) {
				iter.remove();
			}
		}
	}

	/**
	 * Linear scan with Arrays.equals, since byte arrays compare by identity and a collection's
	 * contains would miss equal hashes.
	 */
	private static boolean containsHash(Collection<byte[]> hashes, byte[] hash) {
		for (byte[] h : hashes) {
			if (Arrays.equals(h, hash)) {
				return true;
			}
		}

		return false;
	}

	private static Collection<byte[]> getClipboardFileHashes()
			throws IOException {
		final Clipboard clipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();

		try {
			final List<File> list = (List<File>) clipboard
					.getData(DataFlavor.javaFileListFlavor);
			final Collection<byte[]> hashes = new ArrayList<byte[]>();

			for (File f : list) {
				// Entries that are neither a regular file nor a directory are skipped.
				if (f.isFile()) {
					hashes.add(getHash(f));
				} else if (f.isDirectory()) {
					addHashes(hashes, f);
				}
			}

			return hashes;
		} catch (UnsupportedFlavorException ex) {
			// A clipboard without a file list yields no hashes, so every file reference counts as
			// absent and is removed.
			return Collections.emptyList();
		}
	}

	private static byte[] getHash(File file) throws IOException {
		// The whole file is read into memory before hashing, and the stream is closed even when
		// reading fails.
		try (InputStream in = new FileInputStream(file)) {
			return MD5HashGenerator.generateMD5Hash(IOUtil.readAll(in));
		}
	}

	private static void addHashes(Collection<byte[]> hashes, File dir)
			throws IOException {
		final File[] files = dir.listFiles();
		// listFiles returns null when the directory cannot be read; this is turned into an
		// IOException that aborts the whole action.
		if (files == null) {
			throw new IOException("Cannot list directory: " + dir);
		}
		for (File f : files) {
			if (f.isFile()) {
				hashes.add(getHash(f));
			} else if (f.isDirectory()) {
				addHashes(hashes, f);
			}
		}
	}
}
