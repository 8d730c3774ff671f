/*
 * Basic look-and-feel delegate for the create-item pane. installUI lays out the controls, installs
 * an editor renderer on the combo box and then installs the controller. uninstallUI undoes these
 * steps in reverse order and clears both references. Subclasses can swap the controller, renderer
 * or layout through the protected methods.
 */
package com.solsalix.attache.entryeditor.item.create;

import com.solsalix.attache.gui.editor.Editor;
import com.solsalix.attache.gui.rendering.editor.EditorRenderer;
import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComponentUI;

public class BasicCreateItemPaneUI extends CreateItemPaneUI {
	protected CreateItemPane createItemPane;
	private Controller controller;
	
	
	protected BasicCreateItemPaneUI() {}
	
	
	public static CreateItemPaneUI createBasicUI(JComponent jc) { return new BasicCreateItemPaneUI(); }
	
	
	@Override
	public void installUI(JComponent jc) {
		// Throws ClassCastException if installed on any component other than a CreateItemPane.
		createItemPane = (CreateItemPane)jc;
		controller = createController();
		
		doLayout();
		makeChanges();
		// The controller is installed last, after layout and renderer, and uninstalled first.
		controller.install(createItemPane);
	}
	
	@Override
	public void uninstallUI(JComponent jc) {
		controller.uninstall(createItemPane);
		unmakeChanges();
		undoLayout();
		
		controller = null;
		createItemPane = null;
	}
	
	protected void makeChanges() {
		LaFUtil.installRenderer(createItemPane.getControls().getEditor(), createEditorRenderer());
	}
	
	/**
	 * Counterpart of makeChanges: resets the editor combo box through its own updateUI.
	 */
	protected void unmakeChanges() { createItemPane.getControls().getEditor().updateUI(); }
	
	protected void doLayout() { LayoutDoer.doLayout(createItemPane); }
	protected void undoLayout() {
		// Removes every child added by doLayout and clears the layout manager, leaving the pane
		// empty for the next delegate.
		createItemPane.removeAll();
		createItemPane.setLayout(null);
	}
	
	protected Controller createController() { return new BasicCreateItemPaneController(); }
	
	protected ListCellRenderer<? super Editor> createEditorRenderer() { return new EditorRenderer(); }
	
	private static JLabel createContentTypeLabel() {
		JLabel result = new JLabel();
		ConfigUtil.setProperties(result, ConfigConstants.CONTENT_TYPE_LABEL_PARAMETERS);
		return result;
	}
	
	private static JLabel createEditorLabel() {
		JLabel result = new JLabel();
		ConfigUtil.setProperties(result, ConfigConstants.EDITOR_LABEL_PARAMETERS);
		return result;
	}
	
	
	/**
	 * UIManager finds delegates through a static createUI on the class; this one returns a fresh
	 * basic delegate.
	 */
	public static ComponentUI createUI(JComponent jc) { return createBasicUI(jc); }
	
	
	private static final class LayoutDoer {
		public static void doLayout(CreateItemPane createItemPane) {
			// One row of three equal cells, in this order: content-type panel, editor panel,
			// create button.
			createItemPane.setLayout(new GridLayout(1, 3));
			
			createItemPane.add(createContentTypePanel(createItemPane));
			createItemPane.add(createEditorPanel(createItemPane));
			createItemPane.add(new JButton(createItemPane.getActions().getCreateAction()));
		}
		
		private static Component createContentTypePanel(CreateItemPane createItemPane) {
			JPanel result = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.HORIZONTAL;
			
			constraints.gridx = 0;
			constraints.gridy = 0;
			
			JLabel ctypeLabel = createContentTypeLabel();
			// Links the label's configured mnemonic to the chooser, so Alt plus that key moves
			// focus to the chooser.
			ctypeLabel.setLabelFor(createItemPane.getControls().getContentType());
			result.add(ctypeLabel, constraints);
			
			// The chooser in column 1 takes all extra width (weightx 1.0), while the label in
			// column 0 keeps its preferred width.
			constraints.gridx++;
			constraints.weightx = 1.0;
			
			result.add(createItemPane.getControls().getContentType(), constraints);
			
			return result;
		}
		
		private static Component createEditorPanel(CreateItemPane createItemPane) {
			JPanel result = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.fill = GridBagConstraints.HORIZONTAL;
			
			constraints.gridx = 0;
			constraints.gridy = 0;
			
			JLabel editorLabel = createEditorLabel();
			// Same pattern as the content-type panel: the label's mnemonic focuses the editor
			// combo box.
			editorLabel.setLabelFor(createItemPane.getControls().getEditor());
			result.add(editorLabel, constraints);
			
			constraints.gridx++;
			constraints.weightx = 1.0;
			
			result.add(createItemPane.getControls().getEditor(), constraints);
			
			return result;
		}
	}
	
	/**
	 * Supplied by createController. install runs after the layout is built, and uninstall runs
	 * before the layout is undone.
	 */
	public interface Controller {
		void install(CreateItemPane cip);
		void uninstall(CreateItemPane cip);
	}
}
