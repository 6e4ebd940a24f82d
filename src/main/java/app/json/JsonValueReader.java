/*
 * The recursive deserialize call first resolves the target's raw class and element type, then
 * tries the string, number, boolean, enum, JSON array and JSON object conversions in that order,
 * and otherwise returns the value unchanged.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns a JSON value into a value of a field's declared type: numbers, strings, booleans, enums, arrays, lists,
 * maps and beans (through {@link ReflectiveJsonMapper#fromMap}).
 */
final class JsonValueReader {

    private JsonValueReader() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object deserialize(Object value, Type type) {
        // JSONObject.NULL is treated as null, so even a primitive target receives null rather than
        // zero.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        // A parameterized Map uses its value type (argument 1) and other generic types use
        // argument 0; for example, Map<String, Long> gives Long and List<Integer> gives Integer.
        Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[
                Map.class.isAssignableFrom(raw) ? 1 : 0] : Object.class;
        if (raw == String.class) {
            return String.valueOf(value);
        }
        // A numeric string converts only for a primitive target or a java.lang number wrapper, so
        // a string bound for BigDecimal skips this branch, while an actual number enters it for
        // any non-boolean target.
        if (value instanceof Number && raw != boolean.class && raw != Boolean.class
                || value instanceof String && (raw.isPrimitive() && raw != boolean.class
                        || Number.class.isAssignableFrom(raw) && raw.getName().startsWith("java.lang."))) {
            // Strings parse through Double, so "12.9" bound for an int gives 12, and a non-numeric
            // string throws NumberFormatException.
            Number number = value instanceof Number ? (Number) value : Double.valueOf((String) value);
            if (raw == int.class || raw == Integer.class) return number.intValue();
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
            if (raw == short.class || raw == Short.class) return number.shortValue();
            if (raw == byte.class || raw == Byte.class) return number.byteValue();
            return number;
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // A number counts as true when its intValue is non-zero, so 0.5 gives false; a string
            // goes through Boolean.valueOf, so only "true" in any letter case is true.
            return value instanceof Boolean ? value : value instanceof Number ? ((Number) value).intValue() != 0
                    : Boolean.valueOf(String.valueOf(value));
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class<Enum>) raw, String.valueOf(value));
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            if (raw.isArray()) {
                // Each element converts to the array's component type; for example, the JSON array
                // [1,2] bound for int[] gives new int[]{1, 2}.
                Object result = Array.newInstance(raw.getComponentType(), array.length());
                for (int i = 0; i < array.length(); i++) {
                    Array.set(result, i, deserialize(array.opt(i), raw.getComponentType()));
                }
                return result;
            }
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(deserialize(array.opt(i), item));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            // An Object target also gets a HashMap, so the key order of the JSON is not kept.
            if (Map.class.isAssignableFrom(raw) || raw == Object.class) {
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, deserialize(json.opt(key), item));
                }
                return map;
            }
            return new ReflectiveJsonMapper().fromMap(json, raw);
        }
        // A value that no branch converted, such as a boolean bound for an Object field, is
        // returned as it was read.
        return value;
    }
}
