/*
 * Basic look-and-feel delegate for a font pane. installUI stores the pane, lays out one row of
 * font name, point size, bold and italic, and then gives the font name combo box an autocomplete
 * editor. uninstallUI undoes these steps in reverse order and then drops the pane reference. Every
 * step goes through the fontPane field, so the helpers work only between install and uninstall.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.autocomplete.SimpleAutocompleteComboBoxEditor;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ComboBoxEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;

public class BasicFontPaneUI extends FontPaneUI
{
	protected FontPane fontPane;

	protected BasicFontPaneUI()
	{

	}

	public static FontPaneUI createUIInstance(final JComponent component)
	{
		return new BasicFontPaneUI();
	}

	@Override
	public void installUI(final JComponent component)
	{
		// The field must be set first because doLayout and makeChanges both read it.
		fontPane = (FontPane) component;
		doLayout();
		makeChanges();
	}

	@Override
	public void uninstallUI(final JComponent component)
	{
		// Reverse order of installUI: restore the combo box before removing components, and clear
		// the field last because both steps use it.
		unmakeChanges();
		undoLayout();
		fontPane = null;
	}

	protected void makeChanges()
	{
		LaFUtil.installEditor(fontPane.getControls().getFontName(), createFontNameEditor());
	}

	protected void unmakeChanges()
	{
		// updateUI lets the combo box's own UI install its default editor again in place of the
		// autocomplete one.
		fontPane.getControls().getFontName().updateUI();
	}

	protected void doLayout()
	{
		fontPane.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		// Every control sits on row 0. gridx goes up by one per component, giving columns 0 to 5:
		// name label, name box, size label, size field, bold, italic.
		gbc.gridx = 0;
		gbc.gridy = 0;
		final JLabel fontNameLabel = createFontNameLabel();
		fontNameLabel.setLabelFor(fontPane.getControls().getFontName());
		fontPane.add(fontNameLabel, gbc);
		gbc.gridx++;
		fontPane.add(fontPane.getControls().getFontName(), gbc);
		gbc.gridx++;
		final JLabel fontPointSizeLabel = createFontPointSizeLabel();
		fontPointSizeLabel.setLabelFor(fontPane.getControls().getFontPointSize());
		fontPane.add(fontPointSizeLabel, gbc);
		gbc.gridx++;
		// Two columns make the point size field wide enough for two-digit sizes such as 12.
		fontPane.getControls().getFontPointSize().setColumns(2);
		fontPane.add(fontPane.getControls().getFontPointSize(), gbc);
		gbc.gridx++;
		fontPane.add(new JCheckBox(fontPane.getActions().getBoldAction()), gbc);
		gbc.gridx++;
		fontPane.add(new JCheckBox(fontPane.getActions().getItalicAction()), gbc);
	}

	protected void undoLayout()
	{
		fontPane.removeAll();
		fontPane.setLayout(null);
	}

	protected ComboBoxEditor createFontNameEditor()
	{
		// The UIResource variant marks the editor as installed by a UI, so a later UI change can
		// replace it.
		return new SimpleAutocompleteComboBoxEditor.UIResource<>(fontPane.getControls().getFontName(), true);
	}

	private static JLabel createFontNameLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.FONT_NAME_LABEL_PARAMETERS);
		return label;
	}

	private static JLabel createFontPointSizeLabel()
	{
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.FONT_POINT_SIZE_LABEL_PARAMETERS);
		return label;
	}

	/**
	 * Static factory that Swing's UI lookup calls by reflection; the component is not needed to
	 * build the delegate.
	 */
	public static ComponentUI createUI(final JComponent component)
	{
		return createUIInstance(component);
	}
}
