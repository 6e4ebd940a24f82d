/*
 * Callbacks a room screen implements to follow the room's state, seat occupants joining, leaving
 * and updating, and the start, end and clearing of auctions, plus a lookup from a user id to a
 * seat index.
 */
package app.lantaren;

import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.LantaRen;

import app.view.BaseView;

public interface RoomView extends BaseView {

    void onRoomChanged(LantaRen room);

    void onRoomDismissed();

    void onSeatUserUpdated(SeatUser user);

    void onSeatUserJoined(SeatUser seatUser);

    void onSeatUserLeft(SeatUser user);

    void onAuctionBegun(AuctionInfo auction);

    void onAuctionFinished(AuctionInfo auction);

    void onAuctionCleared();

    int getSeatIndexOf(int userId);
}
