/*
 * Holds the text component to search together with the pane's own controls and actions, and shows
 * them through a pluggable UI delegate. The constructor sets the text component, controls and
 * actions before installing the delegate, so all three are set by the time the delegate is created
 * for this pane. The delegate comes from UICreator, with BasicFindReplacePaneUI as the fallback.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.look.UICreator;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * The {@link FindReplacePane} finds and replaces text in a
 * {@link JTextComponent}.
 */
public class FindReplacePane extends JComponent {
	private static final long serialVersionUID = 1L;
	
	private final JTextComponent textComponent;
	private final FindReplacePaneControls controls;
	private final FindReplacePaneActions actions;
	
	
	public FindReplacePane(final JTextComponent textComponent) {
		super();
		
		this.textComponent = textComponent;
		controls = new FindReplacePaneControls();
		actions = new FindReplacePaneActions(this);
		
		super.setUI(getDefaultUI(this));
	}
	
	
	@Override
	public void updateUI() {
		// Resolves the delegate through UICreator again instead of through the UIManager lookup
		// that JComponent uses by default.
		super.setUI(getDefaultUI(this));
	}
	
	
	public FindReplacePaneUI getUI() {
		// The cast holds because the delegate is installed only through getDefaultUI or through
		// the public setter, and both supply a FindReplacePaneUI.
		return (FindReplacePaneUI) ui;
	}
	
	
	public void setUI(final FindReplacePaneUI ui) {
		super.setUI(ui);
	}
	
	
	public FindReplacePaneControls getControls() {
		return controls;
	}
	
	
	public FindReplacePaneActions getActions() {
		return actions;
	}
	
	
	public JTextComponent getTextComponent() {
		return textComponent;
	}
	
	
	/**
	 * Shows the pane and focuses "find what", or hides it and focuses the
	 * text.
	 */
	public void toggleVisible() {
		setVisible(!isVisible());
		// Reads the visibility again after the toggle, so focus follows the new state: "find what"
		// when the pane is shown, the text when it is hidden.
		if (isVisible()) {
			controls.getFindWhat().requestFocusInWindow();
		}
		else {
			textComponent.requestFocusInWindow();
		}
	}
	
	
	private static FindReplacePaneUI getDefaultUI(final FindReplacePane findReplacePane) {
		return UICreator.getInstance().createUI(FindReplacePaneUI.class,
			BasicFindReplacePaneUI.class, findReplacePane);
	}
	
}
