/*
 * Snapshots an entry's name, title, sorted tags and, for each item, its metadata and a content
 * hash, then compares a later entry against that snapshot. Items are compared by position, so
 * reordering or a change in count reports a modification. For items with filter keys, a second
 * hash is taken after a copy is run through AutoFilterReverser. Content whose stored bytes differ
 * but whose reversed form matches is therefore not reported. Every hash goes through the one
 * MessageDigest held by the detector, so calls on one detector must not overlap.
 */
package com.solsalix.attache.entryeditor;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.filter.AutoFilterReverser;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Determines whether a modification has been done to an entry.
 * 
 * <p/>
 * Essentially draws up a digest for an entry at construction, but does not
 * retain a reference to the entry used at construction.
 * 
 */
public class ModificationDetector {

    // The digest only serves to detect changes of item content.
    private static final String MD_ALGORITHM = "MD5";

    /**
     * This single digest is shared by every ItemState. digest() resets it after each hash, so
     * consecutive hashes do not mix.
     */
    private final MessageDigest messageDigest;
    private final String name;
    private final String title;
    private final Set<String> tags;
    private final List<ItemState> itemStates;

    /**
     * Constructs a new modification detector for the specified entry.
     * 
     * @param entry The entry for which to construct the modification detector.
     */
    public ModificationDetector(Entry entry) {
        try {
            // Every Java platform must provide MD5, so a missing algorithm is treated as
            // impossible.
            messageDigest = MessageDigest.getInstance(MD_ALGORITHM);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new AssertionError(ex);
        }
        this.name = entry.getName();
        this.title = entry.getTitle();
        // The tags are copied, so later edits to the entry do not alter the snapshot. The Set
        // equality check in isModified then compares contents regardless of the set's ordering.
        this.tags = new TreeSet<String>(entry.getTags());
        this.itemStates = new ArrayList<ItemState>(entry.getItems().size());
        for (Item item : entry.getItems()) {
            itemStates.add(new ItemState(item));
        }
    }

    /**
     * Checks whether the specified entry is modified relative to when the
     * modification detector was constructed for the entry.
     * 
     * @param entry The entry to compare with.
     * @return Whether the specified entry is modified.
     */
    public boolean isModified(Entry entry) {

        // The checks run from cheapest to dearest, and each returns at the first difference found.
        if (!name.equals(entry.getName())) {
            return true;
        }
        if (!title.equals(entry.getTitle())) {
            return true;
        }
        if (!tags.equals(entry.getTags())) {
            return true;
        }

        // The size check must come before the loop so that get(i) stays in range for both lists.
        if (itemStates.size() != entry.getItems().size()) {
            return true;
        }
        for (int i = 0; i < itemStates.size(); i++) {
            if (itemStates.get(i).isModified(entry.getItems().get(i))) {
                return true;
            }
        }
        return false;
    }

    //
    // ////////////////////////////////////////////////////////////////////
    // ITEM STATE
    // ////////////////////////////////////////////////////////////////////
    //

    private final class ItemState {

        private final String filename;
        private final String charset;
        private final String contentType;

        private final ContentState contentState;
        private final ContentState reversedContentState;

        public ItemState(Item item) {
            this.filename = item.getFilename();
            this.charset = item.getCharset();
            this.contentType = item.getContentType();

            contentState = getContentState(item);
            // The reversed hash is kept only for items that have filter keys. It stays null when
            // there are no keys or when reversal fails.
            if (item.getFilterKeys().isEmpty()) {
                reversedContentState = null;
            }
            else {
                reversedContentState = getReversedContentState(item);
            }
        }

        public boolean isModified(Item item) {
            if (isMetaDataModified(item) || isContentModified(item)) {
                return true;
            }
            else {
                return false;
            }
        }

        private boolean isMetaDataModified(Item item) {
            if (!filename.equals(item.getFilename())) {
                return true;
            }
            if (!charset.equals(item.getCharset())) {
                return true;
            }
            if (!contentType.equals(item.getContentType())) {
                return true;
            }
            return false;
        }

        private boolean isContentModified(Item item) {
            // A change in filter keys counts as a modification without any hashing. The keys are
            // compared in order.
            if (!contentState.getFilterKeys().equals(item.getFilterKeys())) {
                return true;
            }
            ContentState newContentState = getContentState(item);
            // Equal stored hashes mean the item is unmodified, so the costly reversal is skipped.
            if (!contentState.isModified(newContentState)) {
                return false;
            }
            else if (reversedContentState == null) {
                // There is no reversed snapshot to fall back on, so any stored-content difference
                // counts.
                return true;
            }

            ContentState newRevState = getReversedContentState(item);
            if (newRevState == null) {
                // If the current item cannot be reversed, the two forms cannot be matched, so the
                // item is reported as modified.
                return true;
            }
            // For example, content that was re-filtered into different bytes but reverses to the
            // same bytes as before yields equal hashes here and is not reported.
            return reversedContentState.isModified(newRevState);
        }
    }

    private ContentState getContentState(Item item) {
        // digest() both returns the hash and resets the shared digest for its next use.
        messageDigest.update(item.getContent());
        return new ContentState(item.getFilterKeys(), messageDigest.digest());
    }

    // Returns null on failure.
    private ContentState getReversedContentState(Item item) {
        // Filters are reversed on a new Item built from the original, not on the entry's own item.
        Item copy = new Item(item);
        try {
            new AutoFilterReverser(copy).reverseFilters();
            return getContentState(copy);
        }
        catch (AttacheException ex) {
            // null signals failure. In the constructor it leaves no reversed snapshot, and in
            // isContentModified it reports the item as modified.
            return null;
        }
    }

    //
    // ////////////////////////////////////////////////////////////////////
    // CONTENT STATE
    // ////////////////////////////////////////////////////////////////////
    //

    private static final class ContentState {

        private final Collection<String> filterKeys;
        private final byte[] contentHash;

        public ContentState(Collection<String> filterKeys, byte[] contentHash) {
            // The keys and the hash are copied, so the snapshot does not follow later changes to
            // the arrays or lists passed in.
            this.filterKeys = new ArrayList<String>(filterKeys);
            this.contentHash = contentHash.clone();
        }

        public boolean isModified(ContentState newContentState) {
            // The state is unmodified only when both the hash bytes and the ordered filter keys
            // match.
            if (Arrays.equals(contentHash, newContentState.contentHash) && filterKeys.equals(newContentState.filterKeys)) {
                return false;
            }
            else {
                return true;
            }
        }

        public Collection<String> getFilterKeys() {
            return filterKeys;
        }
    }
}
