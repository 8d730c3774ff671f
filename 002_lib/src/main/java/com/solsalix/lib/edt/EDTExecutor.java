package com.solsalix.lib.edt;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/** Executes tasks on the event dispatch thread and waits for their results. */
public final class EDTExecutor {
    private EDTExecutor() {
    }
    
    /**
     * Executes the task on the event dispatch thread, directly if the
     * current thread is that thread, and returns its result.
     * @param task          The task to execute.
     * @return              The result of the task.
     * @throws EDTExecutionException    The exception thrown by the task, or
     *                      one wrapping whatever else prevented the execution.
     *                      If the waiting thread is interrupted, its interrupt
     *                      flag stays set.
     */
    public static <T> T execute(final EDTTask<T> task) throws EDTExecutionException {
        if(SwingUtilities.isEventDispatchThread())
            return task.execute();
        
        final Object[] result = new Object[1];
        final EDTExecutionException[] failure = new EDTExecutionException[1];
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    try {
                        result[0] = task.execute();
                    }
                    catch(EDTExecutionException ex) {
                        failure[0] = ex;
                    }
                }
            });
        }
        catch(InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new EDTExecutionException(ex);
        }
        catch(InvocationTargetException ex) {
            throw new EDTExecutionException(ex.getCause());
        }
        if(failure[0] != null)
            throw failure[0];
        
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
