package com.solsalix.lib.sequence;

/** A sequence of elements, accessed by index or by key. */
public interface Sequence<T extends Element> extends Iterable<T> {
    
    /**
     * Adds an element.
     * @return              The index the element was put at.
     */
    int add(T element);
    
    T get(int index);
    
    int size();
    
    void remove(int index);
    
    /** Removes the elements whose keys lie in [<tt>fromKey</tt>, <tt>toKey</tt>). */
    void remove(int fromKey, int toKey);
    
    /**
     * Gets the index of the first element whose key is greater than 
     * <tt>key</tt>.
     * @return              That index, or {@link #size()} if there is no such
     *                      element.
     */
    int getIndex(int key);
    
    void clear();
}
