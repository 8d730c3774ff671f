package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.DocumentIterator;
import com.solsalix.lib.dociterator.DocumentIteratorFactory;
import com.solsalix.lib.dociterator.TokenHandler;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JComponent;

/**
 * Swing component - displays a document.
 */
public class EditorBox extends JComponent {
	private static final long serialVersionUID = 1;
	
	private final LayoutManager layout = new BorderLayout();
	
	/**
	 * Shared by every EditorBox; replacing it only affects iterators created afterwards.
	 */
	private static DocumentIteratorFactory documentIteratorFactory =
		DocumentIteratorFactory.DEFAULT;
	
	private final EditorBoxControls controls = new EditorBoxControls();
	private boolean lineWrap;
	
	public EditorBox() {
		// lineWrap starts false, so a new box is laid out without wrapping.
		layoutControls(lineWrap);
	}
	
	/**
	 * Sets the factory used by all EditorBoxes to create document iterators.
	 * @param documentIteratorFactory document iterator factory
	 */
	public static void setDocumentIteratorFactory(
		DocumentIteratorFactory documentIteratorFactory)
	{
		EditorBox.documentIteratorFactory = documentIteratorFactory;
	}
	
	public EditorBoxControls getControls() {
		return controls;
	}
	
	public boolean isLineWrap() {
		return lineWrap;
	}
	
	public void setLineWrap(boolean lineWrap) {
		this.lineWrap = lineWrap;
		layoutControls(lineWrap);
		// The component tree changed, so layout and painting must be redone.
		revalidate();
		repaint();
	}
	
	/**
	 * Returns a document iterator over this editor box's document.
	 * @param tokenHandler {@link TokenHandler} that may respond to reading of
	 *						tokens
	 * @return				{@link DocumentIterator}
	 */
	public DocumentIterator createDocumentIterator(TokenHandler tokenHandler) {
		return documentIteratorFactory.createDocumentIterator(
			controls.getTextPane().getStyledDocument(),
			tokenHandler);
	}
	
	private void layoutControls(boolean wrap) {
		// Children are removed first because the text pane, scroll pane and panel are moved
		// between parents on each call.
		removeAll();
		setLayout(layout);
		controls.getNoWrapPane().removeAll();
		
		// With wrap, the viewport holds the text pane directly, so its width follows the viewport.
		if (wrap) {
			controls.getScrollPane().setViewportView(controls.getTextPane());
			controls.getNoWrapPane().add(controls.getScrollPane());
			add(controls.getNoWrapPane());
		}
		else {
			// Without wrap, the text pane sits in a panel inside the viewport and keeps its
			// preferred width, so long lines scroll instead of wrapping.
			controls.getScrollPane().setViewportView(controls.getNoWrapPane());
			controls.getNoWrapPane().add(controls.getTextPane());
			add(controls.getScrollPane());
		}
	}
	
}
