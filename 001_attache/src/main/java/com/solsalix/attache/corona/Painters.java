package com.solsalix.attache.corona;

import com.solsalix.attache.gui.look.ImageRepository;
import com.solsalix.lib.skin.Alignment;
import com.solsalix.lib.skin.ImagePainter;
import com.solsalix.lib.skin.LayeredPainter;
import com.solsalix.lib.skin.Repetition;
import com.solsalix.lib.skin.ScaledImagePainter;
import com.solsalix.lib.skin.ScalingDimension;

import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.Painter;

/**
 * Utility class for creating background painters.
 */
public final class Painters {

  private Painters() {}

  /**
   * Returns a new painter for painting the wallpaper of an app.
   * 
   * @return a new wallpaper painter
   */
  public static Painter<JComponent> createWallpaperPainter() {
    Image wallpaper = ImageRepository.getInstance().get(ImageLocations.WALLPAPER);

    // The single-argument form is used here, with no dimension or flag as the tool bar pieces
    // have.
    return new ScaledImagePainter(wallpaper);
  }

  /**
   * Returns a new painter for painting the background of a tool bar.
   * 
   * @return a new tool bar background painter
   */
  public static Painter<JComponent> createToolBarPainter() {
    Image left = ImageRepository.getInstance().get(ImageLocations.TOOL_BAR_LEFT);
    Image middle = ImageRepository.getInstance().get(ImageLocations.TOOL_BAR_MIDDLE);
    Image right = ImageRepository.getInstance().get(ImageLocations.TOOL_BAR_RIGHT);

    // The middle piece is scaled over the whole area. The left and right pieces are scaled by
    // height only and differ just in the boolean flag.
    Painter[] painters = new Painter[] {
        new ScaledImagePainter(middle),
        new ScaledImagePainter(left, ScalingDimension.HEIGHT, false),
        new ScaledImagePainter(right, ScalingDimension.HEIGHT, true)
    };

    return new LayeredPainter(painters);
  }

  /**
   * Returns a new painter for lists.
   * 
   * @return a new painter for lists
   */
  public static Painter<JComponent> createListBackgroundPainter() {
    Image image =
        ImageRepository.getInstance().get(ImageLocations.LIST_BACKGROUND_TILE);

    // The tile is drawn once at the bottom left corner and is not repeated.
    return new ImagePainter(image, Repetition.NO_REPEAT, Alignment.BOTTOM_LEFT);
  }

  /**
   * Returns a new painter for bulleted lists.
   * 
   * @return a new painter for bulleted lists
   */
  public static Painter<JComponent> createBulletedListTreeBackgroundPainter() {
    Image top = ImageRepository.getInstance().get(
        ImageLocations.BULLETED_LIST_TREE_BACKGROUND_TOP);
    Image topLeft =
        ImageRepository.getInstance().get(
            ImageLocations.BULLETED_LIST_TREE_BACKGROUND_TOP_LEFT);

    // The top strip is scaled by width only, and the top-left image is drawn once, unscaled, at
    // the top left corner.
    return new LayeredPainter(
        new ScaledImagePainter(top, ScalingDimension.WIDTH, false),
        new ImagePainter(topLeft, Repetition.NO_REPEAT, Alignment.TOP_LEFT));
  }
}
