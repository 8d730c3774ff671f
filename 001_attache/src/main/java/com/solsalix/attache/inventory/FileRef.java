/*
 * Pairs a file's location with its MD5 hash, filename and content type; the hash array is copied
 * in the constructor and in the getter, and the content type decides which preview accepts the
 * file.
 */
package com.solsalix.attache.inventory;

public class FileRef {
    private final FileLocation location;
    private final byte[] md5Hash;

    private final String filename;
    private final String contentType;

    public FileRef(FileLocation location, byte[] md5Hash, String filename, String contentType) {
        this.location = location;
        this.md5Hash = md5Hash.clone();
        this.filename = filename;
        this.contentType = contentType;
    }

    public FileLocation getLocation() {
        return location;
    }

    public byte[] getMD5Hash() {
        return md5Hash.clone();
    }

    public String getFilename() {
        return filename;
    }

    public String getContentType() {
        return contentType;
    }
}
