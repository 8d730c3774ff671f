/*
 * Editor tab that shows an item's inventory as a single-selection table of file references and
 * rebuilds that inventory in the background for a chosen node or entry. A start request creates an
 * InventoryBuilder SwingWorker with this pane as its observer. While that worker runs, the start
 * action is disabled, stop is enabled, and the progress bar's maximum holds the expected entry
 * count. The builder reports back through the observer callbacks. These move the progress bar to
 * the inventory's current manifest count and, on finish, clear the worker, swap the actions back
 * and reload the table from the shared Inventory.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.Node;
import com.solsalix.attache.SiteElement;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.inveditor.builder.InventoryBuilder;
import com.solsalix.attache.inveditor.builder.InventoryBuilderObserver;
import com.solsalix.attache.inveditor.builder.InventoryBuilderParameters;
import com.solsalix.attache.inveditor.grid.InventoryTableModel;
import com.solsalix.attache.inventory.EntryManifest;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.Inventory;

import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;

public class InventoryPane extends ItemEditorComponent implements InventoryBuilderObserver
{
	private static final long serialVersionUID = 1L;
	
	private final InventoryPaneControls controls = new InventoryPaneControls();
	/**
	 * Receives this before the constructor body runs; the action constructors shown only store the
	 * reference.
	 */
	private final InventoryPaneActions actions = new InventoryPaneActions(this);
	
	private final Inventory inventory;
	private final InventoryTableModel inventoryTableModel;
	/**
	 * Non-null exactly from startBuildingInventory until buildFinished, which is what blocks a
	 * second concurrent build; transient, so serialization skips it.
	 */
	private transient SwingWorker<Inventory, EntryManifest> builder;
	
	public InventoryPane(JTabbedPane tabbedPane, EditorObserver observer, Item item, boolean create)
		throws AttacheException
	{
		super(tabbedPane, observer, item, create);
		
		// Both constructors bind the pane to the Inventory instance for the edited item; init must
		// follow because it fills the table from that inventory.
		this.inventory                = Inventory.getInstance(getActualItem());
		this.inventoryTableModel      = new InventoryTableModel();
		
		init();
	}
	
	public InventoryPane(JTabbedPane tabbedPane, EditorObserver observer, ItemHandle itemHandle)
		throws AttacheException
	{
		super(tabbedPane, observer, itemHandle);
		
		this.inventory                = Inventory.getInstance(getActualItem());
		this.inventoryTableModel      = new InventoryTableModel();
		
		init();
	}
	
	/**
	 * Stop starts disabled because no builder exists yet; the table is filled before the UI
	 * delegate is installed.
	 */
	private void init()
	{
		this.controls.getFileRefs().setModel(this.inventoryTableModel);
		this.controls.getFileRefs().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.actions.getStopAction().setEnabled(false);
		
		updateFileRefs();
		
		super.setUI(getDefaultUI(this));
	}
	
	/**
	 * Reinstalls a delegate from UICreator on look-and-feel changes instead of keeping the
	 * previous one.
	 */
	@Override
	public void updateUI()
	{
		super.setUI(getDefaultUI(this));
	}
	
	public InventoryPaneUI getUI()
	{
		return (InventoryPaneUI) this.ui;
	}
	
	public void setUI(InventoryPaneUI ui)
	{
		super.setUI(ui);
	}
	
	public InventoryPaneControls getControls()
	{
		return this.controls;
	}
	
	public InventoryPaneActions getActions()
	{
		return this.actions;
	}
	
	public Inventory getInventory()
	{
		return this.inventory;
	}
	
	public InventoryTableModel getInventoryTableModel()
	{
		return this.inventoryTableModel;
	}
	
	/**
	 * Returns null when nothing is selected (getSelectedRow gives -1). The view row is converted
	 * to a model row because sorting or filtering can make them differ, e.g. view row 0 may be
	 * model row 4.
	 */
	public FileRef getSelectedFileRef()
	{
		int rowIndex = this.controls.getFileRefs().getSelectedRow();
	
		if (rowIndex < 0)
			return null;
		
		rowIndex = this.controls.getFileRefs().convertRowIndexToModel(rowIndex);
		
		return this.inventoryTableModel.getValueAt(rowIndex, 0).getFileRef();
	}
	
	/**
	 * Throws IllegalStateException while a build is running. The progress bar is sized before
	 * execute so the first observer callback already has its maximum.
	 */
	public void startBuildingInventory(SiteElement siteElement, boolean skipUpToDateEntryManifests)
	{
		if (this.builder != null)
			throw new IllegalStateException("builder != null");
		
		InventoryBuilderParameters params = new InventoryBuilderParameters(this.inventory, siteElement, this, skipUpToDateEntryManifests);
		
		this.builder = new InventoryBuilder(params);
		this.actions.getStartAction().setEnabled(false);
		this.actions.getStopAction().setEnabled(true);
		
		initProgress(siteElement);
		
		this.builder.execute();
	}
	
	/**
	 * Requests cancellation with interruption; the field stays set, so start remains disabled
	 * until buildFinished runs.
	 */
	public void stopBuildingInventory()
	{
		if (this.builder != null)
			this.builder.cancel(true);
	}
	
	/**
	 * Writes the inventory into the edited item; failures surface as AttacheException.
	 */
	public void saveInventoryToItem() throws AttacheException
	{
		this.inventory.storeIn(getActualItem());
	}
	
	public void refresh()
	{
		updateFileRefs();
	}
	
	/**
	 * Clears the single-build guard so startBuildingInventory can be called again, then reloads
	 * the table from the inventory.
	 */
	@Override
	public void buildFinished()
	{
		this.builder = null;
		this.actions.getStartAction().setEnabled(true);
		this.actions.getStopAction().setEnabled(false);
		
		updateFileRefs();
	}
	
	@Override
	public void inventoryCleared()
	{
		updateProgress();
	}
	
	/**
	 * The list itself is not read; progress is the inventory's total manifest count.
	 */
	@Override
	public void entryManifestsAdded(List<EntryManifest> entryManifests)
	{
		updateProgress();
	}
	
	/**
	 * A site element without an entry name stands for a whole node, so the maximum is every entry
	 * in its subtree; otherwise it is 1. If counting fails, min, max and value are all 0.
	 */
	private void initProgress(SiteElement siteElement)
	{
		try
		{
			int entryCount = 0;
			
			if (siteElement.getEntryName() == null)
				entryCount = getEntryCount(siteElement.getNode());
			else
				entryCount = 1;
			
			this.controls.getProgress().setMinimum(0);
			this.controls.getProgress().setMaximum(entryCount);
			this.controls.getProgress().setValue(0);
		}
		catch (AttacheException ex)
		{
			this.controls.getProgress().setMinimum(0);
			this.controls.getProgress().setMaximum(0);
			this.controls.getProgress().setValue(0);
		}
	}
	
	private void updateProgress()
	{
		this.controls.getProgress().setValue(this.inventory.getEntryManifests().size());
	}
	
	private void updateFileRefs()
	{
		this.inventoryTableModel.setFileRefs(this.inventory);
		this.inventoryTableModel.fireTableDataChanged();
	}
	
	/**
	 * Recursive sum of entry names over the node and all descendants, e.g. a node with 3 entries
	 * whose only child holds 2 and has no children gives 5.
	 */
	private static int getEntryCount(Node node) throws AttacheException
	{
		int entryCount = 0;
		
		for (Node child : node.getChildren())
			entryCount += getEntryCount(child);
		
		return entryCount + node.getEntryCabinet().getEntryNames().size();
	}
	
	/**
	 * Asks the shared UICreator for an InventoryPaneUI, passing BasicInventoryPaneUI and the pane
	 * along.
	 */
	private static InventoryPaneUI getDefaultUI(InventoryPane inventoryPane)
	{
		return UICreator.getInstance().createUI(InventoryPaneUI.class, BasicInventoryPaneUI.class, inventoryPane);
	}
}
