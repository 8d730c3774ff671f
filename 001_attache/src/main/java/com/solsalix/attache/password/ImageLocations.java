package com.solsalix.attache.password;

/**
 * Holds paths to images used for this module.
 */
public final class ImageLocations {
    /**
     * Absolute classpath-style folder; the icon file names below are appended to it.
     */
    public static final String IMAGES_PACKAGE = "/com/solsalix/attache/password/images/";

    public static final String PBE_FILTER_FAMILY_ICON_SMALL =
            IMAGES_PACKAGE + "pbe_filter_family_icon_small.png";
    public static final String PBE_FILTER_ICON_SMALL =
            IMAGES_PACKAGE + "pbe_filter_icon_small.png";

    private ImageLocations() {
        // Prevent outside initialization
    }
}
