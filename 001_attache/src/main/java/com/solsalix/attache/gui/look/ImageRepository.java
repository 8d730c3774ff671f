/*
 * Singleton cache of images, each loaded by name as an ImageIcon through IOUtil and reduced to its
 * underlying Image before caching.
 */
package com.solsalix.attache.gui.look;

import com.solsalix.attache.gui.util.IOUtil;

import java.awt.Image;

import javax.swing.ImageIcon;

public final class ImageRepository extends ResourceRepository<Image>
{
    private static final ImageRepository INSTANCE = new ImageRepository();

    private ImageRepository()
    {
    }

    public static ImageRepository getInstance()
    {
        return INSTANCE;
    }

    protected Image loadResource(String resourceName)
    {
        ImageIcon icon = IOUtil.loadImageIconResource(resourceName);

        return icon.getImage();//Throws on 'icon == null'.
    }
}
