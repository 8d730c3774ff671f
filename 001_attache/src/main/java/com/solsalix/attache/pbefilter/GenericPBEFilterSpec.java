package com.solsalix.attache.pbefilter;

import com.solsalix.attache.AttacheException;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.spec.PBEKeySpec;

/**
 * Default implementation of a password-based encryption filter specification.
 */
public class GenericPBEFilterSpec extends AbstractPBEFilterSpec {

    /** For salt generation */
    private static final Random RANDOM = new SecureRandom();

    /** Password */
    private final char[] password;

    /** Encryption algorithm iteration count */
    private final int iterationCount;

    /** Random bytes for additional password protection */
    private final byte[] salt;
    /** Automatically generate salt with each encryption */
    private final boolean randomSalt;

    /**
     * Creates a PBE filter specification.
     *
     * @param algorithm
     *            the algorithm to be used
     * @param password
     *            the password to be used
     * @param iterationCount
     *            the iteration count to be used
     * @param salt
     *            the salt to preset for each encryption
     * @param randomSalt
     *            set to {@code true} to automatically generate salt for each encryption, {@code false} for
     *            preset salt
     */
    private GenericPBEFilterSpec(String algorithm, char[] password, int iterationCount, byte[] salt,
            boolean randomSalt) throws AttacheException {

        // Password and salt are copied, so later changes to the caller's arrays do not affect this
        // spec.
        super(algorithm);
        this.password = password.clone();
        this.iterationCount = iterationCount;
        this.salt = salt.clone();
        this.randomSalt = randomSalt;
    }

    /**
     * Creates a PBE filter specification for preset salt.
     */
    public GenericPBEFilterSpec(String algorithm, char[] password, int iterationCount, byte[] salt) throws AttacheException {
        this(algorithm, password, iterationCount, salt, false);
    }

    /**
     * Creates a PBE filter specification for per-item salt.
     */
    public GenericPBEFilterSpec(String algorithm, char[] password, int iterationCount, int saltLength)
            throws AttacheException {

        // The salt array is only allocated here. init fills it with random bytes before each
        // encryption.
        this(algorithm, password, iterationCount, new byte[saltLength], true);
    }

    @Override
    public PBEKeySpec getKeySpec() {
        // The salt is read at call time, so with random salt the result changes after every init.
        // The header and cipher must both read it after the same init.
        return new PBEKeySpec(password, salt, iterationCount);
    }

    @Override
    public void init() {

        // With preset salt this does nothing, so every encryption uses the same salt.
        if (randomSalt) {
            RANDOM.nextBytes(salt);
        }
    }
}
