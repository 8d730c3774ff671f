package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.search.SearchCondition;
import com.solsalix.attache.search.SearchConditionFactory;

/**
 * The factory that creates {@code ContentCondition} objects. The condition name is shared by all instances of this
 * factory.
 */
public class ContentConditionFactory implements SearchConditionFactory
{
    /**
     * The name of the condition. By default: Text
     */
    private static String name = "Text";

    /**
     * Sets the name of the condition.
     *
     * @param name A non-{@code null} name.
     */
    public static void setName(final String name)
    {
        // The name is static, so a new value applies to every factory instance, including ones
        // that already exist.
        ContentConditionFactory.name = name;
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
     * Creates a {@code ContentCondition} {@code SearchCondition} using its constructor.
     *
     * @return A non-{@code null} {@code ContentCondition}.
     */
    public SearchCondition createSearchCondition()
    {
        return new ContentCondition(this);
    }
}
