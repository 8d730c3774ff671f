package com.solsalix.attache.gui.util;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.ctype.ContentTypeRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * A utility class that provides some methods that could be useful for
 * performing various IO tasks needed by the GUI code.
 *
 */
public final class IOUtil {

	private IOUtil() {}

	// --

	public static void loadItemFromFile(Item item, File file) throws IOException {
		try (final InputStream in = new FileInputStream(file)) {
			// The whole file is read into memory before the item is touched, so a read failure
			// leaves the item unchanged.
			final byte[] bytes = com.solsalix.lib.util.IOUtil.readAll(in);
			item.setFilename(file.getName());
			item.setContent(bytes);
			// The content type is derived from the file name alone, never from the bytes.
			item.setContentType(ContentTypeRegistry.getInstance().getContentType(file.getName()));
		}
	}

	public static Item loadItemFromFile(File file) throws IOException {
		// Every field starts null and is filled in by the overload above.
		final Item item = new Item(null, null, null, null);
		loadItemFromFile(item, file);
		return item;
	}

	public static void saveItemToFile(Item item, File file) throws IOException {
		// An existing file is truncated and overwritten.
		try (final OutputStream out = new FileOutputStream(file)) {
			out.write(item.getContent());
		}
	}

	// -- icons

	/**
	 * Loads an image icon using the given locator. After the content of the
	 * URL is loaded into the icon, the icon is tested for validity - it must
	 * have width and height greater than 0. If the icon is not valid then an
	 * illegal argument exception is thrown.
	 *
	 * @param resourceLocator
	 *        The URL that locates the resource to load.
	 *
	 * @return The image icon loaded from the URL given.
	 *
	 * @throws IllegalArgumentException
	 *         If the icon loaded from the specified URL is invalid.
	 */
	public static ImageIcon loadImageIcon(URL resourceLocator) {
		final ImageIcon icon = new ImageIcon(resourceLocator);
		// ImageIcon does not throw on missing or undecodable data; it reports a negative size
		// instead, so validity is checked here.
		if (icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0)
			throw new IllegalArgumentException(resourceLocator.toString());
		return icon;
	}

	/**
	 * Loads an image icon resource with the given path. The resource is located
	 * with the help of the GUIUtil class.
	 *
	 * @param resourceName
	 *        The name (a resource path) of the icon to load.
	 *
	 * @return The image icon instance loaded from the resource specified by the
	 *         resource path given.
	 *
	 * @throws IllegalArgumentException
	 *         If the resource is not found or if the found resource is not a
	 *         valid icon.
	 */
	public static ImageIcon loadImageIconResource(String resourceName) {
		// A name without a leading slash resolves relative to GUIUtil's package.
		final URL resourceLocator = GUIUtil.class.getResource(resourceName);
		if (resourceLocator == null) throw new IllegalArgumentException(resourceName);
		return loadImageIcon(resourceLocator);
	}
}
