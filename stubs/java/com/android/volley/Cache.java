// Stand-in for com.android.volley.Cache: the queue's response cache, kept in memory.
package com.android.volley;

import java.util.Map;

public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    void clear();

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        /** Time (ms since epoch) until which the entry may be used without asking the server. */
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
