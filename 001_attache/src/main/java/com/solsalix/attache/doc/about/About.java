/*
 * Keeps the About dialog's content type, text, title and size in static fields. AboutDialogAction
 * reads these fields each time it opens a dialog, so a setter call affects every dialog opened
 * afterward.
 */
package com.solsalix.attache.doc.about;

import java.awt.Dimension;

public final class About {
	private static String contentType = "text/html";
	private static String text = "<html><head><title>About Attaché</title><style type=\"text/css\">body {font-family: Arial, Helvetica, sans-serif;background-color: rgb(0, 0, 64);color: rgb(255, 2255, 190);}</style></head><body><p>Attaché 1.0.1<br />Copyright &copy; 2012 Jane Doe<br />Licence: GPL (see LICENSE.txt)</p></body></html>";
	private static String title = "About Attaché";
	private static Dimension size = new Dimension(500, 500);

	private About() {
	}

	public static String getContentType() {
		return contentType;
	}

	public static void setContentType(final String contentType) {
		About.contentType = contentType;
	}

	public static String getText() {
		return text;
	}

	public static void setText(final String text) {
		About.text = text;
	}

	public static String getTitle() {
		return title;
	}

	public static void setTitle(final String title) {
		About.title = title;
	}

	/**
	 * Returns the stored Dimension instance itself, so changing it changes the size used for later
	 * dialogs.
	 */
	public static Dimension getSize() {
		return size;
	}

	public static void setSize(final Dimension size) {
		About.size = size;
	}
}
