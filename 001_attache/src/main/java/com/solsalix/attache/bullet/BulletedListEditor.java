/*
 * Editor plugin that claims items whose content type is exactly text/plain and opens each one in a
 * BulletedListPane tab. The three can- checks decide whether it applies to an item handle, an
 * item, or a new item of a given type. The two factory methods then build the pane with the shared
 * pane configuration and the base class's tabbed pane.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.bullet.config.BulletedListEditorConfig;
import com.solsalix.attache.bullet.config.BulletedListPaneConfig;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.editor.TabbedItemEditor;

import java.awt.Component;

public class BulletedListEditor extends TabbedItemEditor {

   /**
    * Compared with equals, so a type carrying extra parameters, such as a charset suffix, does not
    * match.
    */
   public static final String CONTENT_TYPE = "text/plain";

   private static final String NAME = "Bulleted List Editor";

   public BulletedListEditor() {
      super();
   }

   @Override
   public String getName() throws AttacheException {
      return NAME;
   }

   @Override
   protected boolean canOpenItemHandle(final ItemHandle itemHandle) throws AttacheException {
      return CONTENT_TYPE.equals(itemHandle.getItem().getContentType());
   }

   @Override
   protected boolean canOpenItem(final Item item) throws AttacheException {
      return CONTENT_TYPE.equals(item.getContentType());
   }

   @Override
   protected boolean canCreate(final String contentType) throws AttacheException {
      return CONTENT_TYPE.equals(contentType);
   }

   @Override
   protected Component getEditorComponentForItemHandle(final ItemHandle itemHandle, final EditorObserver observer)
                                                                                                                  throws AttacheException {
      // The configuration is looked up from the singleton each time a pane is opened, not cached
      // here.
      final BulletedListPaneConfig config = BulletedListEditorConfig.getInstance().getBulletedListPaneConfig();
      return new BulletedListPane(config, getTabbedPane(), observer, itemHandle);
   }

   @Override
   protected Component getEditorComponentForItem(final Item item, final EditorObserver observer, final boolean create)
                                                                                                                      throws AttacheException {
      final BulletedListPaneConfig config = BulletedListEditorConfig.getInstance().getBulletedListPaneConfig();
      // The create flag is passed on unchanged to the pane, which hands it to its base class.
      return new BulletedListPane(config, getTabbedPane(), observer, item, create);
   }
}
