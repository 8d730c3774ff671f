package com.solsalix.attache.pbefilter;

import com.solsalix.lib.util.EncodingUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key generator for password-based encryption filters.
 */
public class PBEFilterKeyGenerator {

    /** Hash algorithm to be used for key generation */
    private static final String HASH_ALGORITHM = "MD5";
    /** Algorithm delimiter used in key formatting */
    private static final String ALGORITHM_DELIMITER = "|";

    /** Message digest to hash passwords */
    private final MessageDigest messageDigest;

    /** Creates a {@link PBEFilterKeyGenerator} with default settings. */
    public PBEFilterKeyGenerator() {
        // Every Java platform must provide MD5, so its absence is treated as impossible.
        try {
            messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
        } catch (NoSuchAlgorithmException ex) {
            throw new AssertionError(ex);
        }
    }

    // =================================================

    /**
     * Generates a key for the given password-based encryption filter specification. The format of the key
     * is simply the string {@link PBEFilterFamily#KEY} followed by a hash of the password, followed by the
     * {@link #ALGORITHM_DELIMITER} character, followed by the algorithm name.
     *
     * @param filterSpec
     *            the filter specification to generate the key for
     */
    public String generateFilterKey(PBEFilterSpec filterSpec) {

        // digest() resets the digest, so one generator can produce keys in sequence. Concurrent
        // calls on one instance would mix inputs. The same password and algorithm always give the
        // same key.
        messageDigest.update(EncodingUtil.charsToBytes(filterSpec.getKeySpec().getPassword()));

        StringBuilder buf = new StringBuilder(PBEFilterFamily.KEY);
        buf.append(EncodingUtil.bytesToHex(messageDigest.digest()))
                .append(ALGORITHM_DELIMITER)
                .append(filterSpec.getCipher().getAlgorithm());

        return buf.toString();
    }
}
