package com.solsalix.lib.sequence;

/** An element of a {@link Sequence}, identified by its key. */
public interface Element {
    int getKey();
}
