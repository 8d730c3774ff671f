package com.solsalix.attache.gui.util;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * A utility class that provides utilities used during the installation of the
 * LAF.
 *
 */
public final class LaFUtil {

	/**
	 * Rule for every installer: a look-and-feel value (a UIResource) never overrides a value the
	 * application set, while non-UIResource values are always installed.
	 */
	private LaFUtil() {}

	// -- components

	/**
	 * Installs the specified background to the given component, unless the
	 * current background is neither {@code null} nor a {@link UIResource}
	 * while the given background is a {@link UIResource}.
	 *
	 * @param component
	 *        The component to install the background to.
	 * @param background
	 *        The background to install.
	 */
	public static void installBackground(JComponent component, Color background) {
		final Object currentBackground = component.getBackground();
		// For example, an application-set Color stays when a UIResource color arrives; a
		// UIResource background is replaced by anything; and a plain Color always replaces the
		// current one.
		if (currentBackground == null || currentBackground instanceof UIResource || !(background instanceof UIResource))
			component.setBackground(background);
	}

	/**
	 * Installs the specified foreground to the given component, unless the
	 * current foreground is neither {@code null} nor a {@link UIResource}
	 * while the given foreground is a {@link UIResource}.
	 *
	 * @param component
	 *        The component to install the foreground to.
	 * @param foreground
	 *        The foreground to install.
	 */
	public static void installForeground(JComponent component, Color foreground) {
		final Object currentForeground = component.getForeground();
		if (currentForeground == null || currentForeground instanceof UIResource || !(foreground instanceof UIResource))
			component.setForeground(foreground);
	}

	/**
	 * Installs the specified font to the given component, unless the current
	 * font is neither {@code null} nor a {@link UIResource} while the given
	 * font is a {@link UIResource}.
	 *
	 * @param component
	 *        The component to install the font to.
	 * @param font
	 *        The font to install.
	 */
	public static void installFont(JComponent component, Font font) {
		final Object currentFont = component.getFont();
		if (currentFont == null || currentFont instanceof UIResource || !(font instanceof UIResource))
			component.setFont(font);
	}

	/**
	 * Installs the specified border to the given component, unless the current
	 * border is neither {@code null} nor a {@link UIResource} while the given
	 * border is a {@link UIResource}.
	 *
	 * @param component
	 *        The component to install the border to.
	 * @param border
	 *        The border to install.
	 */
	public static void installBorder(JComponent component, Border border) {
		final Object currentBorder = component.getBorder();
		if (currentBorder == null || currentBorder instanceof UIResource || !(border instanceof UIResource))
			component.setBorder(border);
	}

	/**
	 * Uninstalls the border from the specified component. Before the border
	 * setting happens, the current border is checked whether it is a
	 * {@link UIResource} instance.
	 *
	 * @param component
	 *        The component to set the border to {@code null}.
	 */
	public static void uninstallBorder(JComponent component) {
		final Object currentBorder = component.getBorder();
		// Only look-and-feel borders are removed. An application border survives uninstalling, so
		// reinstalling the look and feel will not overwrite it either.
		if (currentBorder instanceof UIResource) component.setBorder(null);
	}

	/**
	 * Installs the specified renderer to the given list, unless the renderer
	 * currently installed is neither {@code null} nor a {@link UIResource}
	 * while the given renderer is a {@link UIResource}.
	 *
	 * @param list
	 *        The list to install the renderer to.
	 * @param renderer
	 *        The renderer to install.
	 *
	 * @param <T>
	 *        The type of the list items.
	 */
	public static <T> void installRenderer(JList<T> list, ListCellRenderer<? super T> renderer) {
		// The same rule applies to renderers, so a renderer set by the application survives
		// look-and-feel changes.
		final Object currentRenderer = list.getCellRenderer();
		if (currentRenderer == null || currentRenderer instanceof UIResource || !(renderer instanceof UIResource))
			list.setCellRenderer(renderer);
	}

	/**
	 * Installs the specified renderer to the given combo box, unless the
	 * renderer currently installed is neither {@code null} nor a
	 * {@link UIResource} while the given renderer is a {@link UIResource}.
	 *
	 * @param comboBox
	 *        The combo box to install the renderer to.
	 * @param renderer
	 *        The renderer to install.
	 *
	 * @param <T>
	 *        The type of the combo box items.
	 */
	public static <T> void installRenderer(JComboBox<T> comboBox, ListCellRenderer<? super T> renderer) {
		final Object currentRenderer = comboBox.getRenderer();
		if (currentRenderer == null || currentRenderer instanceof UIResource || !(renderer instanceof UIResource))
			comboBox.setRenderer(renderer);
	}

	/**
	 * Installs the specified editor to the given combo box, unless the editor
	 * currently installed is neither {@code null} nor a {@link UIResource}
	 * while the given editor is a {@link UIResource}.
	 *
	 * @param comboBox
	 *        The combo box to install the editor to.
	 * @param editor
	 *        The editor to install.
	 */
	public static void installEditor(JComboBox<?> comboBox, ComboBoxEditor editor) {
		final Object currentEditor = comboBox.getEditor();
		// The editor follows the same rule. An application editor is kept when the look and feel
		// installs its own UIResource editor.
		if (currentEditor == null || currentEditor instanceof UIResource || !(editor instanceof UIResource))
			comboBox.setEditor(editor);
	}
}
