package com.solsalix.attache.search;

/**
 * A search condition factory is repsonsible to create search conditions.
 */
public interface SearchConditionFactory {
	
	/**
	 * Returns the condition's name.
	 * 
	 * @return the condition's name
	 */
	public String getConditionName();
	
	/**
	 * Returns a newly created search condition.
	 * 
	 * @return a newly created search condition
	 */
	public SearchCondition createSearchCondition();
	
}
