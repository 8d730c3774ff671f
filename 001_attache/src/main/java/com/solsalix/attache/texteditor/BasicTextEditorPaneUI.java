package com.solsalix.attache.texteditor;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;

/**
 * The base class for the pluggable UI on text editor pane.
 */
public class BasicTextEditorPaneUI extends TextEditorPaneUI {

    /**
     * 
     * The controller for the basic UI.
     *
     */
    public interface Controller {

        /**
         * Installs the controller on the given text editor pane.
         * 
         * @param textEditorPane
         *            the text editor pane to install on.
         */
        void install(TextEditorPane textEditorPane);

        /**
         * Uninstalls the controller from the given text editor pane.
         * 
         * @param textEditorPane
         *            the text editor pane to uninstall from.
         */
        void uninstall(TextEditorPane textEditorPane);

        /**
         * The invisibility ink visibility slider has been set to the given
         * model.
         *
         * @param textEditorPane
         *            the text editor pane to adjust the ink for.
         * @param model
         *            the slider model.
         */
        void inkVisibilityAdjusted(TextEditorPane textEditorPane,
                BoundedRangeModel model);
    }

    /**
     * The static utility class for creation of the north toolbar.
     */
    private static final class NorthToolBarBuilder {

        /**
         * Creates the toolbar.
         * 
         * @param textEditorPane
         *            the text editor pane.
         * @param controller
         *            the controller.
         * @return the toolbar.
         */
        public static JToolBar createNorthToolBar(
                final TextEditorPane textEditorPane, final Controller controller) {
            // Toolbar order: separator, undo and redo, separator, find/replace toggle, separator,
            // then the ink label and slider.
            final JToolBar toolBar = new JToolBar();

            toolBar.addSeparator();
            toolBar.add(textEditorPane.getActions().getUndoAction());
            toolBar.add(textEditorPane.getActions().getRedoAction());
            toolBar.addSeparator();
            toolBar.add(textEditorPane.getActions().getToggleFindReplacePaneAction());
            toolBar.addSeparator();

            // The slider is created before the label so setLabelFor can point the label's mnemonic
            // at it.
            final Component invisibleInkSlider =
                    createInvisibleInkSlider(textEditorPane, controller);

            final JLabel invisibleInkLabel = createInvisibleInkLabel();
            invisibleInkLabel.setLabelFor(invisibleInkSlider);
            toolBar.add(invisibleInkLabel);
            toolBar.add(invisibleInkSlider);

            return toolBar;
        }

        /**
         * Creates the invisible ink slider.
         * 
         * @param textEditorPane
         *            the text editor pane.
         * @param controller
         *            the controller.
         * @return the slider.
         */
        private static JSlider createInvisibleInkSlider(
                final TextEditorPane textEditorPane, final Controller controller) {
            // The bounds come from InvisibleInk, so every value the slider reports is one that
            // setVisibility accepts.
            final JSlider slider =
                    new JSlider(InvisibleInk.MIN_VISIBILITY,
                                InvisibleInk.MAX_VISIBILITY);
            // The listener is added before setValue, so loading the stored level below fires it
            // when that level differs from the slider's start value.
            slider.addChangeListener(new ChangeListener() {

                /**
                 * {@inheritDoc}
                 */
                @Override
                public void stateChanged(final ChangeEvent evt) {
                    controller.inkVisibilityAdjusted(textEditorPane,
                                                     slider.getModel());
                }
            });
            // JSlider(0, 255) starts at 127. If the stored level is also 127, setValue fires no
            // change event.
            slider.setValue(InvisibleInk.getVisibility());
            // Applies the level in every case, including the no-event case above. When an event
            // did fire, this repeats the same store and apply.
            controller.inkVisibilityAdjusted(textEditorPane, slider.getModel());
            return slider;
        }
    }

    /** The text editor pane. */
    protected TextEditorPane textEditorPane;

    /** The controller. */
    private Controller controller;

    /**
     * Constructor.
     */
    protected BasicTextEditorPaneUI() {
    }

    /**
     * Creates a UI object for the specified component.
     * 
     * @param component
     *            the TextEditorPane which will have this UI.
     * @return the UI object.
     */
    public static TextEditorPaneUI createTextEditorPaneUI(
            final JComponent component) {
        // Returns a new instance on every call. The UI keeps per-component state in textEditorPane
        // and controller, so one instance must not serve two panes.
        return new BasicTextEditorPaneUI();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void installUI(final JComponent c) {
        // Installing on anything other than a TextEditorPane throws ClassCastException.
        this.textEditorPane = (TextEditorPane) c;
        // The controller must exist before doLayout, because the north toolbar's slider listener
        // captures it.
        this.controller = createController();

        // Layout comes first, then subclass changes, and the controller install runs last, once
        // the components are in place.
        doLayout();
        makeChanges();

        this.controller.install(this.textEditorPane);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void uninstallUI(final JComponent c) {

        // Teardown runs in the reverse order of installUI.
        this.controller.uninstall(this.textEditorPane);

        unmakeChanges();
        undoLayout();

        // Clearing the fields releases the pane. A second uninstallUI without an installUI in
        // between would dereference null.
        this.controller = null;
        this.textEditorPane = null;
    }

    /**
     * Subclasses may override to make layout-specific changes.
     */
    protected void makeChanges() {
    }

    /**
     * Subclasses may override to undo layout-specific changes.
     */
    protected void unmakeChanges() {
    }

    /**
     * Lays out the pane.
     */
    protected void doLayout() {
        // North holds the toolbar and the text label, center holds find/replace over the text, and
        // south holds the OK/Cancel toolbar.
        this.textEditorPane.setLayout(new BorderLayout());
        this.textEditorPane.add(createNorthPane(), BorderLayout.NORTH);
        this.textEditorPane.add(createCenterPane(), BorderLayout.CENTER);

        final JToolBar toolBar = new JToolBar();
        toolBar.add(this.textEditorPane.getActions().getOkAction());
        toolBar.add(this.textEditorPane.getActions().getCancelAction());

        this.textEditorPane.add(toolBar, BorderLayout.SOUTH);
    }

    /**
     * Creates the center pane.
     * 
     * @return the center pane.
     */
    private JPanel createCenterPane() {
        // The find/replace pane gets its own panel above the text, so the text keeps all the
        // remaining center space.
        final JPanel panel = new JPanel(new BorderLayout());
        panel.add(this.textEditorPane.getControls().getFindReplacePane(),
                  BorderLayout.NORTH);
        panel.add(this.textEditorPane.getControls().getText(), BorderLayout.CENTER);
        return panel;
    }

    /**
     * Creates the north pane.
     * 
     * @return the north pane.
     */
    private JPanel createNorthPane() {
        // Reads this.controller, so this must run only after createController in installUI.
        final JPanel panel = new JPanel(new BorderLayout());
        final JToolBar toolBar =
                NorthToolBarBuilder.createNorthToolBar(this.textEditorPane,
                                                       this.controller);
        panel.add(toolBar, BorderLayout.NORTH);
        final JLabel textLabel = createTextLabel();
        // The label's mnemonic targets the inner text pane rather than its wrapper.
        textLabel.setLabelFor(this.textEditorPane.getControls().getText().getControls().getTextPane());
        panel.add(textLabel, BorderLayout.SOUTH);
        return panel;
    }

    /**
     * Creates the text label.
     * 
     * @return the text label.
     */
    private static JLabel createTextLabel() {
        final JLabel label = new JLabel();
        // Text and mnemonic come from TEXT_LABEL_PARAMETERS (defaults "Text" and 'X').
        ConfigUtil.setProperties(label, ConfigConstants.TEXT_LABEL_PARAMETERS);
        return label;
    }

    /**
     * Creates the invisible ink label.
     * 
     * @return the invisible ink label.
     */
    private static JLabel createInvisibleInkLabel() {
        final JLabel label = new JLabel();
        // Text and mnemonic come from INVISIBLE_INK_LABEL_PARAMETERS (defaults "Invisible ink" and
        // 'I').
        ConfigUtil.setProperties(label,
                                 ConfigConstants.INVISIBLE_INK_LABEL_PARAMETERS);
        return label;
    }

    /**
     * Undoes the layout.
     */
    protected void undoLayout() {
        // Removes every child, including any added by subclasses in makeChanges. setLayout(null)
        // drops the BorderLayout set in doLayout.
        this.textEditorPane.removeAll();
        this.textEditorPane.setLayout(null);
    }

    /**
     * Creates a controller.
     * 
     * @return the new controller.
     */
    protected Controller createController() {
        // Override point where subclasses can supply a different controller; it is called once per
        // installUI.
        return new BasicTextEditorPaneController();
    }

    /**
     * Creates a UI object for the specified component.
     * 
     * @param component
     *            the TextEditorPane which will have this UI.
     * @return the UI object.
     */
    public static ComponentUI createUI(final JComponent component) {
        // The static entry point that Swing's UIManager looks up by reflection. It delegates to
        // createTextEditorPaneUI.
        return createTextEditorPaneUI(component);
    }
}
