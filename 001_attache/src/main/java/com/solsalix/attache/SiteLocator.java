/*
 * SiteManager calls accepts first and calls locate only if it returned true.
 */
package com.solsalix.attache;

public interface SiteLocator {
    boolean accepts(String location) throws AttacheException;

    Site locate(String location) throws AttacheException;
}
