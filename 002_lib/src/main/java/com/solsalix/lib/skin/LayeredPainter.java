/*
 * Paints its painters in array order, so the first is the bottom layer and each later one paints
 * over it.
 */
package com.solsalix.lib.skin;

import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.Painter;

/** Paints several painters one over the other, in the order given. */
public class LayeredPainter implements Painter<JComponent> {
    private final Painter<? super JComponent>[] painters;

    @SafeVarargs
    public LayeredPainter(Painter<? super JComponent>... painters) {
        // Cloning keeps later changes to the caller's array from altering the layers.
        this.painters = painters.clone();
    }

    @Override
    public void paint(Graphics2D g, JComponent object, int width, int height) {
        for(Painter<? super JComponent> painter : painters)
            painter.paint(g, object, width, height);
    }
}
