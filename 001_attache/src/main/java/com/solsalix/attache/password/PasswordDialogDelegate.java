package com.solsalix.attache.password;

/**
 * Interface defining a delegate used for a {@link PasswordDialog}.
 */
public interface PasswordDialogDelegate {

    /**
     * Method to initialize the given <code>PasswordDialog</code>.
     *
     * @param dialog The password dialog.
     */
    void init(PasswordDialog dialog);

    /**
     * The default implementation of this interface.
     */
    PasswordDialogDelegate DEFAULT = new DefaultPasswordDialogDelegate();
}
