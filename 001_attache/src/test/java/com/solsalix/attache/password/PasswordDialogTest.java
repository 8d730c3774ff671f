/*
 * Tests PasswordDialog in two ways of opening it. Opened directly, it offers the PBE factories,
 * and OK registers a filter under the typed name with auto reversal and hides the dialog. Opened
 * for a key with a stored start-up request, it shows the stored name and locks the algorithm
 * choice. A wrong password shows the dialog again, emptied, without registering a filter; the
 * right one registers the filter for that key. FilterRegistry and the start-up requests are
 * shared, so each test removes what it added in a finally block.
 */
package com.solsalix.attache.password;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsalix.attache.Filter;
import com.solsalix.attache.TestProgram;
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
        // The factories are offered in this order.
        assertEquals(List.of("MD5 and DES", "SHA1 and triple DES"), offered);

        // Index 1 is "SHA1 and triple DES", whose filter key is expected to end with
        // "|PBEWithSHA1AndDESede".
        factories.setSelectedIndex(1);
        dialog.getControls().getPassword().setText("secret");
        dialog.getControls().getName().setText("my password");
        // The start-up request is turned off, so this test stores nothing in the Preferences.
        dialog.getActions().getRequestOnStartupAction().setSelected(false);
        // Shown first, so the isVisible check after OK proves that OK hides it.
        dialog.setVisible(true);
        dialog.getActions().getOkAction().actionPerformed(null);

        assertFalse(dialog.isVisible());
        // The new filter's key is not known here, so it is found by the name typed into the
        // dialog.
        Filter registered = null;
        for (Filter filter : FilterRegistry.getInstance()) {
            if ("my password".equals(FilterRegistry.getInstance().getProperties(filter).getText())) {
                registered = filter;
            }
        }
        // The finally block takes the filter out of the shared registry even when an assertion
        // fails.
        try {
            assertTrue(registered.getKey().endsWith("|PBEWithSHA1AndDESede"));
            assertTrue(FilterRegistry.getInstance().isAutoReversible(registered));
        }
        finally {
            FilterRegistry.getInstance().remove(registered);
        }
    }

    @Test
    void startupRequestIsKeptAsksForThePasswordShowsTheDialogAgainOnAWrongOneAndIsReset() throws Exception {
        // The expected key comes from a filter built with the same factory and password; the test
        // relies on the dialog producing this same key from the right password.
        String key = new PBEFilter(
                new PBEWithMD5AndDESFilterSpecFactory().createFilterSpec("secret".toCharArray())).getKey();
        // Stores a start-up request for that key with the name "mine" and the factory's class
        // name; per the class comment, it lands in the Java Preferences under target/prefs.
        StartupRequestManager.requestOnStartup(key, "mine", PBEWithMD5AndDESFilterSpecFactory.class.getName());
        try {
            assertTrue(StartupRequestManager.getFilterKeys().contains(key));
            assertInstanceOf(PBEWithMD5AndDESFilterSpecFactory.class, StartupRequestManager.getFilterSpecFactory(key));

            // The dialog is built on the event thread through TestProgram.onEDT.
            PasswordDialog dialog = TestProgram.onEDT(() -> new PasswordDialog(null, true, key));
            assertEquals("mine", dialog.getControls().getName().getText());
            assertFalse(dialog.getControls().getFilterSpecFactories().isEnabled());
            // Showing is handed to TestProgram.later, and whenShowing polls for the result, so the
            // test thread goes on while the dialog is shown.
            TestProgram.later(() -> {
                dialog.setVisible(true);
                return null;
            });
            whenShowing(dialog);

            dialog.getControls().getPassword().setText("wrong");
            // OK with the wrong password must lead to the dialog being shown again, emptied, with
            // no filter registered under the key.
            TestProgram.later(() -> {
                dialog.getActions().getOkAction().actionPerformed(null);
                return null;
            });
            whenShowing(dialog);                    // shown again, emptied, so the user can retry
            assertNull(FilterRegistry.getInstance().getFilter(key));

            dialog.getControls().getPassword().setText("secret");
            TestProgram.answer("Ok");
            assertFalse(dialog.isShowing());
            assertNotNull(FilterRegistry.getInstance().getFilter(key));
            FilterRegistry.getInstance().remove(FilterRegistry.getInstance().getFilter(key));
        }
        finally {
            // The stored request is cleared even on failure; the check after it confirms that no
            // filter keys are left.
            StartupRequestManager.resetStartupRequest();
        }
        assertTrue(StartupRequestManager.getFilterKeys().isEmpty());
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), reading the dialog's state on the
     * event thread, until it is showing with an empty password field.
     */
    private static void whenShowing(final PasswordDialog dialog) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (TestProgram.onEDT(() -> dialog.isShowing() && dialog.getControls().getPassword().getPassword().length == 0)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("The dialog is not shown with an empty password");
    }
}
