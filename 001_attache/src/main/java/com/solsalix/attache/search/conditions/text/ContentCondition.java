package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.EntryCabinet;
import com.solsalix.attache.Item;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.filter.AutoFilterReverser;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.search.SearchConditionFactory;
import com.solsalix.attache.util.DataUtil;

import java.util.regex.Pattern;

import javax.swing.JLabel;

/**
 * A {@code TextCondition} that matches if the search text is found in the title <em>or</em> the text contents of the
 * entry.
 */
public class ContentCondition extends TextCondition
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a {@code ContentCondition} with the specified {@code SearchConditionFactory}.
     *
     * @param factory A {@code SearchConditionFactory} that can create this type of {@code SearchCondition}.
     */
    public ContentCondition(final SearchConditionFactory factory)
    {
        super(factory);
    }

    /**
     * Returns {@code true} if the text is found, {@code false} otherwise.
     */
    @Override
    protected boolean include(final SiteElement siteElement, final Pattern pattern) throws AttacheException
    {
        // The title is checked first. Because || short-circuits, the entry is only loaded and its
        // items decoded when the title does not match.
        final String entryName = siteElement.getEntryName();
        final EntryCabinet entryCabinet = siteElement.getNode().getEntryCabinet();
        return inTitle(entryName, entryCabinet, pattern) || inContent(entryName, entryCabinet, pattern);
    }

    /**
     * Returns {@code true} if the {@code pattern} is found in the title, {@code false} otherwise.
     */
    private static boolean inTitle(final String entryName, final EntryCabinet entryCabinet, final Pattern pattern) throws AttacheException
    {
        // find() succeeds on a match anywhere in the title. NameCondition's matches() needs the
        // whole name to match.
        return pattern.matcher(entryCabinet.getEntryTitle(entryName)).find();
    }

    /**
     * Returns {@code true} if the {@code pattern} is found in the content of a text item, {@code false} otherwise.
     */
    private static boolean inContent(final String entryName, final EntryCabinet entryCabinet, final Pattern pattern) throws AttacheException
    {
        final Entry entry = entryCabinet.getEntry(entryName);

        // Items are scanned in order, and the scan stops at the first text item whose content
        // contains a match. An entry with no items, or no text items, yields false.
        for (Item item : entry.getItems()) {
            // Content search should only be performed on text items.
            if (item.getContentType().startsWith("text/")) {
                final String charset;
                final String content;

                // Reverse any filters that might be set on this item.
                new AutoFilterReverser(item).reverseFilters();
                // The item may not have a charset; in that case use the default charset.
                charset = DataUtil.getCharsetOrDefault(item.getCharset());
                // The pattern runs on decoded characters, not raw bytes, so the charset decides
                // what the search text can match.
                content = DataUtil.getString(item.getContent(), charset);

                if (pattern.matcher(content).find()) {
                    return true;
                }
            } else {
                // Do nothing.
            }
        }

        return false;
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
        // The label's text and mnemonic come from configuration, by default "Text" with mnemonic
        // X.
        ConfigUtil.setProperties(label, ConfigConstants.TEXT_LABEL_PARAMETERS);

        return label;
    }
}
