package com.solsalix.attache.search.conditions.text;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.search.SearchCondition;
import com.solsalix.attache.search.SearchConditionFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Represents a {@code SearchCondition} that uses a text string to determine whether to include or exclude an entry in a
 * search result.
 */
public abstract class TextCondition extends JPanel implements SearchCondition
{
    /**
     * Flags always used when compiling the pattern: the binary OR of {@code MULTILINE} and {@code UNICODE_CASE}.
     */
    private static final int FIXED_PATTERN_FLAGS = Pattern.MULTILINE | Pattern.UNICODE_CASE;

    private static final long serialVersionUID = 1L;

    private final TextConditionControls controls;
    private final TextConditionActions actions;
    private final SearchConditionFactory factory;

    /**
     * Whether the controls have been laid out onto the panel.
     */
    private boolean layoutDone;

    /**
     * Creates a {@code TextCondition} with the specified {@code SearchConditionFactory}.
     *
     * @param factory A {@code SearchConditionFactory} that can create this type of {@code SearchCondition}.
     */
    public TextCondition(final SearchConditionFactory factory)
    {
        // Each condition owns its own text field and toggle actions, so two conditions never share
        // search text or modes.
        this.controls = new TextConditionControls();
        this.actions = new TextConditionActions();
        this.factory = factory;

        // Ignore case starts selected. The regex toggle keeps whatever initial state ToggleAction
        // gives it.
        this.actions.getIgnoreCaseAction().setSelected(true);
    }

    /**
     * Adds the controls contained within this {@code TextCondition} to the container. If the controls haven't been
     * layed out yet, calls {@code layoutControls()} so that 'this' can display itself in the container.
     *
     * @param container The {@code Container} onto which to add the controls.
     */
    public void addTo(final Container container)
    {
        // Layout runs only on the first addTo. Later calls re-add the same panel without adding
        // its controls a second time.
        if (!this.layoutDone) {
            this.layoutControls();
            this.layoutDone = true;
        } else {
            // Do nothing.
        }

        // The container's layout is replaced with BorderLayout, and this panel fills the center
        // area.
        container.setLayout(new BorderLayout());
        container.add(this, BorderLayout.CENTER);

        // Refresh the container after its contents changed.
        container.invalidate();
        // validate() right after invalidate() lays out the new child at once, and repaint() then
        // draws it.
        container.validate();
        container.repaint();
    }

    /**
     * Returns {@code true} if the element should be excluded from the search result, or {@code false} otherwise.
     * <p>
     * If the entry name is {@code null} then returns {@code false} (does not exclude).
     */
    public boolean excludes(final SiteElement siteElement) throws AttacheException
    {
        final boolean exclude;
        final String entryName = siteElement.getEntryName();

        // A null entry name never excludes the element, and no pattern is compiled for it.
        if (entryName == null) {
            exclude = false;
        } else {
            // Substring mode uses LITERAL, so characters such as "." or "*" in the text match only
            // themselves.
            final int regexFlag = isRegex() ? 0 : Pattern.LITERAL;
            final int ignoreCaseFlag = isIgnoreCase() ? Pattern.CASE_INSENSITIVE : 0;
            // Example: substring mode with ignore case gives LITERAL | CASE_INSENSITIVE |
            // MULTILINE | UNICODE_CASE. UNICODE_CASE only changes anything while CASE_INSENSITIVE
            // is set.
            final int compiledPatternFlags = regexFlag | ignoreCaseFlag | FIXED_PATTERN_FLAGS;
            final Pattern pattern;

            try {
                // The pattern is compiled again on every call, so edits to the text field apply to
                // the next element checked. An empty text makes find() succeed on any input.
                pattern = Pattern.compile(this.controls.getText().getText(), compiledPatternFlags);
                exclude = !this.include(siteElement, pattern);
            } catch (PatternSyntaxException e) {
                throw new AttacheException(e);
            }
        }

        return exclude;
    }

    /**
     * Returns the {@code SearchConditionFactory} that created this {@code TextCondition}.
     *
     * @return The value of the {@code factory} field.
     */
    public SearchConditionFactory getFactory()
    {
        return factory;
    }

    /**
     * Returns {@code true} if the element should be included in the search result, or {@code false} otherwise.
     *
     * @param siteElement The element to check; its entry name is non-{@code null}.
     * @param pattern The compiled search pattern.
     * @return Whether the element is included.
     */
    protected abstract boolean include(final SiteElement siteElement, final Pattern pattern) throws AttacheException;

    /**
     * Creates and returns the {@code JLabel} that describes what to enter in the {@code TextField} of the
     * {@code TextCondition}.
     *
     * @return A non-{@code null} {@code JLabel} from which to get the character to use as the mnemonic.
     */
    protected abstract JLabel createTextLabel();

    /**
     * Lays out the all the controls for this panel. This method may be overridden by subclasses if the layout needs to
     * be different. If overridden, the {@code createTextLabel()} method will probably not be called.
     */
    protected void layoutControls()
    {
        // createTextLabel() is only called from this layout path. A subclass that overrides this
        // method must add every control itself.
        LayoutDoer.doLayout(this);
    }

    /**
     * Gets the regex mode.
     *
     * @return Whether regex mode is enabled.
     */
    private boolean isRegex()
    {
        return this.actions.getRegexAction().isSelected();
    }

    /**
     * Gets the propensity to ignore case.
     *
     * @return Whether case is ignored.
     */
    private boolean isIgnoreCase()
    {
        return this.actions.getIgnoreCaseAction().isSelected();
    }

    /**
     * Splits up the code related to doing layout.
     */
    private static final class LayoutDoer
    {
        /**
         * Do layout code.
         */
        public static void doLayout(final TextCondition container)
        {
            final JLabel textLabel;
            final GridBagConstraints constraints;

            // Each control goes in column 0 on its own row, stretched across and anchored
            // top-left. Only gridy changes between adds.
            container.setLayout(new GridBagLayout());
            constraints = new GridBagConstraints();

            // Define default constraints.
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            constraints.weightx = 1.0;

            constraints.gridx = 0;
            constraints.gridy = 0;

            textLabel = container.createTextLabel();
            // setLabelFor lets the label's mnemonic move focus to the text field.
            textLabel.setLabelFor(container.getControls().getText());
            container.add(textLabel, constraints);

            // GridBagLayout keeps its own copy of the constraints on each add, so one object can
            // be reused and incremented.
            constraints.gridy++;
            container.add(container.getControls().getText(), constraints);

            constraints.gridy++;
            // The check boxes are built on the same actions that isRegex() and isIgnoreCase()
            // query.
            container.add(new JCheckBox(container.getActions().getRegexAction()), constraints);

            constraints.gridy++;
            container.add(new JCheckBox(container.getActions().getIgnoreCaseAction()), constraints);
        }
    }

    public TextConditionControls getControls()
    {
        return this.controls;
    }

    public TextConditionActions getActions()
    {
        return this.actions;
    }
}
