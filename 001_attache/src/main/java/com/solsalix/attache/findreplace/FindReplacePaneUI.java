package com.solsalix.attache.findreplace;

import javax.swing.plaf.ComponentUI;

/**
 * The {@link ComponentUI} factory for the {@link FindReplacePane}.
 */
public abstract class FindReplacePaneUI extends ComponentUI {
}
