package com.solsalix.attache.gui.exit;

/**
 * Manager that controls the <code>ExitPoint</code> of the application.
 * 
 * @see ExitPoint
 */
public final class ExitManager
{
	private static final ExitManager INSTANCE = new ExitManager();

	private ExitPoint exitPoint;


	/**
	 * Default constructor.
	 */
	private ExitManager()
	{
		// It starts with the confirming default, so an exit asks the user unless another exit
		// point is set.
		exitPoint = ExitPoint.DEFAULT;
	}


	/**
	 * Gets the unique instance of this class.
	 * 
	 * @return the instance of the class.
	 */
	public static ExitManager getInstance()
	{
		return INSTANCE;
	}


	/**
	 * Gets the <code>ExitPoint</code> of the application.
	 * 
	 * @return the <code>ExitPoint</code> of the application.
	 */
	public ExitPoint getExitPoint()
	{
		return exitPoint;
	}


	/**
	 * Sets the <code>ExitPoint</code> of the application.
	 * 
	 * @param exitPoint
	 *            the new <code>ExitPoint</code> of the application.
	 */
	public void setExitPoint(final ExitPoint exitPoint)
	{
		// Whatever is passed becomes the single active exit point for every later caller of
		// getExitPoint.
		this.exitPoint = exitPoint;
	}
}
