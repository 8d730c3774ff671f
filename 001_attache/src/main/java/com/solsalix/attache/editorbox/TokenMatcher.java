package com.solsalix.attache.editorbox;

/**
 * Finds tokens in the 'buffer.'
 * 
 * @see ItemLinkMatcher
 * @see TokenMatch
 */
public interface TokenMatcher {
	
	/**
	 * Detects the first token in buffer that the matcher recognizes.
	 * 
	 * @param buffer			char buffer for scanning
	 * @param offsetOfBuffer	document offset of buffer beginning
	 * @return					null if there is no match and the buffer may be
	 * 							discarded; a {@link TokenMatch} without a range
	 * 							if more chars are needed; or a
	 * 							{@link TokenMatch} with the token's range in
	 * 							document coordinates
	 */
	TokenMatch nextMatch(StringBuilder buffer, int offsetOfBuffer);
	
}
