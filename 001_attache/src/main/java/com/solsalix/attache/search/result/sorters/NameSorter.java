package com.solsalix.attache.search.result.sorters;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.search.result.AbstractResultSorter;

import java.io.Serializable;

/**
 * A result sorter that sorts entries by entry name. Case-insensitive
 * comparison is used.
 */
public class NameSorter extends AbstractResultSorter implements Serializable {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     * 
     * @return the configuration parameters for this sorter.
     */
    @Override
    public ConfigParameters<ControlProperties> getConfigParameters() {
        // Returns the shared static parameters, so every NameSorter hands out the same object.
        return ConfigConstants.NAME_SORTER_PARAMETERS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int compareWithException(final SiteElement o1,
            final SiteElement o2) throws AttacheException {
        // Both names are lowered with the default locale before comparing, so "Readme" and
        // "readme" compare as 0 and their relative order is left to the sort.
        return o1.getEntryName().toLowerCase().compareTo(
                o2.getEntryName().toLowerCase());
    }

}
