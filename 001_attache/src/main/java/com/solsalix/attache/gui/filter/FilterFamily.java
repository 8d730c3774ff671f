package com.solsalix.attache.gui.filter;

/**
 * Interface which is to be implemented by filter families.
 * 
 * @see FilterFamilyRegistry
 * @see Filter
 */
public interface FilterFamily
{
	/**
	 * Gets the uniquely identifying key for this filter family.
	 * 
	 * @return the filter family key.
	 */
	String getKey();


	/**
	 * Tests whether or not a given filter key is a part of this family.
	 * 
	 * @param filterKey
	 *            the filter key to examine.
	 * @return <code>true</code> if the filter key belongs to this family and
	 *         <code>false</code> otherwise.
	 */
	boolean isMember(String filterKey);
}
