/*
 * Shows each PBE filter spec factory in a list by its description, and a null value as a blank
 * line.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders a {@link PBEFilterSpecFactory} by its description.
 */
public class PBEFilterSpecFactoryRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(final JList<?> list,
            final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        if (value == null) {
            // A space rather than empty text keeps the cell at the height of one line of text.
            setText(" ");
        }
        else {
            // Every non-null value in the list must be a PBEFilterSpecFactory.
            setText(((PBEFilterSpecFactory)value).getDescription());
        }

        return this;
    }
}
