/*
 * Constants for the resource paths of the renderer images, each built by appending a file name to
 * IMAGES_PACKAGE; the private constructor keeps the class from being instantiated.
 */
package com.solsalix.attache.gui.rendering;

public final class ImageLocations {

	public static final String IMAGES_PACKAGE = "/com/solsalix/attache/gui/rendering/images/";
	
	public static final String DEFAULT_ITEM_ICON_LARGE = IMAGES_PACKAGE + "default_item_icon_large.png";
	
	public static final String NODE_ICON_LARGE = IMAGES_PACKAGE + "node_icon_large.png";
	public static final String ENTRY_ICON_LARGE = IMAGES_PACKAGE + "entry_icon_large.png";
	
	
	private ImageLocations() {}
}
