/*
 * Reads and writes an inventory as a binary stream. The layout is a manifest count, then for each
 * manifest its path strings, timestamp, content length, file reference count and file references,
 * each holding a location, a length-prefixed hash, the filename and the content type. Each write
 * method has a read counterpart that must consume fields in the same order, so a change to one
 * side needs the same change to the other.
 */
package com.solsalix.attache.inventory;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DefaultInventoryIO implements InventoryIO {
    @Override
    public Inventory readInventory(DataInput dataIn) throws IOException {
        Inventory inventory = new Inventory();

        // A count of zero or below leaves the inventory empty, as the loop never runs.
        int entryManifestCount = dataIn.readInt();

        for (int i = 0; i < entryManifestCount; i++) inventory.getEntryManifests().add(readEntryManifest(dataIn));

        return inventory;
    }

    @Override
    public void writeInventory(Inventory inventory, DataOutput dataOut) throws IOException {
        dataOut.writeInt(inventory.getEntryManifests().size());

        for (EntryManifest entryManifest : inventory.getEntryManifests()) writeEntryManifest(entryManifest, dataOut);
    }

    private static void writeEntryManifest(EntryManifest entryManifest, DataOutput dataOut) throws IOException {
        // String arrays are written as an int count followed by each element through writeUTF,
        // which stores a two-byte length and modified UTF-8 and fails for strings whose encoding
        // exceeds 65535 bytes.
        dataOut.writeInt(entryManifest.getPath().length);

        for (String pathElem : entryManifest.getPath()) dataOut.writeUTF(pathElem);

        dataOut.writeLong(entryManifest.getTimestamp());
        dataOut.writeLong(entryManifest.getContentLength());

        dataOut.writeInt(entryManifest.getFileRefs().size());

        for (FileRef fileRef : entryManifest.getFileRefs()) writeFileRef(fileRef, dataOut);
    }

    private static EntryManifest readEntryManifest(DataInput dataIn) throws IOException {
        String[] path = readStrings(dataIn);

        long timestamp = dataIn.readLong();
        long contentLength = dataIn.readLong();

        // The manifest is built before its file references are read, since they are added to its
        // live list afterwards.
        EntryManifest entryManifest = new EntryManifest(path, timestamp, contentLength);

        int fileRefCount = dataIn.readInt();

        for (int i = 0; i < fileRefCount; i++) entryManifest.getFileRefs().add(readFileRef(dataIn));

        return entryManifest;
    }

    private static void writeFileRef(FileRef fileRef, DataOutput dataOut) throws IOException {
        writeFileLocation(fileRef.getLocation(), dataOut);

        dataOut.writeInt(fileRef.getMD5Hash().length);
        dataOut.write(fileRef.getMD5Hash());

        dataOut.writeUTF(fileRef.getFilename());
        dataOut.writeUTF(fileRef.getContentType());
    }

    private static FileRef readFileRef(DataInput dataIn) throws IOException {
        FileLocation location = readFileLocation(dataIn);

        byte[] md5Hash = readBytes(dataIn);

        String filename = dataIn.readUTF();
        String contentType = dataIn.readUTF();

        return new FileRef(location, md5Hash, filename, contentType);
    }

    private static void writeFileLocation(FileLocation location, DataOutput dataOut) throws IOException {
        dataOut.writeInt(location.getEntryPath().length);

        for (String entryPathElement : location.getEntryPath()) dataOut.writeUTF(entryPathElement);

        // The item index sits between the two string arrays, matching the order in which
        // readFileLocation reads them.
        dataOut.writeInt(location.getItemIndex());

        dataOut.writeInt(location.getArchiveEntries().length);

        for (String archiveEntry : location.getArchiveEntries()) dataOut.writeUTF(archiveEntry);
    }

    private static FileLocation readFileLocation(DataInput dataIn) throws IOException {
        String[] entryPath = readStrings(dataIn);

        int itemIndex = dataIn.readInt();

        String[] archiveEntries = readStrings(dataIn);

        return new FileLocation(entryPath, itemIndex, archiveEntries);
    }

    private static int readCount(DataInput dataIn) throws IOException {
        int count = dataIn.readInt();

        // Rejects negative counts from damaged data before they reach array sizing or loops.
        if (count < 0) throw new IOException("Negative count: " + count);

        return count;
    }

    private static String[] readStrings(DataInput dataIn) throws IOException {
        int count = readCount(dataIn);

        List<String> strings = new ArrayList<>();

        for (int i = 0; i < count; i++) strings.add(dataIn.readUTF());

        return strings.toArray(new String[0]);
    }

    private static byte[] readBytes(DataInput dataIn) throws IOException {
        int remaining = readCount(dataIn);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The buffer is capped at 8192 bytes so a large declared count is not allocated at once; a
        // count of 20000 is read as 8192, 8192 and 3616 bytes, and a count of 0 reads nothing and
        // returns an empty array.
        byte[] buffer = new byte[Math.min(remaining, 8192)];

        while (remaining > 0) {
            int n = Math.min(remaining, buffer.length);

            // readFully throws EOFException if the stream ends before n bytes, so a truncated hash
            // fails instead of coming back short.
            dataIn.readFully(buffer, 0, n);
            bytes.write(buffer, 0, n);

            remaining -= n;
        }

        return bytes.toByteArray();
    }
}
