/*
 * Lays out an EntryTagsPane with a labelled editor field on top and the scrollable tag list below,
 * and attaches a controller that handles input. Install creates the controller, builds the layout,
 * applies the changes and then connects the controller last; uninstall undoes these steps in
 * reverse.
 */
package com.solsalix.attache.entryeditor.tags;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.plaf.ComponentUI;

public class BasicEntryTagsPaneUI extends EntryTagsPaneUI {
	protected EntryTagsPane entryTagsPane;
	private Controller controller;

	protected BasicEntryTagsPaneUI() {
	}

	public static EntryTagsPaneUI createBasicUI(JComponent jc) {
		return new BasicEntryTagsPaneUI();
	}

	@Override
	public void installUI(JComponent jc) {
		entryTagsPane = (EntryTagsPane) jc;

		controller = createController();

		doLayout();
		makeChanges();

		// The controller is attached after the layout, so its listeners go onto controls that are
		// already placed.
		controller.install(entryTagsPane);
	}

	@Override
	public void uninstallUI(JComponent jc) {
		controller.uninstall(entryTagsPane);

		unmakeChanges();
		undoLayout();

		controller = null;
		entryTagsPane = null;
	}

	/**
	 * Empty hook for subclasses; it is paired with unmakeChanges.
	 */
	protected void makeChanges() {

	}

	protected void unmakeChanges() {

	}

	protected void doLayout() {
		entryTagsPane.setLayout(new BorderLayout());
		entryTagsPane.add(createEditorPanel(), BorderLayout.NORTH);
		// A new JScrollPane wraps the list on every install; undoLayout's removeAll discards it.
		entryTagsPane.add(new JScrollPane(entryTagsPane.getControls().getTags()), BorderLayout.CENTER);
	}

	protected void undoLayout() {
		entryTagsPane.removeAll();
		entryTagsPane.setLayout(null);
	}

	/**
	 * Subclasses can override this to supply a different Controller.
	 */
	protected Controller createController() {
		return new BasicEntryTagsPaneController();
	}

	private JPanel createEditorPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = createTagsLabel();

		panel.add(label, BorderLayout.NORTH);
		panel.add(entryTagsPane.getControls().getEditor(), BorderLayout.SOUTH);

		label.setLabelFor(entryTagsPane.getControls().getEditor());

		return panel;
	}

	private static JLabel createTagsLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.TAGS_LABEL_PARAMETERS);

		return label;
	}

	public static ComponentUI createUI(JComponent c) {
		return createBasicUI(c);
	}

	public static interface Controller {
		public abstract void install(EntryTagsPane entryTags);

		public abstract void uninstall(EntryTagsPane entryTags);
	}
}
