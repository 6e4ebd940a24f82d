/*
 * A single predicate a converter exposes so a caller can check a class before converting.
 */
package app.json;

/**
 * Says which bean types a converter handles.
 */
public interface TypeFilter {
    boolean supportsType(Class<?> type);
}
