/*
 * Single shared registry of Preview implementations, which PreviewPane iterates to find one
 * accepting a file.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.util.SimpleRegistry;

public final class PreviewRegistry extends SimpleRegistry<Preview> {

   private static final PreviewRegistry INSTANCE = new PreviewRegistry();

   private PreviewRegistry() {
   }

   public static PreviewRegistry getInstance() {
      return INSTANCE;
   }
}
