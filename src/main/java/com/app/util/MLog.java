package com.app.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

import app.config.AppRuntime;

/**
 * The app's log. d/i/w/e write to logcat only while debug is on (AppConfig.setDebug sets it). Lines
 * passed to r, to i(tag, msg, true) and to e are also kept in a bounded report log, which
 * getReportLog returns for the call, channel and network reports; flush writes text to a file
 * under the app's files/log folder.
 */
public class MLog {
    public static boolean debug = false;
    private static final String TAG = "MLog";
    /** The report log keeps at most this many lines; the oldest go first. */
    private static final int REPORT_LINES = 300;
    private static final LinkedList<String> reportLines = new LinkedList<>();

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    /** With report true the line is also kept in the report log. */
    public static void i(String tag, Object msg, boolean report) {
        i(tag, msg);
        if (report) record(tag, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (debug) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    /** Errors are always kept in the report log, and written to logcat while debug is on. */
    public static void e(String tag, Object msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
        record(tag, msg);
    }

    public static void e(String tag, Object msg, Throwable throwable) {
        e(tag, msg + "\n" + Log.getStackTraceString(throwable));
    }

    /** Records a line for the report log (and logcat while debug is on). */
    public static void r(String msg) {
        r(TAG, msg);
    }

    public static void r(String tag, Object msg) {
        i(tag, msg);
        record(tag, msg);
    }

    private static void record(String tag, Object msg) {
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (reportLines) {
            reportLines.add(time + " " + tag + ": " + msg);
            while (reportLines.size() > REPORT_LINES) reportLines.removeFirst();
        }
    }

    /** The report log, oldest line first, one line per entry. */
    public static String getReportLog() {
        StringBuilder builder = new StringBuilder();
        synchronized (reportLines) {
            for (String line : reportLines) builder.append(line).append("\r\n");
        }
        return builder.toString();
    }

    /**
     * Copies the process's recent logcat output into the report log, so a failure report carries
     * what the system logged around it. Does nothing where logcat cannot be run.
     */
    public static void logcat() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "100"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) record("logcat", line);
            reader.close();
        } catch (Exception e) {
            i(TAG, "logcat failed: " + e);
        }
    }

    /**
     * Appends the text to files/log/crash.log (crash true) or files/log/report.log. Before the
     * runtime has a context nothing is written.
     */
    public static void flush(String content, boolean crash) {
        Context context = AppRuntime.getInstance().getContext();
        if (context == null || content == null) return;
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) return;
        try (FileWriter writer = new FileWriter(new File(dir, crash ? "crash.log" : "report.log"), true)) {
            writer.write(content);
            writer.write("\r\n");
        } catch (Exception e) {
            i(TAG, "flush failed: " + e);
        }
    }
}
