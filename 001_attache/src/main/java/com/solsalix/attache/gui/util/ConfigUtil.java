package com.solsalix.attache.gui.util;

import com.solsalix.attache.gui.config.Config;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * A utility class that uses {@link Config} as a source of parameter values and
 * provides some useful methods that can be used in most places throughout the
 * code&hellip;
 *
 */
public final class ConfigUtil {

	private ConfigUtil() {}

	// --

	/**
	 * Sets properties of the given label. The properties are obtained from the
	 * Config using the key and default value specified by the given parameter.
	 *
	 * @param label
	 *        The label to set the properties to.
	 * @param parameter
	 *        The parameter denoting the properties to set up.
	 */
	public static void setProperties(JLabel label, ConfigParameters<? extends ControlProperties> parameter) {
		final ControlProperties properties = getProperties(parameter);
		setProperties(label, properties);
	}

	/**
	 * The label always shows the large icon, because getIcon with preferSmall false never returns
	 * the small one. The tooltip falls back to the long description.
	 */
	public static void setProperties(JLabel label, ControlProperties properties) {
		label.setText(properties.getText());
		label.setToolTipText(getToolTip(properties));
		label.setIcon(getIcon(properties, false));
		label.setDisplayedMnemonic(properties.getMnemonic());
	}

	// --

	public static void setProperties(Action action, ConfigParameters<? extends ControlProperties> parameter) {
		final ControlProperties properties = getProperties(parameter);
		setProperties(action, properties);
	}

	/**
	 * Unlike labels and tabs, an action gets both icons and both descriptions exactly as
	 * configured, with no fallback between them.
	 */
	public static void setProperties(Action action, ControlProperties properties) {
		action.putValue(Action.NAME, properties.getText());
		action.putValue(Action.SHORT_DESCRIPTION, properties.getShortDescription());
		action.putValue(Action.LONG_DESCRIPTION, properties.getLongDescription());
		action.putValue(Action.SMALL_ICON, properties.getSmallIcon());
		action.putValue(Action.LARGE_ICON_KEY, properties.getLargeIcon());
		action.putValue(Action.MNEMONIC_KEY, properties.getMnemonic());
		action.putValue(Action.ACCELERATOR_KEY, properties.getAccelerator());
	}

	// --

	public static void addTab(JTabbedPane tabbedPane, Component component, ConfigParameters<? extends ControlProperties> parameter, boolean selected) {
		final ControlProperties properties = getProperties(parameter);
		addTab(tabbedPane, component, properties, selected);
	}

	public static void addTab(JTabbedPane tabbedPane, Component component, ControlProperties properties, boolean selected) {
		// Tabs prefer the small icon and fall back to the large one. The tooltip uses the same
		// short-then-long fallback as labels.
		tabbedPane.addTab(properties.getText(), getIcon(properties, true), component, getToolTip(properties));

		// The index is looked up after adding so that the mnemonic and selection apply to the tab
		// that now holds the component.
		final int i = tabbedPane.indexOfComponent(component);
		tabbedPane.setMnemonicAt(i, properties.getMnemonic());

		// Without the flag, the pane keeps whatever tab it already had selected.
		if (selected) tabbedPane.setSelectedIndex(i);
	}

	// --

	/**
	 * Obtains the properties from the configuration: looks up the
	 * configuration with the key specified by the parameter and using the
	 * parameter default value (converted to {@link ControlProperties}) as the
	 * default value.
	 *
	 * @param parameter
	 *        The configuration parameter.
	 *
	 * @return The {@link ControlProperties} found in the configuration by the
	 *         key specified in the parameter, or the parameter's default value.
	 */
	public static ControlProperties getProperties(ConfigParameters<? extends ControlProperties> parameter) {
		// Passing the parameter's default means a missing key yields the default, so callers need
		// no absence check.
		return Config.getInstance().get(parameter.getConfigKey(), parameter.getDefaultValue(), ControlProperties.class);
	}

	/**
	 * Helper method which chooses between the small and the large icon
	 * depending on whether the small icon is available and whether the latter
	 * is preferred.
	 *
	 * @param properties
	 *        The properties to get the icon from.
	 * @param preferSmall
	 *        A flag indicating whether the small icon is preferred.
	 *
	 * @return The small icon if {@code preferSmall} flag is set AND the small
	 *         icon is not null; otherwise the large icon.
	 */
	private static Icon getIcon(ControlProperties properties, boolean preferSmall) {
		// A small icon is used only when preferred and present. Otherwise the large icon is
		// returned, even if it is null.
		if (preferSmall && properties.getSmallIcon() != null) return properties.getSmallIcon();
		return properties.getLargeIcon();
	}

	/**
	 * Helper method which returns the short description. If short description is
	 * {@code null} then returns the long description.
	 *
	 * @param properties
	 *        The properties to get the description from.
	 *
	 * @return The short description if it is not null; otherwise the long
	 *         description.
	 */
	private static String getToolTip(ControlProperties properties) {
		// Only null triggers the fallback; an empty short description is used as is.
		if (properties.getShortDescription() == null) return properties.getLongDescription();
		return properties.getShortDescription();
	}
}
