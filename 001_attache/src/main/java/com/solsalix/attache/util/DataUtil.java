package com.solsalix.attache.util;

import com.solsalix.attache.AttacheException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * A utility class for to assist with data handling.
 */
public final class DataUtil {
    private DataUtil() {
    }
    
    /**
     * Returns the parameter if not <tt>null</tt>, and an empty string if it is.
     */
    public static String emptyIfNull(String str) {
        // Lets callers test with isEmpty() without a separate null check.
        if (str == null) {
            return "";
        } else {
            return str;
        }
    }
    
    /**
     * Returns the parameter if not <tt>null</tt>, and an empty byte array if it
     * is. If the parameter is not <tt>null</tt>, this method returns a clone of
     * the parameter.
     */
    public static byte[] emptyIfNull(byte[] bytes) {
        if (bytes == null) {
            return new byte[0];
        } else {
            // The copy means later changes to the caller's array do not reach the result, and
            // changes to the result do not reach the caller's array.
            return bytes.clone();
        }
    }
    
    /**
     * Returns the specified charset if <tt>emptyIfNull(charset)</tt> is not
     * empty. If <tt>emptyIfNull(charset)</tt> is empty the name of the default
     * charset is returned.
     */
    public static String getCharsetOrDefault(String charset) {
        // Both null and "" pick the platform default charset name. Any other string is returned
        // unchecked and only fails later when used.
        if (emptyIfNull(charset).isEmpty()) {
            return Charset.defaultCharset().name();
        } else {
            return charset;
        }
    }
    
    /**
     * Returns a string created from an array of bytes and a specified charset.
     * If <tt>emptyIfNull(charset)</tt> is empty, then the name of the default
     * charset is used.
     */
    public static String getString(byte[] content, String charset) throws AttacheException {
        try {
            return new String(content, getCharsetOrDefault(charset));
        } catch (UnsupportedEncodingException ex) {
            // An unsupported charset name comes back as an AttacheException, not an
            // UnsupportedEncodingException.
            throw new AttacheException(ex);
        }
    }
    
    /**
     * Returns byte data resulting from encoding a string data using the
     * specified charset. If <tt>emptyIfNull(charset)</tt> is empty, then the
     * name of the default charset is used.
     */
    public static byte[] getBytes(String charData, String charset) throws AttacheException {
        try {
            // charData must not be null; only the charset gets the null or empty fallback.
            return charData.getBytes(getCharsetOrDefault(charset));
        } catch (UnsupportedEncodingException ex) {
            throw new AttacheException(ex);
        }
    }
}
