package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.Range;

/**
 * Matches the prefix followed by a number, ignoring whitespace between the
 * prefix and the number.
 */
public class ItemLinkMatcher extends PrefixedTokenMatcher {
	private final String prefix;
	
	public ItemLinkMatcher(String prefix) {
		if (prefix.isEmpty()) {
			throw new IllegalArgumentException("prefix.isEmpty() == true");
		}
		
		this.prefix = prefix;
	}
	
	/**
	 * Returns the number after the prefix with surrounding whitespace trimmed, or -1 if the prefix
	 * is missing or the rest does not parse, including overflow.
	 */
	public int getItemNumber(String link) {
		
		if (link.startsWith(prefix)) {
			
			try {
				return Integer.parseInt(
					link.substring(prefix.length()).trim());
			}
			catch (NumberFormatException ex) {
				return -1;
			}
		}
		else {
			return -1;
		}
	}
	
	@Override
	public TokenMatch nextMatch(StringBuilder buffer, int offsetOfBuffer) {
		int start = buffer.indexOf(prefix);
		
		while (start > -1) {
			ItemLink itemLink = getItemLink(buffer, start);
			
			if (itemLink != null) {
				return getTokenMatch(buffer, offsetOfBuffer, itemLink);
			}
			
			// No digits followed this occurrence, so the search resumes after it.
			start = buffer.indexOf(prefix, start + prefix.length());
		}
		
		// A buffer ending in the start of the prefix may still become a link.
		if (endsWithPartialPrefix(buffer.toString(), prefix)) {
			return new TokenMatch();
		}
		
		return null;
	}
	
	/**
	 * Reads forward over buffer, starting at the prefix, skipping whitespace
	 * and reading digits.
	 * @param buffer	char buffer containing the prefix
	 * @param start		where the prefix appears in buffer
	 * @return			new ItemLink, or null if a character other than
	 * 					whitespace precedes the first digit
	 */
	private ItemLink getItemLink(StringBuilder buffer, int start) {
		int numberStart = start + prefix.length(); 
		int end = numberStart;
		boolean digitRead = false;
		char c;
		
		// Whitespace before the first digit is skipped; the first non-digit after a digit ends the
		// number; any other character before a digit rejects this occurrence.
		while (end < buffer.length()) {
			c = buffer.charAt(end);
			
			if (Character.isDigit(c)) {
				digitRead = true;
			}
			else {
				
				if (digitRead) {
					break;
				}
				
				if (!Character.isWhitespace(c)) {
					return null;
				}
			}
			
			end++;
		}
		
		// If the loop ran off the buffer, end equals buffer.length(), which getTokenMatch treats
		// as incomplete.
		return new ItemLink(start, numberStart, end);
	}
	
	private static TokenMatch getTokenMatch(
		StringBuilder buffer,
		int offsetOfBuffer,
		ItemLink itemLink)
	{
		// Digits or whitespace reaching the buffer's end may continue in the next chunk, so more
		// input is requested.
		if (itemLink.getEnd() == buffer.length()) {
			return new TokenMatch();
		}
		
		if (buffer.substring(
			itemLink.getNumberStart(),
			itemLink.getEnd()).trim().isEmpty())
		{
			return new TokenMatch();
		}
		
		// For example, a two-char prefix at index 4 followed by " 12" ends at 9; with
		// offsetOfBuffer 100 this gives offset 104, length 5.
		int offset = itemLink.getStart() + offsetOfBuffer;
		int length = itemLink.getEnd() - itemLink.getStart();
		return new TokenMatch(new Range(offset, length));
	}
	
	/**
	 * All values are offsets in a char buffer, where start is the location of
	 * the prefix, numberStart directly follows the prefix, and end
	 * exclusively follows the last digit read.
	 */
	private static final class ItemLink {
		
		private final int start;
		private final int numberStart;
		private final int end;
		
		public ItemLink(int start, int numberStart, int end) {
			this.start = start;
			this.numberStart = numberStart;
			this.end = end;
		}
		
		public int getStart() {
			return start;
		}
		
		public int getNumberStart() {
			return numberStart;
		}
		
		public int getEnd() {
			return end;
		}
		
	}
	
}
