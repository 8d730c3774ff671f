package com.solsalix.attache.gui.filter;

/**
 * Observes events of filters as they are reversed and/or recalled.
 * 
 * @see FilterReverser
 */
public interface FilterReverserObserver
{
	/**
	 * Invoked when the filter reversal process has started.
	 * 
	 * @param reverser
	 *            the reverser whose reversal has started.
	 */
	void reversalStarted(FilterReverser reverser);


	/**
	 * Invoked when the filter reversal process has stopped.
	 * 
	 * @param reverser
	 *            the reverser whose reversal has stopped.
	 */
	void reversalStopped(FilterReverser reverser);


	/**
	 * Invoked when the filter recollection process has started.
	 * 
	 * @param reverser
	 *            the reverser whose recollection has started.
	 */
	void recollectionStarted(FilterReverser reverser);


	/**
	 * Invoked when the filter recollection process has stopped.
	 * 
	 * @param reverser
	 *            the reverser whose recollection has stopped.
	 */
	void recollectionStopped(FilterReverser reverser);
}
