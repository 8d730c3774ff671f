/*
 * Keeps a persisted list of startup requests, each tying a filter key to a display name and the ID
 * of a spec factory, in the Java user preferences node for this package. The whole list is stored
 * as one byte array under PREF_KEY, written and read by the nested Marshalling class. Every read
 * or write of that array rebuilds the static CACHE map keyed by filter key. Lookups try the cache
 * first and reload from preferences on a miss, while adding a request rewrites the entire stored
 * list.
 */
package com.solsalix.attache.password;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactory;
import com.solsalix.attache.pbefilter.PBEFilterSpecFactoryRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public final class StartupRequestManager {

    private static final String PREF_KEY = "startupRequest";

    /**
     * Filter key to request, rebuilt wholesale by updateCache after each read or write of the
     * stored list, so it mirrors the last list seen.
     */
    private static final Map<String, StartupRequest> CACHE = new HashMap<>();

    private StartupRequestManager() {}

    public static Collection<String> getFilterKeys() {
        getStartupRequests();
        // The stored list is reloaded first. The returned set is the HashMap's live key view, so
        // it changes with later cache rebuilds.
        return CACHE.keySet();
    }

    public static String getName(String filterKey) {

        StartupRequest request = getStartupRequest(filterKey);
        // A key with no stored request yields null rather than an exception.
        if (request == null) {
            return null;
        } else {
            return request.getName();
        }
    }

    /**
     * Returns null when no request is stored for the key. Otherwise it scans the registry for a
     * factory whose ID equals the stored one, and throws if none matches.
     */
    public static PBEFilterSpecFactory getFilterSpecFactory(String filterKey) throws AttacheException {

        StartupRequest request = getStartupRequest(filterKey);
        if (request == null) {
            return null;
        }

        for (PBEFilterSpecFactory fsf : PBEFilterSpecFactoryRegistry.getInstance()) {
            if (fsf.getID().equals(request.getFactoryID())) {
                return fsf;
            }
        }
        throw new AttacheException(Messages.getFilterSpecFactoryNotRegistered(request.getFactoryID()));
    }

    public static void requestOnStartup(String filterKey, String name, String filterSpecFactoryID) {
        addStartupRequest(new StartupRequest(filterKey, name, filterSpecFactoryID));
    }

    public static void resetStartupRequest() throws AttacheException {
        try {
            // clear() removes every key in this package's node, not only PREF_KEY. The cache is
            // emptied only after that succeeds.
            Preferences.userNodeForPackage(StartupRequestManager.class).clear();
            CACHE.clear();
        } catch (BackingStoreException ex) {
            throw new AttacheException(ex);
        }
    }

    private static void addStartupRequest(StartupRequest startupRequest) {

        // Equality is by filter key alone, so remove drops any earlier request for the same key
        // and add puts the new one last; e.g. [k1:A, k2:B] plus k1:C becomes [k2:B, k1:C].
        Collection<StartupRequest> coll = new ArrayList<>(getStartupRequests());
        coll.remove(startupRequest);
        coll.add(startupRequest);
        setStartupRequests(coll);
    }

    private static StartupRequest getStartupRequest(String filterKey) {

        StartupRequest request = CACHE.get(filterKey);
        if (request == null) {
            // On a cache miss the stored list is reloaded, since the cache holds only the last
            // list read or written. A key absent from both still yields null.
            getStartupRequests();
            request = CACHE.get(filterKey);
        }
        return request;
    }

    private static void setStartupRequests(Collection<StartupRequest> startupRequests) {

        // The full list is re-serialized and overwrites the previous stored value.
        byte[] data = Marshalling.getByteArray(startupRequests);
        Preferences.userNodeForPackage(StartupRequestManager.class).putByteArray(PREF_KEY, data);
        updateCache(startupRequests);
    }

    private static Collection<StartupRequest> getStartupRequests() {

        byte[] data = Preferences.userNodeForPackage(StartupRequestManager.class).getByteArray(PREF_KEY,
                null);

        Collection<StartupRequest> startupRequests;
        // The null default means nothing is stored under PREF_KEY, e.g. right after a reset, which
        // is treated as an empty list.
        if (data == null) {
            startupRequests = Collections.emptyList();
        } else {
            startupRequests = Marshalling.getStartupRequests(data);
        }

        updateCache(startupRequests);
        return startupRequests;
    }

    private static void updateCache(Collection<StartupRequest> startupRequests) {

        // Cleared first so that requests missing from the new list do not linger. A later entry
        // with a duplicate key overwrites an earlier one.
        CACHE.clear();
        for (StartupRequest startupRequest : startupRequests) {
            CACHE.put(startupRequest.getFilterKey(), startupRequest);
        }
    }

    // =================================================

    private static final class StartupRequest {

        private final String filterKey;
        private final String name;
        private final String factoryID;

        public StartupRequest(String filterKey, String name, String factoryID) {
            this.filterKey = filterKey;
            this.name = name;
            this.factoryID = factoryID;
        }

        public String getFilterKey() {
            return filterKey;
        }

        public String getName() {
            return name;
        }

        public String getFactoryID() {
            return factoryID;
        }

        @Override
        public boolean equals(Object obj) {

            // Requests are equal when their filter keys match; name and factory ID are ignored,
            // which addStartupRequest relies on to replace entries.
            if (obj instanceof StartupRequest) {
                return filterKey.equals(((StartupRequest) obj).filterKey);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return filterKey.hashCode();
        }
    }

    // =================================================

    private static final class Marshalling {

        public static Collection<StartupRequest> getStartupRequests(byte[] data) {

            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                DataInput in = new DataInputStream(bais);

                // The layout is a 4-byte count, then three modified-UTF-8 strings per request in
                // the order filter key, name, factory ID, the same order getByteArray writes.
                int size = in.readInt();
                Collection<StartupRequest> retVal = new ArrayList<>(size);

                for (int i = 0; i < size; ++i) {
                    // Java evaluates arguments left to right, so the three reads follow the
                    // written order.
                    retVal.add(new StartupRequest(in.readUTF(), in.readUTF(), in.readUTF()));
                }

                return retVal;
            } catch (IOException ex) {
                // An IOException, such as EOFException from a truncated array, surfaces as
                // AssertionError rather than a checked exception.
                throw new AssertionError(ex);
            }
        }

        public static byte[] getByteArray(Collection<StartupRequest> coll) {

            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutput out = new DataOutputStream(baos);

                // For example, one request with strings "a", "b" and "c" encodes to 4 + 3 × (2 +
                // 1) = 13 bytes, since each string carries a 2-byte length prefix.
                out.writeInt(coll.size());

                for (StartupRequest startupRequest : coll) {
                    out.writeUTF(startupRequest.getFilterKey());
                    out.writeUTF(startupRequest.getName());
                    out.writeUTF(startupRequest.getFactoryID());
                }

                return baos.toByteArray();
            } catch (IOException ex) {
                throw new AssertionError(ex);
            }
        }
    }
}
