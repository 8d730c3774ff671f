/*
 * Represents a directory that must be the site's root or lie below it, with both paths kept
 * canonical so they can be compared with equals. Every navigation method returns a new
 * DirectoryNode that shares the site and root, and its constructor checks the directory again.
 * Creating, removing and renaming children first require root to be a strict ancestor of the
 * target path. setName is the only method that changes the directory this node points at.
 */
package com.solsalix.attache.fs;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Node;
import com.solsalix.attache.Site;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Node backed by a directory below a site's root directory.
 */
public class DirectoryNode implements Node {

	private final Site site;
	private final File root;
	private File file;

	DirectoryNode(Site site, File root, File file) throws AttacheException {
		this.site = site;
		// Both paths are canonicalized before isValid runs, so symbolic links and '..' segments
		// are resolved before the ancestor walk compares them.
		this.root = abs(root);
		this.file = abs(file);

		if (!isValid()) {
			// Reports the argument's name as given, not the canonical one.
			throwInvalidDirectory(file.getName());
		}
	}

	DirectoryNode(Site site, File root) throws AttacheException {
		this(site, root, root);
	}

	private static File abs(File file) throws AttacheException {
		try {
			return file.getCanonicalFile();
		} catch (IOException ex) {
			throw new AttacheException(ex);
		}
	}

	private boolean isValid() {
		if (!root.isDirectory() || !file.isDirectory()) {
			return false; // root and file must both be directories
		}

		File f = file;
		do {
			if (f.equals(root)) {
				return true; // `file` is `root` or a descendant of it
			}
			f = f.getParentFile();
		} while (f != null);

		return false; // file is not a descendant of root
	}

	File getRoot() {
		return root;
	}

	File getFile() {
		return file;
	}

	@Override
	public Node addChild(String name) throws AttacheException {
		File f = new File(file, name);

		// Root must be a strict ancestor of the new path, so '..' names that leave the root are
		// refused before anything is created.
		if (!isBelowRoot(f)) {
			throwInvalidDirectory(name);
		}

		// mkdir returns false if the directory already exists or its parent is missing, and either
		// case raises the create error.
		if (f.mkdir()) {
			log("addChild", name);
		} else {
			throw new AttacheException(Messages.getCouldNotCreateDirectory(name));
		}

		return new DirectoryNode(site, root, f);
	}

	@Override
	public Node getChild(String name) throws AttacheException {
		File f = new File(file, name);
		// There is no separate check here. The constructor throws if the path is not an existing
		// directory at or below root.
		return new DirectoryNode(site, root, f);
	}

	@Override
	public Collection<? extends Node> getChildren() throws AttacheException {
		File[] files = file.listFiles();
		// listFiles returns null when the path is no longer a directory or cannot be read.
		if (files == null) {
			throwInvalidDirectory(getName());
		}

		Collection<Node> children = new ArrayList<>();

		for (File f : files) {
			// Only subdirectories become child nodes, and the files in this directory are left to
			// the entry cabinet.
			if (f.isDirectory()) {
				children.add(new DirectoryNode(site, root, f));
			}
		}

		return children;
	}

	@Override
	public EntryCabinet getEntryCabinet() throws AttacheException {
		// A new cabinet is built on each call. It reads this node's directory on every call, so it
		// follows a later setName.
		return new DirectoryCabinet(this);
	}

	@Override
	public String getName() throws AttacheException {
		return file.getName();
	}

	@Override
	public Node getParent() throws AttacheException {
		if (file.equals(root)) {
			return null; // root doesn't have a parent
		}
		// By the constructor's invariant, the parent of a non-root node is still at or below root.
		return new DirectoryNode(site, root, file.getParentFile());
	}

	@Override
	public Site getSite() throws AttacheException {
		return site;
	}

	@Override
	public void removeChild(String name) throws AttacheException {
		File f = new File(file, name);
		if (!isBelowRoot(f) || !f.isDirectory()) {
			throwInvalidDirectory(name);
		}

		// File.delete removes only an empty directory, so a child that still holds files or
		// subdirectories raises the remove error.
		if (f.delete()) {
			log("removeChild", name);
		} else {
			throw new AttacheException(Messages.getCouldNotRemoveDirectory(name));
		}
	}

	@Override
	public void setName(String name) throws AttacheException {
		if (file.equals(root)) {
			throw new AttacheException(Messages.getCannotRenameRoot());
		}

		// The new name is resolved against the current parent, so a rename stays in place unless
		// the name contains separators. isBelowRoot still rejects a result outside root.
		File f = new File(file.getParent(), name);
		if (!isBelowRoot(f)) {
			throw new AttacheException(Messages.getCouldNotRenameDirectory(getName(), name));
		}
		if (file.renameTo(f)) {
			// The path is canonicalized again so later equals checks against root keep working.
			file = abs(f);
			log("setName", name);
		} else {
			throw new AttacheException(Messages.getCouldNotRenameDirectory(getName(), name));
		}
	}

	private boolean isBelowRoot(File f) {
		try {
			// Same walk as the cabinet's isInsideNode, but against root, and it needs a strict
			// ancestor: root itself fails.
			for (File p = f.getCanonicalFile().getParentFile(); p != null; p = p.getParentFile()) {
				if (p.equals(root)) {
					return true;
				}
			}
		} catch (IOException ex) {
			return false;
		}
		return false;
	}

	private void log(String methodName, Object... params) throws AttacheException {
		FSLogging.log(site.getLocation(), DirectoryNode.class, methodName, params);
	}

	private static void throwInvalidDirectory(String name) throws AttacheException {
		throw new AttacheException(Messages.getInvalidDirectory(name));
	}
}
