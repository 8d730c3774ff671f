/*
 * Holds the configuration keys and default display properties for every action, label and column
 * header of the inventory editor. Each constant pairs a key with a ControlProperties default, and
 * other classes hand the constant to ConfigUtil to set or read the resolved properties. The static
 * initializer and its three helpers fill in default texts, mnemonics and one accelerator exactly
 * once, when the class initializes, so defaults are in place before any caller reads a constant.
 * Keys under "inventory.ops." belong to the toolbar operations and keys under "inventory.preview."
 * to the preview controls.
 */
package com.solsalix.attache.inveditor;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class ConfigConstants {

	//@formatter:off
	
	public static final ConfigParameters<ControlProperties> START_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.startAction", new ControlProperties());
	
	/**
	 * Defaults for these action constants are assigned in the static block below, not at
	 * construction.
	 */
	public static final ConfigParameters<ControlProperties> STOP_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.stopAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CLOSE_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.closeAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> SELECTED_ENTRY_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.selectedEntryAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> FORCE_REFRESH_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.forceRefreshAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> ENABLE_PREVIEW_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.enablePreviewAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> INVENTORY_EDITOR_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.inventoryEditorAction", new ControlProperties());
	
	/**
	 * The four "ops" keys match the operations that InventoryEditorModule registers for the
	 * toolbar.
	 */
	public static final ConfigParameters<ControlProperties> OPEN_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.ops.openAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> DELETE_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.ops.deleteAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> SHOW_DUPLICATES_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.ops.showDuplicatesAction", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> SHOW_FILES_ON_CLIPBOARD_ACTION_PARAMETERS = new ConfigParameters<>(
			"inventory.ops.showFilesOnClipboardAction", new ControlProperties());
	
	/**
	 * Used by BasicInventoryPaneUI for the label above the file table.
	 */
	public static final ConfigParameters<ControlProperties> FILE_REFS_LABEL_PARAMETERS = new ConfigParameters<>(
			"inventory.fileRefsLabel", new ControlProperties());
	
	/**
	 * The four header constants are chosen per column by BasicInventoryPaneUI.initHeaders; content
	 * type is its fallback for any other column.
	 */
	public static final ConfigParameters<ControlProperties> LOCATION_HEADER_PARAMETERS = new ConfigParameters<>(
			"inventory.locationHeader", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> MD5_HASH_HEADER_PARAMETERS = new ConfigParameters<>(
			"inventory.md5HashHeader", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> FILENAME_HEADER_PARAMETERS = new ConfigParameters<>(
			"inventory.filenameHeader", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CONTENT_TYPE_HEADER_PARAMETERS = new ConfigParameters<>(
			"inventory.contentTypeHeader", new ControlProperties());
	
	/**
	 * Preview labels use a separate "inventory.preview." key prefix.
	 */
	public static final ConfigParameters<ControlProperties> PREVIEW_SIZE_LABEL_PARAMETERS = new ConfigParameters<>(
			"inventory.preview.previewSizeLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> LOCATION_LABEL_PARAMETERS = new ConfigParameters<>(
			"inventory.preview.locationLabel", new ControlProperties());
	
	public static final ConfigParameters<ControlProperties> CONTENT_LENGTH_LABEL_PARAMETERS = new ConfigParameters<>(
			"inventory.preview.contentLengthLabel", new ControlProperties());
	
	static {
		// The static block runs once when the class initializes, so it writes these defaults
		// before any caller can read a constant.
		START_ACTION_PARAMETERS.getDefaultValue().setText("Start");
		START_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_S);
		
		STOP_ACTION_PARAMETERS.getDefaultValue().setText("Stop");
		STOP_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_T);
		
		CLOSE_ACTION_PARAMETERS.getDefaultValue().setText("Close");
		CLOSE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_C);
		
		SELECTED_ENTRY_ACTION_PARAMETERS.getDefaultValue().setText("Selected entry");
		SELECTED_ENTRY_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_E);
		
		FORCE_REFRESH_ACTION_PARAMETERS.getDefaultValue().setText("Force refresh");
		FORCE_REFRESH_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);
		
		ENABLE_PREVIEW_ACTION_PARAMETERS.getDefaultValue().setText("Enable preview");
		ENABLE_PREVIEW_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_V);
		
		INVENTORY_EDITOR_ACTION_PARAMETERS.getDefaultValue().setText("Inventory editor");
		INVENTORY_EDITOR_ACTION_PARAMETERS.getDefaultValue().setAccelerator(
				KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK));
		
		// The helpers run last in the same initializer, so every constant has its defaults once
		// class initialization ends.
		initLabels();
		initOpActions();
		initHeaders();
	}
	
	//@formatter:on

	private ConfigConstants() {
	}

	/**
	 * Labels and header texts below are defaults only; the last two labels get no mnemonic.
	 */
	private static void initLabels() {
		FILE_REFS_LABEL_PARAMETERS.getDefaultValue().setText("Files");
		FILE_REFS_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_F);

		PREVIEW_SIZE_LABEL_PARAMETERS.getDefaultValue().setText("Preview size");
		PREVIEW_SIZE_LABEL_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_Z);

		// Trailing colons are kept here because these texts are read-only captions rather than
		// mnemonic-bearing labels.
		LOCATION_LABEL_PARAMETERS.getDefaultValue().setText("Location:");

		CONTENT_LENGTH_LABEL_PARAMETERS.getDefaultValue().setText("Entry payload:");
	}

	private static void initOpActions() {
		//@formatter:off
	
		OPEN_ACTION_PARAMETERS.getDefaultValue().setText("Open file");
		// Operation mnemonics are set here together with their texts.
		OPEN_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_O);
		
		DELETE_ACTION_PARAMETERS.getDefaultValue().setText("Delete file");
		DELETE_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_D);
		
		SHOW_DUPLICATES_ACTION_PARAMETERS.getDefaultValue().setText("Show duplicates");
		SHOW_DUPLICATES_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_U);
		
		SHOW_FILES_ON_CLIPBOARD_ACTION_PARAMETERS.getDefaultValue().setText("Show files on clipboard");
		SHOW_FILES_ON_CLIPBOARD_ACTION_PARAMETERS.getDefaultValue().setMnemonic(KeyEvent.VK_I);
		
		//@formatter:on
	}

	/**
	 * Headers get only text, since column headers are never given a mnemonic in this class.
	 */
	private static void initHeaders() {
		//@formatter:off
	
		LOCATION_HEADER_PARAMETERS.getDefaultValue().setText("Location");
		
		// This short default text labels the hash column.
		MD5_HASH_HEADER_PARAMETERS.getDefaultValue().setText("MD5");
		
		FILENAME_HEADER_PARAMETERS.getDefaultValue().setText("Filename");
		
		CONTENT_TYPE_HEADER_PARAMETERS.getDefaultValue().setText("Content type");
		
		//@formatter:on
	}

}
