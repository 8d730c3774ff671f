/*
 * Builds Swing borders from eight-piece image sets, with one factory method per set. Each method
 * looks up its pieces in the shared ImageRepository by the paths in ImageLocations and wraps them
 * in an ImageBorder. The three methods differ only in which constants they read, and nothing is
 * kept between calls, so every call returns a new border object.
 */
package com.solsalix.attache.corona;

import com.solsalix.attache.gui.look.ImageRepository;
import com.solsalix.lib.skin.ImageBorder;

import java.awt.Image;

import javax.swing.border.Border;

/**
 * Utility class for handling borders.
 */
public final class Borders {

  /**
   * The private constructor keeps this static-only utility from being instantiated.
   */
  private Borders() {}

  /**
   * Creates a new border drawn from the images of the first border set.
   * 
   * @return a new border
   */
  public static Border createBorder1() {
    // The four side images come first, then the four corners, each corner named by the two sides
    // it joins.
    Image top = ImageRepository.getInstance().get(ImageLocations.BORDER_1_TOP);
    Image left = ImageRepository.getInstance().get(ImageLocations.BORDER_1_LEFT);
    Image bottom = ImageRepository.getInstance().get(ImageLocations.BORDER_1_BOTTOM);
    Image right = ImageRepository.getInstance().get(ImageLocations.BORDER_1_RIGHT);
    Image topLeft = ImageRepository.getInstance().get(ImageLocations.BORDER_1_TOP_LEFT);
    Image leftBottom = ImageRepository.getInstance().get(ImageLocations.BORDER_1_LEFT_BOTTOM);
    Image bottomRight = ImageRepository.getInstance().get(ImageLocations.BORDER_1_BOTTOM_RIGHT);
    Image rightTop = ImageRepository.getInstance().get(ImageLocations.BORDER_1_RIGHT_TOP);
    
    // ImageBorder takes its images by position: the sides in the order top, left, bottom, right,
    // then the corners counter-clockwise from top-left. Swapping two arguments here puts a piece
    // on the wrong edge without any error.
    return new ImageBorder(top, left, bottom, right, topLeft, leftBottom, bottomRight, rightTop);
  }
  
  /**
   * Creates a new border drawn from the images of the second border set.
   * 
   * @return a new border
   */
  public static Border createBorder2() {
    // This is the same lookup as the first set, reading the BORDER_2 paths instead.
    Image top = ImageRepository.getInstance().get(ImageLocations.BORDER_2_TOP);
    Image left = ImageRepository.getInstance().get(ImageLocations.BORDER_2_LEFT);
    Image bottom = ImageRepository.getInstance().get(ImageLocations.BORDER_2_BOTTOM);
    Image right = ImageRepository.getInstance().get(ImageLocations.BORDER_2_RIGHT);
    Image topLeft = ImageRepository.getInstance().get(ImageLocations.BORDER_2_TOP_LEFT);
    Image leftBottom = ImageRepository.getInstance().get(ImageLocations.BORDER_2_LEFT_BOTTOM);
    Image bottomRight = ImageRepository.getInstance().get(ImageLocations.BORDER_2_BOTTOM_RIGHT);
    Image rightTop = ImageRepository.getInstance().get(ImageLocations.BORDER_2_RIGHT_TOP);
    
    return new ImageBorder(top, left, bottom, right, topLeft, leftBottom, bottomRight, rightTop);
  }

  /**
   * Creates a new border drawn from the images of the third border set.
   * 
   * @return a new border
   */
  public static Border createBorder3() {
    // This is the same lookup again with the BORDER_3 paths, and the argument order on the return
    // line must match the two methods above.
    Image top = ImageRepository.getInstance().get(ImageLocations.BORDER_3_TOP);
    Image left = ImageRepository.getInstance().get(ImageLocations.BORDER_3_LEFT);
    Image bottom = ImageRepository.getInstance().get(ImageLocations.BORDER_3_BOTTOM);
    Image right = ImageRepository.getInstance().get(ImageLocations.BORDER_3_RIGHT);
    Image topLeft = ImageRepository.getInstance().get(ImageLocations.BORDER_3_TOP_LEFT);
    Image leftBottom = ImageRepository.getInstance().get(ImageLocations.BORDER_3_LEFT_BOTTOM);
    Image bottomRight = ImageRepository.getInstance().get(ImageLocations.BORDER_3_BOTTOM_RIGHT);
    Image rightTop = ImageRepository.getInstance().get(ImageLocations.BORDER_3_RIGHT_TOP);
    
    return new ImageBorder(top, left, bottom, right, topLeft, leftBottom, bottomRight, rightTop);
  }
}
