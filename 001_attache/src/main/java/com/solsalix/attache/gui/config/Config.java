package com.solsalix.attache.gui.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The configuration of the program, read once from the settings file
 * {@value #CONFIG_URL}.
 * <p>
 * A value is looked up by its key; the caller always gives the default value
 * to use when the settings file holds no value of the asked type under that
 * key. The settings file holds texts only, such as the message patterns of
 * the {@code Messages} classes; the properties of the controls are the
 * defaults set in the {@code ConfigConstants} classes.
 */
public final class Config {

	private static final String CONFIG_URL = "/attache.config.properties";

	private static final Logger LOGGER = Logger.getLogger(Config.class.getName());

	private static final Config INSTANCE = new Config();

	private final Properties properties = new Properties();

	private Config() {
		try (InputStream in = Config.class.getResourceAsStream(CONFIG_URL)) {
			if (in != null) properties.load(in);
		} catch (IOException ex) {
			LOGGER.warning(ex.toString());
		}
	}

	public static Config getInstance() {
		return INSTANCE;
	}

	/**
	 * Gets the value stored under the given key.
	 *
	 * @param key
	 *        The key of the value.
	 * @param defaultValue
	 *        The value to return when there is no value of the given type
	 *        under the key.
	 * @param type
	 *        The type of the value.
	 *
	 * @return The value stored under the key, or the default value.
	 */
	public <T> T get(String key, T defaultValue, Class<T> type) {
		final Object value = key.isEmpty() ? null : properties.getProperty(key);
		return type.isInstance(value) ? type.cast(value) : defaultValue;
	}
}
