/*
 * Abstract Swing UI delegate type that SearchPane casts its installed delegate to.
 */
package com.solsalix.attache.search;

import javax.swing.plaf.ComponentUI;

public abstract class SearchPaneUI extends ComponentUI {}
