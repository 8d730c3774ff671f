/*
 * Holds, as compile-time string constants, the classpath resource paths of the images the corona
 * skin loads. Each path is built by appending a subfolder and file name to one shared images
 * folder. Borders reads the three border sets, Painters reads the wallpaper, tool bar, list and
 * bulleted-list images, and CoronaModule reads the handle icon and the three large icons.
 */
package com.solsalix.attache.corona;

/**
 * Encapsulates all image constants used in the corona module.
 */
public final class ImageLocations {

  /**
   * The private constructor keeps this class from being instantiated, since it only holds
   * constants.
   */
  private ImageLocations() {}

  /**
   * The leading slash makes every derived path rooted at the classpath root, which is the form
   * Class.getResource treats as absolute rather than relative to a package.
   */
  public static final String IMAGES_PACKAGE =
      "/com/solsalix/attache/corona/images/";

  /**
   * For example, this resolves to /com/solsalix/attache/corona/images/wallpaper/wallpaper.png.
   */
  public static final String WALLPAPER = IMAGES_PACKAGE + "wallpaper/wallpaper.png";

  /**
   * These are the left, middle and right slices of the tool bar background, which Painters layers
   * into one painter.
   */
  public static final String TOOL_BAR_LEFT = IMAGES_PACKAGE + "toolbar/tool_bar_left.png";

  public static final String TOOL_BAR_MIDDLE = IMAGES_PACKAGE
      + "toolbar/tool_bar_middle.png";

  public static final String TOOL_BAR_RIGHT = IMAGES_PACKAGE
      + "toolbar/tool_bar_right.png";

  public static final String TOOL_BAR_HANDLE_ICON = IMAGES_PACKAGE
      + "toolbar/tool_bar_handle_icon.png";

  /**
   * Each border set is eight images in its own folder: four sides, then four corners named by the
   * two sides they join, listed in the order Borders passes them to ImageBorder.
   */
  public static final String BORDER_1_TOP = IMAGES_PACKAGE + "border1/border_1_top.png";

  public static final String BORDER_1_LEFT = IMAGES_PACKAGE + "border1/border_1_left.png";

  public static final String BORDER_1_BOTTOM = IMAGES_PACKAGE
      + "border1/border_1_bottom.png";

  public static final String BORDER_1_RIGHT = IMAGES_PACKAGE
      + "border1/border_1_right.png";

  public static final String BORDER_1_TOP_LEFT = IMAGES_PACKAGE
      + "border1/border_1_top_left.png";

  public static final String BORDER_1_LEFT_BOTTOM = IMAGES_PACKAGE
      + "border1/border_1_left_bottom.png";

  public static final String BORDER_1_BOTTOM_RIGHT = IMAGES_PACKAGE
      + "border1/border_1_bottom_right.png";

  public static final String BORDER_1_RIGHT_TOP = IMAGES_PACKAGE
      + "border1/border_1_right_top.png";

  /**
   * The second border set uses the same eight-piece layout in the border2 folder.
   */
  public static final String BORDER_2_TOP = IMAGES_PACKAGE + "border2/border_2_top.png";

  public static final String BORDER_2_LEFT = IMAGES_PACKAGE + "border2/border_2_left.png";

  public static final String BORDER_2_BOTTOM = IMAGES_PACKAGE
      + "border2/border_2_bottom.png";

  public static final String BORDER_2_RIGHT = IMAGES_PACKAGE
      + "border2/border_2_right.png";

  public static final String BORDER_2_TOP_LEFT = IMAGES_PACKAGE
      + "border2/border_2_top_left.png";

  public static final String BORDER_2_LEFT_BOTTOM = IMAGES_PACKAGE
      + "border2/border_2_left_bottom.png";

  public static final String BORDER_2_BOTTOM_RIGHT = IMAGES_PACKAGE
      + "border2/border_2_bottom_right.png";

  public static final String BORDER_2_RIGHT_TOP = IMAGES_PACKAGE
      + "border2/border_2_right_top.png";

  /**
   * The third border set uses the same layout in the border3 folder.
   */
  public static final String BORDER_3_TOP = IMAGES_PACKAGE + "border3/border_3_top.png";

  public static final String BORDER_3_LEFT = IMAGES_PACKAGE + "border3/border_3_left.png";

  public static final String BORDER_3_BOTTOM = IMAGES_PACKAGE
      + "border3/border_3_bottom.png";

  public static final String BORDER_3_RIGHT = IMAGES_PACKAGE
      + "border3/border_3_right.png";

  public static final String BORDER_3_TOP_LEFT = IMAGES_PACKAGE
      + "border3/border_3_top_left.png";

  public static final String BORDER_3_LEFT_BOTTOM = IMAGES_PACKAGE
      + "border3/border_3_left_bottom.png";

  public static final String BORDER_3_BOTTOM_RIGHT = IMAGES_PACKAGE
      + "border3/border_3_bottom_right.png";

  public static final String BORDER_3_RIGHT_TOP = IMAGES_PACKAGE
      + "border3/border_3_right_top.png";

  /**
   * This is the single tile that the list background painter draws once, aligned to the bottom
   * left.
   */
  public static final String LIST_BACKGROUND_TILE = IMAGES_PACKAGE
      + "list/list_bg_tile.png";

  /**
   * These are the corona images that CoronaModule pairs with the default large node, entry and
   * item icons.
   */
  public static final String NODE_ICON_LARGE = IMAGES_PACKAGE
      + "icons/node_icon_large.png";

  public static final String ENTRY_ICON_LARGE = IMAGES_PACKAGE
      + "icons/entry_icon_large.png";

  public static final String DEFAULT_ITEM_ICON_LARGE = IMAGES_PACKAGE
      + "icons/default_item_icon_large.png";

  /**
   * These are the top strip and top-left corner of the bulleted list tree background. Painters
   * scales the strip by width and layers the corner, unrepeated, at the top left.
   */
  public static final String BULLETED_LIST_TREE_BACKGROUND_TOP = IMAGES_PACKAGE
      + "bullet/bulleted_list_tree_bg_top.png";

  public static final String BULLETED_LIST_TREE_BACKGROUND_TOP_LEFT = IMAGES_PACKAGE
      + "bullet/bulleted_list_tree_bg_top_left.png";

}
