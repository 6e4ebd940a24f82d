package com.app.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list that keeps insertion order and can also be searched by key; adding an existing key
 * replaces its entry in place.
 */
public class HashMapArray<V> {
    private final Map<String, V> map = new HashMap<>();
    private final List<V> list = new ArrayList<>();

    public void add(String key, V value) {
        V old = map.put(key, value);
        int index = old == null ? -1 : list.indexOf(old);
        if (index >= 0) {
            list.set(index, value);
        } else {
            list.add(value);
        }
    }

    public V get(String key) {
        return map.get(key);
    }

    public void remove(String key) {
        V old = map.remove(key);
        if (old != null) {
            list.remove(old);
        }
    }

    public List<V> getList() {
        return list;
    }
}
