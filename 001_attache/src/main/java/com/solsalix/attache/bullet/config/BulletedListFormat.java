/*
 * Converts between text and bullet points in both directions; DEFAULT is one shared
 * DefaultBulletedListFormat.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import java.util.Collection;
import java.util.List;

public interface BulletedListFormat {
	
	BulletedListFormat DEFAULT = new DefaultBulletedListFormat();
	
	
	Collection<? extends BulletPoint> read(final String text);
	
	String write(final List<BulletPoint> bulletedList);
}
