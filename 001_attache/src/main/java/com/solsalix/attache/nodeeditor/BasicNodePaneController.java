/*
 * Wires the node pane's name field so that pressing Enter in it fires the OK action, and removes
 * that link again on uninstall.
 */
package com.solsalix.attache.nodeeditor;

public class BasicNodePaneController implements BasicNodePaneUI.Controller
{
    @Override
    public void install(NodePane nodePane)
    {
        nodePane.getControls().getName().addActionListener(nodePane.getActions().getOkAction());
    }

    @Override
    public void uninstall(NodePane nodePane)
    {
        nodePane.getControls().getName().removeActionListener(nodePane.getActions().getOkAction());
    }
}
