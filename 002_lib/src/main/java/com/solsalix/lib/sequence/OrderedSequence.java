package com.solsalix.lib.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * A sequence kept ordered by key. A new element is put before the elements 
 * sharing its key, so of those the one added first comes last. Keys are read 
 * when needed, so elements may change their keys as long as the order is kept.
 */
public class OrderedSequence<T extends Element> implements Sequence<T> {
    private final List<T> elements = new ArrayList<>();
    
    @Override
    public int add(T element) {
        int index = getIndex(element.getKey() - 1);     // First index whose key is >= the new key.
        elements.add(index, element);
        return index;
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void remove(int index) {
        elements.remove(index);
    }

    @Override
    public void remove(int fromKey, int toKey) {
        for(Iterator<T> iter = elements.iterator(); iter.hasNext();) {
            int key = iter.next().getKey();
            if(key >= fromKey && key < toKey)
                iter.remove();
        }
    }

    @Override
    public int getIndex(int key) {
        int low = 0;
        int high = elements.size();
        while(low < high) {
            int middle = (low + high) >>> 1;
            if(elements.get(middle).getKey() > key)
                high = middle;
            else
                low = middle + 1;
        }
        return low;
    }

    @Override
    public void clear() {
        elements.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }
}
