package com.solsalix.attache.gui.filter;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

/**
 * Filter reverser object, which is responsible for the task of reversing all filters
 * applied to an item. Typically this task involves the reverser obtaining all filters
 * from a <code>FilterRegistry</code> and checking their reversibility. Those that are
 * reversible are reversed in the order that they are returned from the
 * <code>FilterRegistry</code>.
 * 
 * @see Filter
 * @see FilterRegistry
 */
public class FilterReverser
{
	private static final Logger LOGGER = Logger.getLogger(FilterReverser.class.getName());
	/**
	 * Static, so one observer serves every reverser. Null means no notifications.
	 */
	private static FilterReverserObserver observer;

	private final Item item;
	private final Deque<Filter> filters;


	/**
	 * Sets the observer of the filter reverser.
	 * 
	 * @param observer
	 *            the observer.
	 */
	public static void setObserver(final FilterReverserObserver observer)
	{
		FilterReverser.observer = observer;
	}


	/**
	 * Default constructor.
	 * 
	 * @param item
	 *            the item to reverse.
	 */
	public FilterReverser(final Item item)
	{
		this.item = item;
		filters = new ArrayDeque<Filter>();
	}


	/**
	 * Reverses all filters applied to the item.
	 * 
	 * @throws AttacheException
	 *             if an error occurs during the reversal process.
	 * @see #recallFilters()
	 */
	public void reverseFilters() throws AttacheException
	{
		// Bounds the loop. For example, an item with 2 filter keys stops with a warning once a
		// third reversal is recorded.
		final int initialFilterCount = item.getFilterKeys().size();
		if (observer != null)
			observer.reversalStarted(this);
		try
		{
			while (reverseNext())
			{
				if (filters.size() > initialFilterCount)
				{
					LOGGER.warning("filter reversal has gone amok!");
					break;
				}
			}
		}
		finally
		{
			// Stop is reported even when a reversal throws.
			if (observer != null)
				observer.reversalStopped(this);
		}
	}


	/**
	 * Re-applies the filters that were reversed by <code>reverseFilters</code>.
	 * 
	 * @throws AttacheException
	 *             if an error occurs during the recollection process.
	 * @see #reverseFilters()
	 */
	public void recallFilters() throws AttacheException
	{
		if (observer != null)
			observer.recollectionStarted(this);
		try
		{
			// Filters are reapplied newest first: if A then B were reversed, B is applied before
			// A.
			while (!filters.isEmpty())
				filters.removeLast().apply(item);
		}
		finally
		{
			if (observer != null)
				observer.recollectionStopped(this);
		}
	}


	/**
	 * Tests whether the filter should be reversed.
	 * 
	 * @param filter
	 *            the filter to examine.
	 * @param itm
	 *            the item being reversed.
	 * @return <code>true</code> if the filter should be reversed and <code>false</code>
	 *         otherwise.
	 * @throws AttacheException
	 *             if an error occurs during testing.
	 */
	@SuppressWarnings("static-method")
	protected boolean shouldReverse(@SuppressWarnings("unused") final Filter filter,
		@SuppressWarnings("unused") final Item itm) throws AttacheException
	{
		return true;
	}


	/**
	 * Each call restarts at the start of the registry and reverses only the first matching filter.
	 * It returns false when none matches.
	 */
	private boolean reverseNext() throws AttacheException
	{
		for (final Filter filter : FilterRegistry.getInstance())
		{
			if (filter.canReverse(item) && shouldReverse(filter, item))
			{
				filter.reverse(item);
				// The filter is recorded only after reverse returns, so a filter that throws is
				// not reapplied by recallFilters.
				filters.add(filter);
				return true;
			}
		}
		return false;
	}
}
