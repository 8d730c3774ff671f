/*
 * Holds one named entry: a title, creation and last-modified times in epoch milliseconds, a sorted
 * tag set, and an ordered list of items. Name and title are passed through DataUtil.emptyIfNull on
 * every write. The two times are fixed at construction. Tags and items are mutable collections
 * handed out directly, so callers change the entry by editing those collections.
 */
package com.solsalix.attache;

import com.solsalix.attache.util.DataUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Entry {
    private String name;
    private String title;
    private final long created;
    private final long lastModified;
    /**
     * A TreeSet keeps tags unique and in natural string order, so adding "b" then "a" twice yields
     * [a, b].
     */
    private final Set<String> tags = new TreeSet<>();
    private final List<Item> items = new ArrayList<>();

    public Entry(String name, String title, long created, long lastModified) {
	this.name = DataUtil.emptyIfNull(name);
	this.title = DataUtil.emptyIfNull(title);
	this.created = created;
	this.lastModified = lastModified;
    }

    /**
     * Sets lastModified equal to created, as for a new entry that has not yet been changed.
     */
    public Entry(String name, String title, long created) {
	this(name, title, created, created);
    }

    /**
     * Stamps both times with the current clock reading in milliseconds.
     */
    public Entry(String name, String title) {
	this(name, title, new Date().getTime());
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = DataUtil.emptyIfNull(name);
    }

    public String getTitle() {
	return title;
    }

    public void setTitle(String title) {
	this.title = DataUtil.emptyIfNull(title);
    }

    public long getCreated() {
	return created;
    }

    public long getLastModified() {
	return lastModified;
    }

    /**
     * Returns the live set rather than a copy; additions here change the entry itself.
     */
    public Set<String> getTags() {
	return tags;
    }

    public List<Item> getItems() {
	return items;
    }
}
