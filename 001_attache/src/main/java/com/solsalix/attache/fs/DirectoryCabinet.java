/*
 * Stores a node's entries as files in the node's directory and reads, lists, writes and removes
 * them through one EntryIO shared by every cabinet. Reads go through the private getEntry, which
 * checks that the path stays inside the node, opens the file, validates it and reads it from the
 * same stream. The public getters pass false to skip items, and only getEntry(name) reads items.
 * Listing and removal use isEntry, so a file counts as an entry only if the current EntryIO
 * validates it.
 */
package com.solsalix.attache.fs;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Node;
import com.solsalix.attache.util.EntryIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Entry cabinet backed by a directory; each valid entry is stored as a file.
 */
public class DirectoryCabinet implements EntryCabinet {

	/**
	 * Static and shared, so setEntryIO changes how every cabinet, including ones already built,
	 * reads, validates and writes entry files.
	 */
	private static EntryIO entryIO = EntryIO.DEFAULT;

	private final DirectoryNode node;

	DirectoryCabinet(DirectoryNode node) {
		this.node = node;
	}

	/**
	 * Sets the reader/writer used for entry files.
	 * 
	 * @param entryIO the entry reader/writer
	 */
	public static void setEntryIO(EntryIO entryIO) {
		DirectoryCabinet.entryIO = entryIO;
	}

	@Override
	public Entry getEntry(String name) throws AttacheException {
		return getEntry(name, true);
	}

	@Override
	public long getEntryCreated(String name) throws AttacheException {
		return getEntry(name, false).getCreated();
	}

	@Override
	public long getEntryLastModified(String name) throws AttacheException {
		return getEntry(name, false).getLastModified();
	}

	@Override
	public Collection<String> getEntryNames() throws AttacheException {
		Collection<String> names = new ArrayList<>();

		// Each listed name is checked by isEntry, so directories and files that fail validation
		// are skipped. Opening and validating every file makes listing cost one read per file.
		for (String name : node.getFile().list()) {
			if (isEntry(name)) {
				names.add(name);
			}
		}

		return names;
	}

	@Override
	public Collection<String> getEntryTags(String name) throws AttacheException {
		return getEntry(name, false).getTags();
	}

	@Override
	public String getEntryTitle(String name) throws AttacheException {
		return getEntry(name, false).getTitle();
	}

	@Override
	public Node getNode() throws AttacheException {
		return node;
	}

	@Override
	public void putEntry(Entry entry, boolean preserveLastModified) throws AttacheException {
		// The name is resolved against the node's directory, so a name with '..' can point
		// elsewhere. isInsideNode canonicalizes the path and rejects it unless the node's
		// directory is one of its ancestors.
		File f = new File(node.getFile(), entry.getName());

		if (!isInsideNode(f) || f.isDirectory()) {
			throwInvalidEntry(entry.getName());
		}

		// FileOutputStream creates the file or truncates an existing one. The log call runs only
		// when writeEntry returns without throwing.
		try (OutputStream out = new FileOutputStream(f)) {
			entryIO.writeEntry(entry, out, preserveLastModified);
			log("putEntry", entry.getName(), preserveLastModified);
		} catch (IOException ex) {
			throw new AttacheException(ex);
		}
	}

	@Override
	public void removeEntry(String name) throws AttacheException {
		// Only files that pass validation are deleted, so a file the EntryIO rejects raises the
		// invalid-entry error instead of being removed.
		if (!isEntry(name)) {
			throwInvalidEntry(name);
		}

		File f = new File(node.getFile(), name);
		if (f.delete()) {
			log("removeEntry", name);
		} else {
			throw new AttacheException(Messages.getCouldNotRemoveEntry(name));
		}
	}

	private Entry getEntry(String name, boolean includeItems) throws AttacheException {
		File f = new File(node.getFile(), name);
		if (!isInsideNode(f) || !f.isFile()) {
			throwInvalidEntry(name);
		}

		// Validation and reading share one open stream, so readEntry continues from wherever
		// validateEntry left the stream.
		try (InputStream in = new FileInputStream(f)) {
			if (!entryIO.validateEntry(in)) {
				throwInvalidEntry(name);
			}

			return entryIO.readEntry(in, includeItems);
		} catch (IOException ex) {
			throw new AttacheException(ex);
		}
	}

	private boolean isEntry(String name) {
		File f = new File(node.getFile(), name);
		if (!isInsideNode(f) || !f.isFile()) {
			return false;
		}

		try (InputStream in = new FileInputStream(f)) {
			return entryIO.validateEntry(in);
		} catch (IOException ex) {
			return false;
		}
	}

	private boolean isInsideNode(File f) {
		File dir = node.getFile();
		try {
			// Only the parents of the canonical file are compared with the node's directory, never
			// the file itself. With the node at /s/a, "x" has parent /s/a and passes. "../b"
			// becomes /s/b, whose parents are /s and /, and fails. "." becomes /s/a itself and
			// fails. equals works here because DirectoryNode keeps its directory canonical.
			for (File p = f.getCanonicalFile().getParentFile(); p != null; p = p.getParentFile()) {
				if (p.equals(dir)) {
					return true;
				}
			}
		} catch (IOException ex) {
			return false;
		}
		return false;
	}

	private void log(String methodName, Object... params) throws AttacheException {
		// Declares AttacheException because the site's getLocation does.
		FSLogging.log(node.getSite().getLocation(), DirectoryCabinet.class, methodName, params);
	}

	private static void throwInvalidEntry(String name) throws AttacheException {
		throw new AttacheException(Messages.getInvalidEntry(name));
	}
}
