package com.solsalix.attache.fs;

import com.solsalix.attache.Module;
import com.solsalix.attache.SiteManager;
import com.solsalix.attache.util.Formatting;

import java.io.IOException;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Module for the file system implementation of Attach&eacute;.
 * <p>
 * This module supports site locations using directories on the local machine.
 * <p>
 * Logging can be enabled by setting the system property
 * {@link #LOG_FILE_PROPERTY} to the filepath of the log file, or directly by
 * calling {@link #enableLoggingToFile(String)}.
 */
public class FSModule implements Module {

	/**
	 * System property naming the log file; if set, logging to that file is enabled.
	 */
	public static final String LOG_FILE_PROPERTY = "FSModule.logFile";

	/**
	 * The maximum number of bytes to write to the log file.
	 */
	private static final int LOG_FILE_LIMIT = 10_000;

	private static final String LS = System.getProperty("line.separator");

	@Override
	public void init() {
		// The locator is registered even if opening the log file later fails.
		SiteManager.add(new DirectorySiteLocator());

		String logFile = System.getProperty(LOG_FILE_PROPERTY);
		// Without the property, logging stays disabled.
		if (logFile != null) {
			enableLoggingToFile(logFile);
		}
	}

	/**
	 * Sets {@link FSLogging} to write raw text logs to a file located at the
	 * specified path.
	 * 
	 * @param logFile path to the file where log messages should be written
	 */
	protected void enableLoggingToFile(String logFile) {
		// Logging is enabled before the handler exists. If the file cannot be opened, logging
		// stays on and records go only to the logger's other handlers.
		Logger logger = FSLogging.setLoggingEnabled(true);

		try {
			// One file of up to LOG_FILE_LIMIT bytes. It appends to existing content instead of
			// truncating it.
			Handler handler = new FileHandler(logFile, LOG_FILE_LIMIT, 1, true);
			handler.setFormatter(new Formatter() {
				@Override
				public String format(LogRecord record) {
					StringBuilder sb = new StringBuilder();
					// Each record is a blank line, then the date, then the message, each ending in
					// the platform line separator.
					sb.append(LS);
					sb.append(Formatting.formatDate(new Date(record.getMillis())));
					sb.append(LS);
					sb.append(record.getMessage());
					sb.append(LS);
					return sb.toString();
				}
			});
			logger.addHandler(handler);
		} catch (IOException ex) {
			// A log file that cannot be opened is only warned about, so init never fails because
			// of it.
			logger.warning(ex.toString());
		}
	}
}
