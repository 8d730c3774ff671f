/*
 * Static accessors for the dialog titles and messages shown by the GUI. Each getter asks the
 * Config singleton for a String under one of the public key constants and passes the matching
 * private built-in text along with the key. The public keys let configuration and other code refer
 * to the same entries, and the private texts keep every getter supplied with a built-in English
 * wording. Only getSiteNotFound takes an argument; it formats the looked-up pattern with
 * MessageFormat.
 */
package com.solsalix.attache.gui;

import com.solsalix.attache.gui.config.Config;

import java.text.MessageFormat;

public final class Messages {
    
    /**
     * Key constants come in title and message pairs, one pair per confirmation dialog; each pair
     * is read by the two getters of the same name.
     */
    public static final String CONFIRM_CLOSE_DIALOG_TITLE_KEY =
            "gui.confirmCloseDialogTitle";
    public static final String CONFIRM_CLOSE_DIALOG_MESSAGE_KEY =
            "gui.confirmCloseDialogMessage";
    
    public static final String CONFIRM_SAVE_DIALOG_TITLE_KEY =
            "gui.confirmSaveDialogTitle";
    public static final String CONFIRM_SAVE_DIALOG_MESSAGE_KEY =
            "gui.confirmSaveDialogMessage";
    
    public static final String CONFIRM_SAVE_AND_CLOSE_DIALOG_TITLE_KEY =
            "gui.confirmSaveAndCloseDialogTitle";
    public static final String CONFIRM_SAVE_AND_CLOSE_DIALOG_MESSAGE_KEY =
            "gui.confirmSaveAndCloseDialogMessage";
    
    public static final String CONFIRM_DELETE_DIALOG_TITLE_KEY =
            "gui.confirmDeleteDialogTitle";
    public static final String CONFIRM_DELETE_DIALOG_MESSAGE_KEY =
            "gui.confirmDeleteDialogMessage";
    
    public static final String CONFIRM_EXIT_DIALOG_TITLE_KEY =
            "gui.confirmExitDialogTitle";
    public static final String CONFIRM_EXIT_DIALOG_MESSAGE_KEY =
            "gui.confirmExitDialogMessage";
    
    public static final String CONFIRM_CANCEL_DIALOG_TITLE_KEY =
            "gui.confirmCancelDialogTitle";
    public static final String CONFIRM_CANCEL_DIALOG_MESSAGE_KEY =
            "gui.confirmCancelDialogMessage";
    
    public static final String CONFIRM_REPLACE_DIALOG_TITLE_KEY =
            "gui.confirmReplaceDialogTitle";
    public static final String CONFIRM_REPLACE_DIALOG_MESSAGE_KEY =
            "gui.confirmReplaceDialogMessage";
    
    /**
     * Only key whose text holds a MessageFormat placeholder, so configured text for it should keep
     * {0} to show the location.
     */
    public static final String SITE_NOT_FOUND_KEY =
            "gui.siteNotFound";
    
    
    /**
     * Built-in texts handed to Config with their keys; they are private, so the getters are the
     * only way to read them.
     */
    private static final String CONFIRM_CLOSE_DIALOG_TITLE =
            "Confirm close";
    private static final String CONFIRM_CLOSE_DIALOG_MESSAGE =
            "Close?";
    
    private static final String CONFIRM_SAVE_DIALOG_TITLE =
            "Confirm save";
    private static final String CONFIRM_SAVE_DIALOG_MESSAGE =
            "Save?";
    
    private static final String CONFIRM_SAVE_AND_CLOSE_DIALOG_TITLE =
            "Confirm save and close";
    private static final String CONFIRM_SAVE_AND_CLOSE_DIALOG_MESSAGE =
            "Save and close?";
    
    private static final String CONFIRM_DELETE_DIALOG_TITLE =
            "Confirm delete";
    private static final String CONFIRM_DELETE_DIALOG_MESSAGE =
            "Delete?";
    
    private static final String CONFIRM_EXIT_DIALOG_TITLE =
            "Confirm exit";
    private static final String CONFIRM_EXIT_DIALOG_MESSAGE =
            "Exit?";
    
    private static final String CONFIRM_CANCEL_DIALOG_TITLE =
            "Confirm cancel";
    private static final String CONFIRM_CANCEL_DIALOG_MESSAGE =
            "Cancel?";
    
    private static final String CONFIRM_REPLACE_DIALOG_TITLE =
            "Confirm replace";
    private static final String CONFIRM_REPLACE_DIALOG_MESSAGE =
            "Replace?";
    
    /**
     * In MessageFormat patterns a doubled single quote yields one literal quote, and a single
     * quote would start quoted text and hide {0}. Changing this text must keep that escaping.
     */
    private static final String SITE_NOT_FOUND =
            "Site ''{0}'' not found!";
    
    
    /**
     * Holds only static members, so instances are never needed.
     */
    private Messages() { }
    
    /**
     * The text is looked up anew on each call and not cached here, so callers get whatever Config
     * returns at that moment.
     */
    public static String getConfirmCloseDialogTitle() {
        return Config.getInstance().get(CONFIRM_CLOSE_DIALOG_TITLE_KEY, CONFIRM_CLOSE_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmCloseDialogMessage() {
        return Config.getInstance().get(CONFIRM_CLOSE_DIALOG_MESSAGE_KEY, CONFIRM_CLOSE_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmSaveDialogTitle() {
        return Config.getInstance().get(CONFIRM_SAVE_DIALOG_TITLE_KEY, CONFIRM_SAVE_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmSaveDialogMessage() {
        return Config.getInstance().get(CONFIRM_SAVE_DIALOG_MESSAGE_KEY, CONFIRM_SAVE_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmSaveAndCloseDialogTitle() {
        return Config.getInstance().get(CONFIRM_SAVE_AND_CLOSE_DIALOG_TITLE_KEY, CONFIRM_SAVE_AND_CLOSE_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmSaveAndCloseDialogMessage() {
        return Config.getInstance().get(CONFIRM_SAVE_AND_CLOSE_DIALOG_MESSAGE_KEY, CONFIRM_SAVE_AND_CLOSE_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmDeleteDialogTitle() {
        return Config.getInstance().get(CONFIRM_DELETE_DIALOG_TITLE_KEY, CONFIRM_DELETE_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmDeleteDialogMessage() {
        return Config.getInstance().get(CONFIRM_DELETE_DIALOG_MESSAGE_KEY, CONFIRM_DELETE_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmExitDialogTitle() {
        return Config.getInstance().get(CONFIRM_EXIT_DIALOG_TITLE_KEY, CONFIRM_EXIT_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmExitDialogMessage() {
        return Config.getInstance().get(CONFIRM_EXIT_DIALOG_MESSAGE_KEY, CONFIRM_EXIT_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmCancelDialogTitle() {
        return Config.getInstance().get(CONFIRM_CANCEL_DIALOG_TITLE_KEY, CONFIRM_CANCEL_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmCancelDialogMessage() {
        return Config.getInstance().get(CONFIRM_CANCEL_DIALOG_MESSAGE_KEY, CONFIRM_CANCEL_DIALOG_MESSAGE, String.class);
    }
    
    public static String getConfirmReplaceDialogTitle() {
        return Config.getInstance().get(CONFIRM_REPLACE_DIALOG_TITLE_KEY, CONFIRM_REPLACE_DIALOG_TITLE, String.class);
    }
    
    public static String getConfirmReplaceDialogMessage() {
        return Config.getInstance().get(CONFIRM_REPLACE_DIALOG_MESSAGE_KEY, CONFIRM_REPLACE_DIALOG_MESSAGE, String.class);
    }
    
    /**
     * Formats after lookup, so a configured replacement pattern is formatted the same way.
     * Example: with the built-in text and location "home", the result is Site 'home' not found!.
     */
    public static String getSiteNotFound(String location) {
        return MessageFormat.format(Config.getInstance().get(SITE_NOT_FOUND_KEY, SITE_NOT_FOUND, String.class), location);
    }
}
