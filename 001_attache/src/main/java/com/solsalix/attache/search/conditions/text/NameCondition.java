package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.SearchConditionFactory;

import java.util.regex.Pattern;

import javax.swing.JLabel;

/**
 * A {@code TextCondition} that matches if the search text matches the whole name of an entry.
 */
public class NameCondition extends TextCondition
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a {@code NameCondition} with the specified {@code SearchConditionFactory}.
     * 
     * @param factory A {@code SearchConditionFactory} that can create this type of {@code SearchCondition}.
     */
    public NameCondition(final SearchConditionFactory factory)
    {
        super(factory);
    }

    /**
     * Returns {@code true} if the entry name matches, {@code false} otherwise.
     */
    @Override
    protected boolean include(final SiteElement siteElement, final Pattern pattern) throws AttacheException
    {
        // matches() needs the whole entry name to match. In substring mode "doc" does not match
        // "docs", and a regex needs ".*" to match only part of the name.
        return pattern.matcher(siteElement.getEntryName()).matches();
    }

    /**
     * Creates and returns the {@code JLabel} that describes what to enter in the {@code TextField} of the
     * {@code TextCondition}.
     * 
     * @return A non-{@code null} {@code JLabel} from which to get the character to use as the mnemonic.
     */
    @Override
    protected JLabel createTextLabel()
    {
        final JLabel label;

        label = new JLabel();
        // The label's text and mnemonic come from configuration, by default "Name" with mnemonic
        // M.
        ConfigUtil.setProperties(label, ConfigConstants.NAME_LABEL_PARAMETERS);

        return label;
    }
}
