/*
 * Checked exception that carries the caller's mark object for the position the iterator was moved
 * back to. The mark is null when reading restarted at offset 0, where there is no mark.
 */
package com.solsalix.lib.dociterator;

public class RepositionException extends Exception {
    private static final long serialVersionUID = 1L;
    private final Object mark;

    public RepositionException(Object mark, String message, Throwable cause) {
        super(message, cause);
        this.mark = mark;
    }

    public RepositionException(Object mark, String message) {
        super(message);
        this.mark = mark;
    }

    public RepositionException(Object mark, Throwable cause) {
        super(cause);
        this.mark = mark;
    }

    public Object getMark() {
        return mark;
    }
}
