/*
 * Shows each editor in a list by its name, and shows an empty row as a single space.
 */
package com.solsalix.attache.gui.rendering.editor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.editor.Editor;

import java.awt.Component;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class EditorRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;
	
	private static final Logger LOGGER = Logger.getLogger(EditorRenderer.class.getName());

	@Override
	public Component getListCellRendererComponent(final JList<?> list,
		final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		if(value == null) {
			// A space rather than empty text keeps the cell at the height of one line of text.
			setText(" ");
		}
		else {
			try {
				setText(((Editor)value).getName());
			}
			catch(AttacheException ex) {
				// If getName fails, the warning is logged and the cell keeps the toString text
				// that the super call set.
				LOGGER.warning(ex.toString());
			}
		}
		
		return this;
	}
}
