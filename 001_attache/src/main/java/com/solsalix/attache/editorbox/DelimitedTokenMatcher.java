package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.Range;

/**
 * Matches substrings in an input stream based on their opening substring
 * (which may consist of any number of characters) and their closing substring
 * (again, any length). Note that the opening delimiter may be the same as the
 * closing delimiter, and also, that either may be a substring of either.
 */
public class DelimitedTokenMatcher extends PrefixedTokenMatcher {
	private final String opener;
	private final String closer;
	
	public DelimitedTokenMatcher(String opener, String closer) {
		if (opener.isEmpty()) {
			throw new IllegalArgumentException("opener.isEmpty() == true");
		}
		if (closer.isEmpty()) {
			throw new IllegalArgumentException("closer.isEmpty() == true");
		}
		this.opener = opener;
		this.closer = closer;
	}
	
	@Override
	public TokenMatch nextMatch(StringBuilder buffer, int offsetOfBuffer) {
		
		int indexOfOpener = buffer.indexOf(opener);
		
		if (indexOfOpener < 0) {
			
			if (endsWithPartialPrefix(buffer.toString(), opener)) {
				return new TokenMatch();
			}
			
			return null;
		}
		
		// The closer is searched only after the whole opener, so when opener and closer are equal
		// the opener is never taken as its own closer.
		int indexOfCloser = buffer.indexOf(
			closer,
			indexOfOpener + opener.length());
		
		if (indexOfCloser < 0) {
			// An opener without a closer yet returns a match without a range, so the worker keeps
			// the buffer and waits for more input.
			return new TokenMatch();
		}
		
		int offset = offsetOfBuffer + indexOfOpener;
		// For example, a two-char opener at 2 and a two-char closer at 7 give length (7 + 2) - 2 =
		// 7.
		int length = (indexOfCloser + closer.length()) - indexOfOpener;
		Range range = new Range(offset, length);
		
		return new TokenMatch(range);
	}
	
}
