/*
 * Converts byte arrays to and from uppercase hexadecimal text, and turns chars into big-endian
 * byte pairs.
 */
package com.solsalix.lib.util;

/**
 * Utility class for encoding.
 */
public final class EncodingUtil
{
	private static final String HEX_DIGITS = "0123456789ABCDEF";
	private static final int HEX_RADIX = 16;
	
	private EncodingUtil() {}
	
	public static String bytesToHex(byte... bytes)
	{
		StringBuilder hexString = new StringBuilder(bytes.length << 1);
		
		for (byte b : bytes)
		{
			// Masking before shifting keeps the sign of a negative byte out of the index: byte -91
			// (0xA5) gives 10 then 5, so "A5".
			hexString.append(HEX_DIGITS.charAt((b & 0xF0) >> 4));
			hexString.append(HEX_DIGITS.charAt(b & 0xF));
		}
		
		return hexString.toString();
	}
	
	public static byte[] hexToBytes(String hex)
	{
		if (hex.length() % 2 != 0)
		{
			throw new IllegalArgumentException("hex.length() % 2 != 0");
		}
		
		byte[] bytes = new byte[hex.length() >> 1];
		
		char digit;
		for (int i = 0; i < hex.length(); i += 2)
		{
			digit = hex.charAt(i);
			
			// Only uppercase digits pass this check, so a lowercase string such as "a5" is
			// rejected even though Character.digit could read it.
			if (!HEX_DIGITS.contains(String.valueOf(digit)))
			{
				throw new IllegalArgumentException(String.valueOf(digit));
			}
			
			digit = hex.charAt(i + 1);
			
			if (!HEX_DIGITS.contains(String.valueOf(digit)))
			{
				throw new IllegalArgumentException(String.valueOf(digit));
			}
			
			// "A5" gives 10 << 4 plus 5, which is 165, and the byte cast stores it as -91.
			bytes[i >> 1] = (byte) ((Character.digit(hex.charAt(i), HEX_RADIX) << 4)
					+ Character.digit(hex.charAt(i + 1), HEX_RADIX));
		}
		
		return bytes;
	}
	
	public static byte[] charsToBytes(char... chars)
	{
		byte[] bytes = new byte[chars.length << 1];
		
		for (int i = 0; i < chars.length; i++)
		{
			// Each char fills two bytes, high byte first, so 'A' (0x0041) becomes 0x00 then 0x41.
			bytes[i << 1] = (byte) ((chars[i] & 0xFF00) >> 8);
			bytes[(i << 1) + 1] = (byte) (chars[i] & 0xFF);
		}
		
		return bytes;
	}
}
