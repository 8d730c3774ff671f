/*
 * Declares one method that turns a FileLocation into a string.
 */
package com.solsalix.attache.inventory;

public interface FileLocationFormatter {
    String format(FileLocation fileLocation);
}
