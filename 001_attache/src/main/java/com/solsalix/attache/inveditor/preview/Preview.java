/*
 * Contract for previewers: canPreview tests a file reference, and preview renders the resolved
 * item into the given panel.
 */
package com.solsalix.attache.inveditor.preview;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.inventory.FileRef;

import javax.swing.JPanel;

public interface Preview {
   
   boolean canPreview(FileRef fileRef) throws AttacheException;
   
   void preview(Item item, JPanel previewPanel) throws AttacheException;
}
