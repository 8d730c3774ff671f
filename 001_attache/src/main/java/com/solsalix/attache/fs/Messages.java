/*
 * Holds the exception message patterns as mutable static strings. Each getter fills its pattern
 * with MessageFormat, and each setter replaces a pattern for all later callers. A replacement
 * pattern must follow MessageFormat syntax, or the getter that formats it will throw
 * IllegalArgumentException.
 */
package com.solsalix.attache.fs;

import java.text.MessageFormat;

/**
 * Common exception messages.
 */
public final class Messages {

	private static String invalidEntry = "Invalid entry: {0}";
	private static String couldNotRemoveEntry = "Could not remove entry: {0}";
	private static String invalidDirectory = "Invalid directory: {0}";
	private static String couldNotCreateDirectory = "Could not create directory: {0}";
	private static String couldNotRemoveDirectory = "Could not remove directory: {0}";
	/**
	 * In MessageFormat a doubled quote prints one literal quote, and a single quote would start
	 * quoted text and stop {0} from being filled. Formatting with "a" and "b" gives: Could not
	 * rename directory 'a' to 'b'.
	 */
	private static String couldNotRenameDirectory = "Could not rename directory ''{0}'' to ''{1}''";
	private static String cannotRenameRoot = "Cannot rename root!";

	private Messages() {
	}

	/**
	 * Returns the message used when a name does not denote a valid entry.
	 * @param entryName the entry name
	 * @return formatted message
	 */
	public static String getInvalidEntry(String entryName) {
		// The name is substituted for {0}. A null name prints as "null".
		return MessageFormat.format(invalidEntry, entryName);
	}

	/**
	 * Sets the message used when a name does not denote a valid entry.
	 * @param invalidEntry the message pattern
	 */
	public static void setInvalidEntry(String invalidEntry) {
		Messages.invalidEntry = invalidEntry;
	}

	public static String getCouldNotRemoveEntry(String entryName) {
		return MessageFormat.format(couldNotRemoveEntry, entryName);
	}

	public static void setCouldNotRemoveEntry(String couldNotRemoveEntry) {
		Messages.couldNotRemoveEntry = couldNotRemoveEntry;
	}

	public static String getInvalidDirectory(String dirName) {
		return MessageFormat.format(invalidDirectory, dirName);
	}

	public static void setInvalidDirectory(String invalidDirectory) {
		Messages.invalidDirectory = invalidDirectory;
	}

	public static String getCouldNotCreateDirectory(String dirName) {
		return MessageFormat.format(couldNotCreateDirectory, dirName);
	}

	public static void setCouldNotCreateDirectory(String couldNotCreateDirectory) {
		Messages.couldNotCreateDirectory = couldNotCreateDirectory;
	}

	public static String getCouldNotRemoveDirectory(String dirName) {
		return MessageFormat.format(couldNotRemoveDirectory, dirName);
	}

	public static void setCouldNotRemoveDirectory(String couldNotRemoveDirectory) {
		Messages.couldNotRemoveDirectory = couldNotRemoveDirectory;
	}

	public static String getCouldNotRenameDirectory(String dirName, String suggestedName) {
		return MessageFormat.format(couldNotRenameDirectory, dirName, suggestedName);
	}

	public static void setCouldNotRenameDirectory(String couldNotRenameDirectory) {
		Messages.couldNotRenameDirectory = couldNotRenameDirectory;
	}

	public static String getCannotRenameRoot() {
		// Returned without MessageFormat, so quotes and braces in a replacement text appear
		// exactly as written.
		return cannotRenameRoot;
	}

	public static void setCannotRenameRoot(String cannotRenameRoot) {
		Messages.cannotRenameRoot = cannotRenameRoot;
	}
}
