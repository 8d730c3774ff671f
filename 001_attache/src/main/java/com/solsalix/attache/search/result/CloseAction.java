/*
 * Action that ends a result tab by stopping the running search of its ResultPane and then closing
 * the tab, with label and mnemonic taken from the close-action parameters.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CloseAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final ResultPane resultPane;

    public CloseAction(final ResultPane resultPane)
    {
        this.resultPane = resultPane;
        ConfigUtil.setProperties(this, ConfigConstants.CLOSE_ACTION_PARAMETERS);
    }

    public void actionPerformed(final ActionEvent e)
    {
        this.resultPane.stopSearch();
        this.resultPane.closeTab();
    }
}
