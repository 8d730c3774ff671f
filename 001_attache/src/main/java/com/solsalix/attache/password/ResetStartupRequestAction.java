/*
 * Swing action that clears every stored startup request, passing any failure to GUIUtil.handle
 * instead of letting it escape the event handler.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ResetStartupRequestAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public ResetStartupRequestAction() {
        ConfigUtil.setProperties(this, ConfigConstants.RESET_STARTUP_REQUEST_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {

        try {
            // Empties this package's whole preferences node and then the manager's cache; if
            // clearing the node fails, the cache keeps its entries.
            StartupRequestManager.resetStartupRequest();
        } catch (AttacheException ex) {
            GUIUtil.handle(ex);
        }
    }
}
