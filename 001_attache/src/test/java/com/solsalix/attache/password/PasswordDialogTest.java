package com.solsalix.attache.password;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.gui.filter.FilterRegistry;
import com.solsalix.attache.pbefilter.PBEFilter;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;
import com.solsalix.attache.pbefilter.PBEWithMD5AndDESFilterSpecFactory;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/**
 * Runs under Xvfb. The start-up requests go to the Java Preferences under
 * {@code target/prefs} (see the surefire settings of the pom).
 */
class PasswordDialogTest {

    @Test
    void okRegistersTheFilterUnderTheGivenNameWithAutoReversal() {
        PasswordDialog dialog = new PasswordDialog(null, false);
        JComboBox<PBEFilterSpecFactory> factories = dialog.getControls().getFilterSpecFactories();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < factories.getItemCount(); i++) {
            offered.add(factories.getItemAt(i).getDescription());
        }
        assertEquals(List.of("MD5 and DES", "SHA1 and triple DES"), offered);

        factories.setSelectedIndex(1);
        dialog.getControls().getPassword().setText("secret");
        dialog.getControls().getName().setText("my password");
        dialog.getActions().getRequestOnStartupAction().setSelected(false);
        dialog.setVisible(true);
        dialog.getActions().getOkAction().actionPerformed(null);

        assertFalse(dialog.isVisible());
        Filter registered = null;
        for (Filter filter : FilterRegistry.getInstance()) {
            if ("my password".equals(FilterRegistry.getInstance().getProperties(filter).getText())) {
                registered = filter;
            }
        }
        try {
            assertTrue(registered.getKey().endsWith("|PBEWithSHA1AndDESede"));
            assertTrue(FilterRegistry.getInstance().isAutoReversible(registered));
        }
        finally {
            FilterRegistry.getInstance().remove(registered);
        }
    }

    @Test
    void startupRequestIsKeptAsksForThePasswordRefusesAWrongOneAndIsReset() throws Exception {
        String key = new PBEFilter(
                new PBEWithMD5AndDESFilterSpecFactory().createFilterSpec("secret".toCharArray())).getKey();
        StartupRequestManager.requestOnStartup(key, "mine", PBEWithMD5AndDESFilterSpecFactory.class.getName());
        try {
            assertTrue(StartupRequestManager.getFilterKeys().contains(key));
            assertInstanceOf(PBEWithMD5AndDESFilterSpecFactory.class, StartupRequestManager.getFilterSpecFactory(key));

            PasswordDialog dialog = new PasswordDialog(null, false, key);
            assertEquals("mine", dialog.getControls().getName().getText());
            assertFalse(dialog.getControls().getFilterSpecFactories().isEnabled());

            dialog.getControls().getPassword().setText("wrong");
            AttacheException ex = assertThrows(AttacheException.class, dialog::createPBEFilter);
            assertEquals(Messages.getWrongPassword("mine"), ex.getMessage());

            dialog.getControls().getPassword().setText("secret");
            assertEquals(key, dialog.createPBEFilter().getKey());
        }
        finally {
            StartupRequestManager.resetStartupRequest();
        }
        assertTrue(StartupRequestManager.getFilterKeys().isEmpty());
    }
}
