/*
 * Singleton cache of icons, each loaded by name through IOUtil.loadImageIconResource and then
 * served from ResourceRepository's map.
 */
package com.solsalix.attache.gui.look;

import com.solsalix.attache.gui.util.IOUtil;

import javax.swing.Icon;

public final class IconRepository extends ResourceRepository<Icon>
{
    private static final IconRepository INSTANCE = new IconRepository();

    private IconRepository()
    {
    }

    public static IconRepository getInstance()
    {
        return INSTANCE;
    }

    protected Icon loadResource(String resourceName)
    {
        return IOUtil.loadImageIconResource(resourceName);
    }
}
