/*
 * Pluggable binary format for inventories; DEFAULT is the DefaultInventoryIO instance that
 * Inventory uses until another is set.
 */
package com.solsalix.attache.inventory;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface InventoryIO {
    InventoryIO DEFAULT = new DefaultInventoryIO();

    Inventory readInventory(DataInput dataIn) throws IOException;

    void writeInventory(Inventory inventory, DataOutput dataOut) throws IOException;
}
