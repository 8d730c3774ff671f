/*
 * Builds the user message for a startup request whose PBE filter spec factory is not registered.
 * The template comes from Config under a public key, with built-in English text passed as the
 * default.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.gui.config.Config;

import java.text.MessageFormat;

/**
 * Holds configurable messages used for this module.
 */
public final class Messages {
    public static final String FILTER_SPEC_FACTORY_NOT_REGISTERED_KEY =
            "password.filterSpecFactoryNotRegistered";

    private static final String FILTER_SPEC_FACTORY_NOT_REGISTERED =
            "A startup password request requires PBE filter spec factory with ID {0}.";

    private Messages() {
        // Prevent outside initialization
    }

    public static String getFilterSpecFactoryNotRegistered(final String filterSpecFactoryID) {
        String result =
                Config.getInstance().get(
                        FILTER_SPEC_FACTORY_NOT_REGISTERED_KEY,
                        FILTER_SPEC_FACTORY_NOT_REGISTERED,
                        String.class);

        // MessageFormat fills {0} with the ID, e.g. "abc" gives "...with ID abc."; a configured
        // template must double any apostrophe.
        return MessageFormat.format(result, filterSpecFactoryID);
    }
}
