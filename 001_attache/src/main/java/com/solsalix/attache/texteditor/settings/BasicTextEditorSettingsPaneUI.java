/*
 * Basic look-and-feel delegate for the text editor settings pane. It stacks four sections in one
 * GridBagLayout column: the wrap check box, the font controls, the link settings and the
 * background and foreground control. The first three sections get an etched border. The link
 * section is a two-column grid built by a chain of add methods that share one GridBagConstraints,
 * so their call order sets the rows. makeChanges and unmakeChanges are empty hooks, and
 * uninstallUI removes everything and clears the pane reference.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.ComponentUI;

public class BasicTextEditorSettingsPaneUI extends TextEditorSettingsPaneUI
{
	protected TextEditorSettingsPane textEditorSettingsPane;

	protected BasicTextEditorSettingsPaneUI()
	{
	}

	public static TextEditorSettingsPaneUI createUIInstance(final JComponent component)
	{
		return new BasicTextEditorSettingsPaneUI();
	}

	@Override
	public void installUI(final JComponent component)
	{
		// Set before layout because every panel builder reads controls and actions from this
		// field.
		textEditorSettingsPane = (TextEditorSettingsPane) component;
		doLayout();
		makeChanges();
	}

	@Override
	public void uninstallUI(final JComponent component)
	{
		// Reverse of installUI; the field is cleared only after undoLayout has used it.
		unmakeChanges();
		undoLayout();
		textEditorSettingsPane = null;
	}

	/**
	 * Empty hook run after layout on install and before undoLayout on uninstall; a subclass can
	 * override it.
	 */
	protected void makeChanges()
	{
	}

	protected void unmakeChanges()
	{
	}

	protected void doLayout()
	{
		textEditorSettingsPane.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		// HORIZONTAL fill with the default weightx of 0 stretches each section to the width of the
		// widest one, but the sections do not grow with the pane.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		textEditorSettingsPane.add(createWrapPanel(), gbc);
		// Each section takes the next row: wrap at 0, font at 1, links at 2, colors at 3.
		gbc.gridy++;
		textEditorSettingsPane.add(createFontPanel(), gbc);
		gbc.gridy++;
		textEditorSettingsPane.add(createLinkPanel(), gbc);
		gbc.gridy++;
		textEditorSettingsPane.add(createBackgroundAndForegroundPanel(), gbc);
	}

	private JPanel createWrapPanel()
	{
		final JPanel panel = new JPanel(new BorderLayout());
		// NORTH keeps the check box at its preferred height at the top of the bordered panel.
		panel.add(new JCheckBox(textEditorSettingsPane.getActions().getWrapAction()),
		        BorderLayout.NORTH);
		panel.setBorder(BorderFactory.createEtchedBorder());
		return panel;
	}

	private JPanel createFontPanel()
	{
		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(textEditorSettingsPane.getControls().getFont(), BorderLayout.NORTH);
		panel.setBorder(BorderFactory.createEtchedBorder());
		return panel;
	}

	private JPanel createLinkPanel()
	{
		final JPanel panel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Call order matters here. addLinkClickKeyStroke starts at row 0, and each later call
		// moves gridy down one, giving rows 0 to 5. The prefix and protocols rows do not reset
		// gridx; they depend on the check box row before them leaving it at 0.
		addLinkClickKeyStroke(panel, gbc);
		addLinkMouseClickKeyStroke(panel, gbc);
		addItemLinksEnabled(panel, gbc);
		addItemLinkPrefix(panel, gbc);
		addWebLinksEnabled(panel, gbc);
		addWebLinkProtocols(panel, gbc);
		panel.setBorder(BorderFactory.createEtchedBorder());
		return panel;
	}

	private void addWebLinkProtocols(final JPanel panel, final GridBagConstraints gbc)
	{
		// gridx is 0 here only because addWebLinksEnabled ran just before. gridwidth goes back to
		// 1 after that row spanned 2.
		gbc.gridy++;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		final JLabel webLinkProtocolsLabel = createWebLinkProtocolsLabel();
		webLinkProtocolsLabel.setLabelFor(textEditorSettingsPane.getControls().getWebLinkProtocols());
		panel.add(webLinkProtocolsLabel, gbc);
		gbc.gridx++;
		// The label column keeps weightx 0 and the field gets 1, so extra width goes to the field.
		gbc.weightx = 1;
		panel.add(textEditorSettingsPane.getControls().getWebLinkProtocols(), gbc);
	}

	private void addWebLinksEnabled(final JPanel panel, final GridBagConstraints gbc)
	{
		gbc.gridx = 0;
		gbc.gridy++;
		// The check box spans both the label column and the field column.
		gbc.gridwidth = 2;
		gbc.weightx = 1;
		panel.add(
		        new JCheckBox(textEditorSettingsPane.getActions().getWebLinksEnabledAction()), gbc);
	}

	private void addItemLinkPrefix(final JPanel panel, final GridBagConstraints gbc)
	{
		// Like the protocols row, this relies on addItemLinksEnabled having left gridx at 0 and
		// gridwidth at 2, which is reset to 1 here.
		gbc.gridy++;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		final JLabel itemLinkPrefixLabel = createItemLinkPrefixLabel();
		itemLinkPrefixLabel.setLabelFor(textEditorSettingsPane.getControls().getItemLinkPrefix());
		panel.add(itemLinkPrefixLabel, gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		panel.add(textEditorSettingsPane.getControls().getItemLinkPrefix(), gbc);
	}

	private void addItemLinksEnabled(final JPanel panel, final GridBagConstraints gbc)
	{
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.gridwidth = 2;
		gbc.weightx = 1;
		panel.add(
		        new JCheckBox(textEditorSettingsPane.getActions().getItemLinksEnabledAction()), gbc);
	}

	private void addLinkMouseClickKeyStroke(final JPanel panel, final GridBagConstraints gbc)
	{
		// gridwidth is not set; it is still the default 1 because no spanning row comes before
		// this one.
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.weightx = 0;
		final JLabel linkMouseClickKeyStrokeLabel = createLinkMouseClickKeyStrokeLabel();
		linkMouseClickKeyStrokeLabel
		        .setLabelFor(textEditorSettingsPane.getControls().getLinkMouseClickKeyStroke());
		panel.add(linkMouseClickKeyStrokeLabel, gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		panel.add(textEditorSettingsPane.getControls().getLinkMouseClickKeyStroke(), gbc);
	}

	private void addLinkClickKeyStroke(final JPanel panel, final GridBagConstraints gbc)
	{
		// Sets both coordinates explicitly, so this must be the first call on a fresh constraints
		// object.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		final JLabel linkClickKeyStrokeLabel = createLinkClickKeyStrokeLabel();
		linkClickKeyStrokeLabel
		        .setLabelFor(textEditorSettingsPane.getControls().getLinkClickKeyStroke());
		panel.add(linkClickKeyStrokeLabel, gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		panel.add(textEditorSettingsPane.getControls().getLinkClickKeyStroke(), gbc);
	}

	private JPanel createBackgroundAndForegroundPanel()
	{
		// Same label-and-field row layout as the link rows, using its own constraints.
		final JPanel panel = new JPanel(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0;
		final JLabel backgroundAndForegroundLabel = createBackgroundAndForegroundLabel();
		backgroundAndForegroundLabel
		        .setLabelFor(textEditorSettingsPane.getControls().getBackgroundAndForeground());
		panel.add(backgroundAndForegroundLabel, gbc);
		gbc.gridx++;
		gbc.weightx = 1;
		panel.add(textEditorSettingsPane.getControls().getBackgroundAndForeground(), gbc);
		return panel;
	}

	private static JLabel createLinkClickKeyStrokeLabel()
	{
		// Each label factory makes a fresh label whose text and other properties come from its
		// configured parameters.
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.LINK_CLICK_KEY_STROKE_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createLinkMouseClickKeyStrokeLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.LINK_MOUSE_CLICK_KEY_STROKE_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createItemLinkPrefixLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.ITEM_LINK_PREFIX_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createWebLinkProtocolsLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.WEB_LINK_PROTOCOLS_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createBackgroundAndForegroundLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.BACKGROUND_AND_FOREGROUND_LABEL_PARAMETERS);
		return label;
	}

	protected void undoLayout()
	{
		// Removes all section panels and drops the layout manager, undoing doLayout.
		textEditorSettingsPane.removeAll();
		textEditorSettingsPane.setLayout(null);
	}

	public static ComponentUI createUI(final JComponent component)
	{
		// Static factory that Swing's UI lookup calls by reflection; the component is not used.
		return createUIInstance(component);
	}
}
