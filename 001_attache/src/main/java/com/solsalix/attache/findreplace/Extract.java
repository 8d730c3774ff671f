package com.solsalix.attache.findreplace;

import javax.swing.text.Position;

public class Extract {
	private final Position position;
	private final String text;
	
	
	public Extract(final Position offset, final String extract) {
		this.position = offset;
		this.text = extract;
	}


	public Position getPosition() {
		return position;
	}


	public String getText() {
		return text;
	}

}
