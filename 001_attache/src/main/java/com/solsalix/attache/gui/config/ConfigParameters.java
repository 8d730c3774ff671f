package com.solsalix.attache.gui.config;

/**
 * A configuration parameter: the key under which its value is looked up in
 * the {@link Config}, and the value to use when the configuration holds none.
 *
 * @param <T>
 *        The type of the value.
 */
public class ConfigParameters<T> {

	private final String configKey;
	private final T defaultValue;

	public ConfigParameters(String configKey, T defaultValue) {
		this.configKey = configKey;
		this.defaultValue = defaultValue;
	}

	public String getConfigKey() {
		return configKey;
	}

	public T getDefaultValue() {
		return defaultValue;
	}
}
