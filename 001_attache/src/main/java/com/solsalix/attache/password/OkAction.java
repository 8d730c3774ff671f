/*
 * Turns the password dialog's input into a registered PBE filter. actionPerformed asks the dialog
 * to build the filter and shows the dialog again when that yields nothing; otherwise it disposes
 * the dialog and registers the filter with the user's name and chosen options.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.config.ControlProperties;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Default ok action for {@link PasswordDialog}.
 */
public class OkAction extends AbstractAction {
    private static final long serialVersionUID = 1L;

    private final PasswordDialog passwordDialog;

    /**
     * Creates an instance of this class. The instance has properties set by values in
     * config. This includes text, mnemonic, etc.
     * 
     * @param passwordDialog The password dialog.
     */
    public OkAction(final PasswordDialog passwordDialog) {
        this.passwordDialog = passwordDialog;

        ConfigUtil.setProperties(this, ConfigConstants.OK_ACTION_PARAMETERS);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        Filter filter = null;

        // When the modal dialog is shown again below, setVisible(true) blocks until the dialog is
        // hidden, so the loop then finds it invisible and ends; each retry runs through the OK
        // press that hid it.
        while (filter == null && passwordDialog.isVisible()) {
            passwordDialog.setVisible(false);

            try {
                filter = passwordDialog.createPBEFilter();
            }
            catch (AttacheException ex) {
                GUIUtil.handle(ex);
            }

            // filter is null when no factory is selected, when the key does not match a pre-filled
            // dialog's key, or when creation threw; createPBEFilter has already cleared the
            // password field.
            if (filter == null) {
                // Show the dialog again so the user can retry
                passwordDialog.setVisible(true);
            }
            else {
                // The name and toggle values are read after dispose, which releases the window but
                // keeps the Swing controls' state.
                passwordDialog.dispose();

                registerFilter(filter);
            }
        }
    }

    private void registerFilter(final Filter filter) {
        String name = passwordDialog.getControls().getName().getText();
        boolean autoReversal = passwordDialog.getActions().getAutoReversalAction().isSelected();
        boolean requestOnStartup =
            passwordDialog.getActions().getRequestOnStartupAction().isSelected();
        PBEFilterSpecFactory factory = passwordDialog.getSelectedFilterSpecFactory();

        // Register filter
        FilterRegistry.getInstance().add(filter, getProperties(name));
        FilterRegistry.getInstance().setAutoReversible(filter, autoReversal);

        // Request on startup also
        if (requestOnStartup && factory != null) {
            StartupRequestManager.requestOnStartup(
                    filter.getKey(),
                    name,
                    factory.getID());
        }
    }

    /**
     * Starts from the configured PBE filter properties and replaces only the text, which becomes
     * the user's name.
     */
    private static ControlProperties getProperties(final String name) {
        ControlProperties props =
            new ControlProperties(ConfigUtil.getProperties(ConfigConstants.PBE_FILTER_PARAMETERS));

        props.setText(name);

        return props;
    }
}
