package com.solsalix.lib.skin;

/** How an {@link ImagePainter} repeats its image. */
public enum Repetition {
    /** The image is painted once. */
    NO_REPEAT
}
