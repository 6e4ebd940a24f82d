/*
 * isSameDay turns both timestamps into dates with the default time zone's Calendar and compares
 * them.
 */
package com.app.util;

import java.util.Calendar;

/** Time helpers on millisecond timestamps, in the device's time zone. */
public class CoreTimeUtil {
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Both fields are needed because January 1 of any two years has day of year 1. For
        // example, 23:59 and 00:01 the next day differ in DAY_OF_YEAR and give false.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
