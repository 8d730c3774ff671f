/*
 * Creates and owns the editing components of a bulleted list pane: the bullet tree, the name and
 * category fields, and the content editor box. The UI lays them out and the pane reads and writes
 * them, so both work on the same instances.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.editorbox.EditorBox;

import javax.swing.JTextField;
import javax.swing.JTree;

public class BulletedListPaneControls {

   private final JTree bulletPoints;
   private final JTextField name;
   private final JTextField category;
   private final EditorBox content;

   public BulletedListPaneControls() {
      // A JTree built with no arguments shows Swing's sample model until the pane sets its own.
      this.bulletPoints = new JTree();
      this.name = new JTextField();
      this.category = new JTextField();
      this.content = new EditorBox();
   }

   public JTree getBulletPoints() {
      return bulletPoints;
   }

   public JTextField getName() {
      return name;
   }

   public JTextField getCategory() {
      return category;
   }

   public EditorBox getContent() {
      return content;
   }
}
