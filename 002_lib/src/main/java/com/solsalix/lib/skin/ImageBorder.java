/*
 * Paints a Swing border by stretching four edge images between four corner images kept at natural
 * size. paintBorder takes the edge thicknesses from getBorderInsets, so each edge fills exactly
 * the band Swing reserves, while corner sizes set where each edge starts and how long it is. Edges
 * are drawn before corners, so a corner covers any overlap.
 */
package com.solsalix.lib.skin;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * A border drawn from eight images: the corners at their natural size, the
 * edges stretched between them. The insets are the thicknesses of the edge
 * images (the height of the top and the bottom, the width of the left and
 * the right one).
 */
public class ImageBorder implements Border, UIResource {
    private final Image top;
    private final Image left;
    private final Image bottom;
    private final Image right;
    private final Image topLeft;
    private final Image leftBottom;
    private final Image bottomRight;
    private final Image rightTop;

    public ImageBorder(Image top, Image left, Image bottom, Image right,
            Image topLeft, Image leftBottom, Image bottomRight, Image rightTop) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.topLeft = topLeft;
        this.leftBottom = leftBottom;
        this.bottomRight = bottomRight;
        this.rightTop = rightTop;
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Sizes are read with a null observer, so getWidth and getHeight return -1 until an image
        // is loaded; the images are expected fully loaded.
        Insets in = getBorderInsets(c);
        int x2 = x + width;
        int y2 = y + height;
        // The top edge fills the gap between its corners: with width 100, topLeft 8 wide and
        // rightTop 6 wide, it is stretched to 86 pixels starting at x + 8.
        g.drawImage(top, x + topLeft.getWidth(null), y,
                width - topLeft.getWidth(null) - rightTop.getWidth(null), in.top, null);
        g.drawImage(bottom, x + leftBottom.getWidth(null), y2 - in.bottom,
                width - leftBottom.getWidth(null) - bottomRight.getWidth(null), in.bottom, null);
        g.drawImage(left, x, y + topLeft.getHeight(null),
                in.left, height - topLeft.getHeight(null) - leftBottom.getHeight(null), null);
        g.drawImage(right, x2 - in.right, y + rightTop.getHeight(null),
                in.right, height - rightTop.getHeight(null) - bottomRight.getHeight(null), null);
        g.drawImage(topLeft, x, y, null);
        g.drawImage(leftBottom, x, y2 - leftBottom.getHeight(null), null);
        g.drawImage(bottomRight, x2 - bottomRight.getWidth(null), y2 - bottomRight.getHeight(null), null);
        g.drawImage(rightTop, x2 - rightTop.getWidth(null), y, null);
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(top.getHeight(null), left.getWidth(null),
                bottom.getHeight(null), right.getWidth(null));
    }

    @Override
    public boolean isBorderOpaque() {
        // False tells Swing the border may leave pixels unpainted, so the background shows through
        // transparent parts of the images.
        return false;
    }
}
