package com.solsalix.attache.gui.ctype;

import com.solsalix.attache.gui.config.ControlProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * The content types known to the program, and the filename extensions that
 * map to them.
 *
 * @see PredefinedContentTypes
 */
public final class ContentTypeRegistry {

	private static final ContentTypeRegistry INSTANCE = new ContentTypeRegistry();

	private final Collection<String> contentTypes = new TreeSet<String>();

	private final Map<String, String> extensions = new HashMap<String, String>();

	private ContentTypeRegistry() {}

	public static ContentTypeRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * Registers a content type; registering it again changes nothing.
	 *
	 * @param contentType
	 *        The content type.
	 * @param extensions
	 *        The filename extensions, without the dot, that map to it.
	 */
	public void add(String contentType, String... extensions) {
		contentTypes.add(contentType);
		for (String extension : extensions) {
			this.extensions.put(extension, contentType);
		}
	}

	/**
	 * @return The known content types, in alphabetical order.
	 */
	public Collection<String> getContentTypes() {
		return new ArrayList<String>(contentTypes);
	}

	/**
	 * Gets the content type of a file from the extension of its name.
	 *
	 * @param filename
	 *        The name of the file.
	 *
	 * @return The content type, or an empty string if it is unknown.
	 */
	public String getContentType(String filename) {
		final int dot = filename.lastIndexOf('.');
		if (dot < 0) return "";
		final String contentType = extensions.get(filename.substring(dot + 1).toLowerCase(Locale.ROOT));
		return contentType == null ? "" : contentType;
	}

	/**
	 * Gets the properties with which items of the given content type are
	 * shown.
	 *
	 * @param contentType
	 *        The content type.
	 *
	 * @return {@code null}: no content type has properties of its own, so
	 *         items are shown with the default item icon.
	 */
	public ControlProperties getProperties(String contentType) {
		return null;
	}
}
