package com.solsalix.lib.util;

/**
 * Utility class for strings.
 */
public final class StringUtil
{
	private StringUtil() {}
	
	/**
	 * Splits a string around the matches of a regular expression, like
	 * {@link String#split(String)}, except that an empty string gives an
	 * empty array.
	 */
	public static String[] split(String s, String regex)
	{
		if (s.isEmpty())
		{
			return new String[0];
		}
		
		return s.split(regex);
	}
}
