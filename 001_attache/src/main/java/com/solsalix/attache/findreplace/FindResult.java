package com.solsalix.attache.findreplace;

import javax.swing.text.Position;

public class FindResult {
	private final Position position;
	private final String text;
	
	
	public FindResult(final Position offset, final String extract) {
		this.position = offset;
		this.text = extract;
	}


	public Position getPosition() {
		return position;
	}


	public String getMatch() {
		return text;
	}

}
