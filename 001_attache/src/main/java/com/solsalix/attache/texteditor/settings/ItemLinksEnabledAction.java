/*
 * Toggle action whose text and mnemonic come from ITEM_LINKS_ENABLED_ACTION_PARAMETERS. Its click
 * handler is empty, so only its selected state matters.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class ItemLinksEnabledAction extends ToggleAction {
    private static final long serialVersionUID = 1L;

    public ItemLinksEnabledAction() {
        super();

        ConfigUtil.setProperties(this, ConfigConstants.ITEM_LINKS_ENABLED_ACTION_PARAMETERS);
    }

    public void actionPerformed(ActionEvent evt) {
    }
}
