/*
 * Replaces the list's default toString text with the match's current offset and its text.
 */
package com.solsalix.attache.findreplace;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a {@link FindResult} as its offset and its match.
 */
public class FindResultRenderer extends DefaultListCellRenderer {
	private static final long serialVersionUID = 1L;
	
	
	@Override
	public Component getListCellRendererComponent(final JList<?> list,
		final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		
		// The super call applies the selection and focus colours and border, and setText
		// afterwards overrides only the text.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		// Every value in the list must be a non-null FindResult.
		FindResult findResult = (FindResult) value;
		// For a match "foo" at offset 12 the cell shows "12: foo". The offset comes from a
		// Position, so it follows later edits.
		setText(findResult.getPosition().getOffset() + ": " + findResult.getMatch());
		
		return this;
	}
	
}
