package com.solsalix.attache.entryeditor.item.metadata;

import com.solsalix.attache.Item;
import com.solsalix.attache.entryeditor.ManualUpdatePane;
import com.solsalix.attache.gui.ctype.ContentTypeRegistry;
import com.solsalix.attache.gui.look.UICreator;

import javax.swing.JComponent;

/**
 * A pane that can display an item's meta-data and edit it as well.
 */
public class ItemMetaDataPane extends JComponent implements ManualUpdatePane<Item> {

	private static final long serialVersionUID = 1L;

	private final ItemMetaDataPaneControls controls;

	/**
	 * Creates a new meta-data pane with default controls and uses the default
	 * UI provided by the current look and feel.
	 */
	public ItemMetaDataPane() {
		// The controls must exist before the UI is set, because installUI lays them out.
		this.controls = new ItemMetaDataPaneControls();
		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI() {
		// The same controls instance is kept across look-and-feel changes, so the new UI lays out
		// the existing controls.
		super.setUI(getDefaultUI(this));
	}

	public ItemMetaDataPaneUI getUI() {
		return (ItemMetaDataPaneUI) ui;
	}

	public void setUI(ItemMetaDataPaneUI ui) {
		super.setUI(ui);
	}

	/**
	 * The controls within this pane.
	 *
	 * @return The controls.
	 */
	public ItemMetaDataPaneControls getControls() {
		return controls;
	}

	@Override
	public void clearPane() {
		controls.getFilename().setText("");
		controls.getCharset().setText("");
		// The content type chooser is emptied of its items rather than given blank text.
		controls.getContentType().removeAllItems();
	}

	@Override
	public void setPaneEditable(boolean editable) {
		controls.getFilename().setEditable(editable);
		controls.getCharset().setEditable(editable);
		controls.getContentType().setEditable(editable);
	}

	@Override
	public void updatePane(Item source) {
		controls.getFilename().setText(source.getFilename());
		controls.getCharset().setText(source.getCharset());
		// An empty content type is not registered, but it is still passed as the selection below.
		if (!source.getContentType().isEmpty()) {
			// register the item's content type so the chooser offers it
			ContentTypeRegistry.getInstance().add(source.getContentType());
		}
		controls.getContentType().refresh();
		controls.getContentType().setSelectedItem(source.getContentType());
	}

	@Override
	public void updateSource(Item source) {
		source.setFilename(controls.getFilename().getText().trim());
		source.setCharset(controls.getCharset().getText().trim());
		// Reads the editor's item instead of the selection, so text typed into the chooser is
		// kept. A null item is stored as "".
		Object cTypeObj = controls.getContentType().getEditor().getItem();
		if (cTypeObj == null) {
			source.setContentType("");
		} else {
			source.setContentType(cTypeObj.toString().trim());
		}
	}

	private static ItemMetaDataPaneUI getDefaultUI(ItemMetaDataPane itemMetaDataPane) {
		return UICreator.getInstance().createUI(ItemMetaDataPaneUI.class, BasicItemMetaDataPaneUI.class,
				itemMetaDataPane);
	}
}
