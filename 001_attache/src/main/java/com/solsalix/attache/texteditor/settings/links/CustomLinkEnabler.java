/*
 * A factory that builds a custom link config for a given text editor pane.
 */
package com.solsalix.attache.texteditor.settings.links;

import com.solsalix.attache.texteditor.TextEditorPane;

public interface CustomLinkEnabler {
	CustomLinkConfig createConfig(TextEditorPane textEditorPane);
}
