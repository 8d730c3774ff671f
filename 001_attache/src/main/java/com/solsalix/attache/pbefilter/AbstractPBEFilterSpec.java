package com.solsalix.attache.pbefilter;

import com.solsalix.attache.AttacheException;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

/**
 * Abstract base class for password-based encryption filter specifications.
 *
 * <p>Note that filters that share an instance of this implementation may be at risk for:
 *
 * <ul>
 * <li>multi-thread concurrency issues in PBE algorithm implementations
 * </ul>
 */
public abstract class AbstractPBEFilterSpec implements PBEFilterSpec {

    /**
     * There is one Cipher per spec, and every encryption or decryption reinitializes it. A spec
     * must therefore not serve two operations at once.
     */
    private final Cipher cipher;
    private final SecretKeyFactory secretKeyFactory;

    /**
     * Creates a filter specification for a given algorithm.
     */
    public AbstractPBEFilterSpec(String algorithm) throws AttacheException {

        // The algorithm name must be valid for both Cipher and SecretKeyFactory. Unknown
        // algorithms or paddings surface as AttacheException.
        try {
            cipher = Cipher.getInstance(algorithm);
            secretKeyFactory = SecretKeyFactory.getInstance(algorithm);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
            throw new AttacheException(ex);
        }
    }

    @Override
    public Cipher getCipher() {
        return cipher;
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory() {
        return secretKeyFactory;
    }
}
