/*
 * Default look for the location bar. installUI lays out a label and the location combo box in one
 * row, gives the combo box a history-backed model and an autocomplete editor, then lets a
 * controller forward entered locations to the bar. uninstallUI undoes these steps in reverse
 * order. Subclasses can swap the model, editor or controller through the protected create methods.
 */
package com.solsalix.attache.gui.locbar;

import com.solsalix.attache.gui.autocomplete.SimpleAutocompleteComboBoxEditor;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.ComponentUI;

public class BasicLocationBarUI extends LocationBarUI
{
    protected LocationBar locationBar;

    private Controller controller;

    protected BasicLocationBarUI()
    {
    }

    public static LocationBarUI createBasicUI(JComponent jc)
    {
        return new BasicLocationBarUI();
    }

    public void installUI(JComponent jc)
    {
        locationBar = (LocationBar)jc;

        controller = createController();

        doLayout();
        makeChanges();

        // Installed last so the controller attaches to whatever editor the combo box holds after
        // makeChanges.
        controller.install(locationBar);
    }

    public void uninstallUI(JComponent jc)
    {
        // Detached first, while the editor it listens to is still in place.
        controller.uninstall(locationBar);

        unmakeChanges();
        undoLayout();

        controller = null;

        locationBar = null;
    }

    protected void makeChanges()
    {
        locationBar.getControls().getLocation().setModel
        (createLocationModel());

        LaFUtil.installEditor(locationBar.getControls().getLocation(),
                              createLocationEditor());
    }

    protected void unmakeChanges()
    {
        // Asks the combo box to reinstall its look-and-feel delegate; the history model set in
        // makeChanges stays.
        locationBar.getControls().getLocation().updateUI();
    }

    protected void doLayout()
    {
        locationBar.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // One row; the same constraints object is reused, so the label keeps the default fill and
        // zero weight.
        gbc.gridx = 0;
        gbc.gridy = 0;

        JLabel locLabel = createLocationLabel();
        // Lets the label's mnemonic move focus to the combo box.
        locLabel.setLabelFor(locationBar.getControls().getLocation());
        locationBar.add(locLabel, gbc);

        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Only the combo box has weight, so it takes all spare width.
        gbc.weightx = 2.0d;
        locationBar.add(locationBar.getControls().getLocation(), gbc);
    }

    protected void undoLayout()
    {
        locationBar.removeAll();
        locationBar.setLayout(null);
    }

    protected ComboBoxModel<String> createLocationModel()
    {
        return new LocationHistoryComboBoxModel();
    }

    protected ComboBoxEditor createLocationEditor()
    {
        return new SimpleAutocompleteComboBoxEditor<>
        (locationBar.getControls().getLocation(), false);
    }

    protected Controller createController()
    {
        return new BasicLocationBarController();
    }

    private static JLabel createLocationLabel()
    {
        JLabel label = new JLabel();

        ConfigUtil.setProperties(label,
                                 ConfigConstants.LOCATION_LABEL_PARAMETERS);

        return label;
    }

    public static interface Controller
    {
        public void install(LocationBar locBar);

        public void uninstall(LocationBar locBar);
    }

    /**
     * Public static entry that UICreator looks up by reflection; its ComponentUI return type
     * accepts this class.
     */
    public static ComponentUI createUI(JComponent component)
    {
        return createBasicUI(component);
    }
}
