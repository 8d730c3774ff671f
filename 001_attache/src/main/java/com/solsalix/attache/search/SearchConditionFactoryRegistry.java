package com.solsalix.attache.search;

import com.solsalix.attache.util.SimpleRegistry;

/**
 * Singleton class that takes care of all <code>SearchConditionFactory</code>
 * instances.
 */
public final class SearchConditionFactoryRegistry extends SimpleRegistry<SearchConditionFactory> {
	
	/**
	 * The one and only instance.
	 */
	private static final SearchConditionFactoryRegistry INSTANCE = new SearchConditionFactoryRegistry();
	
	/**
	 * Prevent instantiation outside this class by declaring the constructor
	 * private.
	 */
	private SearchConditionFactoryRegistry() {}
	
	/**
	 * Gets the one and only instance of this class.
	 * 
	 * @return the one and only instance
	 */
	public static SearchConditionFactoryRegistry getInstance() {
		// Eagerly created when the class loads. The private constructor and the final class keep
		// this as the only instance.
		return INSTANCE;
	}
}
