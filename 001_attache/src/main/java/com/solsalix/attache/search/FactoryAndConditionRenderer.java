/*
 * Gives condition factories and the conditions they create the same label, namely the factory's
 * condition name. Any other value keeps the text set by the super call.
 */
package com.solsalix.attache.search;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders search condition factories and search conditions by the name of
 * the condition.
 */
public class FactoryAndConditionRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(final JList<?> list,
		final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		
		// instanceof is false for null, so a null value keeps the empty text set by the super
		// call.
		if(value instanceof SearchConditionFactory) {
			setText(((SearchConditionFactory)value).getConditionName());
		}
		else if(value instanceof SearchCondition) {
			// A condition is labelled through its factory, so it reads the same as the factory it
			// came from.
			setText(((SearchCondition)value).getFactory().getConditionName());
		}
		
		return this;
	}
}
