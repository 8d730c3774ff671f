package com.solsalix.attache.entryeditor;

import com.solsalix.attache.entryeditor.item.ItemPane;
import com.solsalix.attache.entryeditor.item.create.CreateItemPane;
import com.solsalix.attache.entryeditor.metadata.EntryMetaDataPane;

/**
 * Assembly of all interactive components of an entry pane.
 * 
 */
public class EntryPaneControls {

    private final EntryMetaDataPane metaData;
    private final ItemPane items;
    private final CreateItemPane createItemPane;

    /**
     * Constructs an assembly of interactive components
     * for an entry pane.
     */
    public EntryPaneControls() {
        // Created once per entry pane. BasicEntryPaneUI lays out and borders these same instances.
        metaData = new EntryMetaDataPane();
        items = new ItemPane();
        // CreateItemPane is handed the item pane, so items must be built first.
        createItemPane = new CreateItemPane(items);
    }

    /**
     * Returns the metadata pane.
     * 
     * @return The metadata pane.
     */
    public EntryMetaDataPane getMetaData() {
        return metaData;
    }

    /**
     * Returns the item pane.
     * 
     * @return The item pane.
     */
    public ItemPane getItems() {
        return items;
    }

    /**
     * Returns the create item pane.
     * 
     * @return The create item pane.
     */
    public CreateItemPane getCreateItemPane() {
        return createItemPane;
    }
}
