package com.solsalix.attache.search;

import com.solsalix.attache.SiteElement;

import java.util.List;

/**
 * Search observer which will be notified each time new hits are found during a
 * search.
 */
public interface SearchObserver {
	
	/**
	 * Mehtod that will be called as soon as hits were found.
	 * 
	 * @param chunks chunks of site elements to be processed
	 */
	public void hitsFound(List<SiteElement> chunks);
	
	/**
	 * Method that will be called when the whole search is completed.
	 */
	public void done();
	
}
