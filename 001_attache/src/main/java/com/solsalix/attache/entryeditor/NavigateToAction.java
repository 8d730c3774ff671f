package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for navigating to an entry's node.
 * 
 */
public class NavigateToAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final EntryPane entryPane;

    /**
     * Constructs an action bound to the specified entry pane.
     * 
     * @param entryPane Pane associated with this action.
     */
    public NavigateToAction(EntryPane entryPane) {
        this.entryPane = entryPane;
        // The label and mnemonic come from NAVIGATE_TO_ACTION_PARAMETERS.
        ConfigUtil.setProperties(this, ConfigConstants.NAVIGATE_TO_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        try {
            // Failures are reported through GUIUtil.handle instead of escaping the event handler.
            entryPane.navigateTo(true);
        }
        catch (AttacheException ex) {
            GUIUtil.handle(ex);
        }
    }
}
