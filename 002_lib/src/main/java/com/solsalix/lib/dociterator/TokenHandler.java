/*
 * Receives tokens, drops them by key range, and processes them on request.
 */
package com.solsalix.lib.dociterator;

public interface TokenHandler extends Correctable {
    void add(Token token);
    void remove(int fromKey, int toKey);
    void handleTokens();
}
