/*
 * Row of labels marking which filters an item carries, rebuilt from the item's filter keys on each
 * showFilters call. Each key is looked up first as a registered filter and, if none is registered,
 * in the family registry. Each label shows the icon if there is one, otherwise the text, and
 * otherwise the key itself.
 */
package com.solsalix.attache.gui.rendering.itemhandle;

import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.filter.FilterFamilyRegistry;
import com.solsalix.attache.gui.filter.FilterRegistry;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class FilterIndicatorPane extends JPanel {
	
	private static final long serialVersionUID = 1L;
	

	public FilterIndicatorPane() {
		super(new FlowLayout(FlowLayout.LEFT));
	}
	
	public void showFilters(final Item item) {
		
		// Clearing first keeps labels from an earlier call, such as one for the previous list
		// cell, from piling up.
		removeAll();
		// prevent icons from cutting short the cell height
		add(new JLabel(" "));
		
		for(String key : item.getFilterKeys()) {
			add(getFilterLabel(key));
		}
	}

	private static JLabel getFilterLabel(final String key) {

		final Filter filter = FilterRegistry.getInstance().getFilter(key);
		// An unregistered key still gets a label, built from family properties looked up by the
		// same key.
		if(filter == null) return getMissingFilterLabel(key);

		final ControlProperties props = FilterRegistry.getInstance().getProperties(filter);
		return getLabel(props, key);
	}

	private static JLabel getMissingFilterLabel(final String key) {
		final ControlProperties props = FilterFamilyRegistry.getInstance().getProperties(key);
		return getLabel(props, key);
	}

	private static JLabel getLabel(final ControlProperties props, final String defaultText) {

		if(props == null) return new JLabel(defaultText);
		// An icon takes precedence over text, so a key registered with both shows only the icon.
		if(props.getSmallIcon() != null) return new JLabel(props.getSmallIcon());
		if(props.getText() != null) return new JLabel(props.getText());

		return new JLabel(defaultText);
	}
}
