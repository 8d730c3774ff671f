package com.solsalix.lib.skin;

import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.Painter;

/**
 * Paints an image stretched over the painted area, or stretched along one
 * dimension only and kept at its natural size along the other.
 */
public class ScaledImagePainter implements Painter<JComponent> {
    private final Image image;
    private final ScalingDimension dimension;
    private final boolean farEdge;

    /** Stretches the image over the whole area. */
    public ScaledImagePainter(Image image) {
        this(image, null, false);
    }

    /**
     * @param image         The image to paint.
     * @param dimension     The one dimension to stretch the image along.
     * @param farEdge       Whether the image lies at the far edge of the other
     *                      dimension (the right or the bottom) instead of the
     *                      near one (the left or the top).
     */
    public ScaledImagePainter(Image image, ScalingDimension dimension, boolean farEdge) {
        this.image = image;
        this.dimension = dimension;
        this.farEdge = farEdge;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        int x = 0;
        int y = 0;
        int w = width;
        int h = height;
        if(dimension == ScalingDimension.HEIGHT) {
            w = image.getWidth(null);
            if(farEdge)
                x = width - w;
        }
        else if(dimension == ScalingDimension.WIDTH) {
            h = image.getHeight(null);
            if(farEdge)
                y = height - h;
        }
        g.drawImage(image, x, y, w, h, null);
    }
}
