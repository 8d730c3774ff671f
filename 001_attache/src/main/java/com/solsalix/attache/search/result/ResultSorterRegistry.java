/*
 * Single shared registry of result sorters; each new ResultPane iterates it once to build its sort
 * choices.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.util.SimpleRegistry;

public final class ResultSorterRegistry extends SimpleRegistry<ResultSorter> {

	private final static ResultSorterRegistry INSTANCE = new ResultSorterRegistry();
	
	private ResultSorterRegistry() {}
	
	public static ResultSorterRegistry getInstance() {
		return INSTANCE;
	}
}
