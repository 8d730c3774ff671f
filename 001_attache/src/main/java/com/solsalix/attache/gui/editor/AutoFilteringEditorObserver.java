package com.solsalix.attache.gui.editor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.gui.filter.AutoFilterReverser;
import com.solsalix.attache.gui.filter.FilterReverser;
import com.solsalix.attache.gui.util.GUIUtil;

/**
 * Specialized implementation of the {@link ItemEditorObserver} interface that
 * uses a {@link FilterReverser} to reverse filters while an item is opened.
 * 
 */
public class AutoFilteringEditorObserver extends ItemEditorObserver
{
    /**
     * The {@link FilterReverser}. If this field is null, the observer simply
     * behaves as an {@link ItemEditorObserver}.
     */
    private final FilterReverser filterReverser;
    
    /**
     * Constructs an {@link AutoFilteringEditorObserver}.
     * 
     * @param itemHandle the {@link ItemHandle}.
     * @param autoFilterReversal
     *        true to make an {@link AutoFilterReverser} that will automatically
     *        initiate the reversal and recalling of filters during opening; false
     *        to skip the use of internal {@link FilterReverser}s.
     * @throws AttacheException if thrown reversing the filters.
     */
    public AutoFilteringEditorObserver(
        ItemHandle itemHandle, boolean autoFilterReversal)
    throws AttacheException
    {
        super(itemHandle);

        if (autoFilterReversal)
        {
            filterReverser = new AutoFilterReverser(itemHandle.getItem());
            // Filters are reversed right away, so a failure aborts construction with the
            // AttacheException. Once this succeeds, openFinished or openCancelled must be reached
            // for the filters to be recalled.
            filterReverser.reverseFilters();
        }
        else
        {
            // A null reverser turns both callbacks into plain ItemEditorObserver behaviour.
            filterReverser = null;
        }
    }

    /**
     * Constructs a non-filtering {@link AutoFilteringEditorObserver}.
     * 
     * @param entry the {@link Entry}.
     */
    public AutoFilteringEditorObserver(Entry entry)
    {
        // This constructor never reverses filters. The create callbacks are inherited unchanged.
        super(entry);

        filterReverser = null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * If reversal and recalling of filters during opening was set in the
     * constructor, the recalling of filters is initiated here.
     */
    @Override
    public void openCancelled()
    {
        // The base handling runs before the filters are recalled.
        super.openCancelled();

        if (filterReverser != null)
        {
            try
            {
                filterReverser.recallFilters();
            }
            catch (AttacheException ex)
            {
                GUIUtil.handle(ex);
            }
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * If reversal and recalling of filters during opening was set in the
     * constructor, the recalling of filters is initiated here.
     */
    @Override
    public void openFinished(Object obj)
    {
        // The base class re-adds the item to its entry before the filters are recalled. A recall
        // failure is reported through GUIUtil, because the callback cannot throw.
        super.openFinished(obj);

        if (filterReverser != null)
        {
            try
            {
                filterReverser.recallFilters();
            }
            catch (AttacheException ex)
            {
                GUIUtil.handle(ex);
            }
        }
    }
}
