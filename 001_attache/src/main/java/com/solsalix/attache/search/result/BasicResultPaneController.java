package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.MouseListener;

/**
 * Basic controller for a {@code ResultPane}.
 *
 */
public class BasicResultPaneController implements BasicResultPaneUI.Controller
{
    private MouseListener mouseClickHandler;

    /**
     * Installs the logic that is required for a {@code ResultPane} to function.
     *
     * @param resultPane A non-{@code null} {@code ResultPane}.
     */
    public void install(final ResultPane resultPane)
    {
        // Enter on the result list runs the open action, and so does a double click. The mouse
        // listener is kept so uninstall can remove that exact listener.
        InputUtil.addEnterAction(resultPane.getControls().getResult(), resultPane.getActions().getOpenAction());

        // A double click triggers the same action as the Enter key.
        this.mouseClickHandler = InputUtil.copyEnterActionToMouseClick(
            resultPane.getControls().getResult(), 2);
    }

    /**
     * Uninstalls the logic that is required for a {@code ResultPane} to function.
     *
     * @param resultPane A non-{@code null} {@code ResultPane}.
     */
    public void uninstall(final ResultPane resultPane)
    {
        // This removes the listener that install stored, so it relies on a matching install having
        // run first.
        resultPane.getControls().getResult().removeMouseListener(this.mouseClickHandler);
        InputUtil.removeEnterAction(resultPane.getControls().getResult());

        // The field is cleared so the listener is not kept after uninstall.
        this.mouseClickHandler = null;
    }
}
