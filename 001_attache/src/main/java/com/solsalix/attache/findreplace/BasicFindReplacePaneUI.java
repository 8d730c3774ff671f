/*
 * Look-and-feel delegate that builds a find-and-replace pane. installUI lays out three panels from
 * the pane's controls and actions, installs the result renderer, and then installs a controller
 * that adds the listeners; uninstallUI undoes these steps in reverse. The find and replace panels
 * stack in the left column, and the result panel fills the right column across both rows. The
 * protected hooks let a subclass change the controller, renderer or layout while this order is
 * kept.
 */
package com.solsalix.attache.findreplace;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComponentUI;

public class BasicFindReplacePaneUI extends FindReplacePaneUI {
	protected FindReplacePane findReplacePane;
	private Controller controller;
	
	
	protected BasicFindReplacePaneUI() {

	}
	
	/**
	 * Swing creates delegates through the static createUI(JComponent). Both factories return a new
	 * instance, since each delegate keeps its own pane and controller.
	 */
	public static FindReplacePaneUI createFindReplacePaneUI(final JComponent jc) {
		return new BasicFindReplacePaneUI();
	}


	public static ComponentUI createUI(final JComponent component) {
		return createFindReplacePaneUI(component);
	}


	@Override
	public void installUI(final JComponent jc) {
		// The cast requires this delegate to be installed on a FindReplacePane; any other
		// component throws ClassCastException here.
		findReplacePane = (FindReplacePane) jc;
		
		controller = createController();

		doLayout();
		makeChanges();
		controller.install(findReplacePane);
	}


	@Override
	public void uninstallUI(final JComponent jc) {
		// Reverse of installUI: listeners come off before the controls are removed, and the fields
		// are cleared last so that the helper steps can still reach the pane.
		controller.uninstall(findReplacePane);
		unmakeChanges();
		undoLayout();

		controller = null;
		findReplacePane = null;
	}
	

	protected void makeChanges() {
		LaFUtil.installRenderer(findReplacePane.getControls().getResult(),
			createFindResultRenderer());
	}

	
	protected void unmakeChanges() {
		// Asking the result list to reload its look-and-feel UI is the counterpart of makeChanges,
		// which replaced its renderer.
		findReplacePane.getControls().getResult().updateUI();
	}
	
	
	protected void doLayout() {
		LayoutDoer.doLayout(findReplacePane);
	}
	
	
	protected void undoLayout() {
		// Removing every child and the layout manager means a later installUI starts from an empty
		// pane.
		findReplacePane.removeAll();
		findReplacePane.setLayout(null);
	}
	
	
	protected Controller createController() {
		return new BasicFindReplacePaneController();
	}
	
	
	protected ListCellRenderer<? super FindResult> createFindResultRenderer() {
		return new FindResultRenderer();
	}
	
	
	private static JLabel createFindWhatLabel() {
		JLabel label = new JLabel();
		// The label's text and mnemonic come from configuration parameters, whose defaults are set
		// in ConfigConstants.
		ConfigUtil.setProperties(label, ConfigConstants.FIND_WHAT_LABEL_PARAMETERS) ;
		return label;
	}

	
	private static JLabel createReplaceWithLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.REPLACE_WITH_LABEL_PARAMETERS) ;
		return label;
	}

	
	private static JLabel createResultLabel() {
		JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.RESULT_LABEL_PARAMETERS) ;
		return label;
	}

	
	private static final class FindPanelCreator {
		private static JPanel createFindPanel(
			final FindReplacePane findReplacePane) {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			
			// Row 0 holds the label, which takes no extra width, and the field, which takes all of
			// it, so the field stretches with the panel.
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 0;  // weigh no extra space 
			JLabel findWhatLabel = createFindWhatLabel();
			// setLabelFor ties the label to the field it names.
			findWhatLabel.setLabelFor(findReplacePane.getControls().getFindWhat());
			panel.add(findWhatLabel, gbc);
			
			gbc.gridx++;
			gbc.weightx = 1;  // weigh all the extra space
			panel.add(findReplacePane.getControls().getFindWhat(), gbc);
			
			gbc.gridx = 0;
			gbc.gridy++;
			// From here on each row spans both columns. gridwidth is not reset, so both checkboxes
			// and the button span.
			gbc.gridwidth = 2;
			gbc.weightx = 0;  // weigh no extra space
			// The checkboxes take their text and state from the pane's shared actions, which
			// FindAction also reads.
			panel.add(new JCheckBox(findReplacePane.getActions().getIgnoreCaseAction()), gbc);
			
			gbc.gridy++;
			panel.add(new JCheckBox(findReplacePane.getActions().getRegexAction()), gbc);
			
			gbc.gridy++;
			gbc.weightx = 1;  // weigh all the extra space
			panel.add(new JButton(findReplacePane.getActions().getFindAction()), gbc);
			
			panel.setBorder(BorderFactory.createEtchedBorder());
			
			return panel;
		}
	}
	
	
	private static final class ReplacePanelCreator {
		private static JPanel createReplacePanel(
			final FindReplacePane findReplacePane) {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 0;  // weigh no extra space 
			JLabel replaceWithLabel = createReplaceWithLabel();
			replaceWithLabel.setLabelFor(findReplacePane.getControls().getReplaceWith());
			panel.add(replaceWithLabel, gbc);
			
			gbc.gridx++;
			gbc.weightx = 1;  // weigh all the extra space
			panel.add(findReplacePane.getControls().getReplaceWith(), gbc);
			
			gbc.gridx = 0;
			gbc.gridy++;
			gbc.gridwidth = 2;
			// The gridwidth of 2 and the weightx of 1 set above carry over, so the button spans
			// and fills the bottom row.
			panel.add(new JButton(findReplacePane.getActions().getReplaceAction()), gbc);
			
			panel.setBorder(BorderFactory.createEtchedBorder());
			
			return panel;
		}
	}
	
	
	private static final class ResultPanelCreator {
		private static JPanel createResultPanel(
			final FindReplacePane findReplacePane) {
			JPanel panel = new JPanel(new BorderLayout());

			JLabel resultLabel = createResultLabel();
			resultLabel.setLabelFor(findReplacePane.getControls().getResult());
			panel.add(resultLabel, BorderLayout.NORTH);

			panel.add(new JScrollPane(findReplacePane.getControls().getResult()), BorderLayout.CENTER);

			panel.setBorder(BorderFactory.createEtchedBorder());

			// A zero preferred size keeps the list's contents from widening the pane; the panel
			// gets its width from the grid's extra space instead.
			panel.setPreferredSize(new Dimension(0, 0));

			return panel;
		}
	}
	
	
	private static final class LayoutDoer {
		public static void doLayout(final FindReplacePane findReplacePane) {
			findReplacePane.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			
			gbc.gridx = 0;
			gbc.gridy = 0;
			// weightx 1 and fill BOTH carry over to every panel added below, so both columns share
			// the extra width; weighty stays 0.
			gbc.weightx = 1;  // weigh all the extra horizontal space
			gbc.fill = GridBagConstraints.BOTH;
			JPanel findPanel = FindPanelCreator.createFindPanel(findReplacePane);
			findReplacePane.add(findPanel, gbc);
			
			gbc.gridy = 1;
			JPanel replacePanel = ReplacePanelCreator.createReplacePanel(findReplacePane); 
			findReplacePane.add(replacePanel, gbc);
			
			gbc.gridx = 1;
			gbc.gridy = 0;
			// Spanning two rows places the result panel beside both the find panel and the replace
			// panel.
			gbc.gridheight = 2;
			JPanel resultPanel = ResultPanelCreator.createResultPanel(findReplacePane); 
			findReplacePane.add(resultPanel, gbc);
		}
	}
	
	
	/**
	 * Adds and removes the pane's listeners. installUI calls install after the layout is built,
	 * and uninstallUI calls uninstall before taking the layout down.
	 */
	public static interface Controller {
		void install(FindReplacePane findReplace);
		
		void uninstall(FindReplacePane findReplace);
	}

}
