/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

import java.util.Map;

/**
 * Store of answers by cache key. Implemented by the app (HttpDiskCache).
 */
public interface Cache {

    /** The entry for the key, or null. */
    Entry get(String key);

    void put(String key, Entry entry);

    /** Called once by RequestQueue.start() before any request runs. */
    void initialize();

    /** Marks the entry as stale (soft TTL over); with fullExpire also hard-expired. */
    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    /** A stored answer with the metadata read from its headers. */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        /** Time (ms) after which the entry is expired. */
        public long ttl;
        /** Time (ms) after which the entry should be refreshed. */
        public long softTtl;
        public Map<String, String> responseHeaders;
    }
}
