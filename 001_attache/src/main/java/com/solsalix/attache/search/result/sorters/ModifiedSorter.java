/*
 * Orders search results by last-modified time, oldest first. The time is read from the entry
 * cabinet of each element's node for the element's entry name.
 */
package com.solsalix.attache.search.result.sorters;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.search.result.AbstractResultSorter;

import java.io.Serializable;

/**
 * A result sorter that sorts entries by last modified date.
 */
public class ModifiedSorter extends AbstractResultSorter implements
        Serializable {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     * 
     * @return the configuration parameters for this sorter.
     */
    @Override
    public ConfigParameters<ControlProperties> getConfigParameters() {
        // Returns the shared static instance, so a change to it reaches every ModifiedSorter.
        return ConfigConstants.MODIFIED_SORTER_PARAMETERS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int compareWithException(final SiteElement o1,
            final SiteElement o2) throws AttacheException {
        // The lookup goes through the element's own node. Any AttacheException it throws
        // propagates instead of being turned into an ordering.
        final long modified1 =
                o1.getNode().getEntryCabinet().getEntryLastModified(
                        o1.getEntryName());
        final long modified2 =
                o2.getNode().getEntryCabinet().getEntryLastModified(
                        o2.getEntryName());
        // Comparing boxed longs gives -1, 0 or 1 without overflow. For example, 5000 against 3000
        // yields 1, so the older entry sorts first.
        return Long.valueOf(modified1).compareTo(Long.valueOf(modified2));
    }

}
