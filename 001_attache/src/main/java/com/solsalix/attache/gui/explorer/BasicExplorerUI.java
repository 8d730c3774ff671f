package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.gui.util.ConfigUtil;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.StyleConstants;

/**
 * Basic implementation of the look and feel for an <code>Explorer</code>, which
 * defines its listener behavior.
 */
public class BasicExplorerUI extends ExplorerUI
{
	/**
	 * Divider positions in pixels. Subclasses can override the getters instead of changing these.
	 */
	private static final int DEFAULT_VERTICAL_DIVIDER_LOCATION = 550;
	private static final int DEFAULT_HORIZONTAL_DIVIDER_LOCATION = 200;

	protected Explorer explorer;
	private Controller controller;


	/**
	 * Default constructor.
	 */
	protected BasicExplorerUI()
	{
	}


	/**
	 * Factory method for creating instances of <code>BasicExplorerUI</code>.
	 * 
	 * @param jc
	 *            the <code>JComponent</code> to create a UI for.
	 * @return the created <code>ExplorerUI</code>.
	 */
	public static ExplorerUI createExplorerUI(@SuppressWarnings("unused") final JComponent jc)
	{
		return new BasicExplorerUI();
	}


	/*
	 * (non-Javadoc)
	 * @see javax.swing.plaf.ComponentUI#installUI(javax.swing.JComponent) installUI
	 */
	@Override
	public void installUI(final JComponent jc)
	{
		// The cast fails for any component that is not an Explorer.
		explorer = (Explorer)jc;
		controller = createController();

		// Layout and styling come before the controller is installed, so the location bar is
		// already placed when it starts listening.
		doLayout();
		makeChanges();
		controller.install(explorer);
	}


	/*
	 * (non-Javadoc)
	 * @see javax.swing.plaf.ComponentUI#uninstallUI(javax.swing.JComponent)
	 * uninstallUI
	 */
	@Override
	public void uninstallUI(final JComponent jc)
	{
		// Teardown runs in the reverse order of installUI: the controller first, then the changes,
		// then the layout.
		controller.uninstall(explorer);

		unmakeChanges();
		undoLayout();

		controller = null;
		explorer = null;
	}


	/**
	 * Makes changes to the <code>Explorer</code> which require only a minimal amount
	 * of work in the install method.
	 */
	protected void makeChanges()
	{
		// Error text is red and monospaced. Info text is only monospaced.
		StyleConstants.setForeground(explorer
			.getMessagePrinters()
			.getErrorPrinter()
			.getAttributes(), Color.RED);
		StyleConstants.setFontFamily(explorer.getMessagePrinters().getErrorPrinter()
			.getAttributes(), "Monospaced");
		StyleConstants.setFontFamily(explorer.getMessagePrinters().getInfoPrinter()
			.getAttributes(), "Monospaced");
	}


	/**
	 * Undoes the changes made by <code>makeChanges</code>.
	 * 
	 * @see #makeChanges()
	 */
	protected void unmakeChanges()
	{
	}


	/**
	 * Lays out the <code>Explorer</code>'s inner components.
	 * 
	 * @see #undoLayout()
	 */
	protected void doLayout()
	{
		explorer.setLayout(new BorderLayout());
		addLocationBar();
		addNavigator();
		addSplitPanes();
	}


	/**
	 * Gets the location of the vertical divider within the split panes.
	 * 
	 * @return the vertical divider location.
	 * @see #getHorizontalDividerLocation()
	 * @see #layoutSplitPanes(SplitPanes)
	 */
	protected int getVerticalDividerLocation()
	{
		return DEFAULT_VERTICAL_DIVIDER_LOCATION;
	}


	/**
	 * Gets the location of the horizontal divider within the split panes.
	 * 
	 * @return the horizontal divider location.
	 * @see #getVerticalDividerLocation()
	 * @see #layoutSplitPanes(SplitPanes)
	 */
	protected int getHorizontalDividerLocation()
	{
		return DEFAULT_HORIZONTAL_DIVIDER_LOCATION;
	}


	/**
	 * Lays out the <code>Explorer</code>'s primary and secondary split panes.
	 * 
	 * <p>
	 * The return value of this method depicts the highest level split pane
	 * configuration. It is the component returned that will be added to the
	 * <code>Explorer</code>.
	 * 
	 * @param splitPanes
	 *            the <code>SplitPanes</code> object to be laid out.
	 * @return the highest level <code>JSplitPane</code>.
	 * @see SplitPanes
	 */
	protected JSplitPane layoutSplitPanes(final SplitPanes splitPanes)
	{
		// The horizontal pane holds the secondary tabs on the left and the vertical pane on the
		// right. The vertical pane stacks the primary tabs above the message pane.
		splitPanes.getHorizontal().add(explorer.getControls().getTabbedPanes().getSecondary());
		splitPanes.getHorizontal().add(splitPanes.getVertical());
		splitPanes.getVertical().add(explorer.getControls().getTabbedPanes().getPrimary());
		splitPanes.getVertical().add(explorer.getControls().getMessagePane());
		return splitPanes.getHorizontal();
	}


	private void addSplitPanes()
	{
		final SplitPanes splitPanes = new SplitPanes();
		// The panes are added to the explorer before their dividers are positioned.
		explorer.add(layoutSplitPanes(splitPanes), BorderLayout.CENTER);
		splitPanes.getHorizontal().setDividerLocation(getHorizontalDividerLocation());
		splitPanes.getVertical().setDividerLocation(getVerticalDividerLocation());
	}


	private void addNavigator()
	{
		// The navigator becomes a tab of the secondary tabbed pane, which sits on the left of the
		// horizontal split.
		ConfigUtil.addTab(explorer.getControls().getTabbedPanes().getSecondary(), explorer
			.getControls()
			.getNavigator(), ConfigConstants.NAVIGATOR_TAB_PARAMETERS, true);
	}


	private void addLocationBar()
	{
		explorer.add(explorer.getControls().getLocationBar(), BorderLayout.NORTH);
	}


	/**
	 * Undoes the layout done to the <code>Explorer</code> and its inner components.
	 * 
	 * @see #doLayout()
	 */
	protected void undoLayout()
	{
		// Removes every child, including the location bar and split panes, and clears the layout
		// set by doLayout.
		explorer.removeAll();
		explorer.setLayout(null);
	}


	/**
	 * Creates an explorer controller.
	 * 
	 * @return the created explorer controller.
	 */
	protected Controller createController()
	{
		// Subclasses override this to supply a different controller.
		return new BasicExplorerController();
	}


	/**
	 * The <code>Controller</code> interface is used by <code>Explorer</code> objects
	 * to delegate responsibility for updating the application's data model upon
	 * receiving events from the View.
	 */
	public interface Controller
	{
		/**
		 * A method to "install" a <code>Controller</code> onto an
		 * <code>Explorer</code> such that it is the event observer for that
		 * <code>Explorer</code> at that point in time.
		 * 
		 * @param exp
		 *            the <code>Explorer</code> to assign as the <code>Controller</code>
		 *            object's "owner."
		 */
		void install(Explorer exp);


		/**
		 * A method to "uninstall" a <code>Controller</code> object from an
		 * <code>Explorer</code> such that it is no longer the event observer for that
		 * <code>Explorer</code>.
		 * 
		 * @param exp
		 *            the <code>Explorer</code> to remove this <code>Controller</code>
		 *            from.
		 */
		void uninstall(Explorer exp);
	}

	/**
	 * Simple placeholder for the <code>JSplitPanes</code> that exist within an
	 * <code>ExplorerUI</code>.
	 */
	protected static class SplitPanes
	{
		private final JSplitPane horizontal;
		private final JSplitPane vertical;


		/**
		 * Default constructor.
		 */
		public SplitPanes()
		{
			// Each installUI builds fresh split panes, so layout after an uninstall starts from
			// empty panes.
			horizontal = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
			vertical = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

			horizontal.setOneTouchExpandable(true);
			vertical.setOneTouchExpandable(true);
		}


		/**
		 * Gets the horizontal <code>JSplitPane</code>.
		 * 
		 * @return the horizontal <code>JSplitPane</code>.
		 */
		public JSplitPane getHorizontal()
		{
			return horizontal;
		}

		/**
		 * Gets the vertical <code>JSplitPane</code>.
		 * 
		 * @return the vertical <code>JSplitPane</code>.
		 */
		public JSplitPane getVertical()
		{
			return vertical;
		}
	}


	/**
	 * Gets the <code>ComponentUI</code> instance that will be used to render the
	 * <code>JComponent</code> that is passed in.
	 * 
	 * @param c
	 *            <code>JComponent</code> that will be rendered using the
	 *            <code>ComponentUI</code> instance returned
	 * @return the <code>ComponentUI</code> object responsible for
	 *         <code>c</code>'s rendering
	 */
	public static ComponentUI createUI(final JComponent c)
	{
		// Swing looks up this static factory by name. It delegates to createExplorerUI.
		return createExplorerUI(c);
	}
}
