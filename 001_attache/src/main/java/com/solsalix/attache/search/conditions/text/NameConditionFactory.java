package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.search.SearchCondition;
import com.solsalix.attache.search.SearchConditionFactory;

/**
 * The factory that creates {@code NameCondition} objects. The condition name is shared by all instances of this
 * factory.
 */
public class NameConditionFactory implements SearchConditionFactory
{
    /**
     * The name of the condition. By default: Entry name
     */
    private static String name = "Entry name";

    /**
     * Sets the name of the condition.
     *
     * @param name A non-{@code null} name.
     */
    public static void setName(final String name)
    {
        // The name is static, so a new value applies to every factory instance, including ones
        // that already exist.
        NameConditionFactory.name = name;
    }

    /**
     * Returns the name of the factory.
     *
     * @return The value of the {@code name} field.
     */
    public String getConditionName()
    {
        // This reads the shared static field, so two calls can return different names if setName
        // runs in between.
        return name;
    }

    /**
     * Creates a {@code NameCondition} {@code SearchCondition} using its constructor.
     *
     * @return A non-{@code null} {@code NameCondition}.
     */
    public SearchCondition createSearchCondition()
    {
        return new NameCondition(this);
    }
}
