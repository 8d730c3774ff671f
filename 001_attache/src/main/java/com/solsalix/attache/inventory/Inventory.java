/*
 * Holds the list of entry manifests stored in an item. getInstance parses the item's bytes and
 * storeIn writes asBinary back, both through one static InventoryIO, so replacing it with
 * setInventoryIO changes the format for every later read and write, and data written before may no
 * longer parse.
 */
package com.solsalix.attache.inventory;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Inventory {
    private static InventoryIO inventoryIO = InventoryIO.DEFAULT;

    private final List<EntryManifest> entryManifests = new ArrayList<>();

    public static Inventory getInstance(Item item) throws AttacheException {
        try {
            // Any IOException from parsing, such as truncated data, is wrapped in an
            // AttacheException.
            return inventoryIO.readInventory(new DataInputStream(new ByteArrayInputStream(item.getContent())));
        } catch (IOException ex) {
            throw new AttacheException(ex);
        }
    }

    public static void setInventoryIO(InventoryIO inventoryIO) {
        Inventory.inventoryIO = inventoryIO;
    }

    public List<EntryManifest> getEntryManifests() {
        return entryManifests;
    }

    public byte[] asBinary() throws AttacheException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            inventoryIO.writeInventory(this, new DataOutputStream(bytes));

            return bytes.toByteArray();
        } catch (IOException ex) {
            throw new AttacheException(ex);
        }
    }

    public void storeIn(Item item) throws AttacheException {
        item.setContent(asBinary());
    }
}
