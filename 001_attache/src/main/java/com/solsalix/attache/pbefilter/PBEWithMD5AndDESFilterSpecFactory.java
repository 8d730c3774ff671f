package com.solsalix.attache.pbefilter;

import com.solsalix.attache.AttacheException;

/**
 * Allows generation of PBE filter specifications using MD5 and DES.
 */
public class PBEWithMD5AndDESFilterSpecFactory implements PBEFilterSpecFactory {

    /** Encryption algorithm */
    private static final String ALGORITHM = "PBEWithMD5AndDES";
    /** Iteration count for PBE algorithm */
    private static final int ITERATION_COUNT = PBEFilterConstants.MAX_ITERATION_COUNT;
    /** Salt length for PBE algorithm */
    private static final int SALT_LENGTH = 8;
    /** Description of the filter specification */
    private static final String DESCRIPTION = "MD5 and DES";

    /**
     * Each call builds a new spec with its own cipher. The 8-byte salt is renewed per encryption,
     * and the iteration count is the 65535 maximum the header can hold.
     */
    @Override
    public PBEFilterSpec createFilterSpec(char[] password) throws AttacheException {
        return new GenericPBEFilterSpec(ALGORITHM, password, ITERATION_COUNT, SALT_LENGTH);
    }

    @Override
    public String getDescription() {
        return DESCRIPTION;
    }

    /**
     * The class name is persisted in startup requests, so renaming or moving this class breaks
     * lookup of stored requests.
     */
    @Override
    public String getID() {
        return PBEWithMD5AndDESFilterSpecFactory.class.getName();
    }
}
