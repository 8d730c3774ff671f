/*
 * Groups bullet points by category into a map ordered by the default locale's Collator, then sorts
 * the points in each group by name with the same Collator. Both the text format and the tree
 * builder in this package use it, so written text and the tree list categories and points in the
 * same order.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class CategoryTreeBuilder {
	
	private static final Collator COLLATOR = Collator.getInstance();
	
	private static final Comparator<BulletPoint> BULLET_POINT_COMPARATOR = new BulletPointComparator();
	
	
	private CategoryTreeBuilder() {
		
		super();
	}
	
	
	public static Map<String, List<BulletPoint>> getCategoryTree(final Collection<? extends BulletPoint> bulletedList) {
		
		// Keys that the Collator ranks as equal share one entry, so two category strings it treats
		// as the same are merged into one list.
		final Map<String, List<BulletPoint>> categoryTree = new TreeMap<String, List<BulletPoint>>(COLLATOR);
		
		// Build the category tree
		for (final BulletPoint bulletPoint : bulletedList) {
			List<BulletPoint> category = categoryTree.get(bulletPoint.getCategory());
			if (category == null) {
				category = new ArrayList<BulletPoint>();
				categoryTree.put(bulletPoint.getCategory(), category);
			}
			category.add(bulletPoint);
		}
		
		// Sort each category alphabetically
		for (final List<BulletPoint> category : categoryTree.values()) {
			// Collections.sort is stable, so points with equal names keep their input order.
			// Example: (b, Work), (a, Work), (c, Home) gives Home: [c] and Work: [a, b].
			Collections.sort(category, BULLET_POINT_COMPARATOR);
		}
		
		return categoryTree;
	}
	
	
	private static final class BulletPointComparator implements Comparator<BulletPoint>
	{
		
		public BulletPointComparator() {
			
			super();
		}
		
		
		@Override
		public int compare(final BulletPoint o1, final BulletPoint o2) {
			
			return COLLATOR.compare(o1.getName(), o2.getName());
		}
		
	}
}
