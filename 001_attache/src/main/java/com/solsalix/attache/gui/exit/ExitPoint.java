package com.solsalix.attache.gui.exit;

/**
 * An operation associated with exiting the application. There is only one active
 * exit point in use at a time, provided by the <code>ExitManager</code>.
 * 
 * @see ExitManager
 */
public interface ExitPoint
{
	/**
	 * The default <code>ExitPoint</code> used.
	 */
	ExitPoint DEFAULT = new DefaultExitPoint();


	/**
	 * Attempts to exit the application with the specified status code.
	 * 
	 * @param statusCode
	 *            the status code to exit with.
	 */
	void exit(int statusCode);
}
