package com.solsalix.lib.skin;

/** The dimension along which a {@link ScaledImagePainter} stretches its image. */
public enum ScalingDimension {
    WIDTH,
    HEIGHT
}
