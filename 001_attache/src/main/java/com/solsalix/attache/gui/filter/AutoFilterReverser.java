package com.solsalix.attache.gui.filter;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;

/**
 * Filter reverser which only reverses filters that are registered as automatically
 * reversible in the <code>FilterRegistry</code>.
 */
public class AutoFilterReverser extends FilterReverser
{
	/**
	 * Default constructor.
	 * 
	 * @param item
	 *            the item to reverse.
	 */
	public AutoFilterReverser(final Item item)
	{
		super(item);
	}


	/*
	 * (non-Javadoc)
	 * @see com.solsalix.attache.gui.filter.FilterReverser#shouldReverse(com.solsalix.
	 * attache.Filter, com.solsalix.attache.Item) shouldReverse
	 */
	@Override
	protected boolean shouldReverse(final Filter filter, @SuppressWarnings("unused") final Item itm)
		throws AttacheException
	{
		// Filters not marked auto-reversible are skipped even when they can reverse the item. The
		// item argument is not consulted.
		return FilterRegistry.getInstance().isAutoReversible(filter);
	}
}
