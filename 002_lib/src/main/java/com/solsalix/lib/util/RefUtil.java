package com.solsalix.lib.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class for references.
 */
public final class RefUtil
{
	private RefUtil() {}
	
	/**
	 * Removes every reference that has been enqueued in the queue from the
	 * collection.
	 */
	public static <T> void expungeDeadReferences(
			Collection<? extends Reference<? extends T>> references,
			ReferenceQueue<? extends T> queue)
	{
		for (Reference<?> ref = queue.poll(); ref != null; ref = queue.poll())
		{
			for (Iterator<? extends Reference<? extends T>> iter = references.iterator(); iter.hasNext();)
			{
				if (iter.next() == ref)
				{
					iter.remove();
					break;
				}
			}
		}
	}
	
	/**
	 * Returns a new collection holding the referents that have not been
	 * cleared.
	 * 
	 * @param removeCleared whether to remove the cleared references from the
	 *     collection
	 */
	public static <T> Collection<T> getLiveReferents(
			Collection<? extends Reference<? extends T>> references,
			boolean removeCleared)
	{
		Collection<T> referents = new ArrayList<T>(references.size());
		
		for (Iterator<? extends Reference<? extends T>> iter = references.iterator(); iter.hasNext();)
		{
			T referent = iter.next().get();
			
			if (referent != null)
			{
				referents.add(referent);
			}
			else if (removeCleared)
			{
				iter.remove();
			}
		}
		
		return referents;
	}
}
