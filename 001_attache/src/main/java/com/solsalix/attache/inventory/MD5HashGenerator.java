/*
 * Returns the 16-byte MD5 digest of the given bytes, using a new MessageDigest on each call so
 * that calls share no state.
 */
package com.solsalix.attache.inventory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5HashGenerator {
    private MD5HashGenerator() {
    }

    public static byte[] generateMD5Hash(byte[] content) {
        try {
            return MessageDigest.getInstance("MD5").digest(content);
        } catch (NoSuchAlgorithmException ex) {
            // Every Java platform has MD5
            throw new AssertionError(ex);
        }
    }
}
