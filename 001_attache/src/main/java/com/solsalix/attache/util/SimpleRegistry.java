/*
 * An ordered list of registrants, iterated in insertion order. Duplicates are kept, remove drops
 * only the first equal one, and nothing is synchronized.
 */
package com.solsalix.attache.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class SimpleRegistry<T> implements Iterable<T> {
	private final Collection<T> registrants = new ArrayList<T>();
	
	public void add(T registrant) {
		registrants.add(registrant);
	}
	
	public void remove(T registrant) {
		registrants.remove(registrant);
	}
	
	@Override
	public Iterator<T> iterator() {
		// The iterator is the list's own fail-fast one, so adding during iteration throws
		// ConcurrentModificationException.
		return registrants.iterator();
	}
}
