/*
 * An immutable pair; the key is exposed both as a public final field and through getKey, and the
 * value likewise.
 */
package event;

/**
 * An EventBus message: a key that tells subscribers what happened and the value that goes with it.
 */
public class EventMessage<T> {

    public final String key;
    public final T value;

    public EventMessage(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }
}
