/*
 * Swing action that carries an on or off state under Action.SELECTED_KEY, which Swing toggle
 * buttons and check-box menu items bound to the action read and update. Every constructor sets the
 * state to false, so isSelected is defined before any selection; subclasses still supply
 * actionPerformed.
 */
package com.solsalix.attache.gui;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public ToggleAction() {
        super();
        putValue(Action.SELECTED_KEY, Boolean.FALSE);
    }

    public ToggleAction(String name, Icon icon) {
        super(name, icon);
        putValue(Action.SELECTED_KEY, Boolean.FALSE);
    }

    public ToggleAction(String name) {
        super(name);
        putValue(Action.SELECTED_KEY, Boolean.FALSE);
    }

    public boolean isSelected() {
        // Comparing against Boolean.TRUE counts a null or non-Boolean value as unselected instead
        // of failing.
        return Boolean.TRUE.equals(getValue(Action.SELECTED_KEY));
    }

    public void setSelected(boolean selected) {
        // The boolean is autoboxed, and putValue notifies property listeners, which keeps bound
        // buttons in step.
        putValue(Action.SELECTED_KEY, selected);
    }
}
