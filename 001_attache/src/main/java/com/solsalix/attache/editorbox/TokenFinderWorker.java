package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.DocumentIterator;
import com.solsalix.lib.dociterator.Range;
import com.solsalix.lib.dociterator.RepositionException;
import com.solsalix.lib.dociterator.Token;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads the document in chunks, runs the matcher over the accumulated buffer, sends each found
 * range as a Token, and runs until the iterator returns null.
 */
public class TokenFinderWorker implements Runnable {
	
	/**
	 * Stores characters, read in chunks from iterator, for use in tokenizing.
	 */
	private final StringBuilder buffer = new StringBuilder();
	
	/**
	 * Document iterator.
	 */
	private final DocumentIterator iterator;
	
	/**
	 * Token-match detector, applied to buffer.
	 */
	private final TokenMatcher matcher;
	
	private final Object tokenMetaData;
	
	/**
	 * The maximum number of characters to read from the iterator per loop.
	 */
	private final int chunkSize;
	
	/**
	 * The matcher's last result; non-null without a range means the buffer's tail may begin a
	 * token and must be kept.
	 */
	private TokenMatch match;
	
	/**
	 * Document offset of the first character in buffer.
	 */
	private int offsetOfBuffer;
	
	public TokenFinderWorker(
		DocumentIterator iterator,
		TokenMatcher matcher,
		Object tokenMetaData,
		int chunkSize)
	{
		this.iterator = iterator;
		this.matcher = matcher;
		this.tokenMetaData = tokenMetaData;
		this.chunkSize = chunkSize;
	}
	
	@Override
	public void run() {
		
		for (;;) {
			
			try {
				
				for (;;) {
					
					// Only set when empty, because a kept buffer starts before the iterator's
					// current position.
					if (buffer.length() == 0) {
						offsetOfBuffer = iterator.getOffset();
					}
					
					String text = iterator.next(chunkSize);
					
					if (text == null) {
						
						// iterator finished, exit processing
						return;
					}
					
					buffer.append(text);
					
					Collection<Range> matches = getMatches();
					
					for (Range range: matches) {
						iterator.send(new Token(range, tokenMetaData));
					}
					
					// The buffer is dropped only when nothing was found and the matcher reported
					// it as discardable.
					if (matches.isEmpty() && match == null) {
						buffer.delete(0, buffer.length());
						iterator.markPosition(0, null);
					}
				}
				
			}
			catch (RepositionException ex) {
				
				/*
				iterator was repositioned, start over
				*/
				
				buffer.delete(0, buffer.length());
				// The next pass finds the buffer empty and rereads offsetOfBuffer from the
				// repositioned iterator.
				match = null;
			}
		}
	}
	
	private Collection<Range> getMatches() {
		Collection<Range> matches = new ArrayList<Range>();
		match = matcher.nextMatch(buffer, offsetOfBuffer);
		
		// Stops on null (nothing more) or a match without a range (more input needed).
		while (match != null && match.getRange() != null) {
			matches.add(match.getRange());
			
			// drop the buffer up to the end of the match; ranges are in
			// document coordinates
			
			int fromIndex = (match.getRange().getKey() +
				match.getRange().getLength()) - offsetOfBuffer;
			
			// For example, offsetOfBuffer 100 and a range at 104 of length 5 give fromIndex 9;
			// nine chars go and offsetOfBuffer becomes 109.
			buffer.delete(0, fromIndex);
			offsetOfBuffer += fromIndex;
			
			match = matcher.nextMatch(buffer, offsetOfBuffer);
		}
		
		return matches;
	}
	
}
