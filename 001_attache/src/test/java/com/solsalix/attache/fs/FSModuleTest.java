/*
 * Sets the file system log property, initialises the module and writes an entry to a site, then
 * expects the log file to hold a line with the site path and the putEntry call. The finally block
 * clears the property and turns logging off, so later tests are not logged.
 */
package com.solsalix.attache.fs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Entry;
import com.solsalix.attache.SiteManager;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FSModuleTest {

	@TempDir
	Path dir;

	@Test
	void theLogFilePropertyWritesTheSiteCallsToThatFile() throws Exception {
		Path log = dir.resolve("fs.log");
		Path site = Files.createDirectory(dir.resolve("site"));
		System.setProperty(FSModule.LOG_FILE_PROPERTY, log.toString());
		try {
			new FSModule().init();
			SiteManager.locate(site.toString()).getRoot().getEntryCabinet().putEntry(new Entry("note", "title"), false);
		} finally {
			System.clearProperty(FSModule.LOG_FILE_PROPERTY);
			FSLogging.setLoggingEnabled(false);
		}
		String logged = Files.readString(log);
		assertTrue(logged.contains(site + ": DirectoryCabinet.putEntry(note, false)"), logged);
	}
}
