/*
 * List cell renderer that shows a filter by the text and small icon registered for it, falling
 * back to the filter key when no text is registered.
 */
package com.solsalix.attache.gui.rendering.filter;

import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.filter.FilterRegistry;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class FilterRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Marked as a UIResource so that a look and feel that installed it can replace it when the UI
	 * is updated.
	 */
	public static class UIResource extends FilterRenderer
	implements javax.swing.plaf.UIResource {
		
		private static final long serialVersionUID = 1L;
	}

	@Override
	public Component getListCellRendererComponent(final JList<?> list,
		final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		
		// Called first so the default selection colors, font and border apply. Because a Filter is
		// not an Icon, the default renderer leaves no icon, so an icon appears only when the
		// properties supply a small one.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		// The value must be a Filter, or the cast fails.
		setTextAndIcon((Filter)value);
		
		return this;
	}
	
	private void setTextAndIcon(final Filter filter) {
		
		final ControlProperties props = FilterRegistry.getInstance().getProperties(filter);
		
		if(props == null) {
			setText(filter.getKey());
		}
		else {
			if(props.getText() == null) setText(filter.getKey());
			else setText(props.getText());
			
			if(props.getSmallIcon() != null) setIcon(props.getSmallIcon());
		}
	}
}
