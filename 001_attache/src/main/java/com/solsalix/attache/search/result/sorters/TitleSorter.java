/*
 * Orders search results by entry title without regard to case. Both titles are lowercased before
 * an ordinary String comparison.
 */
package com.solsalix.attache.search.result.sorters;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.search.result.AbstractResultSorter;

import java.io.Serializable;

/**
 * A result sorter that sorts entries by title.
 */
public class TitleSorter extends AbstractResultSorter implements Serializable {

    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     * 
     * @return the configuration parameters for this sorter.
     */
    @Override
    public ConfigParameters<ControlProperties> getConfigParameters() {
        // Returns the shared static instance, so a change to it reaches every TitleSorter.
        return ConfigConstants.TITLE_SORTER_PARAMETERS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int compareWithException(final SiteElement o1,
            final SiteElement o2) throws AttacheException {

        // The title comes from the cabinet of the element's own node and is lowercased with the
        // default locale. A null title throws NullPointerException here.
        final String title1 =
                o1.getNode().getEntryCabinet().getEntryTitle(o1.getEntryName()).toLowerCase();
        final String title2 =
                o2.getNode().getEntryCabinet().getEntryTitle(o2.getEntryName()).toLowerCase();

        // Lowercasing first changes the order of mixed-case titles. Unlowercased, "Zeta" precedes
        // "alpha" because 'Z' (90) is below 'a' (97); lowercased, "alpha" comes first.
        return title1.compareTo(title2);
    }
}
