/*
 * Checks that the location history is stored and read back by a fresh start. restartedHistory
 * loads LocationHistory again in a new class loader, so a new singleton is built and reads what
 * was stored. Adding a location that is already listed does not list it twice.
 */
package com.solsalix.attache.gui.locbar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solsalix.lib.util.StringUtil;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;

import org.junit.jupiter.api.Test;

class LocationHistoryTest {

	@Test
	void locationsAreOfferedAgainAfterARestart() throws Exception {
		LocationHistory.getInstance().setEnabled(false); // stores an empty history
		assertEquals(List.of(), restartedHistory());

		LocationHistory.getInstance().setEnabled(true);
		LocationHistory.getInstance().add("/first", 9);
		LocationHistory.getInstance().add("/second", 9);
		// Adding /first again still leaves two entries, /first then /second.
		LocationHistory.getInstance().add("/first", 9);
		assertEquals(List.of("/first", "/second"), restartedHistory());
	}

	/** The history as a new start of the program reads it. */
	private static List<?> restartedHistory() throws Exception {
		URL[] classes = {
			LocationHistory.class.getProtectionDomain().getCodeSource().getLocation(),
			StringUtil.class.getProtectionDomain().getCodeSource().getLocation() };
		// With the platform loader as parent, the new loader does not reuse the test's copy of the
		// classes, so its LocationHistory shares no state with the first. Reflection is needed
		// because that class differs from the test's.
		try (URLClassLoader restart = new URLClassLoader(classes, ClassLoader.getPlatformClassLoader())) {
			Class<?> history = restart.loadClass(LocationHistory.class.getName());
			Object instance = history.getMethod("getInstance").invoke(null);
			return (List<?>) history.getMethod("getLocations").invoke(instance);
		}
	}
}
