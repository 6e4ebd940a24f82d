/*
 * Callbacks a seat widget implements for changes to its index, occupant status and microphone
 * state.
 */
package app.lantaren;

import com.app.model.protocol.bean.SeatUserStatus;

import app.view.BaseView;

public interface SeatView extends BaseView {

    void onSeatIndexChanged(int seatIndex);

    void onSeatStatusChanged(SeatUserStatus seatStatus);

    void onMicStateChanged(boolean mic);

}
