package com.solsalix.attache.entryeditor.item.metadata;

import com.solsalix.attache.gui.ctype.ContentTypeChooser;

import javax.swing.JTextField;

/**
 * Controls used by the meta-data pane. This class is parameter-less and
 * creates the default controls. Implementations of ItemMetaDataPaneUI may
 * decide not to use these controls but to create their own instead. It is
 * ItemMetaDataPaneUI implementations that should care about these controls.
 * There is no need for other users to know they exist.
 */
public class ItemMetaDataPaneControls {

	/**
	 * The fields are final, so the getters always return the same components.
	 */
	private final JTextField filename;
	private final JTextField charset;
	private final ContentTypeChooser contentType;

	/**
	 * Every instance builds new components. A Swing component can have only one parent, so each
	 * pane needs its own instance.
	 */
	public ItemMetaDataPaneControls() {
		this.filename = new JTextField();
		this.charset = new JTextField();
		this.contentType = new ContentTypeChooser();
	}

	/**
	 * Control for the item's filename.
	 *
	 * @return The filename.
	 */
	public JTextField getFilename() {
		return filename;
	}

	/**
	 * Control for the item's charset.
	 *
	 * @return The charset.
	 */
	public JTextField getCharset() {
		return charset;
	}

	/**
	 * Control for the item's content type.
	 *
	 * @return The content type.
	 */
	public ContentTypeChooser getContentType() {
		return contentType;
	}
}
