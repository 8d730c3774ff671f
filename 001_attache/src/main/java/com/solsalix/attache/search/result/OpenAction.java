/*
 * Action that opens the element selected in the result list with the first editor in the
 * EditorRegistry that reports it can open it; its label comes from the open-action parameters,
 * which set no mnemonic.
 */
package com.solsalix.attache.search.result;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.EditorRegistry;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OpenAction extends AbstractAction
{
    private static final long serialVersionUID = 1L;
    private final ResultPane resultPane;

    /**
     * Creates the {@code AbstractAction}.
     */
    public OpenAction(final ResultPane resultPane)
    {
        this.resultPane = resultPane;
        ConfigUtil.setProperties(this, ConfigConstants.OPEN_ACTION_PARAMETERS);
    }

    /**
     * If an element is selected, opens the entry with the appropriate {@code Editor}. Otherwise does nothing.
     */
    public void actionPerformed(final ActionEvent e)
    {
        final SiteElement siteElement;

        siteElement = this.resultPane.getControls().getResult().getSelectedValue();

        if (siteElement != null) {
            for (Editor editor : EditorRegistry.getInstance()) {
                try {
                    if (editor.canOpen(siteElement)) {
                        editor.open(siteElement, null);
                        // Stops after the first successful open, so only one editor opens the
                        // element.
                        break;
                    } else {
                        // Do nothing. Continue with the next editor.
                    }
                } catch (AttacheException exception) {
                    // Reported, then the loop tries the next editor, since the break is skipped
                    // when canOpen or open throws.
                    GUIUtil.handle(exception);
                }
            }
        }
    }

}
