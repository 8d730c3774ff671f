/*
 * Base token handler. It keeps tokens in one sequence and forwards each document edit to every
 * token, so that each range follows the text. It also removes tokens by key range, and subclasses
 * supply handleTokens.
 */
package com.solsalix.lib.dociterator;

import com.solsalix.lib.sequence.OrderedSequence;
import com.solsalix.lib.sequence.Sequence;

import javax.swing.event.DocumentEvent;

public abstract class AbstractTokenHandler implements TokenHandler {
    protected final Sequence<Token> tokens = new OrderedSequence<>();
    
    @Override
    public void correctFor(DocumentEvent evt) {
        for(Correctable correctable : tokens) {
            correctable.correctFor(evt);
        }
    }
    
    @Override    
    public void add(Token token) {
        tokens.add(token);
    }
    
    @Override    
    public void remove(int fromKey, int toKey) {
        tokens.remove(fromKey, toKey);
    }
}
