package com.solsalix.attache.editorbox;

/**
 * Base class for token matchers whose tokens begin with a prefix.
 */
public abstract class PrefixedTokenMatcher implements TokenMatcher {
	
	/**
	 * Returns true if buffer ends with a proper, non-empty beginning of
	 * prefix, meaning more input may complete the prefix.
	 */
	protected boolean endsWithPartialPrefix(String buffer, String prefix) {
		
		// i stops below prefix.length(), so a complete prefix at the end is not counted; a
		// one-char prefix always gives false.
		for (int i = 1; i < prefix.length(); i++) {
			
			if (buffer.endsWith(prefix.substring(0, i))) {
				return true;
			}
		}
		
		return false;
	}
	
}
