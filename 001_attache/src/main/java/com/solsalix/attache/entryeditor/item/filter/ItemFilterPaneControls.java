/*
 * Holds the two filter lists an ItemFilterPane shows. Both are created once and final, so the
 * pane, its UI delegate and the controller all work on the same JList instances.
 */
package com.solsalix.attache.entryeditor.item.filter;

import com.solsalix.attache.Filter;

import javax.swing.JList;

/**
 * @see ItemFilterPane
 */
public class ItemFilterPaneControls {
    private final JList<Filter> reversible;
    private final JList<Filter> applicable;

    public ItemFilterPaneControls() {
        super();
        reversible = new JList<>();
        applicable = new JList<>();
    }

    public JList<Filter> getReversible() {
        return reversible;
    }

    public JList<Filter> getApplicable() {
        return applicable;
    }
}
