package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.gui.ToggleAction;
import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.event.ActionEvent;

/**
 * Action for toggling the text mode of a {@code TextCondition} (regex or substring).
 *
 */
public class RegexAction extends ToggleAction
{
    private static final long serialVersionUID = 1L;

    public RegexAction()
    {
        ConfigUtil.setProperties(this, ConfigConstants.REGEX_ACTION_PARAMETERS);
    }

    /**
     * Toggling does nothing here. TextCondition reads isSelected() when a search runs and uses
     * Pattern.LITERAL while it is off.
     */
    public void actionPerformed(final ActionEvent e)
    {
        // Do nothing.
    }
}
