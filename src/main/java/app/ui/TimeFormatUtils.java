/*
 * Formats second counts as clock-style strings for audio lengths and elapsed times, all built on
 * padTwoDigits, and returns today's date from the default Calendar.
 */
package app.ui;

import android.annotation.SuppressLint;

import java.util.Calendar;

public class TimeFormatUtils {
    /**
     * Adds a leading 0 only when the decimal string is one character, so 7 gives "07", 123 stays
     * "123", and -5 is two characters and is left unpadded.
     */
    public static String padTwoDigits(long number) {
        return String.valueOf(number).length() < 2 ? "0" + number : String.valueOf(number);
    }

    @SuppressLint("DefaultLocale")
    public static String formatAudioDuration(Integer seconds) {
        if (seconds == null || seconds < 1) {
            return "1\"";
        }

        int hours = seconds / 3600;
        int remaining = seconds % 3600;
        int minutes = remaining / 60;
        int secs = remaining % 60;

        if (minutes <= 0) {
            return String.format("%2d\"", secs);
        } else if (hours <= 0) {
            return String.format("%2d'%2d\"", minutes, secs);
        } else {
            return String.format("%02d:%02d'%02d\"", hours, minutes, secs);
        }
    }

    /**
     * Under one hour gives mm:ss, e.g. 125 gives 02:05; under a day gives hh:mm:ss; a day or more
     * puts a day count and 天 in front, e.g. 90061 gives 01天01:01:01.
     */
    public static String formatDurationWithDays(long seconds) {
        if (seconds < 60) {
            return padTwoDigits(0) + ":" + padTwoDigits(seconds);
        } else if (seconds < 3600) {
            return padTwoDigits(seconds / 60) + ":" + padTwoDigits(seconds % 60);
        } else if (seconds < 3600 * 24) {
            return padTwoDigits(seconds / 60 / 60) + ":" + padTwoDigits(seconds / 60 % 60) + ":" + padTwoDigits(seconds % 60);
        } else if (seconds >= 3600 * 24) {
            long full_hours = seconds / 60 / 60;
            return padTwoDigits(full_hours / 24) + "天" + padTwoDigits(full_hours % 24) + ":" + padTwoDigits(seconds / 60 % 60) + ":" + padTwoDigits(seconds % 60);
        } else {
            return "--";
        }
    }

    /**
     * Always gives three fields with hours unbounded, e.g. 3725 gives 01:02:05 and 90000 gives
     * 25:00:00.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 60) {
            return "00" + ":" + padTwoDigits(0) + ":" + padTwoDigits(seconds);
        } else if (seconds < 3600) {
            return "00" + ":" + padTwoDigits(seconds / 60) + ":" + padTwoDigits(seconds % 60);
        } else {
           long full_hours= seconds / 60 / 60;
            return  padTwoDigits(full_hours ) + ":" + padTwoDigits(seconds / 60 % 60) + ":" + padTwoDigits(seconds % 60);
        }
    }

    /**
     * Calendar months start at 0, hence the +1; months and days are not zero-padded, so
     * single-digit values appear without a leading 0.
     */
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
