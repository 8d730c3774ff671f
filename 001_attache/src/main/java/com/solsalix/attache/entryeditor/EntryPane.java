package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.ClosableTabComponent;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.util.SiteUtil;

import javax.swing.JTabbedPane;

/**
 * An entry editor pane.
 * 
 * <p/>
 * Entry pane is constructed by specifying an {@code Entry} or
 * {@code SiteElement} from which the underlying entry is retrieved.
 * <br/>
 * If the underlying entry of an entry pane does not exist at creation
 * time, it will be created when {@link #saveEntry} is invoked.
 * 
 */
public class EntryPane extends ClosableTabComponent {

    private static final long serialVersionUID = 1L;

    private final EntryPaneControls controls;
    private final EntryPaneActions actions;

    private final SiteElement siteElement;
    private final Entry entry;

    private ModificationDetector modificationDetector;

    /**
     * Exactly one source is used. When siteElement is given, the entry argument is ignored.
     */
    private EntryPane(JTabbedPane tabbedPane, SiteElement siteElement, Entry entry) throws AttacheException {
        super(tabbedPane);

        controls = new EntryPaneControls();
        actions = new EntryPaneActions(this);

        // A site element must name an entry, because that name selects or creates the entry below.
        if (siteElement != null && siteElement.getEntryName() == null) {
            throw new IllegalArgumentException("siteElement.getEntryName() == null");
        }

        this.siteElement = siteElement;
        if (siteElement == null) {
            this.entry = entry;
        }
        else if (siteElement.getNode().getEntryCabinet().getEntryNames().contains(siteElement.getEntryName())) {
            this.entry = SiteUtil.getEntry(siteElement);
        }
        else {
            this.entry = new Entry(siteElement.getEntryName(), "");
        }
        // The baseline is taken from the entry as loaded, before any pane is filled from it.
        modificationDetector = new ModificationDetector(this.entry);

        controls.getCreateItemPane().refreshEditorList();

        controls.getMetaData().updatePane(this.entry);
        controls.getItems().setEntry(this.entry);

        // Without a site element there is no cabinet to save to and no node to go to. saveEntry
        // and navigateTo also return early in that case.
        if (siteElement == null) {
            actions.getSaveAction().setEnabled(false);
            actions.getSaveAndCloseAction().setEnabled(false);
            actions.getNavigateToAction().setEnabled(false);
        }

        // The UI is set last, because installUI lays out the controls and reads the actions
        // created above.
        super.setUI(getDefaultUI(this));
    }

    /**
     * Constructs an entry pane with an associated {@code SiteElement}.
     * 
     * @param tabbedPane Tabbed pane to which the entry pane belongs.
     * @param siteElement Underlying site element.
     * @throws AttacheException If {@code siteElement.getEntryCabinet()} throws an
     * {@code AttacheException}.
     * @throws IllegalArgumentException If {@code siteElement.getEntryName() ==
     * null}.
     */
    public EntryPane(JTabbedPane tabbedPane, SiteElement siteElement) throws AttacheException {
        this(tabbedPane, siteElement, null);
    }

    /**
     * Constructs an entry pane with an associated {@code Entry}.
     * 
     * @param tabbedPane Tabbed pane to which the entry pane belongs.
     * @param entry Underlying entry.
     * @throws AttacheException If the entry pane could not be constructed.
     */
    public EntryPane(JTabbedPane tabbedPane, Entry entry) throws AttacheException {
        this(tabbedPane, null, entry);
    }

    @Override
    public void updateUI() {
        // The default UI is resolved again, so a look-and-feel change produces a new UI.
        super.setUI(getDefaultUI(this));
    }

    public EntryPaneUI getUI() {
        return (EntryPaneUI)ui;
    }

    public void setUI(EntryPaneUI ui) {
        super.setUI(ui);
    }

    /**
     * Returns the controls of this entry pane.
     * 
     * @return The controls of this entry pane.
     */
    public EntryPaneControls getControls() {
        return controls;
    }

    /**
     * Returns the actions of this entry pane.
     * 
     * @return The actions of this entry pane.
     */
    public EntryPaneActions getActions() {
        return actions;
    }

    /**
     * Checks to see whether the entry has been modified since last save.
     * 
     * @return Whether the entry has been modified.
     */
    public boolean isModified() {
        // Pending meta data edits are copied into the entry before comparing. This call therefore
        // changes the entry.
        controls.getMetaData().updateSource(entry);
        return modificationDetector.isModified(entry);
    }

    /**
     * Returns whether the associated entry exists.
     * 
     * @return Whether the underlying entry exits.
     * @throws AttacheException If
     * {@code siteElement.getNode().getEntryCabinet()} throws an
     * {@code AttacheException}.
     */
    public boolean entryExists() throws AttacheException {
        if (siteElement == null) {
            return false;
        }
        else {
            // The check uses the name currently in the pane, which may differ from the name the
            // pane was opened with.
            controls.getMetaData().updateSource(entry);
            return siteElement.getNode().getEntryCabinet().getEntryNames().contains(entry.getName());
        }
    }

    /**
     * Saves the associated entry to the entry cabinet.
     * 
     * <p/>
     * The navigator is refreshed if the entry could be saved.
     * 
     * @throws AttacheException If
     * {@code siteElement.getNode().getEntryCabinet()} throws an
     * {@code AttacheException}.
     */
    public void saveEntry() throws AttacheException {
        if (siteElement == null) {
            return;
        }

        controls.getMetaData().updateSource(entry);
        siteElement.getNode().getEntryCabinet().putEntry(entry, false);

        // A new baseline is taken, so isModified returns false until the next edit.
        modificationDetector = new ModificationDetector(entry);

        // The navigator is refreshed so that a newly created entry appears.
        GUIUtil.getNavigator().refresh();
    }

    /**
     * Instructs the navigator to navigate to the node of the entry pane.
     * 
     * @throws AttacheException If {@code siteElement.getNode()} throws an {@code
     * AttacheException}.
     */
    public void navigateTo(boolean switchNavigator) throws AttacheException {
        // Does nothing for a pane built from a bare Entry.
        if (siteElement == null) {
            return;
        }
        GUIUtil.navigateTo(siteElement, switchNavigator);
    }

    private static EntryPaneUI getDefaultUI(EntryPane entryPane) {
        return UICreator.getInstance().createUI(EntryPaneUI.class, BasicEntryPaneUI.class, entryPane);
    }
}
