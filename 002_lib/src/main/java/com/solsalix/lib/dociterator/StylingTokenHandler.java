/*
 * Token handler that styles the document by token metadata. handleTokens only starts a Swing
 * timer, and calls made while one is pending are absorbed, so a burst of edits yields a single
 * restyle after the delay. The timer fires on the event dispatch thread. Then the whole document
 * is reset to the default style, and each token whose metadata has a style gets that style merged
 * over its range.
 */
package com.solsalix.lib.dociterator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Timer;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

public class StylingTokenHandler extends AbstractTokenHandler {
    public static final int DEFAULT_DELAY = 100;    // in millis
    private final Map<Object, AttributeSet> styles = new HashMap<>();
    private final StyledDocument document;    
    private final TokenHandlerScheduler scheduler;
    private AttributeSet defaultStyle = new SimpleAttributeSet();
    
    public StylingTokenHandler(StyledDocument document, int delay) {
        this.document = document;
        this.scheduler = new TokenHandlerScheduler(delay);
    }
    
    public StylingTokenHandler(StyledDocument document) {
        this(document, DEFAULT_DELAY);
    }
    
    public void setStyle(Object tokenMetaData, AttributeSet style) {
        // A null style removes the entry, so tokens with that metadata keep the default style.
        if(style == null)
            styles.remove(tokenMetaData);
        else
            styles.put(tokenMetaData, style);
    }
    
    public void setDefaultStyle(AttributeSet defaultStyle) {
        this.defaultStyle = defaultStyle;
    }
    
    @Override
    public void handleTokens() {
        handleTokens(document);
    }
    
    protected void handleTokens(StyledDocument doc) {
        scheduler.scheduleTokenHandling();
    }
    
    private void handle() {
        // Replacing everything with the default first clears styles left by tokens removed since
        // the last run.
        document.setCharacterAttributes(0, document.getLength(), defaultStyle, true);
        for(Token token : tokens) {
            AttributeSet style = styles.get(token.getMetaData());
            if(style != null)
                document.setCharacterAttributes(
                        token.getKey(), 
                        token.getRange().getLength(), 
                        style, 
                        false);
        }
    }
    
    private final class TokenHandlerScheduler implements ActionListener {
        private final int delay;
        private Timer timer;
        
        public TokenHandlerScheduler(int delayInMillis) {
            this.delay = delayInMillis;
        }
        
        public void scheduleTokenHandling() {
            if(timer == null) {
                timer = new Timer(delay, this);
                timer.start();
            }
        }
        
        @Override
        public void actionPerformed(ActionEvent evt) {
            // A Swing Timer repeats unless stopped; clearing the field lets the next handleTokens
            // schedule again.
            timer.stop();
            timer = null;
            handle();
        }
    }
}
