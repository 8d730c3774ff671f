package com.solsalix.attache.password;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.pbefilter.PBEFilter;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactoryRegistry;

import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;

import javax.swing.JDialog;

/**
 * <p>Dialog used to get password and name from user. When a password is given with
 * a name, a PBE filter is registered.</p>
 *
 * <p>With the default delegate, the dialog holds a text-field for password, a
 * text-field for name, and a combo-box holding {@link PBEFilterSpecFactory} objects,
 * followed by two checkboxes, one for auto reversal, and one for whether to request
 * the password on startup, and finally an ok- and a cancel-button.</p>
 *
 * <p>It is possible to pre-fill start-up passwords.
 * These passwords have some information set.</p>
 */
public class PasswordDialog extends JDialog {
    private static final long serialVersionUID = 1L;

    /**
     * Static, so a new title applies to every dialog constructed afterwards, not to open ones.
     */
    private static String defaultTitle = "New password";

    private final PasswordDialogControls controls = new PasswordDialogControls();
    private final PasswordDialogActions actions = new PasswordDialogActions(this);

    /*
     * A filterKey is used to pre-fill password dialog.
     */
    private final String filterKey;

    /**
     * Order matters. The delegate adds components before pack() sizes the dialog, and actions and
     * controls are initialised afterwards, so filling the combo fires the listeners the delegate
     * added.
     */
    protected PasswordDialog(
            final Frame owner,
            final boolean modal,
            final String filterKey,
            final PasswordDialogDelegate delegate) {
        super(owner, defaultTitle, modal);

        // Non-null marks a startup request that pre-fills the dialog; null means a new password.
        this.filterKey = filterKey;

        delegate.init(this);
        pack();
        initActions();
        initControls();
    }

    public PasswordDialog(final Frame owner, final boolean modal, final String filterKey) {
        this(owner, modal, filterKey, PasswordDialogDelegate.DEFAULT);
    }

    public PasswordDialog(final Frame owner, final boolean modal) {
        this(owner, modal, null);
    }

    private void initActions() {
        // Auto reversal starts selected in every dialog.
        actions.getAutoReversalAction().setSelected(true);

        if (filterKey != null) {
            // Make sure not to request by default
            actions.getRequestOnStartupAction().setSelected(false);

            // Not allowed to change nature of component
            actions.getRequestOnStartupAction().setEnabled(false);
        }

        // FilterSpecFactory(s) not yet loaded but calls to this method is needed
        // to reset enablebility of ok-action
        updateOkAction();
    }

    private void initControls() {
        controls.getFilterSpecFactories().addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent evt) {
                updateOkAction();
            }
        });

        // Fills the combo and selects the registry default. This fires the listener above, which
        // updates the ok action.
        updateFilterSpecFactories();

        if (filterKey != null) {
            try {
                PBEFilterSpecFactory factory =
                    StartupRequestManager.getFilterSpecFactory(filterKey);

                if (factory != null) {
                    // Locks the combo to the factory recorded for this key. If none is found, the
                    // combo keeps the default and stays enabled.
                    controls.getFilterSpecFactories().setSelectedItem(factory);

                    // Cannot change nature of a pre-filled password dialog
                    controls.getFilterSpecFactories().setEnabled(false);
                }
            }
            catch (AttacheException ex) {
                GUIUtil.handle(ex);
            }

            // Set name
            controls.getName().setText(StartupRequestManager.getName(filterKey));
        }
    }

    public static void setDefaultTitle(final String defaultTitle) {
        PasswordDialog.defaultTitle = defaultTitle;
    }

    public PasswordDialogControls getControls() {
        return controls;
    }

    public PasswordDialogActions getActions() {
        return actions;
    }

    public boolean isStartupRequest() {
        if (filterKey != null) {
            return true;
        }
        else {
            return false;
        }
    }

    public PBEFilterSpecFactory getSelectedFilterSpecFactory() {
        return (PBEFilterSpecFactory)controls.getFilterSpecFactories().getSelectedItem();
    }

    public Filter createPBEFilter() throws AttacheException {
        // The field is cleared straight away so a retry after a failure starts with an empty
        // password.
        char[] password = controls.getPassword().getPassword();

        controls.getPassword().setText("");

        try {
            PBEFilterSpecFactory factory = getSelectedFilterSpecFactory();

            if (factory == null) {
                return null;
            }

            // With a pre-filled dialog, a key mismatch falls through to return null, and OkAction
            // then shows the dialog again.
            Filter filter = new PBEFilter(factory.createFilterSpec(password));

            // If dialog was pre-filled then key of filter must match key of that filter
            if (filterKey == null || filterKey.equals(filter.getKey())) {
                return filter;
            }
        }
        finally {
            // Trash given password (according to JPasswordField.getPassword())
            Arrays.fill(password, '0');
        }

        // Reached only when the created filter's key differs from filterKey.
        return null;
    }

    private void updateFilterSpecFactories() {
        // Items are cleared first so repeated calls do not add duplicate entries; the order
        // follows the registry's iteration order.
        controls.getFilterSpecFactories().removeAllItems();

        for (PBEFilterSpecFactory filterSpecFactory :
                PBEFilterSpecFactoryRegistry.getInstance()) {
            controls.getFilterSpecFactories().addItem(filterSpecFactory);
        }

        controls.getFilterSpecFactories().setSelectedItem(
                PBEFilterSpecFactoryRegistry.getInstance().getDefaultFilterSpecFactory());
    }

    private void updateOkAction() {
        // Ok is enabled only while a factory is selected, so with an empty registry it stays
        // disabled.
        actions.getOkAction().setEnabled(
                controls.getFilterSpecFactories().getSelectedItem() != null);
    }
}
