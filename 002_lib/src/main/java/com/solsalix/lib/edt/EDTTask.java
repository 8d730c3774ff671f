package com.solsalix.lib.edt;

/**
 * A task to execute on the event dispatch thread.
 * 
 * @param <T> type of the result
 * @see EDTExecutor
 */
public interface EDTTask<T> {
    T execute() throws EDTExecutionException;
}
