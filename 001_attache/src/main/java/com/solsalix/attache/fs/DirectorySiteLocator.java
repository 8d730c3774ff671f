/*
 * Accepts any location that names an existing directory and turns it into a DirectorySite that
 * keeps the raw string as its location.
 */
package com.solsalix.attache.fs;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Site;
import com.solsalix.attache.SiteLocator;

import java.io.File;

/**
 * Locates sites whose location is an existing directory.
 */
public class DirectorySiteLocator implements SiteLocator {

	@Override
	public boolean accepts(String location) throws AttacheException {
		return new File(location).isDirectory();
	}

	@Override
	public Site locate(String location) throws AttacheException {
		// There is no recheck here. DirectoryNode rejects the path if it is not a directory by
		// then.
		return new DirectorySite(new File(location), location);
	}
}
