package com.solsalix.attache.texteditor;

import java.awt.Color;
import java.util.prefs.Preferences;

/**
 * Provides methods for setting and querying the invisibility level for the text
 * editor component.
 * 
 * Visibility level ranges from MIN_VISIBILITY (0) (completely invisible ink) to
 * MAX_VISIBILITY (255) (normal visibility).
 */
public class InvisibleInk {

    /** The upper bound on visibility level. */
    public static final int MAX_VISIBILITY = 255;

    /** The lower bound on visibility level. */
    public static final int MIN_VISIBILITY = 0;

    /** The default visibility level. */
    private static final int DEFAULT_VISIBILITY = MAX_VISIBILITY;

    /** The preference key for visibility level. */
    private static final String INK_VISIBILITY_KEY = "inkVisibility"; //NON-NLS

    /** The text editor pane this class services. */
    private final TextEditorPane textEditorPane;

    /**
     * Creates the invisible ink for the given text editor pane.
     * 
     * @param textEditorPane
     *            the text editor pane to apply the visibility to.
     */
    public InvisibleInk(final TextEditorPane textEditorPane) {
        this.textEditorPane = textEditorPane;
    }

    /**
     * Obtains the invisibility ink visibility.
     * 
     * @return the visibility level.
     */
    public static int getVisibility() {
        // Stored per user under this class's package node, so one level is shared by every text
        // editor pane. A missing key yields DEFAULT_VISIBILITY (255, normal visibility).
        final int visibility =
                Preferences.userNodeForPackage(InvisibleInk.class).getInt(INK_VISIBILITY_KEY,
                                                                          DEFAULT_VISIBILITY);
        // An out-of-range stored value, such as 300 or -1, falls back to 255 instead of throwing.
        if (visibility < MIN_VISIBILITY || visibility > MAX_VISIBILITY) {
            return DEFAULT_VISIBILITY;
        }
        return visibility;
    }

    /**
     * Sets the invisibility ink visibility level.
     * 
     * @param visibility
     *            the visibility level between MIN_VISIBILITY and
     *            MAX_VISIBILITY inclusive.
     */
    public void setVisibility(final int visibility) {
        // The range check runs before storing, so this path only ever writes 0..255.
        if (visibility < MIN_VISIBILITY || visibility > MAX_VISIBILITY) {
            throw new IllegalArgumentException("visibility"); //NON-NLS
        }

        // All panes share the preference, but only this pane is re-applied here.
        Preferences.userNodeForPackage(InvisibleInk.class).putInt(INK_VISIBILITY_KEY,
                                                                  visibility);
        apply();
    }

    /**
     * Applies the current invisibility ink visibility level to the text area.
     */
    public void apply() {
        // Only the alpha of the text pane's foreground changes; its RGB is kept.
        this.textEditorPane.getControls().getText().getControls().getTextPane().setForeground(getNewForeground());
    }

    /**
     * Obtains a new foreground color for a given visibility level.
     * 
     * @return a new foreground color based on visibility level.
     */
    private Color getNewForeground() {
        // Reads the level back from preferences, which after setVisibility equals the value just
        // stored.
        final int visibility = getVisibility();
        final Color fg =
                this.textEditorPane.getControls().getText().getControls().getTextPane().getForeground();
        // Replaces the alpha without compounding it. Black at level 128 gives Color(0, 0, 0, 128),
        // and applying again still gives alpha 128.
        return new Color(fg.getRed(), fg.getGreen(), fg.getBlue(), visibility);
    }
}
