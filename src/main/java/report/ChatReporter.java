/*
 * Each call to onChatEnter bumps a process-wide static counter and writes the new total to the
 * info log under the "chat" tag.
 */
package report;

import com.app.util.MLog;

/**
 * Counts private chat page entries in this process and logs each one, so chat opening can be
 * traced in the debug log.
 */
public final class ChatReporter {
    /**
     * Starts at 0, so the first entry logs count 1.
     */
    public static int enterCount;

    public static void onChatEnter() {
        enterCount++;
        MLog.i("chat", "chat page entered, count " + enterCount);
    }
}
