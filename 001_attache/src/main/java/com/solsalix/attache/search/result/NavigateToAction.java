/*
 * Action that hands the element selected in the result list to GUIUtil.navigateTo, passing true as
 * the second argument; its label and mnemonic come from the navigate-to parameters.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class NavigateToAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;

    private final ResultPane resultPane;

    public NavigateToAction(final ResultPane resultPane)
    {
        this.resultPane = resultPane;
        ConfigUtil.setProperties(this, ConfigConstants.NAVIGATE_TO_ACTION_PARAMETERS);
    }

    public void actionPerformed(final ActionEvent e)
    {
        final SiteElement resultItem;

        // getSelectedValue returns null when nothing is selected, and the action then has no
        // effect.
        resultItem = this.resultPane.getControls().getResult().getSelectedValue();

        if (resultItem != null) {
            try {
                GUIUtil.navigateTo(resultItem, true);
            } catch (AttacheException exception) {
                // Failures are passed to GUIUtil.handle instead of leaving the event handler.
                GUIUtil.handle(exception);
            }
        } else {
            // Do nothing.
        }
    }
}
