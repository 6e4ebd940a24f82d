/*
 * Holds only a constant for log calls to use as their tag; there is no state and there are no
 * methods.
 */
package valvoro;

/**
 * Log tag of the live rooms' mic-linking (connect mic) messages.
 */
public class ValvoRoLog {
    public static final String TAG = "valvoro";
}
