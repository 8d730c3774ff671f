/*
 * Registers a new bulleted list editor with the global editor registry each time init is called.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.Module;
import com.solsalix.attache.gui.editor.EditorRegistry;

public class BulletedListModule implements Module {

   public BulletedListModule() {
      super();
   }

   public void init() {
      EditorRegistry.getInstance().add(new BulletedListEditor());
   }
}
