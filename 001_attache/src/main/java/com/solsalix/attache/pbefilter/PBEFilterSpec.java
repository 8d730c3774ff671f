package com.solsalix.attache.pbefilter;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Specification for a password-based encryption filter.
 */
public interface PBEFilterSpec {

    /**
     * Gets a key specification containing password, iteration count, and salt.
     */
    PBEKeySpec getKeySpec();

    /**
     * Gets a cipher to be used for encryption.
     */
    Cipher getCipher();

    /**
     * Gets the secret key factory to be used for generating a secret key for use with the encryption algorithm.
     */
    SecretKeyFactory getSecretKeyFactory();

    /**
     * To be called for each call to {@link PBEFilter#apply(com.solsalix.attache.Item)}.
     */
    void init();
}
