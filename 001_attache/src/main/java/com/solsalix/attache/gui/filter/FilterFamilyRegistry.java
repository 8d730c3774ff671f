package com.solsalix.attache.gui.filter;

import com.solsalix.attache.gui.config.ControlProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * Register of all named filter families that the application has defined.
 * 
 * @see FilterFamily
 * @see Filter
 */
public final class FilterFamilyRegistry
{
	private static final FilterFamilyRegistry INSTANCE = new FilterFamilyRegistry();

	private final Map<String, FilterFamily> filterFamilies;
	private final Map<String, ControlProperties> filterFamilyProperties;


	/**
	 * Default constructor.
	 */
	private FilterFamilyRegistry()
	{
		filterFamilies = new HashMap<String, FilterFamily>();
		filterFamilyProperties = new HashMap<String, ControlProperties>();
	}


	/**
	 * Gets the sole instance of this class.
	 * 
	 * @return the singleton instance of this class.
	 */
	public static FilterFamilyRegistry getInstance()
	{
		return INSTANCE;
	}


	/**
	 * Adds a new family.
	 * 
	 * @param family
	 *            the family to add.
	 * @param properties
	 *            the properties that are bound to the filter family.
	 */
	public void add(final FilterFamily family, final ControlProperties properties)
	{
		// Both maps are keyed by family key. Adding a family with an existing key replaces the
		// earlier family and its properties.
		filterFamilies.put(family.getKey(), family);
		filterFamilyProperties.put(family.getKey(), properties);
	}


	/**
	 * Adds a new family.
	 * 
	 * @param family
	 *            the family to add.
	 */
	public void add(final FilterFamily family)
	{
		add(family, new ControlProperties());
	}


	/**
	 * Removes a family.
	 * 
	 * @param family
	 *            the family to remove.
	 */
	public void remove(final FilterFamily family)
	{
		filterFamilies.remove(family.getKey());
		filterFamilyProperties.remove(family.getKey());
	}


	/**
	 * Gets the control properties associated with a given filter key.
	 * 
	 * @param filterKey
	 *            the filter key filter to obtain associated control properties of.
	 * @return the control properties that are bound to the given filter.
	 */
	public ControlProperties getProperties(final String filterKey)
	{
		// HashMap order is unspecified. When several families accept the key, which family's
		// properties are returned is not fixed.
		for (final FilterFamily family : filterFamilies.values())
		{
			if (family.isMember(filterKey))
				return filterFamilyProperties.get(family.getKey());
		}
		// Null when no family claims the key.
		return null;
	}
}
