/*
 * Callback that receives a throwable of type T to handle it.
 */
package com.solsalix.attache.gui;

public interface ErrorHandler<T extends Throwable>{
    
    void handle(T t);
}
