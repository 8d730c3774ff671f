package com.solsalix.attache.entryeditor.tags;

import javax.swing.plaf.ComponentUI;

/**
 * The {@link ComponentUI} factory for the {@link EntryTagsPane}.
 */
public abstract class EntryTagsPaneUI extends ComponentUI {
}
