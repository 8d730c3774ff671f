/*
 * Holds the editable font-name combo box and the point-size text field that FontPane fills, reads
 * and writes, one pair per FontPane instance.
 */
package com.solsalix.attache.texteditor.settings;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public class FontPaneControls {
    private final JComboBox<String> fontName = new JComboBox<String>();
    private final JTextField fontPointSize = new JTextField();

    public JComboBox<String> getFontName() {
        return fontName;
    }

    public JTextField getFontPointSize() {
        return fontPointSize;
    }
}
