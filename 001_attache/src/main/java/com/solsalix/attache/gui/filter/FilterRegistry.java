package com.solsalix.attache.gui.filter;

import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.config.ControlProperties;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Filter registry, which is responsible for keeping track of all possible filter
 * object instances.
 * 
 * @see Filter
 */
public final class FilterRegistry implements Iterable<Filter>
{
	private static final FilterRegistry INSTANCE = new FilterRegistry();

	private final EventListenerList listeners;
	private final ChangeEvent changeEvent;

	private final Map<String, Filter> filters;
	private final Map<String, ControlProperties> filterProperties;
	/**
	 * Keys that AutoFilterReverser may reverse.
	 */
	private final Collection<String> autoReversibles;


	/**
	 * Default constructor.
	 */
	private FilterRegistry()
	{
		listeners = new EventListenerList();
		changeEvent = new ChangeEvent(this);

		filters = new HashMap<String, Filter>();
		filterProperties = new HashMap<String, ControlProperties>();
		autoReversibles = new HashSet<String>();
	}


	/**
	 * Gets the sole instance of this class.
	 * 
	 * @return the singleton instance of this class.
	 */
	public static FilterRegistry getInstance()
	{
		return INSTANCE;
	}


	/**
	 * Adds a change listener to this registry.
	 * 
	 * @param listener
	 *            the change listener to add.
	 */
	public void addChangeListener(final ChangeListener listener)
	{
		listeners.add(ChangeListener.class, listener);
	}


	/**
	 * Removes a change listener from this registry.
	 * 
	 * @param listener
	 *            the change listener to remove.
	 */
	public void removeChangeListener(final ChangeListener listener)
	{
		listeners.remove(ChangeListener.class, listener);
	}


	/**
	 * Adds a new filter.
	 * 
	 * @param filter
	 *            the filter to add.
	 * @param properties
	 *            the properties that are bound to the filter.
	 */
	public void add(final Filter filter, final ControlProperties properties)
	{
		// Adding an existing key replaces the filter and its properties.
		filters.put(filter.getKey(), filter);
		filterProperties.put(filter.getKey(), properties);
		// An added or re-added filter always starts as not auto-reversible. setAutoReversible must
		// be called after add.
		autoReversibles.remove(filter.getKey());
		fireStateChanged();
	}


	/**
	 * Adds a new filter.
	 * 
	 * @param filter
	 *            the filter to add.
	 */
	public void add(final Filter filter)
	{
		add(filter, new ControlProperties());
	}


	/**
	 * Removes a filter.
	 * 
	 * @param filter
	 *            the filter to remove.
	 */
	public void remove(final Filter filter)
	{
		filters.remove(filter.getKey());
		filterProperties.remove(filter.getKey());
		autoReversibles.remove(filter.getKey());
		// Listeners are notified even when the key was not registered.
		fireStateChanged();
	}


	/**
	 * Gets the filter associated with a given filter key.
	 * 
	 * @param filterKey
	 *            the filter key to obtain the associated filter of.
	 * @return the associated filter.
	 */
	public Filter getFilter(final String filterKey)
	{
		return filters.get(filterKey);
	}


	/**
	 * Gets the control properties associated with a given filter.
	 * 
	 * @param filter
	 *            the filter to obtain the associated control properties of.
	 * @return the control properties that are bound to the given filter.
	 */
	public ControlProperties getProperties(final Filter filter)
	{
		return filterProperties.get(filter.getKey());
	}


	/**
	 * Tests whether the filter is automatically reversible, that is, whether it is
	 * reversed by an <code>AutoFilterReverser</code>.
	 * 
	 * @param filter
	 *            the filter to examine.
	 * @return <code>true</code> if the filter is automatically reversible and
	 *         <code>false</code> otherwise.
	 */
	public boolean isAutoReversible(final Filter filter)
	{
		return autoReversibles.contains(filter.getKey());
	}


	/**
	 * Sets a filter as automatically reversible or not automatically reversible.
	 * 
	 * @param filter
	 *            the filter to set as automatically reversible.
	 * @param autoReversible
	 *            <code>true</code> to set the filter as automatically reversible and
	 *            <code>false</code> otherwise.
	 */
	public void setAutoReversible(final Filter filter, final boolean autoReversible)
	{
		// Marking a key before its filter is added has no lasting effect, because add clears it.
		if (autoReversible)
			autoReversibles.add(filter.getKey());
		else
			autoReversibles.remove(filter.getKey());
		fireStateChanged();
	}


	/*
	 * (non-Javadoc)
	 * @see java.lang.Iterable#iterator() iterator
	 */
	@Override
	public Iterator<Filter> iterator()
	{
		// A read-only view over the live map values, in HashMap order. FilterReverser therefore
		// tries filters in no fixed order. Changing the registry during iteration throws
		// ConcurrentModificationException.
		return Collections.unmodifiableCollection(filters.values()).iterator();
	}


	private void fireStateChanged()
	{
		// getListeners returns a fresh array, so a listener may remove itself during notification.
		// Every call reuses the same ChangeEvent.
		for (final ChangeListener listener : listeners.getListeners(ChangeListener.class))
			listener.stateChanged(changeEvent);
	}
}
