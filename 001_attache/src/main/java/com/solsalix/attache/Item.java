/*
 * Holds one attachment: content type, filename, charset, raw bytes and an ordered list of filter
 * keys. Every string and byte setter passes its value through DataUtil.emptyIfNull. Content is
 * read through a clone, while the filter-key list is handed out live.
 */
package com.solsalix.attache;

import com.solsalix.attache.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class Item {
    private String contentType;
    private String filename;
    private String charset;
    private byte[] content;
    private final List<String> filterKeys = new ArrayList<>();

    public Item(String contentType, String filename, String charset, byte[] content) {
	this.contentType = DataUtil.emptyIfNull(contentType);
	this.filename = DataUtil.emptyIfNull(filename);
	this.charset = DataUtil.emptyIfNull(charset);
	this.content = DataUtil.emptyIfNull(content);
    }

    /**
     * The new instance gets its own filter-key list filled from the source, so later key changes
     * on either item do not affect the other.
     */
    public Item(Item item) {
	this(item.contentType, item.filename, item.charset, item.content);

	filterKeys.addAll(item.filterKeys);
    }

    public String getContentType() {
	return contentType;
    }

    public void setContentType(String contentType) {
	this.contentType = DataUtil.emptyIfNull(contentType);
    }

    public String getFilename() {
	return filename;
    }

    public void setFilename(String filename) {
	this.filename = DataUtil.emptyIfNull(filename);
    }

    public String getCharset() {
	return charset;
    }

    public void setCharset(String charset) {
	this.charset = DataUtil.emptyIfNull(charset);
    }

    /**
     * Returns a fresh clone on each call, so editing the returned array leaves the stored content
     * unchanged.
     */
    public byte[] getContent() {
	return content.clone();
    }

    public void setContent(byte[] content) {
	this.content = DataUtil.emptyIfNull(content);
    }

    /**
     * Live list; callers add or remove keys in place, and its order is kept.
     */
    public List<String> getFilterKeys() {
	return filterKeys;
    }
}
