/*
 * Links item-link click handling to one text editor tab. The inherited handler is built with the
 * given matcher, and each time it calls getEntry the entry is read from the pane, so it is null
 * whenever the pane has no item handle.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.Entry;
import com.solsalix.attache.editorbox.ItemLinkClickHandler;
import com.solsalix.attache.editorbox.ItemLinkMatcher;

public class TextEditorItemLinkClickHandler extends ItemLinkClickHandler
{

	private final TextEditorPane textEditorPane;

	public TextEditorItemLinkClickHandler(final ItemLinkMatcher itemLinkMatcher,
	        final TextEditorPane textEditorPane)
	{
		super(itemLinkMatcher);
		this.textEditorPane = textEditorPane;
	}

	@Override
	protected Entry getEntry()
	{
		return textEditorPane.getEntry();
	}
}
