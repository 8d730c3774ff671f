package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.Range;

/**
 * Contains an array of token-matchers, returning the match nearest the
 * buffer's beginning. A match without a range (more input needed) takes
 * precedence over one with a range.
 */
public class MultiMatcher implements TokenMatcher {
	private final TokenMatcher[] matchers;
	
	public MultiMatcher(TokenMatcher... matchers) {
		this.matchers = matchers.clone();
	}
	
	@Override
	public TokenMatch nextMatch(StringBuilder buffer, int offsetOfBuffer) {
		TokenMatch match = null;
		
		// Every matcher is consulted, so the earliest match wins regardless of matcher order.
		for (TokenMatcher matcher: matchers) {
			match = firstOf(
				match,
				matcher.nextMatch(buffer, offsetOfBuffer));
		}
		
		return match;
	}
	
	private static TokenMatch firstOf(TokenMatch match, TokenMatch next) {
		
		if (match == null && next == null) {
			return null;
		}
		
		if (match == null) {
			return next;
		}
		
		if (next == null) {
			return match;
		}
		
		// Returning a found range here would let the worker drop buffer text that an incomplete
		// token still needs.
		if (match.getRange() == null) {
			return match;
		}
		
		if (next.getRange() == null) {
			return next;
		}
		
		Range range1 = match.getRange();
		Range range2 = next.getRange();
		
		// On equal keys the matcher listed earlier wins.
		return (range1.getKey() <= range2.getKey())
			? match
			: next;
	}
	
}
