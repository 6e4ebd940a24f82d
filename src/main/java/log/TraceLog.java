/*
 * Writes debug log lines through MLog, each prefixed with the calling thread and a source location
 * taken from the current stack trace. log does nothing unless MLog.debug is set. callerInfo finds
 * the last frame from method d in TLog.kt and reports the frame upCount steps past the one after
 * it.
 */
package log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import com.app.util.MLog;
import kotlin.text.StringsKt;

public final class TraceLog {

    /**
     * Every multi-message call reuses this builder and clears it first, so text from an earlier
     * call does not carry over into the next line.
     */
    public static final StringBuilder builder = new StringBuilder();
    public static final TraceLog INSTANCE;

    public static void log(String[] messages, int upCount) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (!MLog.debug) {
            return;
        }
        if (messages.length == 1) {
            MLog.d(INSTANCE.callerInfo(upCount) + " : " + messages[0]);
        } else {

            // An empty array logs only the caller info; with two or more messages, each non-null
            // one is followed by a space, so {"a", null, "b"} yields "a b ".
            boolean isEmpty = messages.length == 0;
            if (isEmpty) {
                MLog.d(INSTANCE.callerInfo(upCount));
            } else {
                StringsKt.clear(builder);
                for (String msg : messages) {
                    if (msg != null) {
                        builder.append(msg).append(" ");
                    }
                }
                MLog.d(INSTANCE.callerInfo(upCount) + " : " + builder);
            }
        }
    }

    // Uses upCount 0 when bit 2 of mask is set.
    public static void log(String[] messages, int upCount, int mask, Object marker) {

        if ((mask & 2) != 0) {
            upCount = 0;
        }
        log(messages, upCount);
    }

    public String callerInfo(int upCount) {
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        int index = 0;
        Intrinsics.checkNotNullExpressionValue(traceElements, "traceElements");
        int length = traceElements.length;
        int i;
        for (i = 0; i < length; ++i) {
            StackTraceElement traceElement = traceElements[i];
            if (Intrinsics.areEqual(traceElement.getFileName(), "TLog.kt") && Intrinsics.areEqual(traceElement.getMethodName(), "d")) {
                index = i;
            }
        }

        // If no matching frame exists, index stays 0; with the match at 5 and upCount 2, the frame
        // at 8 is reported.
        i = index + 1;
        StackTraceElement traceElement;
        int localUpCount = i + upCount;
        traceElement = (StackTraceElement) ArraysKt.getOrNull(traceElements, localUpCount);
        // An index past the end of the stack yields just the arrow, with no thread or location.
        if (traceElement == null)
            return "--->";
        else
            return "--->Thread:" + INSTANCE.threadInfo() + "//" + '(' + traceElement.getFileName() + ':' + traceElement.getLineNumber() + ") " + traceElement.getMethodName();
    }

    public String threadInfo() {
        Thread currentThread = Thread.currentThread();
        return currentThread.getId() + "-" + currentThread.getName();
    }

    static {
        INSTANCE = new TraceLog();
    }
}
