/*
 * Three constants, whose ordinal order is DAY, WEEK, TOTAL.
 */
package com.app.util;

/** The period a ranking covers. */
public enum TimeEnum {
    DAY,
    WEEK,
    TOTAL
}
