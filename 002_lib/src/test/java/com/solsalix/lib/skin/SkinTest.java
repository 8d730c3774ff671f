/*
 * Paints skin painters and an image border into small ARGB canvases and then checks single pixels.
 * RED and BLUE are opaque ARGB values as getRGB returns them, and 0 marks a pixel left untouched.
 * Each case traces where the image should land from the canvas size, the image size and the chosen
 * dimension, edge or alignment.
 */
package com.solsalix.lib.skin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Painter;

import org.junit.jupiter.api.Test;

class SkinTest {
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;

    /**
     * Makes a solid image of one colour, for sizes and colours that are easy to trace.
     */
    private static BufferedImage image(int width, int height, int argb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(argb, true));
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    /** Paints into a transparent 20x10 canvas. */
    private static BufferedImage paint(Painter<? super JPanel> painter) {
        // A new TYPE_INT_ARGB image starts with all pixels at 0, so anything unpainted reads 0.
        BufferedImage canvas = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = canvas.createGraphics();
        painter.paint(g, new JPanel(), 20, 10);
        g.dispose();
        return canvas;
    }

    @Test
    void scalesAlongOneDimensionAtTheChosenEdge() {
        // With HEIGHT the width stays 4 and farEdge gives x = 20 - 4 = 16. So columns 16 to 19 are
        // red at full height and column 15 stays empty.
        BufferedImage right = paint(new ScaledImagePainter(image(4, 4, RED), ScalingDimension.HEIGHT, true));
        assertEquals(RED, right.getRGB(16, 0));
        assertEquals(RED, right.getRGB(19, 9));
        assertEquals(0, right.getRGB(15, 5));

        // With WIDTH at the near edge the height stays 4 at y = 0, so rows 0 to 3 are stretched
        // across all 20 columns and row 4 stays empty.
        BufferedImage top = paint(new ScaledImagePainter(image(4, 4, RED), ScalingDimension.WIDTH, false));
        assertEquals(RED, top.getRGB(0, 0));
        assertEquals(RED, top.getRGB(19, 3));
        assertEquals(0, top.getRGB(10, 4));

        // With no dimension the 4x4 image is stretched over the whole 20x10 canvas.
        BufferedImage filled = paint(new ScaledImagePainter(image(4, 4, RED)));
        assertEquals(RED, filled.getRGB(0, 0));
        assertEquals(RED, filled.getRGB(19, 9));
    }

    @Test
    void placesTheImageOnceByItsAlignment() {
        // BOTTOM_LEFT gives y = 10 - 4 = 6, so red fills rows 6 to 9 of columns 0 to 3, and row 5
        // and column 4 stay empty.
        BufferedImage bottomLeft = paint(new ImagePainter(image(4, 4, RED), Repetition.NO_REPEAT, Alignment.BOTTOM_LEFT));
        assertEquals(RED, bottomLeft.getRGB(0, 6));
        assertEquals(RED, bottomLeft.getRGB(3, 9));
        assertEquals(0, bottomLeft.getRGB(0, 5));
        assertEquals(0, bottomLeft.getRGB(4, 9));

        // TOP_LEFT puts the image at y = 0, so row 4 is the first empty row.
        BufferedImage topLeft = paint(new ImagePainter(image(4, 4, RED), Repetition.NO_REPEAT, Alignment.TOP_LEFT));
        assertEquals(RED, topLeft.getRGB(3, 3));
        assertEquals(0, topLeft.getRGB(0, 4));
    }

    @Test
    void paintsTheLayersInTheOrderGiven() {
        // The red layer covers the canvas and the blue layer comes second. The test expects blue
        // on top at the corner and red elsewhere.
        BufferedImage canvas = paint(new LayeredPainter(
                new ScaledImagePainter(image(4, 4, RED)),
                new ImagePainter(image(4, 4, BLUE), Repetition.NO_REPEAT, Alignment.TOP_LEFT)));
        assertEquals(BLUE, canvas.getRGB(0, 0));
        assertEquals(RED, canvas.getRGB(10, 5));
    }

    @Test
    void takesItsInsetsFromTheEdgeImagesAndLeavesTheInsideUnpainted() {
        BufferedImage corner = image(2, 2, BLUE);
        // The expected Insets(top 1, left 2, bottom 3, right 4) match the first image's height,
        // the second's width, the third's height and the fourth's width.
        ImageBorder border = new ImageBorder(image(8, 1, RED), image(2, 8, RED), image(8, 3, RED), image(4, 8, RED),
                corner, corner, corner, corner);
        assertEquals(new Insets(1, 2, 3, 4), border.getBorderInsets(null));

        BufferedImage canvas = new BufferedImage(20, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = canvas.createGraphics();
        border.paintBorder(null, g, 0, 0, 20, 10);
        g.dispose();
        // The blue corners must sit at both ends of the diagonal, with red edges in each band the
        // insets imply. Rows 7 to 9 form the bottom, columns 16 to 19 the right and columns 0 to 1
        // the left.
        assertEquals(BLUE, canvas.getRGB(0, 0));
        assertEquals(BLUE, canvas.getRGB(19, 9));
        assertEquals(RED, canvas.getRGB(10, 0));
        assertEquals(RED, canvas.getRGB(10, 7));
        assertEquals(RED, canvas.getRGB(16, 5));
        assertEquals(RED, canvas.getRGB(1, 5));
        // Points inside the insets, including (15, 5) just left of the right band, must stay
        // unpainted.
        assertEquals(0, canvas.getRGB(10, 5));
        assertEquals(0, canvas.getRGB(15, 5));
    }
}
