/*
 * An editable view of an entry's tags. A private HashSet is the working model, so duplicate tags
 * collapse into one. Every change rebuilds the list control from that set. updatePane(Entry) loads
 * the set from an entry and updateSource writes it back.
 */
package com.solsalix.attache.entryeditor.tags;

import com.solsalix.attache.Entry;
import com.solsalix.attache.entryeditor.ManualUpdatePane;
import com.solsalix.attache.gui.look.UICreator;

import java.util.Collection;
import java.util.HashSet;

import javax.swing.JComponent;

/**
 * The {@link EntryTagsPane} displays the list of {@link Entry tags} associated
 * with an {@link Entry}.
 */
public class EntryTagsPane extends JComponent implements ManualUpdatePane<Entry> {
	private static final long serialVersionUID = 1L;

	private final EntryTagsPaneControls controls;
	private final Collection<String> tags;

	public EntryTagsPane() {
		super();
		// Controls and the set are created before setUI, because the delegate reads the controls
		// while it installs.
		controls = new EntryTagsPaneControls();
		tags = new HashSet<String>();

		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI() {
		super.setUI(getDefaultUI(this));
	}

	public EntryTagsPaneUI getUI() {
		return (EntryTagsPaneUI) ui;
	}

	public void setUI(EntryTagsPaneUI ui) {
		super.setUI(ui);
	}

	public EntryTagsPaneControls getControls() {
		return controls;
	}

	@Override
	public void clearPane() {
		tags.clear();
		updatePane(true);
	}

	@Override
	public void setPaneEditable(boolean editable) {
		controls.getEditor().setEditable(editable);
	}

	@Override
	public void updatePane(Entry source) {
		tags.clear();
		tags.addAll(source.getTags());

		updatePane(false);
	}

	@Override
	public void updateSource(Entry source) {
		// This replaces the entry's tag collection in place, so any tag removed in the pane is
		// removed from the entry too.
		source.getTags().clear();
		source.getTags().addAll(tags);
	}

	public void removeSelectedTags(boolean clearEditor) {
		for (String tag : controls.getTags().getSelectedValuesList()) {
			tags.remove(tag);
		}

		updatePane(clearEditor);
	}

	/**
	 * Text is trimmed, so "  work " becomes "work"; blank input is ignored and leaves the editor
	 * text as it is.
	 */
	public void addTagInEditor(boolean clearEditor) {
		String tag = controls.getEditor().getText().trim();

		if (!tag.isEmpty()) {
			tags.add(tag);

			updatePane(clearEditor);
		}
	}

	private void updatePane(boolean clearEditor) {
		// The list order follows HashSet iteration order, which is unspecified and can change
		// after any update.
		controls.getTags().setListData(tags.toArray(new String[tags.size()]));

		if (clearEditor) {
			controls.getEditor().setText("");
		}
	}

	private static EntryTagsPaneUI getDefaultUI(EntryTagsPane entryTagsPane) {
		return UICreator.getInstance().createUI(EntryTagsPaneUI.class,
				BasicEntryTagsPaneUI.class, entryTagsPane);
	}
}
