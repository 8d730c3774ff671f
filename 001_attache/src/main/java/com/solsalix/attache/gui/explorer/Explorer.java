package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.gui.look.UICreator;

import javax.swing.JComponent;

/**
 * The <code>Explorer</code> is the central control for the application. All of the
 * places where the user will actually interact directly with the application by
 * entering data and invoking operations by buttons or menu items is ultimately
 * initiated by this central control. Therefore, besides properly dispatching logic
 * according to the user's intentions, the <code>Explorer</code> also holds the
 * <code>Navigator</code> and other controls.
 * 
 * @see Navigator
 */
public class Explorer extends JComponent
{
	private static final long serialVersionUID = 1L;

	private final ExplorerControls controls;
	private final ExplorerMessagePrinters messagePrinters;


	/**
	 * Default constructor.
	 */
	public Explorer()
	{
		// Controls and printers must exist before the UI is set, because installUI reads them at
		// once.
		controls = new ExplorerControls();
		messagePrinters = new ExplorerMessagePrinters();
		super.setUI(getDefaultUI(this));
	}


	/*
	 * (non-Javadoc)
	 * @see javax.swing.JComponent#updateUI() updateUI
	 */
	@Override
	public void updateUI()
	{
		// Swing calls this on a look-and-feel change. The delegate is recreated through UICreator
		// each time.
		super.setUI(getDefaultUI(this));
	}


	/**
	 * Gets the UI delegate of this explorer.
	 * 
	 * @return the explorer's <code>ExplorerUI</code>.
	 */
	public ExplorerUI getUI()
	{
		// The cast holds as long as only ExplorerUI instances are installed, which both setters
		// here ensure.
		return (ExplorerUI)ui;
	}


	/*
	 * (non-Javadoc)
	 * @see javax.swing.JComponent#setUI(javax.swing.plaf.ComponentUI) setUI
	 */
	public void setUI(final ExplorerUI ui)
	{
		super.setUI(ui);
	}


	/**
	 * Gets the controls that the explorer holds in use.
	 * 
	 * @return the explorer's control container.
	 */
	public ExplorerControls getControls()
	{
		return controls;
	}


	/**
	 * Gets the message printers that the explorer uses.
	 * 
	 * @return the explorer's message printer container.
	 */
	public ExplorerMessagePrinters getMessagePrinters()
	{
		return messagePrinters;
	}


	/**
	 * Gets and returns an <code>ExplorerUI</code> instance for the given explorer,
	 * falling back to <code>BasicExplorerUI</code>.
	 * 
	 * @param explorer
	 *            the <code>Explorer</code> to obtain the UI for.
	 * @return an <code>ExplorerUI</code> instance
	 */
	private static ExplorerUI getDefaultUI(final Explorer explorer)
	{
		// Asks UICreator for an ExplorerUI, with BasicExplorerUI as the fallback type.
		return UICreator.getInstance().createUI(ExplorerUI.class,
			BasicExplorerUI.class, explorer);
	}
}
