package com.solsalix.attache.entryeditor;

import com.solsalix.attache.gui.Messages;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action for closing an entry editor tab.
 * 
 */
public class CloseAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final EntryPane entryPane;

    /**
     * Constructs an action bound to the specified entry pane.
     * 
     * @param entryPane Closable pane.
     */
    public CloseAction(EntryPane entryPane) {
        this.entryPane = entryPane;
        // The label and mnemonic come from CLOSE_ACTION_PARAMETERS.
        ConfigUtil.setProperties(this, ConfigConstants.CLOSE_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // An unmodified pane closes without asking. Otherwise it closes only on a yes answer.
        // isModified also writes the meta data pane into the entry.
        if (!entryPane.isModified() || InputUtil.showYesNoQuestionDialog(Messages.getConfirmCloseDialogTitle(), Messages.getConfirmCloseDialogMessage())) {
            entryPane.closeTab();
        }
    }
}
