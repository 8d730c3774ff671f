/*
 * Supplies user-facing texts for the inventory editor from the shared Config. Each getter passes a
 * fixed key together with built-in English text, typed as String, to Config.getInstance().get. The
 * public key constants name the same keys the getters use, so other code can refer to them.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.config.Config;

public final class Messages {
    /**
     * Config keys, all under the inventory. prefix; each matches the literal used by its getter
     * below.
     */
    public static final String DELETE_SUCCESSFUL_MESSAGE_KEY = "inventory.deleteSuccessfulMessage";
    public static final String ADD_FILES_SUCCESSFUL_MESSAGE_KEY = "inventory.addFilesSuccessfulMessage";
    public static final String OUTDATED_MESSAGE_KEY = "inventory.outdatedMessage";
    public static final String SELECTION_NOT_AN_ARCHIVE_MESSAGE_KEY = "inventory.selectionNotAnArchiveMessage";
    public static final String NOT_ENOUGH_FREE_SPACE_MESSAGE_KEY = "inventory.notEnoughFreeSpaceMessage";
    public static final String CONFIRM_ADD_FILES_DIALOG_TITLE_KEY = "inventory.confirmAddFilesDialogTitle";
    public static final String CONFIRM_ADD_FILES_DIALOG_MESSAGE_KEY = "inventory.confirmAddFilesDialogMessage";

    /**
     * Built-in English texts handed to Config alongside each key.
     */
    private static final String DELETE_SUCCESSFUL_MESSAGE = "Delete successful.";
    private static final String ADD_FILES_SUCCESSFUL_MESSAGE = "Files successfully added.";
    private static final String OUTDATED_MESSAGE = "File not found.";
    private static final String SELECTION_NOT_AN_ARCHIVE_MESSAGE = "Selectionis not an archive file.";
    private static final String NOT_ENOUGH_FREE_SPACE_MESSAGE = "Not enough free space.";
    private static final String CONFIRM_ADD_FILES_DIALOG_TITLE = "Confirm add files";
    private static final String CONFIRM_ADD_FILES_DIALOG_MESSAGE = "Add files to archive?";

    /**
     * Not instantiable; only the static getters are used.
     */
    private Messages() {
        super();
    }

    /**
     * The key is written out as a literal equal to DELETE_SUCCESSFUL_MESSAGE_KEY; renaming one
     * requires renaming the other, and the same holds for every getter below.
     */
    public static String getDeleteSuccessfulMessage() {
        return Config.getInstance().get("inventory.deleteSuccessfulMessage", DELETE_SUCCESSFUL_MESSAGE, String.class);
    }

    public static String getAddFilesSuccessfulMessage() {
        return Config.getInstance().get("inventory.addFilesSuccessfulMessage", ADD_FILES_SUCCESSFUL_MESSAGE, String.class);
    }

    public static String getOutdatedMessage() {
        return Config.getInstance().get("inventory.outdatedMessage", OUTDATED_MESSAGE, String.class);
    }

    public static String getSelectionNotAnArchiveMessage() {
        return Config.getInstance().get("inventory.selectionNotAnArchiveMessage", SELECTION_NOT_AN_ARCHIVE_MESSAGE, String.class);
    }

    public static String getNotEnoughFreeSpaceMessage() {
        return Config.getInstance().get("inventory.notEnoughFreeSpaceMessage", NOT_ENOUGH_FREE_SPACE_MESSAGE, String.class);
    }

    public static String getConfirmAddFilesDialogTitle() {
        return Config.getInstance().get("inventory.confirmAddFilesDialogTitle", CONFIRM_ADD_FILES_DIALOG_TITLE, String.class);
    }

    public static String getConfirmAddFilesDialogMessage() {
        return Config.getInstance().get("inventory.confirmAddFilesDialogMessage", CONFIRM_ADD_FILES_DIALOG_MESSAGE, String.class);
    }
}
