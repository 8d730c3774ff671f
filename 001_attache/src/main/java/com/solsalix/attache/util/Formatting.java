/*
 * Formats dates with a replaceable shared format, which defaults to "yyyy-MM-dd HH:mm" in the
 * default locale.
 */
package com.solsalix.attache.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Formatting {
    private static DateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.getDefault());
    
    private Formatting() {
    }
    
    public static void setDateFormat(DateFormat dateFormat) {
        synchronized (Formatting.class) {
            Formatting.dateFormat = dateFormat;
        }
    }
    
    public static String formatDate(Date date) {
        // SimpleDateFormat is not thread-safe, so formatting and replacing the format lock the
        // same class monitor.
        synchronized (Formatting.class) {
            return dateFormat.format(date);
        }
    }
}
