/*
 * Holds the regex and ignore-case toggle actions of one TextCondition; each instance creates its
 * own pair, so the two checkboxes of one condition do not share state with another condition.
 */
package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.gui.ToggleAction;

/**
 * The actions of a {@code TextCondition}.
 */
public class TextConditionActions
{
    /**
     * When unselected, TextCondition compiles the search text with Pattern.LITERAL, so it is
     * matched literally.
     */
    private final ToggleAction regexAction;
    private final ToggleAction ignoreCaseAction;

    /**
     * Creates the regex and ignore-case actions.
     */
    public TextConditionActions()
    {
        this.regexAction = new RegexAction();
        this.ignoreCaseAction = new IgnoreCaseAction();
    }

    public ToggleAction getRegexAction()
    {
        return this.regexAction;
    }

    public ToggleAction getIgnoreCaseAction()
    {
        return this.ignoreCaseAction;
    }
}
