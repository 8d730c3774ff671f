/*
 * One panel, reused as the list cell renderer for item handles. A content-type icon sits at the
 * left across two rows, a styled text pane to its right lists the item's filename and content
 * type, and a filter indicator row sits below the text. The layout is built on the first render
 * call. Every call then resets the icon, rewrites the text, rebuilds the indicators, and applies
 * the selection colors and border from the ItemHandleRendererProperties.
 */
package com.solsalix.attache.gui.rendering.itemhandle;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.ctype.ContentTypeRegistry;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.IconRepository;
import com.solsalix.attache.gui.rendering.ImageLocations;
import com.solsalix.attache.gui.rendering.RendererProperties;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ListCellRenderer;

public class ItemHandleRenderer extends JPanel implements ListCellRenderer<ItemHandle> {

	private static final long serialVersionUID = 1L;

	public static class UIResource extends ItemHandleRenderer implements javax.swing.plaf.UIResource {
		private static final long serialVersionUID = 1L;
	}

	
	protected final JLabel iconLabel;
	protected final JTextPane textPane;
	protected final FilterIndicatorPane filterIndicators;
	
	private final ItemHandleRendererProperties properties;
	
	/**
	 * Deferred to the first render call, so an overriding layoutRenderer runs only after subclass
	 * constructors have finished, not from within this constructor.
	 */
	private boolean layoutDone;
	

	public ItemHandleRenderer() {

		iconLabel = new JLabel();
		textPane = new JTextPane();
		filterIndicators = new FilterIndicatorPane();

		properties = new ItemHandleRendererProperties();

		// A transparent text pane lets the panel's selection background show behind the text.
		RendererProperties.makeTransparent(textPane);
	}

	/**
	 * Returned as the base type, so callers need a cast to reach the caption, value and separator
	 * styles.
	 */
	public RendererProperties getProperties() {
		return properties;
	}

	@Override
	public Component getListCellRendererComponent(
		JList<? extends ItemHandle> list,
		ItemHandle value,
		int index,
		boolean isSelected,
		boolean cellHasFocus) {
		
		if(!layoutDone) {
			layoutRenderer();
			layoutDone = true;
		}
		
		setState(list, value, index, isSelected, cellHasFocus);
		
		return this;
	}
	
	protected void layoutRenderer() {
		
		setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		// The icon spans both rows. The text pane and filter row then reuse these constraints, so
		// the fill and weights set once apply to both.
		gbc.gridheight = 2;
		add(iconLabel, gbc);
		
		gbc.gridx++;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.gridheight = 1;
		add(textPane, gbc);
		
		gbc.gridy++;
		add(filterIndicators, gbc);
	}
	
	protected void setState(
		JList<? extends ItemHandle> list,
		ItemHandle itemHandle,
		int index,
		boolean isSelected,
		boolean cellHasFocus) {
		
		iconLabel.setIcon(getItemIcon(itemHandle.getItem()));
		// Cleared because renderProperties only appends to the document; without this, text from
		// the previously rendered cell would remain.
		textPane.setText("");
		
		renderProperties(itemHandle);
		filterIndicators.showFilters(itemHandle.getItem());
		
		setColorsAndBorder(isSelected);
	}
	
	protected void renderProperties(final ItemHandle itemHandle) {

		final String filenameCaption = "Filename: ";
		final String contentTypeCaption = "Content type: ";
		
		// 1: filename present, 2: content type present, 3: both
		int state = 0;
		// Both values must be non-null, and an empty string counts as absent. A filename "a.txt"
		// with an empty content type gives state 1. With both present the state is 3, which takes
		// the default branch and puts the separator between the two properties.
		if(!itemHandle.getItem().getFilename().isEmpty()) state = 1;
		if(!itemHandle.getItem().getContentType().isEmpty()) state += 2;
		
		switch(state) {
			case 0:
				break;
			case 1:
				renderProperty(filenameCaption, itemHandle.getItem().getFilename());
				break;
			case 2:
				renderProperty(contentTypeCaption, itemHandle.getItem().getContentType());
				break;
			default:
				renderProperty(filenameCaption, itemHandle.getItem().getFilename());
				properties.appendPropertySeparator(textPane);
				renderProperty(contentTypeCaption, itemHandle.getItem().getContentType());
				break;
		}
	}
	
	private void renderProperty(String property, String value) {
		properties.appendPropertyCaption(textPane, property);
		properties.appendPropertyValue(textPane, value);
	}
	
	private void setColorsAndBorder(boolean isSelected) {
		properties.setColors(this, isSelected);
		properties.setColors(iconLabel, isSelected);
		// The border goes only on the outer panel. The text pane gets no colors, since it is
		// transparent and its text is styled by attribute sets.
		properties.setColors(filterIndicators, isSelected);
		properties.setBorder(this, isSelected);
	}
	
	private static Icon getItemIcon(final Item item) {
		
		// A large icon is preferred, then a small one, then the default large image; a content
		// type with only a small icon registered shows that small icon.
		final ControlProperties props = ContentTypeRegistry.getInstance().getProperties(item.getContentType());
		
		if(props == null) return IconRepository.getInstance().get(ImageLocations.DEFAULT_ITEM_ICON_LARGE);
		if(props.getLargeIcon() != null) return props.getLargeIcon();
		if(props.getSmallIcon() != null) return props.getSmallIcon();
		
		return IconRepository.getInstance().get(ImageLocations.DEFAULT_ITEM_ICON_LARGE);
	}
}
