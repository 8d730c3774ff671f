package com.solsalix.attache.entryeditor.tags;

import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Provides access to the controls displayed by the {@link EntryTagsPane}.
 */
public class EntryTagsPaneControls {
	private final JTextField editor;
	/**
	 * The list shows only a snapshot pushed by EntryTagsPane. The pane's set is what updateSource
	 * writes back.
	 */
	private final JList<String> tags;

	public EntryTagsPaneControls() {
		super();

		editor = new JTextField();
		tags = new JList<String>();
	}

	public JTextField getEditor() {
		return editor;
	}

	public JList<String> getTags() {
		return tags;
	}
}
