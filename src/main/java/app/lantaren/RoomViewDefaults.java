/*
 * Static helpers that take a RoomView; every body is empty, so calling one has no effect on the
 * view.
 */
package app.lantaren;

import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.LantaRen;

// No-op default implementations of the RoomView callbacks
public final class RoomViewDefaults {

    public static void onAuctionEnded(RoomView roomView, AuctionInfo auctionInfo) {
    }

    public static void onAuctionStarted(RoomView roomView, AuctionInfo auctionInfo) {
    }

    public static void onRoomUpdated(RoomView roomView, LantaRen lantaRen) {
    }

    public static void onRoomClosed(RoomView roomView) {
    }

    /**
     * Ignores both arguments and returns 0, so every user id maps to seat 0.
     */
    public static int getSeatIndex(RoomView roomView, int userId) {
        return 0;
    }
}
