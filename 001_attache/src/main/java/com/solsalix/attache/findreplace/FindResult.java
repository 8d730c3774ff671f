/*
 * One search match: the matched text and a Position where it starts, which the controller reads to
 * select the match.
 */
package com.solsalix.attache.findreplace;

import javax.swing.text.Position;

public class FindResult {
	private final Position position;
	private final String match;
	
	
	public FindResult(final Position position, final String match) {
		this.position = position;
		this.match = match;
	}


	public Position getPosition() {
		return position;
	}


	public String getMatch() {
		return match;
	}

}
