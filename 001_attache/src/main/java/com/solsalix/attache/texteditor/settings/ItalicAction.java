/*
 * Toggle action whose text and mnemonic come from ITALIC_ACTION_PARAMETERS. Its actionPerformed
 * does nothing, so FontPane uses only its selected state.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class ItalicAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public ItalicAction() {
        super();

        ConfigUtil.setProperties(this, ConfigConstants.ITALIC_ACTION_PARAMETERS);
    }

    public void actionPerformed(ActionEvent evt) {
    }

}
