package com.solsalix.attache.fs;

/**
 * Used to format calls to this package.
 * @see FSLogging
 */
public interface InvocationFormatter {

	/**
	 * Used by FSLogging until setFormatter replaces it.
	 */
	InvocationFormatter DEFAULT = new DefaultInvocationFormatter();

	/**
	 * Format the specified method invocation.
	 * 
	 * @param location the site's location
	 * @param cls class that made the call
	 * @param methodName name of the method that was called
	 * @param params method parameters
	 * @return the formatted call
	 */
	String format(String location, Class<?> cls, String methodName, Object... params);
}
