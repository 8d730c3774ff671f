/*
 * Describes one inventory entry: its path, timestamp, content length and the file references it
 * holds. The path is copied on the way in and out, while the file reference list is returned live
 * so readers can fill it after construction.
 */
package com.solsalix.attache.inventory;

import java.util.ArrayList;
import java.util.List;

public class EntryManifest {
    /**
     * Shared by all manifests; the transfer handler refuses additions that would bring an entry's
     * content length to this value or beyond.
     */
    private static long contentLengthLimit = 30000000;

    private final String[] path;
    private final long timestamp;
    private final long contentLength;
    private final List<FileRef> fileRefs = new ArrayList<>();

    public EntryManifest(String[] path, long timestamp, long contentLength) {
        this.path = path.clone();
        this.timestamp = timestamp;
        this.contentLength = contentLength;
    }

    public static long getContentLengthLimit() {
        return contentLengthLimit;
    }

    public static void setContentLengthLimit(long contentLengthLimit) {
        EntryManifest.contentLengthLimit = contentLengthLimit;
    }

    public String[] getPath() {
        return path.clone();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getContentLength() {
        return contentLength;
    }

    public List<FileRef> getFileRefs() {
        return fileRefs;
    }
}
