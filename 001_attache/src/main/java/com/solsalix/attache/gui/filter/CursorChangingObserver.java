package com.solsalix.attache.gui.filter;

import com.solsalix.attache.gui.util.GUIUtil;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.SwingUtilities;

/**
 * Standard cursor changing filter reverser observer.
 */
public class CursorChangingObserver implements FilterReverserObserver
{
	private final Component component;
	private final Cursor cursor;
	/**
	 * Holds the cursor seen at start so the stop event can restore it. Reversal and recollection
	 * share this field.
	 */
	private transient Cursor oldCursor;


	/**
	 * Default constructor.
	 * 
	 * @param component
	 *            the component to change the cursor on.
	 * @param cursor
	 *            the new cursor to use.
	 */
	public CursorChangingObserver(final Component component, final Cursor cursor)
	{
		this.component = component;
		this.cursor = cursor;
	}


	/**
	 * Creates a cursor changing observer that displays the standard wait cursor on the
	 * window that contains the navigator.
	 * 
	 * @return the created observer.
	 */
	public static FilterReverserObserver createWaitCursorInstance()
	{
		// Uses the window around the navigator, so the wait cursor covers the whole window.
		final Component win = SwingUtilities.windowForComponent(GUIUtil.getNavigator());
		if (win != null)
			return new CursorChangingObserver(win, new Cursor(Cursor.WAIT_CURSOR));
		// Thrown when the navigator has not been added to a window.
		throw new IllegalStateException("The navigator is not contained inside a window.");
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.filter.FilterReverserObserver#reversalStarted(com
	 * .solsalix.attache.gui.filter.FilterReverser) reversalStarted
	 */
	@Override
	public void reversalStarted(@SuppressWarnings("unused") final FilterReverser reverser)
	{
		// A second start before a stop would overwrite the saved cursor, so starts and stops must
		// alternate.
		oldCursor = component.getCursor();
		component.setCursor(cursor);
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.filter.FilterReverserObserver#reversalStopped(com
	 * .solsalix.attache.gui.filter.FilterReverser) reversalStopped
	 */
	@Override
	public void reversalStopped(@SuppressWarnings("unused") final FilterReverser reverser)
	{
		component.setCursor(oldCursor);
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.filter.FilterReverserObserver#recollectionStarted
	 * (com.solsalix.attache.gui.filter.FilterReverser) recollectionStarted
	 */
	@Override
	public void recollectionStarted(final FilterReverser reverser)
	{
		// Recollection shows the same cursor as reversal.
		reversalStarted(reverser);
	}


	/*
	 * (non-Javadoc)
	 * @see
	 * com.solsalix.attache.gui.filter.FilterReverserObserver#recollectionStopped
	 * (com.solsalix.attache.gui.filter.FilterReverser) recollectionStopped
	 */
	@Override
	public void recollectionStopped(final FilterReverser reverser)
	{
		reversalStopped(reverser);
	}
}
