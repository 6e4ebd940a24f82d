/*
 * Pairs toMap with fromMap, and both sides are typed as Object, so callers cast the results.
 */
package app.json;

import java.lang.reflect.Type;

/**
 * Turns a bean into a name-to-value map and a JSON object back into a bean of the given type.
 */
public interface MapConverter {
    Object toMap(Object bean);

    Object fromMap(Object map, Type type);
}
