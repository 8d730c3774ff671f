package com.solsalix.lib.skin;

import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.Painter;

/** Paints an image at its natural size, placed by an alignment (only once: {@link Repetition#NO_REPEAT}). */
public class ImagePainter implements Painter<JComponent> {
    private final Image image;
    private final Alignment alignment;

    public ImagePainter(Image image, Repetition repetition, Alignment alignment) {
        this.image = image;
        this.alignment = alignment;
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        int y = alignment == Alignment.BOTTOM_LEFT ? height - image.getHeight(null) : 0;
        g.drawImage(image, 0, y, null);
    }
}
