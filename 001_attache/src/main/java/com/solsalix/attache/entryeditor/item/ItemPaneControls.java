/*
 * Creates the item pane's shared Swing components once, as final fields, and returns the same
 * instances from every getter, so the actions read live selections from them.
 */
package com.solsalix.attache.entryeditor.item;

import com.solsalix.attache.entryeditor.item.filter.ItemFilterPane;
import com.solsalix.attache.entryeditor.item.metadata.ItemMetaDataPane;
import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.editor.ItemHandle;

import javax.swing.JList;

public class ItemPaneControls {
	private final ItemMetaDataPane metaData = new ItemMetaDataPane();
	/**
	 * OpenAction and UpdateMetaDataAction act on the selected value of this list; with nothing
	 * selected they do nothing.
	 */
	private final JList<ItemHandle> itemHandles = new JList<>();
	private final JList<Editor> editors = new JList<>();
	private final ItemFilterPane filters = new ItemFilterPane();
	
	public ItemMetaDataPane getMetaData() { return metaData; }
	public JList<ItemHandle> getItemHandles() { return itemHandles; }
	public JList<Editor> getEditors() { return editors; }
	public ItemFilterPane getFilters() { return filters; }
}
