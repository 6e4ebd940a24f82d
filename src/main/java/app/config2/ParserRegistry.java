/*
 * Process-wide registry that maps keys to parsers turning a ConfigSource into a string. register
 * and getParsers share one static HashMap.
 */
package app.config2;

import java.util.HashMap;
import java.util.Map;

public final class ParserRegistry {
    public static final Map<String, ConfigParser> PARSERS = new HashMap<>();

    public static Map<String, ConfigParser> getParsers() {
        return PARSERS;
    }

    public static void register(String key, ConfigParser parser) {
        // Registering an existing key replaces the earlier parser.
        PARSERS.put(key, parser);
    }

    public interface ConfigParser {
        String parse(ConfigSource configSource);
    }
}
