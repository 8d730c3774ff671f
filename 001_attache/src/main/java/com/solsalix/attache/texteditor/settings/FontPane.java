/*
 * Swing component for choosing a font. It offers an editable combo box of installed family names,
 * a point-size text field, and bold and italic toggles, held in FontPaneControls and
 * FontPaneActions. getSelectedFont reads these inputs into a Font, and setSelectedFont writes a
 * Font back into them. Drawing is left to a FontPaneUI delegate obtained from UICreator.
 */
package com.solsalix.attache.texteditor.settings;

import com.solsalix.attache.gui.look.UICreator;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.JComponent;

public class FontPane extends JComponent {
    private static final long serialVersionUID = 1L;

    private final FontPaneControls controls;
    private final FontPaneActions actions;

    {
        controls = new FontPaneControls();
        actions = new FontPaneActions();
    }

    public FontPane() {
        super();

        controls.getFontName().setEditable(true);
        updateFontNameItems();

        // The delegate is installed only after the combo box is filled. updateUI installs a fresh
        // delegate of the same kind when the look and feel changes.
        super.setUI(getDefaultUI(this));
    }

    @Override
    public void updateUI() {
        super.setUI(getDefaultUI(this));
    }

    public FontPaneUI getUI() {
        return (FontPaneUI) ui;
    }

    public void setUI(FontPaneUI ui) {
        super.setUI(ui);
    }

    public FontPaneControls getControls() {
        return controls;
    }

    public FontPaneActions getActions() {
        return actions;
    }

    public Font getSelectedFont() {
        String name = getFontName();
        int style = getFontStyle();
        int size = getFontPointSize();

        return new Font(name, style, size);
    }

    /**
     * Writes the name into the combo editor instead of selecting a list item, so a name missing
     * from the list still shows, and getFontName reads it back from the editor.
     */
    public void setSelectedFont(Font font) {
        controls.getFontName().getEditor().setItem(font.getName());
        controls.getFontPointSize().setText(String.valueOf(font.getSize()));
        actions.getBoldAction().setSelected(font.isBold());
        actions.getItalicAction().setSelected(font.isItalic());
    }

    /**
     * Parses the raw field text. Anything Integer.parseInt rejects, such as empty text or " 12"
     * with a leading space, falls back to the default configuration's font size.
     */
    private int getFontPointSize() {
        try {
            return Integer.parseInt(controls.getFontPointSize().getText());
        } catch (NumberFormatException e) {
            return TextEditorSettings.getDefaultConfiguration().getFont().getSize();
        }
    }

    /**
     * Neither toggle selected gives Font.PLAIN, and both selected give Font.BOLD | Font.ITALIC.
     */
    private int getFontStyle() {
        int bold = (actions.getBoldAction().isSelected()) ? Font.BOLD : 0;
        int italic = (actions.getItalicAction().isSelected()) ? Font.ITALIC : 0;

        int style;

        if (bold == 0 && italic == 0) {
            style = Font.PLAIN;
        } else {
            style = bold | italic;
        }

        return style;
    }

    private String getFontName() {
        Object nameItem = controls.getFontName().getEditor().getItem();

        if (nameItem == null) {
            return "";
        }

        return nameItem.toString();
    }

    private void updateFontNameItems() {
        controls.getFontName().removeAllItems();

        for (String fontName : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
            controls.getFontName().addItem(fontName);
        }
    }

    private static FontPaneUI getDefaultUI(FontPane fontPane) {
        return UICreator.getInstance().createUI(FontPaneUI.class, BasicFontPaneUI.class, fontPane);
    }
}
