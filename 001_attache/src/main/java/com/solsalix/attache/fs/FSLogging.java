package com.solsalix.attache.fs;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging facility.
 * <p>
 * Logging is disabled by default.
 * <p>
 * Logging is enabled by calling
 * {@link #setLoggingEnabled(boolean)} with the argument {@code true}.
 * Messages are sent to the {@link Logger} attached to this class.
 */
public final class FSLogging {

	/**
	 * Logger for this package.
	 */
	private static final Logger LOGGER = Logger.getLogger(FSLogging.class.getName());

	/**
	 * {@link InvocationFormatter} that formats invocations for this package.
	 * {@link InvocationFormatter#DEFAULT} is used by default.
	 */
	private static InvocationFormatter formatter = InvocationFormatter.DEFAULT;

	/**
	 * Determines the logging level.
	 */
	private static Level level = Level.INFO;

	/**
	 * Off until setLoggingEnabled(true) is called; while off, log does no formatting at all.
	 */
	private static boolean loggingEnabled; // default false

	private FSLogging() {
	}

	/**
	 * Sets the formatter used to format method invocation messages.
	 * 
	 * @param formatter formatter
	 */
	public static void setFormatter(InvocationFormatter formatter) {
		// Static, so it applies to every later call from every site.
		FSLogging.formatter = formatter;
	}

	/**
	 * Sets the logging level used for log messages.
	 * 
	 * @param level the new level of the logger.
	 */
	public static void setLevel(Level level) {
		FSLogging.level = level;
	}

	/**
	 * Set whether logging should occur.
	 * 
	 * @param enabled whether to enable logging
	 * @return the {@link Logger} for this package, for additional configuration
	 */
	public static java.util.logging.Logger setLoggingEnabled(boolean enabled) {
		loggingEnabled = enabled;
		// The logger is returned so callers can attach handlers, as FSModule does for file
		// logging.
		return LOGGER;
	}

	/**
	 * Logs a method invocation if logging is enabled.
	 * 
	 * @param location the site's location
	 * @param cls class that made the call
	 * @param methodName name of the method that was called
	 * @param params method parameters
	 */
	public static void log(String location, Class<?> cls, String methodName, Object... params) {
		if (loggingEnabled) {
			// The message is formatted before the Logger filters by level, so a logger level above
			// this one still pays for formatting.
			LOGGER.log(level, formatter.format(location, cls, methodName, params));
		}
	}
}
