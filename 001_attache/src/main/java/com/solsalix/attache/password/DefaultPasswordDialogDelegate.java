/*
 * Builds the default content of a PasswordDialog and wires its behavior when the dialog calls init
 * from its constructor. init lays out the dialog's shared controls and actions in nested
 * BorderLayout panels, sets the combo box renderer, lets Enter in the password or name field fire
 * the OK action, and adds focus and item listeners. LayoutDoer holds the static layout steps, and
 * the outer methods add the listeners. Because the dialog runs init before it fills the filter
 * spec combo box, the name-suggesting listener also receives the selection changes made while the
 * box is filled.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class DefaultPasswordDialogDelegate implements PasswordDialogDelegate {
    @Override
    public void init(final PasswordDialog dialog) {
        // The dialog calls pack() only after init returns, so every component added here counts
        // toward the dialog's size.
        LayoutDoer.doLayout(dialog);

        dialog.getControls().getFilterSpecFactories().setRenderer(new PBEFilterSpecFactoryRenderer());

        // JTextField fires its action listeners when Enter is pressed, so either field submits
        // through the same OkAction instance that the OK button uses.
        dialog.getControls().getPassword().addActionListener(dialog.getActions().getOkAction());
        dialog.getControls().getName().addActionListener(dialog.getActions().getOkAction());

        // A startup request keeps the name that PasswordDialog loads from StartupRequestManager,
        // so no suggestion listener is added that could overwrite it.
        if (!dialog.isStartupRequest()) {
            suggestNameWhenFilterSpecItemChanged(dialog);
        }

        selectAllOnFocusPasswordAndName(dialog);
    }

    private static void suggestNameWhenFilterSpecItemChanged(final PasswordDialog dialog) {
        dialog.getControls().getFilterSpecFactories().addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent evt) {
                // A single change fires both a DESELECTED and a SELECTED event; each run reads the
                // current selection, so the second run repeats the first.
                PBEFilterSpecFactory factory = dialog.getSelectedFilterSpecFactory();

                // A null selection, e.g. after removeAllItems empties the box, clears the name
                // field.
                if (factory == null) {
                    dialog.getControls().getName().setText(null);
                }
                else {
                    dialog.getControls().getName().setText(factory.getDescription());
                }

                // Moving the caret to the start shows a long description from its beginning.
                dialog.getControls().getName().setCaretPosition(0);
            }
        });
    }

    private static void selectAllOnFocusPasswordAndName(final PasswordDialog dialog) {
        FocusListener focusListener = new FocusListener() {
            @Override
            public void focusLost(final FocusEvent evt) {
                // Do nothing
            }

            @Override
            public void focusGained(final FocusEvent evt) {
                // Selecting everything on focus means typed text replaces whatever the field held;
                // the instanceof check guards the cast.
                if (evt.getComponent() instanceof JTextComponent) {
                    ((JTextComponent)evt.getComponent()).selectAll();
                }
            }
        };

        // One listener instance serves both fields because it acts on whichever component gained
        // focus.
        dialog.getControls().getPassword().addFocusListener(focusListener);
        dialog.getControls().getName().addFocusListener(focusListener);
    }

    /**
     * Each builder puts two children in a BorderLayout panel, NORTH above SOUTH, so the nested
     * pairs stack these rows from top to bottom: password, name, filter spec combo box, the two
     * check boxes, then OK over Cancel.
     */
    private static final class LayoutDoer {
        public static void doLayout(final PasswordDialog dialog) {
            JPanel northPanel = createNorthPanel(dialog);
            JPanel southPanel = createSouthPanel(dialog);

            // The etched borders visually separate the input area from the buttons.
            northPanel.setBorder(BorderFactory.createEtchedBorder());
            southPanel.setBorder(BorderFactory.createEtchedBorder());

            dialog.getContentPane().add(northPanel, BorderLayout.NORTH);
            dialog.getContentPane().add(southPanel, BorderLayout.SOUTH);
        }

        private static JPanel createSouthPanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            // The buttons wrap the shared Action objects, so enabling or disabling the OK action
            // also changes its button.
            panel.add(new JButton(dialog.getActions().getOkAction()), BorderLayout.NORTH);
            panel.add(new JButton(dialog.getActions().getCancelAction()), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createNorthPanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            panel.add(createPasswordNameAndFilterSpecFactoryPanel(dialog), BorderLayout.NORTH);
            panel.add(createAutoReversalAndRequestOnStartupPanel(dialog), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createAutoReversalAndRequestOnStartupPanel(
                final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            // OkAction later reads isSelected() on these toggle actions, not on the check boxes
            // built from them.
            panel.add(new JCheckBox(dialog.getActions().getAutoReversalAction()), BorderLayout.NORTH);
            panel.add(new JCheckBox(dialog.getActions().getRequestOnStartupAction()),
                    BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createPasswordNameAndFilterSpecFactoryPanel(
                final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            panel.add(createPasswordAndNamePanel(dialog), BorderLayout.NORTH);
            panel.add(createFilterSpecFactoryPanel(dialog), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createPasswordAndNamePanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            panel.add(createPasswordPanel(dialog), BorderLayout.NORTH);
            panel.add(createNamePanel(dialog), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createPasswordPanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            JLabel passwordLabel = createPasswordLabel();
            // setLabelFor ties the label to the field, so a mnemonic displayed on the label moves
            // focus to the field.
            passwordLabel.setLabelFor(dialog.getControls().getPassword());

            panel.add(passwordLabel, BorderLayout.NORTH);
            panel.add(dialog.getControls().getPassword(), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createNamePanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            JLabel nameLabel = createNameLabel();
            nameLabel.setLabelFor(dialog.getControls().getName());

            panel.add(nameLabel, BorderLayout.NORTH);
            panel.add(dialog.getControls().getName(), BorderLayout.SOUTH);

            return panel;
        }

        private static JPanel createFilterSpecFactoryPanel(final PasswordDialog dialog) {
            JPanel panel = new JPanel(new BorderLayout());

            JLabel filterSpecFactoryLabel = createFilterSpecFactoryLabel();
            filterSpecFactoryLabel.setLabelFor(dialog.getControls().getFilterSpecFactories());

            panel.add(filterSpecFactoryLabel, BorderLayout.NORTH);
            panel.add(dialog.getControls().getFilterSpecFactories(), BorderLayout.SOUTH);

            return panel;
        }

        private static JLabel createPasswordLabel() {
            JLabel label = new JLabel();

            // Properties come from PASSWORD_LABEL_PARAMETERS via ConfigUtil; the other two label
            // builders follow the same pattern with their own constants.
            ConfigUtil.setProperties(label, ConfigConstants.PASSWORD_LABEL_PARAMETERS);

            return label;
        }

        private static JLabel createNameLabel() {
            JLabel label = new JLabel();

            ConfigUtil.setProperties(label, ConfigConstants.NAME_LABEL_PARAMETERS);

            return label;
        }

        private static JLabel createFilterSpecFactoryLabel() {
            JLabel label = new JLabel();

            ConfigUtil.setProperties(label, ConfigConstants.FILTER_SPEC_FACTORY_LABEL_PARAMETERS);

            return label;
        }
    }
}
