package log;

import kotlin.jvm.internal.SpreadBuilder;

public abstract interface Tagged {


    /** Tag placed before every message logged through {@link Logger}; not getTag, which views already have. */
    String getLogTag();

    /** Logs the messages after this object's tag. */
    default void logDebug(String... msg) {
        Logger.log(this, msg);
    }


    public final class Logger {
        public static void log(Tagged tag, String... msg) {
            // The capacity of 2 covers the tag plus the spread of messages. The tag always comes
            // first.
            SpreadBuilder spread = new SpreadBuilder(2);
            spread.add(tag.getLogTag());
            spread.addSpread(msg);
            // Passes upCount 2 so the reported frame moves two frames past the logging frame.
            TraceLog.log((String[]) spread.toArray(new String[spread.size()]), 2);
        }
    }


}
