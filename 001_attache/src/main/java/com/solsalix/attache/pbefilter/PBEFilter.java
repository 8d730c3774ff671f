/*
 * Encrypts an item's content under a password-based spec and undoes it, tagging the item with this
 * filter's key so that layered filters unwind in reverse order. Apply refreshes the spec, builds a
 * header holding iteration count and salt, encrypts, and stores the header followed by the
 * ciphertext. Reverse reads the header back from the message, decrypts the rest, and pops the last
 * filter key. Both directions re-initialize the spec's single Cipher instance.
 */
package com.solsalix.attache.pbefilter;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Basic implementation of a password-based encryption filter.
 */
public class PBEFilter implements Filter {

    /** Filter specification */
    private final PBEFilterSpec filterSpec;
    /** Filter key */
    private final String filterKey;

    /**
     * Creates a filter of the given specification with a given key.
     */
    protected PBEFilter(PBEFilterSpec filterSpec, String filterKey) {
        this.filterSpec = filterSpec;
        this.filterKey = filterKey;
    }

    /**
     * Creates a filter of the given specification using {@link PBEFilterKeyGenerator}.
     */
    public PBEFilter(PBEFilterSpec filterSpec) {
        // The generated key is the family prefix plus an MD5 hex of the password and the cipher
        // algorithm, so a filter rebuilt with the same password and algorithm gets the same key.
        this(filterSpec, new PBEFilterKeyGenerator().generateFilterKey(filterSpec));
    }

    // =================================================

    @Override
    public String getKey() {
        return filterKey;
    }

    @Override
    public void apply(Item item) throws AttacheException {

        // init runs before the header is built, so the header records the same salt the encryptor
        // then uses.
        filterSpec.init();
        PBEFilterHeader header = PBEFilterHeader.getInstance(filterSpec);
        Cipher encryptor = getEncryptor(filterSpec);
        byte[] contentAfter = process(item.getContent(), encryptor);
        item.setContent(header.getMessage(contentAfter));
        // Appending the key last marks this layer as the newest one for canReverse.
        item.getFilterKeys().add(filterKey);
    }

    @Override
    public boolean canReverse(Item item) {

        List<String> filterKeys = item.getFilterKeys();
        if (filterKeys.isEmpty()) {
            return false;
        } else {
            // Only the most recently applied filter may undo its layer; e.g. keys [A, B] let only
            // filter B reverse.
            return filterKey.equals(filterKeys.get(filterKeys.size() - 1));
        }
    }

    @Override
    public void reverse(Item item) throws AttacheException {

        byte[] message = item.getContent();
        PBEFilterHeader pbefh = PBEFilterHeader.getInstance(message);
        // Salt and iteration count come from the message header and only the password from the
        // spec, so a salt generated per encryption is recovered.
        Cipher decryptor = getDecryptor(filterSpec, pbefh);
        byte[] payload = pbefh.getPayload(message);
        byte[] contentAfter = process(payload, decryptor);
        item.setContent(contentAfter);
        // The last key is removed without comparing it to filterKey, so this assumes canReverse
        // held.
        item.getFilterKeys().remove(item.getFilterKeys().size() - 1);
    }

    // =================================================

    private static byte[] process(byte[] content, Cipher cipher) throws AttacheException {

        try {
            // Failures such as a padding mismatch after decrypting with a different password are
            // wrapped in AttacheException.
            return cipher.doFinal(content);
        } catch (IllegalBlockSizeException | BadPaddingException ex) {
            throw new AttacheException(ex);
        }
    }

    private static Cipher getEncryptor(PBEFilterSpec filterSpec) throws AttacheException {
        return getCipher(filterSpec, filterSpec.getKeySpec(), Cipher.ENCRYPT_MODE);
    }

    private static Cipher getDecryptor(PBEFilterSpec filterSpec, PBEFilterHeader pbefh)
            throws AttacheException {

        return getCipher(filterSpec, pbefh.getKeySpec(filterSpec), Cipher.DECRYPT_MODE);
    }

    private static Cipher getCipher(PBEFilterSpec filterSpec, PBEKeySpec keySpec, int mode)
            throws AttacheException {

        try {
            Key key = filterSpec.getSecretKeyFactory().generateSecret(keySpec);

            AlgorithmParameterSpec paramSpec = new PBEParameterSpec(keySpec.getSalt(), keySpec
                    .getIterationCount());

            Cipher cipher = filterSpec.getCipher();
            // Re-initializing the spec's one cipher means every call returns the same object,
            // valid only until the next apply or reverse on that spec.
            cipher.init(mode, key, paramSpec);
            return cipher;
        } catch (InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException ex) {
            throw new AttacheException(ex);
        }
    }
}
