/*
 * Holds the three input controls of one password dialog. The delegate places these controls and
 * listens to them, and the dialog and OkAction read their values.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;

import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Groups together controls used to get information from password dialog.
 */
public class PasswordDialogControls {
    /**
     * Its getPassword() returns a char array, which PasswordDialog.createPBEFilter fills with '0'
     * after use.
     */
    private final JPasswordField password = new JPasswordField();
    private final JTextField name = new JTextField();
    private final JComboBox<PBEFilterSpecFactory> filterSpecFactories =
        new JComboBox<PBEFilterSpecFactory>();

    public JPasswordField getPassword() {
        return password;
    }

    public JTextField getName() {
        return name;
    }

    public JComboBox<PBEFilterSpecFactory> getFilterSpecFactories() {
        return filterSpecFactories;
    }
}
