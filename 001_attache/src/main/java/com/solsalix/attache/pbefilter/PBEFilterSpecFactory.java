package com.solsalix.attache.pbefilter;

import com.solsalix.attache.AttacheException;

/**
 * Allows generation of filter specifications.
 */
public interface PBEFilterSpecFactory {

    /**
     * Gets a unique identifier for this factory.
     */
    String getID();

    /**
     * Gets a short description of the filter specifications this factory produces.
     */
    String getDescription();

    /**
     * Creates a filter specification using the given password.
     */
    PBEFilterSpec createFilterSpec(char[] password) throws AttacheException;
}
