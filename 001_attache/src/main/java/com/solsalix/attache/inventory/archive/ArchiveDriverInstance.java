package com.solsalix.attache.inventory.archive;

/**
 * Holder for archive driver.
 * 
 */
public final class ArchiveDriverInstance
{
	/**
	 * Starts with the zip driver; set replaces it for every later get, and get returns whatever
	 * was set last.
	 */
	private static ArchiveDriver archiveDriver = new ZipArchiveDriver();
	
	private ArchiveDriverInstance()
	{}
	
	/**
	 * Gets the current instance of the archive driver.
	 * 
	 * @return The current instance of the archive driver.
	 */
	public static ArchiveDriver get()
	{
		return archiveDriver;
	}
	
	/**
	 * Sets the instance of the archive driver.
	 * 
	 * @param driver The instance of the archive driver to set.
	 */
	public static void set(ArchiveDriver driver)
	{
		archiveDriver = driver;
	}
}
