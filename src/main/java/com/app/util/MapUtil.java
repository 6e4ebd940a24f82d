package com.app.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects kept by key while something is in flight (a chat message by its local id while it is
 * being sent), shared across the app.
 */
public class MapUtil {
    private static final MapUtil INSTANCE = new MapUtil();
    private final Map<String, Object> map = new ConcurrentHashMap<>();

    public static MapUtil getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }

    public Object remove(String key) {
        return key == null ? null : map.remove(key);
    }
}
