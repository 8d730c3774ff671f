package com.solsalix.attache.search;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;

import java.awt.Container;

/**
 * Representation of search conditions.
 */
public interface SearchCondition {
	
	/**
	 * Returns the factory that created this condition.
	 * 
	 * @return the factory that created this condition
	 */
	public SearchConditionFactory getFactory();
	
	/**
	 * Adds this condition to the specified container.
	 * 
	 * @param container the container to add this condition to
	 */
	public void addTo(Container container);
	
	/**
	 * Returns <code>true</code> if and only if the specified site element must
	 * be excluded from the search.
	 * 
	 * @param siteElement the site element to check
	 * 
	 * @return <code>true</code> if and only if the specified site element is
	 * must be excluded from the search
	 */
	public boolean excludes(SiteElement siteElement) throws AttacheException;
	
}
