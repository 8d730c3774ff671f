/*
 * Binds a location string to a root DirectoryNode built from the given directory. The constructor
 * throws if that path is not an existing directory.
 */
package com.solsalix.attache.fs;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Node;
import com.solsalix.attache.Site;

import java.io.File;

/**
 * Site whose root is a local directory.
 */
public class DirectorySite implements Site {

	private final DirectoryNode root;
	private final String location;

	DirectorySite(File root, String location) throws AttacheException {
		// The node is built before location is assigned. The node's constructor does not read the
		// location, so this order works.
		this.root = new DirectoryNode(this, root);
		this.location = location;
	}

	@Override
	public String getLocation() throws AttacheException {
		return location;
	}

	@Override
	public Node getRoot() throws AttacheException {
		return this.root;
	}
}
