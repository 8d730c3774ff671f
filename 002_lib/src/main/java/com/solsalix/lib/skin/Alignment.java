package com.solsalix.lib.skin;

/** Where an {@link ImagePainter} places its image in the painted area. */
public enum Alignment {
    TOP_LEFT,
    BOTTOM_LEFT
}
