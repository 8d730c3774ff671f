package com.solsalix.attache.pbefilter;

/**
 * Shared between password-based encryption filters.
 */
public final class PBEFilterConstants {

    /** Maximum iteration count for any password-based encryption algorithm */
    public static final int MAX_ITERATION_COUNT = 65535;

    /** Maximum salt length (in bytes) */
    public static final int MAX_SALT_LENGTH = 255;

    // =================================================

    private PBEFilterConstants() {}
}
