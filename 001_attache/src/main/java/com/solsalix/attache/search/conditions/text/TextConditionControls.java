package com.solsalix.attache.search.conditions.text;

import javax.swing.JTextField;

/**
 * The controls of a {@code TextCondition}.
 */
public class TextConditionControls
{
    private final JTextField text;

    /**
     * Creates the search text field.
     */
    public TextConditionControls()
    {
        // This is the one search text field. TextCondition reads its text on every search.
        this.text = new JTextField();
    }

    public JTextField getText()
    {
        return this.text;
    }
}
