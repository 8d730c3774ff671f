/*
 * Comparator the navigator uses by default, ordering names with a collator for the default locale
 * within the node group and within the entry group.
 */
package com.solsalix.attache.gui.navigator;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.SiteElement;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class DefaultSiteElementSorter implements Comparator<SiteElement>, Serializable {
	private static final long serialVersionUID = 1L;

	private static final Collator COLLATOR = Collator.getInstance(Locale.getDefault());

	static {
		// Primary strength ignores case and accents, so for example "apple" and "Apple" compare
		// equal.
		COLLATOR.setStrength(Collator.PRIMARY);
	}

	// Nodes (elements without an entry name) sort before entries.
	@Override
	public int compare(SiteElement o1, SiteElement o2) {
		if (o1.getEntryName() == null && o2.getEntryName() == null) {
			try {
				return compare(o1.getNode().getName(), o2.getNode().getName());
			}catch (AttacheException ex) {
				// A node whose name cannot be read is treated as equal to the other node.
				return 0;
			}
		}else if (o1.getEntryName() == null) {
			return -1;
		}else if (o2.getEntryName() == null) {
			return 1;
		}else {
			return compare(o1.getEntryName(), o2.getEntryName());
		}
	}

	private static int compare(String str1, String str2) {
		return COLLATOR.compare(str1, str2);
	}
}
