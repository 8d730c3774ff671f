package com.solsalix.attache.search.result;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;

/**
 * A base class to make it easier to implement a {@code ResultSorter}.
 * <p>
 * The {@code compare()} method is implemented as follows:<br />
 * Checks for illegal argument first. Then calls the {@code compareWithException()} method which must be implemented
 * by subclasses. If an {@code AttacheException} is thrown, the compare method returns 0.
 */
public abstract class AbstractResultSorter implements ResultSorter
{
    /**
     * Compares its two arguments for order.
     * 
     * @return A negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater
     *         than the second.
     */
    public int compare(final SiteElement o1, final SiteElement o2)
    {
        // Either null name throws instead of comparing. Callers must drop elements without an
        // entry name before sorting.
        if (o1.getEntryName() == null || o2.getEntryName() == null) {
            throw new IllegalArgumentException("getEntryName() == null");
        } else {
            try {
                // An AttacheException makes the pair compare as equal instead of propagating, so
                // the sort carries on.
                return this.compareWithException(o1, o2);

            } catch (AttacheException e) {
                // Order does not matter when such an exception occurs.
                return 0;
            }
        }
    }

    /**
     * This method takes two objects that both have a non-{@code null} entry name.
     * 
     * @param o1 The first object to compare. May be compared to {@code o2}.
     * @param o2 The second object to compare.
     * @return A negative value if {@code o1} is less than {@code o2}, 0 if {@code o1} and {@code o2} have the same
     *         order according to this comparison and a positive value if {@code o1} is greater than {@code o2}.
     * @throws AttacheException If the comparison failed.
     */
    protected abstract int compareWithException(final SiteElement o1, final SiteElement o2) throws AttacheException;
}
