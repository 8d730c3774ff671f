package com.solsalix.attache.pbefilter;

import com.solsalix.attache.util.SimpleRegistry;

/**
 * Singleton for a collection of password-based encryption algorithm specifications.
 */
public final class PBEFilterSpecFactoryRegistry extends SimpleRegistry<PBEFilterSpecFactory> {

    /** One and only instance of this class */
    private static final PBEFilterSpecFactoryRegistry INSTANCE = new PBEFilterSpecFactoryRegistry();

    /** Default algorithm specification factory */
    private PBEFilterSpecFactory defaultFilterSpecFactory;

    /**
     * Creates the singleton registry for PBE algorithm configurations.
     */
    private PBEFilterSpecFactoryRegistry() {

        // The MD5 and DES factory is registered and is also the initial default. Stored startup
        // requests find factories by ID among these entries.
        defaultFilterSpecFactory = new PBEWithMD5AndDESFilterSpecFactory();

        add(defaultFilterSpecFactory);
        add(new PBEWithSHA1AndDESedeFilterSpecFactory());
    }

    // =================================================

    /**
     * Gets the one and only instance.
     */
    public static PBEFilterSpecFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Gets the default PBE algorithm specification factory.
     */
    public PBEFilterSpecFactory getDefaultFilterSpecFactory() {
        return defaultFilterSpecFactory;
    }

    /**
     * Sets the default PBE algorithm specification factory.
     */
    public void setDefaultFilterSpecFactory(PBEFilterSpecFactory defaultFilterSpecFactory) {
        // Does not register the factory. A default that was never added cannot be found by ID
        // lookups.
        this.defaultFilterSpecFactory = defaultFilterSpecFactory;
    }
}
