/*
 * Static warning helpers that format a message and pass it to a replaceable Logger.
 */
package app.log2;

public class LogFacade {
    public static Logger logger = AndroidLogger.getInstance();

    public static String format(String format, Object... args) {
        // A null Locale applies no localization to the formatted values.
        return String.format(null, format, args);
    }

    public static String simpleNameOf(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    public static void warnFor(Class<?> clazz, String format, Object... args) {
        // The level is checked first, so formatting is skipped when warnings are filtered out; the
        // tag is the class's simple name.
        if (logger.isLoggable(5)) {
            logger.warn(simpleNameOf(clazz), format(format, args));
        }
    }

    public static void warnTagged(String tag, String format, Object... args) {
        if (logger.isLoggable(5)) {
            logger.warn(tag, format(format, args));
        }
    }
}
