/*
 * Swing editor component that shows one item's content as editable text. Both constructors create
 * the controls, actions, modification tracker and invisible ink, each bound to this pane, then
 * call init. init decodes the item's bytes with the item's charset and places the text in the
 * editor box's text pane. finish goes the other way: it encodes the text with the item's charset,
 * or a default if it has none, stores it, unregisters from the text editor configurer and then
 * lets the superclass complete. cancel only unregisters and defers to the superclass.
 */
package com.solsalix.attache.texteditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.editor.EditorObserver;
import com.solsalix.attache.gui.editor.ItemEditorComponent;
import com.solsalix.attache.gui.editor.ItemHandle;
import com.solsalix.attache.gui.look.UICreator;
import com.solsalix.attache.gui.util.GUIUtil;
import com.solsalix.attache.texteditor.settings.TextEditorConfigurer;
import com.solsalix.attache.util.DataUtil;

import javax.swing.JTabbedPane;

public class TextEditorPane extends ItemEditorComponent
{
	private static final long serialVersionUID = 1L;

	private final TextEditorPaneControls controls;

	private final TextEditorPaneActions actions;

	private final ModificationTracker modificationTracker;

	private final InvisibleInk invisibleInk;

	public TextEditorPane(final JTabbedPane tabbedPane, final EditorObserver editorObserver,
	        final Item item, final boolean create) throws AttacheException
	{
		super(tabbedPane, editorObserver, item, create);
		controls = new TextEditorPaneControls();
		actions = new TextEditorPaneActions(this);
		modificationTracker = new ModificationTracker(this);
		invisibleInk = new InvisibleInk(this);
		init();
	}

	public TextEditorPane(final JTabbedPane tabbedPane, final EditorObserver editorObserver,
	        final ItemHandle itemHandle) throws AttacheException
	{
		super(tabbedPane, editorObserver, itemHandle);
		controls = new TextEditorPaneControls();
		actions = new TextEditorPaneActions(this);
		modificationTracker = new ModificationTracker(this);
		invisibleInk = new InvisibleInk(this);
		init();
	}

	/**
	 * init runs last in each constructor, so the controls and the tracker already exist when it
	 * fills the text and resets the tracker.
	 */
	private void init() throws AttacheException
	{
		final Item actualItem = getActualItem();
		controls.getText().getControls().getTextPane().setText(
		        DataUtil.getString(actualItem.getContent(), actualItem.getCharset()));
		// Moves the caret to the start so the view opens at the top rather than at the end of the
		// inserted text.
		controls.getText().getControls().getTextPane().setCaretPosition(0);
		controls.getFindReplacePane().setVisible(false);
		// Called after setText, so the tracker starts from the loaded text.
		modificationTracker.reset();
		// The UI is installed only after the content is in place.
		super.setUI(getDefaultUI(this));
	}

	@Override
	public void updateUI()
	{
		// Reinstalls the UI that UICreator picks for this pane each time Swing asks, for example
		// after a look-and-feel change.
		super.setUI(getDefaultUI(this));
	}

	public TextEditorPaneUI getUI()
	{
		return (TextEditorPaneUI) ui;
	}

	public void setUI(final TextEditorPaneUI ui)
	{
		super.setUI(ui);
	}

	public TextEditorPaneControls getControls()
	{
		return controls;
	}

	public TextEditorPaneActions getActions()
	{
		return actions;
	}

	public ModificationTracker getModificationTracker()
	{
		return modificationTracker;
	}

	public InvisibleInk getInvisibleInk()
	{
		return invisibleInk;
	}

	public Entry getEntry()
	{
		// Returns null instead of failing when no item handle is set.
		return itemHandle == null ? null : itemHandle.getEntry();
	}

	@Override
	public void finish()
	{
		final Item actualItem = getActualItem();
		final String readCharset = DataUtil.getCharsetOrDefault(actualItem.getCharset());
		try
		{
			actualItem.setContent(
			        DataUtil.getBytes(controls.getText().getControls().getTextPane().getText(),
			                readCharset));
			actualItem.setCharset(readCharset);
			// Only an empty content type is replaced with text/plain; an existing type is kept as
			// it is.
			if (actualItem.getContentType().isEmpty())
			{
				actualItem.setContentType("text/plain");
			}
		}
		catch (final AttacheException ex)
		{
			// An encoding error is passed to GUIUtil, and finishing continues, including
			// unregistering and the superclass finish.
			GUIUtil.handle(ex);
		}
		// Unregisters this pane from the configurer before the superclass finish; cancel does the
		// same before its own superclass call.
		TextEditorConfigurer.getInstance().remove(this);
		super.finish();
	}

	@Override
	public void cancel()
	{
		TextEditorConfigurer.getInstance().remove(this);
		super.cancel();
	}

	private static TextEditorPaneUI getDefaultUI(final TextEditorPane textEditorPane)
	{
		// Asks UICreator for a TextEditorPaneUI, naming BasicTextEditorPaneUI as the basic
		// implementation class and passing this pane.
		return UICreator.getInstance().createUI(TextEditorPaneUI.class,
		        BasicTextEditorPaneUI.class, textEditorPane);
	}
}
