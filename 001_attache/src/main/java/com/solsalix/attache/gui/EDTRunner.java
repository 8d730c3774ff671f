/*
 * Runs an EDTRunnable through EDTExecutor, which the EDTRunnable contract documents as the GUI
 * thread, and returns its result to the caller. Checked AttacheExceptions cannot cross the EDTTask
 * boundary directly, so the wrapper packs them into an EDTExecutionException and runOnEDT unpacks
 * them again. Callers therefore see the original AttacheException, and any other failure arrives
 * wrapped in a new AttacheException.
 */
package com.solsalix.attache.gui;

import com.solsalix.attache.AttacheException;
import com.solsalix.lib.edt.EDTExecutionException;
import com.solsalix.lib.edt.EDTExecutor;
import com.solsalix.lib.edt.EDTTask;

public final class EDTRunner {
    
    private EDTRunner() { }
    
    public static <R> R runOnEDT(EDTRunnable<R> edtRunnable) throws AttacheException {
        try {
            return EDTExecutor.execute(new EDTRunnableWrapper<R>(edtRunnable));
        } catch (EDTExecutionException ex) {
            // Rethrows the original AttacheException so callers get the exception the runnable
            // threw, not the transport wrapper.
            if (ex.getCause() instanceof AttacheException) {
                throw (AttacheException)ex.getCause();
            } else {
                throw new AttacheException(ex);
            }
        }
    }
    
    
    private static final class EDTRunnableWrapper<R> implements EDTTask<R> {
        
        private final EDTRunnable<R> edtRunnable;
        
        
        public EDTRunnableWrapper(EDTRunnable<R> edtRunnable) {
            this.edtRunnable = edtRunnable;
        }
        
        @Override
        public R execute() throws EDTExecutionException {
            try {
                return edtRunnable.run();
            } catch (AttacheException ex) {
                // Tunnels the checked exception out through the only exception type
                // EDTTask.execute may throw.
                throw new EDTExecutionException(ex);
            }
        }
    }
}
