/*
 * Name-keyed cache whose subclasses supply the loading step; get loads on a miss and keeps the
 * result.
 */
package com.solsalix.attache.gui.look;

import java.util.HashMap;
import java.util.Map;

public abstract class ResourceRepository<T>
{
    private final Map<String, T> resources = new HashMap<String, T>();

    protected abstract T loadResource(String resourceName);

    public T get(String resourceName)
    {
        T resource = resources.get(resourceName);

        if (resource == null)
        {
            resource = loadResource(resourceName);

            resources.put(resourceName, resource);
        }

        return resource;
    }

    public void set(String resourceName, T resource)
    {
        // Removing the entry makes the next get load the resource again.
        if (resource == null)
        {
            resources.remove(resourceName);
        }
        else
        {
            resources.put(resourceName, resource);
        }
    }

    /**
     * Stores the resource loaded from altResourceName under resourceName, so later gets for
     * resourceName return it.
     */
    public void set(String resourceName, String altResourceName)
    {
        set(resourceName, loadResource(altResourceName));
    }
}
