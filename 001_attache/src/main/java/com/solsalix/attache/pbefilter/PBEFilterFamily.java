/*
 * Groups password-based encryption filters by key prefix: a filter key belongs when it starts with
 * KEY, as keys from PBEFilterKeyGenerator do.
 */
package com.solsalix.attache.pbefilter;

import com.solsalix.attache.gui.filter.FilterFamily;

/**
 * Family for password-based encryption filters.
 */
public class PBEFilterFamily implements FilterFamily {

    /** Family key */
    public static final String KEY = "0.22325068780680635T";

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public boolean isMember(String filterKey) {
        return filterKey.startsWith(KEY);
    }
}
