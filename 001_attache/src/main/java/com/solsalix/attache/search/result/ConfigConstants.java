package com.solsalix.attache.search.result;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

/**
 * Configuration parameters that relate to a display of results from a search operation.
 */
public final class ConfigConstants
{
    /**
     * Properties for the {@code Action} that closes the tab that shows the search result.
     * By default: CloseAction, Close
     */
    public static final ConfigParameters<ControlProperties> CLOSE_ACTION_PARAMETERS;

    /**
     * Properties for the {@code Action} that stops a search.
     * By default: StopAction, Stop search
     */
    public static final ConfigParameters<ControlProperties> STOP_ACTION_PARAMETERS;

    /**
     * Properties for the {@code Action} that navigates to an entry from the result.
     * By default: NavigateToAction, Navigate to
     */
    public static final ConfigParameters<ControlProperties> NAVIGATE_TO_ACTION_PARAMETERS;

    /**
     * Properties for the {@code Action} that makes search results appear in the inverse order.
     * By default: ReverseOrderAction (toggle button), Reverse order
     */
    public static final ConfigParameters<ControlProperties> REVERSE_ORDER_ACTION_PARAMETERS;

    /**
     * Properties for the {@code Action} that opens a search result in an {@code Editor}.
     * By default: OpenAction, Open
     */
    public static final ConfigParameters<ControlProperties> OPEN_ACTION_PARAMETERS;

    /**
     * Properties for the label that shows what is displayed in the result pane.
     * By default: JLabel, Result
     */
    public static final ConfigParameters<ControlProperties> RESULT_LABEL_PARAMETERS;

    static {
        // The static block sets these defaults right after construction. They are complete before
        // any action or label reads these fields.
        CLOSE_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.closeAction", new ControlProperties());
        CLOSE_ACTION_PARAMETERS.getDefaultValue().setText("Close");
        CLOSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);

        STOP_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.stopAction", new ControlProperties());
        STOP_ACTION_PARAMETERS.getDefaultValue().setText("Stop search");
        // The result pane shows Result, Reverse order, Stop search, Close and Navigate to
        // together. Their mnemonics R, V, P, C and O are therefore all distinct.
        STOP_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_P);

        NAVIGATE_TO_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.navigateToAction", new ControlProperties());
        NAVIGATE_TO_ACTION_PARAMETERS.getDefaultValue().setText("Navigate to");
        NAVIGATE_TO_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);

        REVERSE_ORDER_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.reverseOrderAction", new ControlProperties());
        REVERSE_ORDER_ACTION_PARAMETERS.getDefaultValue().setText("Reverse order");
        REVERSE_ORDER_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_V);

        // Open has no mnemonic. It is reached through Enter or a double click on the result list.
        OPEN_ACTION_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.openAction", new ControlProperties());
        OPEN_ACTION_PARAMETERS.getDefaultValue().setText("Open");

        RESULT_LABEL_PARAMETERS = new ConfigParameters<ControlProperties>("search.result.resultLabel", new ControlProperties());
        RESULT_LABEL_PARAMETERS.getDefaultValue().setText("Result");
        RESULT_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_R);
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private ConfigConstants()
    {
    }
}
