/*
 * Builds the custom-link setup for a text editor pane from one set of link syntax settings. It
 * pairs a token matcher that finds text between the opener and closer with a click handler that
 * parses and opens those tokens. Each call creates new objects, so panes share no matcher or
 * handler.
 */
package com.solsalix.attache.entrylink;

import com.solsalix.attache.editorbox.DelimitedTokenMatcher;
import com.solsalix.attache.editorbox.LinkClickHandler;
import com.solsalix.attache.editorbox.TokenMatcher;
import com.solsalix.attache.texteditor.TextEditorPane;
import com.solsalix.attache.texteditor.settings.links.CustomLinkConfig;
import com.solsalix.attache.texteditor.settings.links.CustomLinkEnabler;

public class EntryLinkEnabler implements CustomLinkEnabler {
	private final String opener;
	private final String closer;
	private final String pathSeparator;
	private final char itemNumberPrefix;


	public EntryLinkEnabler(final String opener, final String closer,
		final String pathSeparator, final char itemNumberPrefix) {
		this.opener = opener;
		this.closer = closer;
		this.pathSeparator = pathSeparator;
		this.itemNumberPrefix = itemNumberPrefix;
	}


	@Override
	public CustomLinkConfig createConfig(final TextEditorPane pane) {
		// The same opener and closer go to the matcher and to the parser, so the tokens the
		// matcher finds are ones the parser accepts.
		TokenMatcher tokenMatcher = new DelimitedTokenMatcher(opener, closer);
		LinkClickHandler linkClickHandler = new EntryLinkClickHandler(
			new EntryLinkParser(opener, closer, pathSeparator, itemNumberPrefix));
		return new CustomLinkConfig(tokenMatcher, linkClickHandler);
	}

}
