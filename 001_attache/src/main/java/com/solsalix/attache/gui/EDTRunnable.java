package com.solsalix.attache.gui;

import com.solsalix.attache.AttacheException;

/**
 * Work to run on the GUI thread; it returns a result or fails with AttacheException.
 */
public interface EDTRunnable<R> {
    
    /**
     * Invoked on the GUI thread (EDT).
     * 
     * @return A result
     * @throws AttacheException Thrown if an error occurred during the operation
     */
    R run() throws AttacheException;
}
