package com.solsalix.attache.doc.about;

/**
 * Lets callers choose how an AboutDialog arranges its controls.
 */
public interface AboutDialogDelegate {
	/**
	 * A single shared instance, used when no delegate is given.
	 */
	AboutDialogDelegate DEFAULT = new DefaultAboutDialogDelegate();

	void init(AboutDialog dialog);
}
