package com.app.util;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which rows of a model class were recently seen, by the value of one of its fields
 * (chat messages by id), so a message that arrives twice is recognised. Each class is cached
 * only after cacheOnField names its field and size; the oldest keys drop out past that size.
 */
public class ModelCache {
    private static final ModelCache INSTANCE = new ModelCache();

    private static final class ClassCache {
        final Field field;
        final Set<String> keys;

        ClassCache(Field field, final int maxSize, boolean accessOrder) {
            this.field = field;
            this.keys = Collections.newSetFromMap(new LinkedHashMap<String, Boolean>(16, 0.75f, accessOrder) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest) {
                    return size() > maxSize;
                }
            });
        }
    }

    private final Map<Class<?>, ClassCache> caches = new HashMap<>();

    public static ModelCache instance() {
        return INSTANCE;
    }

    /**
     * Caches objects of type by the value of fieldName, keeping at most maxSize keys; with
     * accessOrder a key seen again counts as new.
     */
    public synchronized void cacheOnField(Class<?> type, String fieldName, int maxSize, boolean accessOrder) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                caches.put(type, new ClassCache(field, maxSize, accessOrder));
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        MLog.e("ModelCache", type.getName() + " has no field " + fieldName);
    }

    public synchronized boolean isUseCache(Object obj) {
        return obj != null && caches.containsKey(obj.getClass());
    }

    /** The object's key, or null when its class is not cached or the field is empty. */
    public synchronized String getCacheValue(Object obj) {
        ClassCache cache = obj == null ? null : caches.get(obj.getClass());
        if (cache == null) {
            return null;
        }
        try {
            Object value = cache.field.get(obj);
            return value == null ? null : String.valueOf(value);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Whether the object's key is already cached. */
    public synchronized boolean contents(Object obj) {
        String key = getCacheValue(obj);
        return key != null && caches.get(obj.getClass()).keys.contains(key);
    }

    /** Caches the object's key and returns it. */
    public synchronized String addCache(Object obj) {
        String key = getCacheValue(obj);
        if (key != null) {
            caches.get(obj.getClass()).keys.add(key);
        }
        return key;
    }

    public synchronized void addCacheOnlyKey(Class<?> type, List<String> keys) {
        ClassCache cache = caches.get(type);
        if (cache != null) {
            cache.keys.addAll(keys);
        }
    }

    public synchronized void remove(Object obj) {
        String key = getCacheValue(obj);
        if (key != null) {
            caches.get(obj.getClass()).keys.remove(key);
        }
    }

    /** Forgets the class's keys and stops caching it until cacheOnField is called again. */
    public synchronized void removeAll(Class<?> type) {
        caches.remove(type);
    }
}
