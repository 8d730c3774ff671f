/*
 * Static registry of SiteLocators that turns a location string into a Site. Every add, remove and
 * lookup synchronizes on the one shared list, so lookups see a consistent set of locators.
 */
package com.solsalix.attache;

import java.util.ArrayList;
import java.util.Collection;

public final class SiteManager {
    private static final Collection<SiteLocator> LOCATORS = new ArrayList<>();

    private SiteManager() {
    }

    public static void add(SiteLocator locator) {
	synchronized (LOCATORS) {
	    LOCATORS.add(locator);
	}
    }

    public static void remove(SiteLocator locator) {
	synchronized (LOCATORS) {
	    LOCATORS.remove(locator);
	}
    }

    /**
     * Tries locators in the order they were added, and the first whose accepts returns true
     * produces the site. Returns null when none accepts. The lock stays held while the locators
     * run, so add and remove wait for the lookup to finish.
     */
    public static Site locate(String location) throws AttacheException {
	synchronized (LOCATORS) {
	    for (SiteLocator locator : LOCATORS) {
		if (locator.accepts(location)) {
		    return locator.locate(location);
		}
	    }
	    return null;
	}
    }
}
