/*
 * Turns the search text and the two flags into one java.util.regex Pattern, then runs it once over
 * a copy of the whole document text. For each match it keeps a document Position and the matched
 * text.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.util.GUIUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Finds every match of "find what" in the document of a text component, in
 * document order. A bad regular expression is reported in the message pane
 * and finds nothing.
 */
public class Finder {
	private final String findWhat;
	private final boolean ignoreCase;
	private final boolean regex;
	
	
	public Finder(final String findWhat, final boolean ignoreCase, final boolean regex) {
		this.findWhat = findWhat;
		this.ignoreCase = ignoreCase;
		this.regex = regex;
	}
	
	
	public Collection<FindResult> find(final JTextComponent textComponent) {
		Collection<FindResult> result = new ArrayList<FindResult>();
		
		Pattern pattern;
		try {
			// Without the regex flag the text is quoted, so "a.b" matches only the literal "a.b".
			// UNICODE_CASE makes case-insensitive matching fold non-ASCII letters too.
			pattern = Pattern.compile(regex ? findWhat : Pattern.quote(findWhat),
				ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
		}
		catch (PatternSyntaxException ex) {
			GUIUtil.printErrorMessage(ex.getMessage());
			return result;
		}
		
		Document doc = textComponent.getDocument();
		try {
			// An empty search text matches the empty string at every offset, so a three-character
			// document yields four results, at offsets 0 to 3.
			Matcher matcher = pattern.matcher(doc.getText(0, doc.getLength()));
			while (matcher.find()) {
				// createPosition returns a Position that moves with later inserts and removals,
				// which ReplaceAction relies on to find the match after edits.
				result.add(new FindResult(doc.createPosition(matcher.start()), matcher.group()));
			}
		}
		catch (BadLocationException ex) {
			// Offsets come from the text just read, so they lie between 0 and the document length.
			throw new AssertionError(ex);
		}
		
		return result;
	}
	
}
