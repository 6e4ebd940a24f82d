/*
 * Neither class can be instantiated. With level Log.INFO, a WARN line passes and a DEBUG line does
 * not.
 */
package app.log;

/**
 * Level checks of the crash loggers.
 */
final class EventListener {

    private EventListener() {
    }

    static final class LogFilter {

        private LogFilter() {
        }

        /**
         * A line passes when its priority is at or above the logger's level.
         */
        static boolean matches(int level, int priority) {
            return priority >= level;
        }
    }
}
