/*
 * Lays out an item meta-data pane as a two-column grid with one row each for filename, charset and
 * content type: labels sit in column 0 with no horizontal weight, and the pane's own controls sit
 * in column 1 and take all extra width. installUI stores the pane and then lays it out, and
 * uninstallUI undoes the steps in reverse before dropping the reference. The layout methods
 * therefore depend on the stored pane being set. Each label gets its text and mnemonic from
 * configuration parameters and is bound to its control with setLabelFor.
 */
package com.solsalix.attache.entryeditor.item.metadata;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;

/**
 * The Basic look and feel UI for ItemMetaDataPane component.
 */
public class BasicItemMetaDataPaneUI extends ItemMetaDataPaneUI {

	/**
	 * Set by installUI and cleared by uninstallUI, so it is null outside that window.
	 */
	protected ItemMetaDataPane itemMetaDataPane;

	protected BasicItemMetaDataPaneUI() {
	}

	public static ItemMetaDataPaneUI createItemMetaDataPaneUI(JComponent component) {
		return new BasicItemMetaDataPaneUI();
	}

	@Override
	public void installUI(JComponent component) {
		this.itemMetaDataPane = (ItemMetaDataPane) component;
		doLayout();
		makeChanges();
	}

	@Override
	public void uninstallUI(JComponent component) {
		// Reverses installUI's order, so the pane is still referenced while its changes and layout
		// are undone.
		unmakeChanges();
		undoLayout();
		itemMetaDataPane = null;
	}

	protected void makeChanges() {
	}

	protected void unmakeChanges() {
	}

	protected void doLayout() {
		itemMetaDataPane.setLayout(new GridBagLayout());
		// One constraints object is shared by both helpers, and each sets the weightx, gridx and
		// gridy it needs.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		addLabels(gbc);
		addControls(gbc);
	}

	private void addControls(GridBagConstraints gbc) {
		// A weight of 1.0 here against 0.0 for labels gives all extra width to the controls
		// column.
		gbc.weightx = 1.0;
		gbc.gridx = 1;
		// Rows restart at 0 so each control lines up with its label: filename at 0, charset at 1,
		// content type at 2.
		gbc.gridy = 0;
		itemMetaDataPane.add(itemMetaDataPane.getControls().getFilename(), gbc);
		gbc.gridy++;
		itemMetaDataPane.add(itemMetaDataPane.getControls().getCharset(), gbc);
		gbc.gridy++;
		itemMetaDataPane.add(itemMetaDataPane.getControls().getContentType(), gbc);
	}

	private void addLabels(GridBagConstraints gbc) {
		gbc.weightx = 0.0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		JLabel filenameLabel = createFilenameLabel();
		// Binding the label lets its mnemonic move focus to the filename field.
		filenameLabel.setLabelFor(itemMetaDataPane.getControls().getFilename());
		itemMetaDataPane.add(filenameLabel, gbc);
		JLabel charsetLabel = createCharsetLabel();
		charsetLabel.setLabelFor(itemMetaDataPane.getControls().getCharset());
		gbc.gridy++;
		itemMetaDataPane.add(charsetLabel, gbc);
		JLabel contentTypeLabel = createContentTypeLabel();
		contentTypeLabel.setLabelFor(itemMetaDataPane.getControls().getContentType());
		gbc.gridy++;
		itemMetaDataPane.add(contentTypeLabel, gbc);
	}

	protected void undoLayout() {
		// Removing every child keeps a later installUI from adding the labels and controls a
		// second time.
		itemMetaDataPane.removeAll();
		itemMetaDataPane.setLayout(null);
	}

	private static JLabel createFilenameLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.FILENAME_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createCharsetLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.CHARSET_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createContentTypeLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.CONTENT_TYPE_LABEL_PARAMETERS);
		return label;
	}

	@SuppressWarnings("UnusedDeclaration")
	public static ComponentUI createUI(JComponent component) {
		return createItemMetaDataPaneUI(component);
	}
}
