/*
 * Toggle action configured from the ignore-case parameters; TextCondition reads its selected state
 * to add CASE_INSENSITIVE when compiling the search pattern.
 */
package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

public class IgnoreCaseAction extends ToggleAction
{
    private static final long serialVersionUID = 1L;

    public IgnoreCaseAction()
    {
        ConfigUtil.setProperties(this, ConfigConstants.IGNORE_CASE_ACTION_PARAMETERS);
    }

    public void actionPerformed(final ActionEvent e)
    {
        // Do nothing.
    }
}
