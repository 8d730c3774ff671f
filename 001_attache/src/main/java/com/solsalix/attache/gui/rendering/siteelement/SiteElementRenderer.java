/*
 * Renders each SiteElement in a Swing list with one reused panel: a large icon on the left
 * spanning two rows, and a name label above a title label. getListCellRendererComponent builds the
 * grid layout lazily on its first call. After that, setState fills the labels for the given
 * element and applies colours, border and fonts from the shared properties object before the same
 * panel is returned. An element with no entry name is shown as a node with the node's name;
 * otherwise the entry name is shown, and its title appears only while the row is selected.
 */
package com.solsalix.attache.gui.rendering.siteelement;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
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
import javax.swing.ListCellRenderer;

public class SiteElementRenderer extends JPanel implements ListCellRenderer<SiteElement> {
	private static final long serialVersionUID = 1L;

	/**
	 * Variant that carries the Swing UIResource marker, so a look and feel can tell this renderer
	 * apart from one installed by the application.
	 */
	public static class UIResource extends SiteElementRenderer implements javax.swing.plaf.UIResource {
		private static final long serialVersionUID = 1L;
	}

	private final static int ICON_TEXT_GAP = 3;
	protected final JLabel iconLabel = new JLabel();
	protected final JLabel nameLabel = new JLabel();
	protected final JLabel titleLabel = new JLabel();
	/**
	 * A single space instead of empty text keeps each label at one line of height, so rows stay
	 * the same size whether or not a title is shown.
	 */
	private final static String EMPTY_LABEL_VALUE = " ";
	private final SiteElementRendererProperties properties = new SiteElementRendererProperties();
	/**
	 * Set after the first layoutRenderer call so the labels are added only once, since this same
	 * panel is returned for every cell.
	 */
	private boolean layoutDone = false;

	public RendererProperties getProperties() {
		return properties;
	}

	public Component getListCellRendererComponent(JList<? extends SiteElement> list,
		SiteElement value,
		int index,
		boolean isSelected,
		boolean cellHasFocus) {
		if (!layoutDone) {
			layoutRenderer();
			layoutDone = true;
		}
		setState(list, value, index, isSelected, cellHasFocus);
		return this;
	}

	protected void layoutRenderer() {
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;

		gbc.anchor = GridBagConstraints.NORTHWEST;

		// The icon spans both text rows, and ipadx widens it by ICON_TEXT_GAP pixels to separate
		// it from the text.
		gbc.gridheight = 2;
		gbc.ipadx = ICON_TEXT_GAP;
		add(iconLabel, gbc);

		gbc.gridx++;

		// Only the text labels get spare space (weight 1.0, fill BOTH), so the icon keeps its
		// preferred size anchored at the top left.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		gbc.gridheight = 1;
		add(nameLabel, gbc);

		// The title goes in row 1 of the same column, under the name, reusing the remaining
		// constraints.
		gbc.gridy++;
		add(titleLabel, gbc);
	}

	protected void setState(JList<? extends SiteElement> list,
		SiteElement siteElement,
		int index,
		boolean isSelected,
		boolean cellHasFocus) {

		iconLabel.setIcon(getIcon(siteElement));

		try {
			if (siteElement.getEntryName() == null) {// a node
				nameLabel.setText(siteElement.getNode().getName());
				titleLabel.setText(EMPTY_LABEL_VALUE);
			} else {// an entry
				String entryName = siteElement.getEntryName();
				nameLabel.setText(entryName);

				// The title is looked up in the entry cabinet only for the selected row, so
				// unselected rows cost no lookup.
				if (isSelected) {
					titleLabel.setText(siteElement.getNode().getEntryCabinet().getEntryTitle(entryName));
				} else {
					titleLabel.setText(EMPTY_LABEL_VALUE);
				}
			}
		} catch (AttacheException ex) {
			// If any lookup throws, both labels are blanked, while the icon, colours and fonts are
			// still applied below.
			nameLabel.setText(EMPTY_LABEL_VALUE);
			titleLabel.setText(EMPTY_LABEL_VALUE);
		}

		// Colours, border and fonts are reset on every call because one panel paints all rows;
		// without this, a selected row's look would carry over to the next cell.
		setColorsAndBorder(isSelected);
		properties.setFonts(nameLabel, titleLabel, isSelected);
	}

	private void setColorsAndBorder(boolean isSelected) {
		properties.setColors(this, isSelected);
		properties.setColors(nameLabel, isSelected);
		properties.setColors(titleLabel, isSelected);

		properties.setBorder(this, isSelected);
	}

	/**
	 * Uses the same null-entry-name test as setState to choose between the node and entry icons.
	 */
	private static Icon getIcon(SiteElement siteElement) {
		if (siteElement.getEntryName() == null) {
			return IconRepository.getInstance().get(ImageLocations.NODE_ICON_LARGE);
		} else {
			return IconRepository.getInstance().get(ImageLocations.ENTRY_ICON_LARGE);
		}
	}
}
