/*
 * Connects an item pane's controls to one another and to its actions. A change in item selection
 * refreshes the meta data pane, the filters pane and the editor list. Applying or reversing a
 * filter repaints the item list. install registers the listeners and the key and mouse bindings,
 * and uninstall removes the same ones in reverse. The pane and the two mouse listeners are held in
 * fields between these calls, so events are handled only while the controller is installed.
 */
package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Filter;
import com.solsalix.attache.Item;
import com.solsalix.attache.entryeditor.item.filter.ItemFilterPane;
import com.solsalix.attache.entryeditor.item.filter.ItemFilterPaneListener;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.gui.util.InputUtil;

import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BasicItemPaneController implements BasicItemPaneUI.Controller, ListSelectionListener, ItemFilterPaneListener {
	/**
	 * The parent item pane, installed by {@link #install(ItemPane)} and
	 * uninstalled by {@link #uninstall(ItemPane)}.
	 */
	private ItemPane itemPane;
	
	/**
	 * Mouse listener that is added to the item list. Stored so that it can be
	 * removed when it is uninstalled.
	 */
	private MouseListener itemsMouseListener;
	
	/**
	 * Mouse listener that is added to the editor list. Stored so that it can be
	 * removed when it is uninstalled.
	 */
	private MouseListener editorsMouseListener;
	
	@SuppressWarnings("unchecked")
	@Override
	public void valueChanged(final ListSelectionEvent evt) {
		// A null value means the selection is empty, for example after the list data is replaced.
		final ItemHandle itemHandle = itemPane.getControls().getItemHandles().getSelectedValue();
		// Without a selected item, the meta data is cleared and made read-only, and the filters
		// pane is given no item.
		if (itemHandle == null) {
			itemPane.getControls().getMetaData().clearPane();
			itemPane.getControls().getMetaData().setPaneEditable(false);
			itemPane.getControls().getFilters().setItem(null);
		} else {
			final Item item = itemHandle.getItem();
			itemPane.getControls().getMetaData().updatePane(item);
			itemPane.getControls().getMetaData().setPaneEditable(true);
			itemPane.getControls().getFilters().setItem(item);
		}
		// Runs in both branches, so the editor list is emptied when no item is selected.
		try {
			itemPane.refreshEditors();
		} catch (final AttacheException ex) {
			GUIUtil.handle(ex);
		}
	}
	
	@Override
	public void filterApplied(final ItemFilterPane itemFilterPane, final Filter filter, final Item item) {
		// Only the item list is redrawn; its data and selection are left unchanged.
		itemPane.getControls().getItemHandles().repaint();
	}
	
	@Override
	public void filterReversed(final ItemFilterPane itemFilterPane, final Filter filter, final Item item) {
		itemPane.getControls().getItemHandles().repaint();
	}

	@Override
	public void install(final ItemPane pane) {
		// Stored first because every listener registered below reads this field when its event
		// fires.
		this.itemPane = pane;
		itemPane.getControls().getItemHandles().addListSelectionListener(this);
		itemPane.getControls().getFilters().addItemFilterPaneListener(this);
		final Action openAction = itemPane.getActions().getOpenAction();
		// Enter on the item list and on the editor list both trigger the same open action.
		InputUtil.addEnterAction(itemPane.getControls().getItemHandles(), openAction);
		InputUtil.addEnterAction(itemPane.getControls().getEditors(), openAction);
		// Each returned listener is kept because uninstall must remove that exact instance.
		this.itemsMouseListener = InputUtil.copyEnterActionToMouseClick(itemPane.getControls().getItemHandles(), 2);
		this.editorsMouseListener = InputUtil.copyEnterActionToMouseClick(itemPane.getControls().getEditors(), 2);
		// The delete binding goes on the item list only.
		InputUtil.addDeleteAction(itemPane.getControls().getItemHandles(), itemPane.getActions().getDeleteAction());
	}
	
	@Override
	public void uninstall(final ItemPane pane) {
		// Works through the stored pane rather than the argument, so it must follow install on the
		// same pane.
		InputUtil.removeDeleteAction(itemPane.getControls().getItemHandles());
		itemPane.getControls().getItemHandles().removeMouseListener(itemsMouseListener);
		itemPane.getControls().getEditors().removeMouseListener(editorsMouseListener);
		InputUtil.removeEnterAction(itemPane.getControls().getItemHandles());
		InputUtil.removeEnterAction(itemPane.getControls().getEditors());
		itemPane.getControls().getFilters().removeItemFilterPaneListener(this);
		itemPane.getControls().getItemHandles().removeListSelectionListener(this);
		// Dropping the references leaves the controller holding nothing of the pane once
		// uninstalled.
		this.itemsMouseListener = null;
		this.editorsMouseListener = null;
		this.itemPane = null;
	}
}
