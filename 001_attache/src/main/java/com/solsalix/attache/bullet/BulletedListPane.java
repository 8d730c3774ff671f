/*
 * Editor component that parses an item's text into a list of bullet points, shows them in a tree,
 * and writes the list back into the item on finish. bulletedList is the source of truth: each
 * change rebuilds the tree model from a read-only view of it through the configured tree builder,
 * then expands every row. currentBulletPoint is the point loaded into the name, category and
 * content fields, and it decides whether update and delete are enabled. The configuration is
 * applied in the constructor and undone on finish or cancel, and the modified flag tells cancel
 * whether to ask first.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.bullet.config.BulletedListPaneConfig;
import com.solsalix.attache.bullet.config.BulletedListPaneUnconfig;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.util.DataUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.tree.TreePath;

public class BulletedListPane extends ItemEditorComponent {

   private static final long serialVersionUID = 1L;
   private final BulletedListPaneControls controls = new BulletedListPaneControls();
   private final BulletedListPaneActions actions = new BulletedListPaneActions(this);
   /**
    * Bullet points in display order; only this class changes the list, and others receive
    * unmodifiable views.
    */
   private final List<BulletPoint> bulletedList = new ArrayList<BulletPoint>();
   private final BulletedListPaneConfig config;
   private final BulletedListPaneUnconfig unconfig;
   private BulletPoint currentBulletPoint;
   /**
    * Set by add and remove; the cancel action reads it to decide whether to ask before discarding
    * changes.
    */
   private boolean modified;

   public BulletedListPane(final BulletedListPaneConfig config, final JTabbedPane tabbedPane,
                           final EditorObserver observer, final Item item, final boolean create)
                                                                                                throws AttacheException {
      super(tabbedPane, observer, item, create);
      this.config = config;
      // configure returns the object that later reverses the configuration; doUnconfig allows it
      // to be null.
      this.unconfig = config.configure(this);
      init();
   }

   public BulletedListPane(final BulletedListPaneConfig config, final JTabbedPane tabbedPane,
                           final EditorObserver observer, final ItemHandle itemHandle) throws AttacheException {
      super(tabbedPane, observer, itemHandle);
      this.config = config;
      this.unconfig = config.configure(this);
      init();
   }

   private void init() throws AttacheException {
      final Item actualItem = getActualItem();
      // Decodes the item content using its stored charset and parses it with the configured format
      // before any tree model exists.
      bulletedList.addAll(config.getBulletedListFormat().read(DataUtil.getString(actualItem.getContent(),
                                                                                 actualItem.getCharset())));
      // Hides the root, so the builder's top-level nodes show as the first rows.
      controls.getBulletPoints().setRootVisible(false);
      updateActions();
      updateBulletPoints();
      // The UI is installed last, because its layout and controller use the controls and actions,
      // which must be ready first.
      super.setUI(getDefaultUI(this));
   }

   /**
    * Update and delete act on the current point, so they are enabled only while one is loaded.
    */
   private void updateActions() {
      actions.getUpdateBulletPointAction().setEnabled(currentBulletPoint != null);
      actions.getDeleteBulletPointAction().setEnabled(currentBulletPoint != null);
   }

   /**
    * Runs when the look and feel changes, and each time installs the default UI obtained through
    * UICreator.
    */
   @Override
   public void updateUI() {
      super.setUI(getDefaultUI(this));
   }

   public BulletedListPaneUI getUI() {
      return (BulletedListPaneUI) ui;
   }

   public void setUI(final BulletedListPaneUI ui) {
      super.setUI(ui);
   }

   public BulletedListPaneControls getControls() {
      return controls;
   }

   public BulletedListPaneActions getActions() {
      return actions;
   }

   public boolean isModified() {
      return modified;
   }

   public void setModified(final boolean modified) {
      this.modified = modified;
   }

   public BulletPoint getCurrentBulletPoint() {
      return currentBulletPoint;
   }

   /**
    * The fields get the point's text, so typing in them leaves the point object unchanged; null
    * blanks all three fields.
    */
   public void setCurrentBulletPoint(final BulletPoint currentBulletPoint) {
      this.currentBulletPoint = currentBulletPoint;
      if (currentBulletPoint == null) {
         controls.getName().setText("");
         controls.getCategory().setText("");
         controls.getContent().getControls().getTextPane().setText("");
      } else {
         controls.getName().setText(currentBulletPoint.getName());
         controls.getCategory().setText(currentBulletPoint.getCategory());
         controls.getContent().getControls().getTextPane().setText(currentBulletPoint.getContent());
      }
      updateActions();
   }

   /**
    * The list is searched with Object.equals, so only this exact instance is removed; if it is not
    * in the list, the flag and the tree stay as they are.
    */
   public void removeCurrentBulletPoint() {
      if (bulletedList.remove(currentBulletPoint)) {
         modified = true;
         updateBulletPoints();
      }
   }

   /**
    * Maps the tree's last selected node back to a point through the configured builder; what a
    * non-point node maps to depends on that builder.
    */
   public BulletPoint getSelectedBulletPoint() {
      final Object pathComponent = controls.getBulletPoints().getLastSelectedPathComponent();
      return config.getBulletedListTreeBuilder().getBulletPoint(pathComponent);
   }

   /**
    * A null argument clears the tree selection, which notifies the selection listeners if anything
    * was selected.
    */
   public void setSelectedBulletPoint(final BulletPoint bulletPoint) {
      if (bulletPoint == null) {
         controls.getBulletPoints().clearSelection();
      } else {
         selectBulletPoint(bulletPoint);
      }
   }

   /**
    * Takes the text currently in the fields and appends the new point at the end. The tree model
    * is rebuilt, so callers must reselect the returned point.
    */
   public BulletPoint addBulletPoint() {
      final String name = controls.getName().getText();
      final String category = controls.getCategory().getText();
      final String content = controls.getContent().getControls().getTextPane().getText();
      final BulletPoint bulletPoint = new BulletPoint(name, category, content);
      bulletedList.add(bulletPoint);
      modified = true;
      updateBulletPoints();
      return bulletPoint;
   }

   public void refresh() {
      updateBulletPoints();
   }

   private void selectBulletPoint(final BulletPoint bulletPoint) {
      // Scans visible rows only; this finds any point because updateBulletPoints expands every
      // row. The first row holding this exact instance is selected, and nothing happens if none
      // matches.
      for (int i = 0; i < controls.getBulletPoints().getRowCount(); i++) {
         final TreePath path = controls.getBulletPoints().getPathForRow(i);
         final BulletPoint bulletPointOnPath = config.getBulletedListTreeBuilder().getBulletPoint(path.getLastPathComponent());
         if (bulletPoint.equals(bulletPointOnPath)) {
            controls.getBulletPoints().setSelectionPath(path);
            break;
         }
      }
   }

   private void updateBulletPoints() {
      // Replacing the model drops the old selection and expansion state, which is why callers
      // reselect afterwards.
      controls.getBulletPoints().setModel(config.getBulletedListTreeBuilder().getTreeModel(Collections.unmodifiableList(bulletedList)));
      // getRowCount is read again on each pass, so rows revealed by expanding earlier rows are
      // expanded too, opening every level.
      for (int i = 0; i < controls.getBulletPoints().getRowCount(); i++) {
         controls.getBulletPoints().expandRow(i);
      }
   }

   @Override
   public void finish() {
      // The configuration is reversed before saving, so it is undone even if writing the content
      // fails.
      doUnconfig();
      final Item actualItem = getActualItem();
      // The same resolved charset is used both to encode the text and for setCharset, so the
      // stored bytes and the declared charset agree.
      final String charset = DataUtil.getCharsetOrDefault(actualItem.getCharset());
      try {
         actualItem.setContent(DataUtil.getBytes(config.getBulletedListFormat().write(Collections.unmodifiableList(bulletedList)),
                                                 charset));
         actualItem.setCharset(charset);
         // Only an empty content type is filled in; an existing one is kept.
         if (actualItem.getContentType().isEmpty()) {
            actualItem.setContentType(BulletedListEditor.CONTENT_TYPE);
         }
      } catch (final AttacheException ex) {
         // A failure in writing or encoding is passed to GUIUtil.handle, and super.finish still
         // runs afterwards.
         GUIUtil.handle(ex);
      }
      super.finish();
   }

   /**
    * Closes without writing anything to the item, after the configuration is undone.
    */
   @Override
   public void cancel() {
      doUnconfig();
      super.cancel();
   }

   private void doUnconfig() {
      if (unconfig != null) {
         unconfig.unconfigure(this);
      }
   }

   /**
    * Asks UICreator for a BulletedListPaneUI, passing BasicBulletedListPaneUI as the default
    * class.
    */
   private static BulletedListPaneUI getDefaultUI(final BulletedListPane bulletedListPane) {
      return UICreator.getInstance().createUI(BulletedListPaneUI.class, BasicBulletedListPaneUI.class, bulletedListPane);
   }
}
