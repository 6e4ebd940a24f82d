/*
 * Static helpers that each take a SeatView and a value to apply, but have empty bodies, so calling
 * any of them changes nothing.
 */
package app.lantaren;

import com.app.model.protocol.bean.SeatUserStatus;

// No-op default implementations of the SeatView callbacks
public final class SeatViewDefaults {

    public static void applySeatStatus(SeatView seatView, SeatUserStatus seatUserStatus) {
    }

    public static void applySeatIndex(SeatView seatView, int index) {
    }

    public static void applySeatLock(SeatView seatView, boolean mic) {
    }
}
