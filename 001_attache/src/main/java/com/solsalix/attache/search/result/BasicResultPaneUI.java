package com.solsalix.attache.search.result;

import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;
import com.solsalix.attache.search.result.renderer.ResultRenderer;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComponentUI;

/**
 * The basic Look and Feel UI for a result pane.
 *
 */
public class BasicResultPaneUI extends ResultPaneUI
{
    /**
     * This is set in installUI and cleared on uninstall. It is only valid between the two.
     */
    protected ResultPane resultPane;

    private Controller controller;

    /**
     * Creates a UI delegate for the {@code JComponent}, which must be a {@code ResultPane}.
     *
     * @param component A non-{@code null} {@code ResultPane}.
     *
     * @see javax.swing.plaf.ComponentUI#createUI(javax.swing.JComponent)
     */
    public static ComponentUI createUI(final JComponent component)
    {
        // Each component gets a new delegate, because every instance stores its own resultPane and
        // controller.
        return new BasicResultPaneUI();
    }

    /**
     * Default constructor. This is only called by the static {@code createUI()} method.
     */
    protected BasicResultPaneUI()
    {
    }

    @Override
    public void installUI(final JComponent component)
    {
        // The cast throws ClassCastException for any component that is not a ResultPane.
        this.resultPane = (ResultPane) component;
        this.controller = this.createController();

        // The result list is first placed in its scroll pane, then gets its renderer, then the
        // controller's Enter and mouse bindings.
        this.doLayout();
        this.makeChanges();
        this.controller.install(this.resultPane);
    }

    @Override
    public void uninstallUI(final JComponent component)
    {
        // This is the reverse of installUI. The controller and renderer are undone first, because
        // undoLayout clears resultPane.
        this.controller.uninstall(this.resultPane);
        this.unmakeChanges();
        this.undoLayout();

        this.controller = null;
        this.resultPane = null;
    }

    /**
     * Makes any necessary changes on the {@code resultPane}.
     */
    protected void makeChanges()
    {
        LaFUtil.installRenderer(this.resultPane.getControls().getResult(), this.createResultRenderer());
    }

    /**
     * Undoes any changes that were made on the {@code resultPane}.
     */
    protected void unmakeChanges()
    {
        // No earlier renderer is saved. The result list's look-and-feel is refreshed instead.
        this.resultPane.getControls().getResult().updateUI();
    }

    /**
     * Lays out all of the controls of the {@code resultPane}.
     */
    protected void doLayout()
    {
        LayoutDoer.doLayout(this.resultPane);
    }

    /**
     * Undoes the {@code doLayout()}.
     */
    protected void undoLayout()
    {
        // This removes the toolbars and scroll pane. The next doLayout wraps the same result list
        // in a new scroll pane.
        this.resultPane.removeAll();

        // Nothing may use resultPane after this line, which is why uninstallUI calls undoLayout
        // last.
        this.resultPane = null;
    }

    /**
     * Creates a {@code Controller}, which must be non-{@code null}.
     *
     * @return The non-{@code null} {@code Controller} based on the default controller class.
     */
    protected Controller createController()
    {
        // Subclasses may return another Controller. It must be non-null, because installUI calls
        // install on it without a check.
        return new BasicResultPaneController();
    }

    /**
     * Creates a {@code ListCellRenderer}, which must be non-{@code null}.
     *
     * @return A new non-{@code null} {@code ResultRenderer}.
     */
    protected ListCellRenderer<? super SiteElement> createResultRenderer()
    {
        return new ResultRenderer();
    }

    /**
     * Creates and returns the {@code JLabel} that shows what is displayed in the result pane.
     *
     * @return A non-{@code null} {@code JLabel} from which to get the character to use as the mnemonic.
     */
    private static JLabel createResultLabel()
    {
        final JLabel label;

        label = new JLabel();
        // This uses the result package's ConfigConstants, by default "Result" with mnemonic R.
        ConfigUtil.setProperties(label, ConfigConstants.RESULT_LABEL_PARAMETERS);

        return label;
    }

    /**
     * A {@code ResultPaneUI} controller.
     */
    public interface Controller
    {
        /**
         * Installs the logic that is required for a {@code ResultPane} to function.
         *
         * @param resultPane A non-{@code null} {@code ResultPane}.
         */
        void install(final ResultPane resultPane);

        /**
         * Uninstalls the logic that is required for a {@code ResultPane} to function.
         *
         * @param resultPane A non-{@code null} {@code ResultPane}.
         */
        void uninstall(final ResultPane resultPane);
    }

    /**
     * Splits up the code related to doing layout.
     */
    private static final class LayoutDoer
    {
        public static void doLayout(final ResultPane resultPane)
        {
            final JToolBar northToolBar;
            final JToolBar southToolBar;

            // North holds the label and ordering controls, the center holds the scrolling result
            // list, and south holds the stop, close and navigate buttons.
            resultPane.setLayout(new BorderLayout());
            northToolBar = createNorthToolBar(resultPane);
            resultPane.add(northToolBar, BorderLayout.NORTH);

            final JScrollPane scrollPane = new JScrollPane(resultPane.getControls().getResult());

            resultPane.add(scrollPane, BorderLayout.CENTER);

            southToolBar = createSouthToolBar(resultPane);
            resultPane.add(southToolBar, BorderLayout.SOUTH);
        }

        private static JToolBar createNorthToolBar(final ResultPane resultPane)
        {
            final JToolBar toolBar;
            final JLabel resultLabel;

            toolBar = new JToolBar();

            resultLabel = createResultLabel();
            // The label's mnemonic moves focus to the result list.
            resultLabel.setLabelFor(resultPane.getControls().getResult());
            toolBar.add(resultLabel);

            toolBar.addSeparator();

            // Show the available ways of ordering.
            {
                final ButtonGroup group;
                // The reverse-order check box is added once, just before the first ordering
                // button. It is not added at all when getOrder() is empty.
                boolean reverseActionAdded;

                // The group makes the ordering radio buttons mutually exclusive.
                group = new ButtonGroup();
                reverseActionAdded = false;

                for (Action orderByAction : resultPane.getOrder()) {
                    if (!reverseActionAdded) {
                        toolBar.add(new JCheckBox(resultPane.getActions().getReverseOrderAction()));
                        reverseActionAdded = true;
                    } else {
                        // Do nothing.
                    }

                    final JToggleButton orderByButton;

                    orderByButton = new JRadioButton(orderByAction);
                    group.add(orderByButton);
                    toolBar.add(orderByButton);
                }
            }

            return toolBar;
        }

        private static JToolBar createSouthToolBar(final ResultPane resultPane)
        {
            final JToolBar toolBar;

            toolBar = new JToolBar();
            toolBar.add(resultPane.getActions().getStopAction());
            toolBar.add(resultPane.getActions().getCloseAction());
            toolBar.add(resultPane.getActions().getNavigateToAction());

            return toolBar;
        }
    }
}
