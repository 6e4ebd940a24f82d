/*
 * A single recursive serialize call walks nested arrays, collections, maps and beans, hands bean
 * field extraction to ReflectiveJsonMapper.toMap and then recurses into each resulting value.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Turns a field value into what a JSON object holds: plain values as they are, arrays and collections as
 * JSONArray, maps as JSONObject, other beans as the JSONObject of their fields.
 */
final class EventListener {

    private EventListener() {
    }

    static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Enum) {
            // An enum becomes its constant name, not its ordinal.
            return ((Enum<?>) value).name();
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(serialize(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(serialize(item));
            }
            return array;
        }
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : (Map<?, ?>) new ReflectiveJsonMapper().toMap(value);
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // A failed put, such as one for a NaN or infinite double, drops only that entry and
            // keeps the rest.
            try {
                // Keys are turned into text with String.valueOf, so a null key becomes "null", and
                // the keys 1 and "1" collide, with the later put overwriting the earlier one.
                json.put(String.valueOf(entry.getKey()), serialize(entry.getValue()));
            } catch (Exception ignored) {
            }
        }
        return json;
    }
}
