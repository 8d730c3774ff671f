/*
 * A toggle action whose label and other properties are filled in from a configuration parameter
 * set when it is constructed.
 */
package com.solsalix.attache.binaryeditor;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class SaveToggleAction extends ToggleAction {

   private static final long serialVersionUID = 1L;

   public SaveToggleAction() {
      ConfigUtil.setProperties(this, ConfigConstants.SAVE_TOGGLE_ACTION_PARAMETERS);
   }

   public void actionPerformed(ActionEvent evt) {
   }
}
