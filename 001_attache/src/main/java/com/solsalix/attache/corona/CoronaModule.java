/*
 * Installs the corona skin as an application module. In init it maps four abstract UI classes to
 * corona ones and points three default large icons at corona images. It then switches Swing to
 * Nimbus, writes corona colours, painters, margins and fonts into that look-and-feel's defaults,
 * and refreshes the explorer's window. The delegate and icon steps run first, so they stay in
 * place even when the switch fails.
 */
package com.solsalix.attache.corona;

import com.solsalix.attache.Module;
import com.solsalix.attache.bullet.BulletedListPaneUI;
import com.solsalix.attache.corona.ui.CoronaBulletedListPaneUI;
import com.solsalix.attache.corona.ui.CoronaExplorerUI;
import com.solsalix.attache.corona.ui.CoronaMessagePaneUI;
import com.solsalix.attache.corona.ui.CoronaNavigatorUI;
import com.solsalix.attache.gui.GUIManager;
import com.solsalix.attache.gui.explorer.ExplorerUI;
import com.solsalix.attache.gui.look.IconRepository;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.msg.MessagePaneUI;
import com.solsalix.attache.gui.navigator.NavigatorUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.util.logging.Logger;

import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

/**
 * The main class of the corona module.
 */
public class CoronaModule implements Module {

  private static final Logger LOGGER = 
      Logger.getLogger(CoronaModule.class.getName());

  /**
   * Initializes the defaults of the specified look-and-feel. The following
   * keys are affected:
   * <ul>
   * <li>control</li>
   * <li>ToolBar.backgroundPainter</li>
   * <li>ToolBar.handleIcon</li>
   * <li>TextField.contentMargins</li>
   * <li>TextField.font</li>
   * <li>List.backgroundPainter</li>
   * <li>List.background</li>
   * </ul>
   * @param laf the look-and-feel
   */
  private static void initDefaults(LookAndFeel laf) {
    laf.getDefaults().put("control",
        new Color(0xDE, 0xDE, 0xE9));

    laf.getDefaults().put("ToolBar.backgroundPainter",
        Painters.createToolBarPainter());

    laf.getDefaults().put("ToolBar.handleIcon",
        IconRepository.getInstance().get(
            ImageLocations.TOOL_BAR_HANDLE_ICON));

    // Text fields get 4 pixels of padding on every side and a plain 12-point Monospaced font.
    // Monospaced is a logical font name that Java maps to a fixed-width font available on the
    // platform.
    laf.getDefaults().put("TextField.contentMargins", new Insets(4, 4, 4, 4));
    laf.getDefaults().put("TextField.font", new Font("Monospaced", Font.PLAIN, 12));


    laf.getDefaults().put("List.backgroundPainter",
        Painters.createListBackgroundPainter());

    // The list background colour is grey 236, 236, 236, while the painter set just above draws a
    // single unrepeated tile at the bottom left.
    laf.getDefaults().put("List.background", new Color(0xEC, 0xEC, 0xEC));
  }

  /**
   * Registers the corona UI delegates with the UI creator.
   */
  private static void initDelegates() {
    UICreator.getInstance().setUIClass(NavigatorUI.class, CoronaNavigatorUI.class);
    UICreator.getInstance().setUIClass(MessagePaneUI.class, CoronaMessagePaneUI.class);
    UICreator.getInstance().setUIClass(ExplorerUI.class, CoronaExplorerUI.class);
    UICreator.getInstance().setUIClass(BulletedListPaneUI.class,
        CoronaBulletedListPaneUI.class);
  }

  /**
   * Replaces the default large icons with the corona ones.
   */
  private static void initIcons() {
    // The first argument is the default icon's resource path under gui/rendering, and the second
    // is the corona image path that goes with it.
    IconRepository.getInstance().set(
        "/com/solsalix/attache/gui/rendering/images/node_icon_large.png", 
        ImageLocations.NODE_ICON_LARGE);

    IconRepository.getInstance().set(
        "/com/solsalix/attache/gui/rendering/images/entry_icon_large.png", 
        ImageLocations.ENTRY_ICON_LARGE);

    IconRepository.getInstance().set(
        "/com/solsalix/attache/gui/rendering/images/default_item_icon_large.png", 
        ImageLocations.DEFAULT_ITEM_ICON_LARGE);
  }

  /**
   * @see com.solsalix.attache.Module#init()
   */
  @Override
  public void init() {
    // Initialize the UI delegates
    initDelegates();

    // Initialize the icons
    initIcons();

    /*
     * Initialize the parts which need a specific look-and-feel separately.
     */
    LookAndFeel laf = new NimbusLookAndFeel();

    try {
      // The defaults are written after setLookAndFeel has installed Nimbus and before the refresh
      // below, so the refreshed components see the corona values.
      UIManager.setLookAndFeel(laf);
      initDefaults(laf);


      // updateComponentTreeUI walks every component in the window that contains the explorer and
      // resets each one's UI, so they pick up the new look-and-feel and defaults.
      SwingUtilities.updateComponentTreeUI(
          SwingUtilities.getWindowAncestor(
              GUIManager.getInstance().getGUI().getExplorer()));
    } catch (UnsupportedLookAndFeelException ex) {
      // Only the exception text is logged. The defaults and the tree refresh are skipped, and the
      // previous look-and-feel stays active.
      LOGGER.warning(ex.toString());
    }
  }
}
