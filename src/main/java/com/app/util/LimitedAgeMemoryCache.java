package com.app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept in memory with an expiry time in epoch seconds. An entry read after its time is
 * dropped and handed to the expired callback.
 */
public class LimitedAgeMemoryCache<V> {

    public interface ExpiredCallback<V> {
        void expired(V value);
    }

    private final Map<String, V> values = new HashMap<>();
    private final Map<String, Long> expiredAt = new HashMap<>();
    private ExpiredCallback<V> expiredCallback;

    public void setExpiredCallback(ExpiredCallback<V> callback) {
        this.expiredCallback = callback;
    }

    public synchronized void put(String key, V value, long expiredAtSeconds) {
        values.put(key, value);
        expiredAt.put(key, expiredAtSeconds);
    }

    public synchronized V get(String key) {
        Long time = expiredAt.get(key);
        if (time == null) {
            return null;
        }
        if (time < System.currentTimeMillis() / 1000) {
            expiredAt.remove(key);
            V value = values.remove(key);
            if (value != null && expiredCallback != null) {
                expiredCallback.expired(value);
            }
            return null;
        }
        return values.get(key);
    }

    public synchronized void clear() {
        values.clear();
        expiredAt.clear();
    }
}
