package com.solsalix.attache.editorbox;

import com.solsalix.attache.AttacheException;

/**
 * Specific function for responding to user clicks on arbitrary link material
 * in a document.
 * 
 * @see		LinkTokenHandler
 */
public interface LinkClickHandler {
	
	/**
	 * Decides whether this link handler knows what to do with link.
	 * @param link link material
	 * @return 		true if this link handler knows what to do with link
	 */
	boolean accepts(String link);
	
	/**
	 * Handle user-click on link material
	 * @param link link material
	 * @throws AttacheException on failure
	 */
	void linkClicked(String link) throws AttacheException;
	
}
