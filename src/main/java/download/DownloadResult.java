package download;

import java.util.HashMap;

/**
 * Named values handed back to a web page or callback (status, path, progress ...), with typed
 * reads. A missing or unreadable value reads as "" or 0.
 */
public class DownloadResult extends HashMap<String, Object> {

    public String getString(String key) {
        Object value = get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public int getInt(String key) {
        Object value = get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
