package com.solsalix.attache.gui.ctype;

/**
 * Registers the content types that the program knows from the start.
 */
public final class PredefinedContentTypes {

	private PredefinedContentTypes() {}

	public static void init() {
		final ContentTypeRegistry registry = ContentTypeRegistry.getInstance();
		registry.add("text/plain", "txt");
		registry.add("text/html", "html", "htm");
		registry.add("image/png", "png");
		registry.add("image/jpeg", "jpg", "jpeg");
		registry.add("image/gif", "gif");
		registry.add("application/zip", "zip");
	}
}
