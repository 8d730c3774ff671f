package com.solsalix.lib.edt;

/**
 * Thrown by an {@link EDTTask} or by the {@link EDTExecutor} when a task
 * could not be executed; the cause tells why.
 */
public class EDTExecutionException extends Exception {
    private static final long serialVersionUID = 1L;

    public EDTExecutionException(Throwable cause) {
        super(cause);
    }
}
