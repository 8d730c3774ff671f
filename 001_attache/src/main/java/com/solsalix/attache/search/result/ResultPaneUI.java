/*
 * Base type for the pluggable look of a result pane.
 */
package com.solsalix.attache.search.result;

import javax.swing.plaf.ComponentUI;

public abstract class ResultPaneUI extends ComponentUI {
}
