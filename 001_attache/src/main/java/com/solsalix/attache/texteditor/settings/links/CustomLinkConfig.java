/*
 * Pairs a token matcher with the click handler for the tokens it matches; an enabler builds one
 * per editor pane.
 */
package com.solsalix.attache.texteditor.settings.links;

import com.solsalix.attache.editorbox.LinkClickHandler;
import com.solsalix.attache.editorbox.TokenMatcher;

public class CustomLinkConfig {
	private final TokenMatcher tokenMatcher;
	private final LinkClickHandler linkClickHandler;
	
	/**
	 * Neither argument is checked for null, and both fields are final.
	 */
	public CustomLinkConfig(TokenMatcher tokenMatcher, LinkClickHandler linkClickHandler) {
		this.tokenMatcher = tokenMatcher;
		this.linkClickHandler = linkClickHandler;
	}
	
	public TokenMatcher getTokenMatcher() {
		return tokenMatcher;
	}
	
	public LinkClickHandler getLinkClickHandler() {
		return linkClickHandler;
	}
}
