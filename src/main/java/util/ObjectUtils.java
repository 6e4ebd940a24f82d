/*
 * Static checks built on each other. isValid negates isInvalid, which means null or released, and
 * shouldRecreate is the same test as isInvalid.
 */
package util;

import java.util.Collection;
import java.util.Map;

import app.gift.presenter.ProtocolPresenter;

/**
 * Null and state checks used before reusing a presenter or a value. A presenter that was
 * destroyed (onDestroy marked it finished) counts as released and so as invalid.
 */
public class ObjectUtils {

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isReleased(Object value) {
        // Only a ProtocolPresenter can count as released. Any other object, including another
        // presenter type, never does.
        return value instanceof ProtocolPresenter && ((ProtocolPresenter) value).finishPage();
    }

    public static boolean isInvalid(Object value) {
        return value == null || isReleased(value);
    }

    public static boolean isValid(Object value) {
        return !isInvalid(value);
    }

    public static boolean shouldRecreate(Object presenter) {
        return isInvalid(presenter);
    }

    /**
     * Null, or an empty text, collection or map.
     */
    public static boolean isEmpty(Object value) {
        // Type checks come first. For example, "" and an empty list give true, while a non-null
        // object of another type, such as the number 0, gives false.
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return value == null;
    }

    public static boolean hasDynamic(Object feed) {
        // Only a null check.
        return feed != null;
    }
}
