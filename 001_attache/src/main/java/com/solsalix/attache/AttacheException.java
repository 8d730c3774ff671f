/*
 * Checked exception thrown throughout the API; its three constructors take a message, a cause, or
 * both.
 */
package com.solsalix.attache;

public class AttacheException extends Exception {
    private static final long serialVersionUID = 1L;

    public AttacheException(String message, Throwable cause) {
	super(message, cause);
    }

    public AttacheException(String message) {
	super(message);
    }

    public AttacheException(Throwable cause) {
	super(cause);
    }
}
