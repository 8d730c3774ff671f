package com.solsalix.attache.search;

import com.solsalix.attache.gui.util.ConfigUtil;
import com.solsalix.attache.gui.util.LaFUtil;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.ComponentUI;

/**
 * Default UI for SearchPane. It stacks three panels (factories, conditions, content) and installs
 * renderers on both lists.
 */
public class BasicSearchPaneUI extends SearchPaneUI {
	
	/**
	 * The search pane.
	 */
	protected SearchPane searchPane;
	
	/**
	 * Created in installUI and cleared in uninstallUI, so it is null while no pane is installed.
	 */
	private Controller controller;
	
	/**
	 * Constructor.<br>
	 * <br>
	 */
	protected BasicSearchPaneUI() {
	}
	
	/**
	 * Returns a new UI for the specified search pane.
	 * 
	 * @param jc the compoent to return a new UI for
	 * 
	 * @return a new UI for the specified search pane
	 */
	public static SearchPaneUI createSearchPaneUI(JComponent jc) {
		// The component is ignored. Every call returns a new instance, so the searchPane and
		// controller fields are never shared between panes.
		return new BasicSearchPaneUI();
	}
	
	@Override
	public void installUI(JComponent c) {
		// Any component that is not a SearchPane fails here with a ClassCastException.
		searchPane = (SearchPane) c;
		controller = createController();
		
		// Layout and renderers are built before the controller is installed, so its listener is
		// attached to lists that are already in place.
		doLayout();
		makeChanges();
		
		controller.install(searchPane);
	}
	
	@Override
	public void uninstallUI(JComponent c) {
		// Teardown runs in the reverse order of installUI: the controller goes first, so no
		// selection events reach a pane that is half dismantled.
		controller.uninstall(searchPane);
		
		unmakeChanges();
		undoLayout();
		
		controller = null;
		searchPane = null;
	}
	
	/**
	 * Makes changes to search pane components.
	 */
	protected void makeChanges() {
		LaFUtil.installRenderer(searchPane.getControls().getFactories(), createConditionFactoryRenderer());
		LaFUtil.installRenderer(searchPane.getControls().getConditions(), createConditionRenderer());
	}
	
	/**
	 * Reverts changes done in <code>makeChanges()</code>.
	 */
	protected void unmakeChanges() {
		// The undo step for makeChanges: each list gets its look-and-feel UI installed again.
		searchPane.getControls().getConditions().updateUI();
		searchPane.getControls().getFactories().updateUI();
	}
	
	/**
	 * Returns a new search pane controller.
	 * 
	 * @return a new search pane controller
	 */
	protected Controller createController() {
		return new BasicSearchPaneController();
	}
	
	/**
	 * Returns a new renderer that will be set on the factory list of the
	 * search pane.
	 * 
	 * @return a new renderer that will be set on the factory list of the
	 * search pane
	 */
	protected ListCellRenderer<? super SearchConditionFactory> createConditionFactoryRenderer() {
		// Both lists use the same renderer class, but each call returns a separate instance, so
		// the lists never share one renderer object.
		return new FactoryAndConditionRenderer();
	}
	
	/**
	 * Returns a new renderer that will be set on the condition list of the
	 * search pane.
	 * 
	 * @return a new renderer that will be set on the condition list of the
	 * search pane
	 */
	protected ListCellRenderer<? super SearchCondition> createConditionRenderer() {
		return new FactoryAndConditionRenderer();
	}
	
	/**
	 * Helper method to class to layout the UI.
	 */
	protected void doLayout() {
		LayoutDoer.doLayout(searchPane);
	}
	
	/**
	 * Leaves the pane without children or layout, so a later installUI can lay it out again
	 * without duplicate panels.
	 */
	protected void undoLayout() {
		searchPane.removeAll();
		searchPane.setLayout(null);
	}
	
	/**
	 * Creates a new factories label.
	 * 
	 * @return a new label for the condition factories
	 */
	private static JLabel createFactoriesLabel() {
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.FACTORIES_LABEL_PARAMETERS);
		return label;
	}
	
	/**
	 * Creates a new conditions label.
	 * 
	 * @return a new label for the conditions
	 */
	private static JLabel createConditionsLabel() {
		final JLabel label = new JLabel();
		ConfigUtil.setProperties(label, ConfigConstants.CONDITIONS_LABEL_PARAMETERS);
		return label;
	}
	
	/**
	 * Layouter class.
	 */
	private static final class LayoutDoer {
		
		/**
		 * Performs layout for the search pane.
		 * 
		 * @param searchPane the search pane to do layout for
		 */
		public static void doLayout(SearchPane searchPane) {
			// Create and add top-level panels.
			searchPane.setLayout(new GridLayout(3, 1));
			// GridLayout(3, 1) gives each panel an equal third of the height. The add order sets
			// the top-to-bottom order.
			searchPane.add(createFactoriesPanel(searchPane));
			searchPane.add(createConditionsPanel(searchPane));
			searchPane.add(createContentPanePanel(searchPane));
		}
		
		/**
		 * Returns the panel that wraps the content pane.
		 * 
		 * @param searchPane the search pane to get the content pane from
		 * 
		 * @return the panel that wraps the content pane
		 */
		private static JPanel createContentPanePanel(SearchPane searchPane) {
			final JPanel panel = new JPanel(new BorderLayout());
			
			// Add search condition /content/ panel in the center.
			panel.add(searchPane.getControls().getContentPane(), BorderLayout.CENTER);
			
			// Add a button that applies search conditions and opens a Search
			// result pane.
			panel.add(new JButton(searchPane.getActions().getSearchAction()), BorderLayout.SOUTH);
			
			// Add a nice border.
			panel.setBorder(BorderFactory.createEtchedBorder());
			
			return panel;
		}
		
		/**
		 * Returns the panel that wraps the conditions list.
		 * 
		 * @param searchPane the search pane to get conditions from
		 * 
		 * @return the panel that wraps the conditions list
		 */
		private static JPanel createConditionsPanel(SearchPane searchPane) {
			final JPanel panel = new JPanel(new BorderLayout());
			
			// Add condition label above the conditions list.
			final JLabel conditionsLabel = createConditionsLabel();
			// Ties the label to the list, so the label's mnemonic moves focus to the list.
			conditionsLabel.setLabelFor(searchPane.getControls().getConditions());
			panel.add(conditionsLabel, BorderLayout.NORTH);
			
			// Add condition list in the center encapsulated in a scroll pane.
			panel.add(new JScrollPane(searchPane.getControls().getConditions()), BorderLayout.CENTER);
			
			// Add a button to the south that removes the selected condition.
			panel.add(new JButton(searchPane.getActions().getRemoveConditionAction()), BorderLayout.SOUTH);
			
			// Add a nice border.
			panel.setBorder(BorderFactory.createEtchedBorder());
			
			return panel;
		}
		
		/**
		 * Returns the panel that wraps the factories list.
		 * 
		 * @param searchPane the search pane to get the factories from
		 * 
		 * @return the panel that wraps the factories
		 */
		private static JPanel createFactoriesPanel(SearchPane searchPane) {
			final JPanel panel = new JPanel(new BorderLayout());
			
			// Add factories label above the factories list.
			final JLabel factoriesLabel = createFactoriesLabel();
			factoriesLabel.setLabelFor(searchPane.getControls().getFactories());
			panel.add(factoriesLabel, BorderLayout.NORTH);
			
			// Center the factories list inside a scroll pane.
			panel.add(new JScrollPane(searchPane.getControls().getFactories()), BorderLayout.CENTER);
			
			// Add a button below the factories list to add a specific search
			// condition.
			panel.add(new JButton(searchPane.getActions().getAddConditionAction()), BorderLayout.SOUTH);
			
			// Add a nice border.
			panel.setBorder(BorderFactory.createEtchedBorder());
			
			return panel;
		}
	}
	
	/**
	 * Static factory with the signature Swing's UIDefaults looks up by reflection. It delegates to
	 * createSearchPaneUI.
	 */
	public static ComponentUI createUI(JComponent component) {
		return createSearchPaneUI(component);
	}
	
	/**
	 * Pane behaviour hook. install is called after layout is built, and uninstall is called before
	 * layout is removed.
	 */
	public interface Controller {
		
		void install(SearchPane searchPane);
		
		void uninstall(SearchPane searchPane);
		
	}
}
