/*
 * Orders search results by creation time, earliest first. The time is read from the entry cabinet
 * of each element's node, keyed by the element's entry name.
 */
package com.solsalix.attache.search.result.sorters;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.search.result.AbstractResultSorter;

import java.io.Serializable;

/**
 * A sorter that sorts the entries by the entry creation date.
 */
public class CreatedSorter extends AbstractResultSorter implements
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
        // Returns the shared static instance, so a change to it reaches every CreatedSorter.
        return ConfigConstants.CREATED_SORTER_PARAMETERS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int compareWithException(final SiteElement o1,
            final SiteElement o2) throws AttacheException {
        // Each timestamp comes from the cabinet of that element's own node. Elements from
        // different nodes are therefore compared by values from different cabinets, and an
        // AttacheException from either lookup propagates.
        final long created1 =
                o1.getNode().getEntryCabinet().getEntryCreated(o1.getEntryName());
        final long created2 =
                o2.getNode().getEntryCabinet().getEntryCreated(o2.getEntryName());
        // Long.compareTo avoids the overflow that subtracting two longs into an int could give.
        // For example, 100 against 200 yields -1, and equal times yield 0.
        return Long.valueOf(created1).compareTo(Long.valueOf(created2));
    }

}
