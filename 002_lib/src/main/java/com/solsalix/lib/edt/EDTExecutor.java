package com.solsalix.lib.edt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

/** Executes tasks on the event dispatch thread and waits for their results. */
public final class EDTExecutor {
    private EDTExecutor() {
    }
    
    /**
     * Executes the task on the event dispatch thread, directly if the
     * current thread is that thread, and returns its result. If the waiting
     * thread is interrupted, it waits on until the task has run, and its
     * interrupt flag is set again when this method returns or throws.
     * @param task          The task to execute.
     * @return              The result of the task.
     * @throws EDTExecutionException    The exception thrown by the task, or
     *                      one wrapping whatever else the task threw.
     */
    public static <T> T execute(final EDTTask<T> task) throws EDTExecutionException {
        if(SwingUtilities.isEventDispatchThread())
            return task.execute();
        
        FutureTask<T> future = new FutureTask<>(task::execute);
        SwingUtilities.invokeLater(future);
        boolean interrupted = false;
        try {
            while(true) {
                try {
                    return future.get();
                }
                catch(InterruptedException ex) {
                    interrupted = true;
                }
            }
        }
        catch(ExecutionException ex) {
            if(ex.getCause() instanceof EDTExecutionException)
                throw (EDTExecutionException) ex.getCause();
            throw new EDTExecutionException(ex.getCause());
        }
        finally {
            if(interrupted)
                Thread.currentThread().interrupt();
        }
    }
}
