package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.Range;

/**
 * Result of a {@link TokenMatcher}: a found token's range, or no range if
 * more characters are needed.
 * 
 * @see TokenMatcher
 */
public class TokenMatch {
	
	/**
	 * Null means more input is needed; "no match at all" is a null TokenMatch, not a TokenMatch.
	 */
	private final Range range;
	
	/**
	 * The range is in document coordinates; null has the same meaning as the no-argument
	 * constructor.
	 */
	public TokenMatch(Range range) {
		this.range = range;
	}
	
	/**
	 * Creates a match without a range, meaning more characters are needed.
	 * 
	 * @see TokenMatcher
	 */
	public TokenMatch() {
		this(null);
	}
	
	/**
	 * Returns the range of the found token, or null if more characters are
	 * needed.
	 * @return range
	 * 
	 * @see TokenMatcher
	 */
	public Range getRange() {
		return range;
	}
	
}
