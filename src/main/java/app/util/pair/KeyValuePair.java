/*
 * Generic type parameterized by key and value types, declaring no fields or methods.
 */
package app.util.pair;

public class KeyValuePair<K, V> {
}
