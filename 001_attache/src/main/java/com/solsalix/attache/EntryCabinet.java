/*
 * Stores the entries of a single node, keyed by name. Besides loading, storing and removing whole
 * entries, it returns an entry's title, creation time, last-modified time and tags by name.
 * putEntry takes a force flag whose meaning is left to each implementation.
 */
package com.solsalix.attache;

import java.util.Collection;

public interface EntryCabinet {
    Node getNode() throws AttacheException;

    Collection<String> getEntryNames() throws AttacheException;

    Entry getEntry(String name) throws AttacheException;

    void putEntry(Entry entry, boolean force) throws AttacheException;

    void removeEntry(String name) throws AttacheException;

    String getEntryTitle(String name) throws AttacheException;

    long getEntryCreated(String name) throws AttacheException;

    long getEntryLastModified(String name) throws AttacheException;

    Collection<String> getEntryTags(String name) throws AttacheException;
}
