/*
 * Builds ten seat cells in code at construction: host and guest in the top row, eight mic seats in
 * a grid. Two maps are keyed by seat number: seatViews, filled once, and seatUsers, changed only
 * through bindSeat. Host, guest and mic join and leave events all end in bindSeat, which updates
 * the map, redraws the cell and reports onSeatChanged to the callback. The room mode decides
 * whether the guest seat and the auction views show. onPresenterBound wires the auction view to
 * the presenter, and gift overlays reach seat views by user id through findSeatViewOfUser.
 */
package com.module.voiceroom.newviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.SeatUser;
import com.app.util.DisplayHelper;
import com.app.voicehall.views.VoiceHallBaseView;
import com.module.voiceroom.R;

import java.util.HashMap;
import java.util.Map;

import app.gift.presenter.ImageLoader;
import app.lantaren.presenter.VoiceHallPresenter;
import app.lantaren.presenter2.LantaRenPresenter;

/**
 * Seat area of the full family voice room (LantaRenWidget): the host seat (-1), the guest seat (-2,
 * shown in auction rooms) and mic seats 1..8. Seated users are kept by seat number, the keys the
 * gift panel uses. Joins, leaves and taps are reported to the widget through RoomViewCallback.
 */
public class LantaRenView1 extends VoiceHallBaseView {
    /**
     * Negative numbers mark the two top seats and mic seats use 1..MIC_SEATS, so one map covers
     * every seat.
     */
    public static final int HOST = -1;
    public static final int GUEST = -2;
    public static final int MIC_SEATS = 8;

    public interface RoomViewCallback {
        void onEnterFail();

        void onEnterSuccess();

        void onSeatClick(int position, SeatUser seatUser);

        void onSeatChanged(int position, SeatUser seatUser);

        void onSeatAvatarClick(int position, SeatUser seatUser);

        void onRoomInvite(LantaRen lantaRen);

        void onSeatsRefresh();
    }

    public RoomViewCallback callBack;
    /**
     * Holds only users with a positive user id; bindSeat removes the entry otherwise, so values
     * are never null.
     */
    public final Map<Integer, SeatUser> seatUsers = new HashMap<>();
    /**
     * Filled once per seat in createSeat; setMode and the constructor dereference the GUEST entry
     * directly, so all ten keys must be present.
     */
    public final Map<Integer, View> seatViews = new HashMap<>();
    public final ImageLoader imageLoader = new ImageLoader(-1);
    public FamilyLantaRenP roomInfo;
    public TextView auctionText;
    /** The auction's state, ranking and button (set the base price, bid, deal), shown in auction rooms. */
    public LantaRenAuctionTopView auctionTopView;

    public LantaRenView1(Context context) {
        this(context, null);
    }

    public LantaRenView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_lantaren_view1, this, true);
        auctionText = (TextView) findViewById(R.id.tv_auction_info);
        auctionTopView = (LantaRenAuctionTopView) findViewById(R.id.voice_room_auction_top_view);
        LinearLayout top = (LinearLayout) findViewById(R.id.ll_top_seats);
        top.addView(createSeat(HOST, "主持"));
        top.addView(createSeat(GUEST, "嘉宾"));
        // The guest seat stays hidden until setMode sees an auction room.
        seatViews.get(GUEST).setVisibility(GONE);
        GridLayout grid = (GridLayout) findViewById(R.id.gl_seats);
        // Mic seats are numbered 1 to 8 and labelled with their number.
        for (int i = 1; i <= MIC_SEATS; i++) {
            grid.addView(createSeat(i, String.valueOf(i)));
        }
    }

    private View createSeat(final int number, String label) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, DisplayHelper.dp2px(6), 0, DisplayHelper.dp2px(6));
        ImageView avatar = new ImageView(getContext());
        avatar.setImageResource(R.mipmap.icon_voice_room_seat_empty);
        cell.addView(avatar, new LinearLayout.LayoutParams(DisplayHelper.dp2px(52), DisplayHelper.dp2px(52)));
        TextView name = new TextView(getContext());
        name.setText(label);
        // The tag keeps the original label so bindSeat can restore it when the seat empties.
        name.setTag(label);
        name.setTextColor(0xFFFFFFFF);
        name.setTextSize(11);
        name.setSingleLine(true);
        cell.addView(name);
        // Mic seats take equal weight in the grid's columns and rows; the two top seats get a
        // fixed 90dp width.
        if (number > 0) {
            cell.setLayoutParams(new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f)));
        } else {
            cell.setLayoutParams(new LinearLayout.LayoutParams(DisplayHelper.dp2px(90), LayoutParams.WRAP_CONTENT));
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at tap time, so the click reflects the seat's current occupant.
                SeatUser seatUser = seatUsers.get(number);
                // The callback check comes first, so without a callback even an empty seat does
                // nothing.
                if (callBack == null) {
                    return;
                }
                // An empty seat, top or mic, asks for record permission with that seat number.
                if (seatUser == null) {
                    // an empty seat asks to go up on the mic, on that seat
                    if (presenter != null) {
                        presenter.requestRecordPermission(number);
                    }
                } else if (number < 0) {
                    callBack.onSeatAvatarClick(number, seatUser);
                } else {
                    callBack.onSeatClick(number, seatUser);
                }
            }
        });
        seatViews.put(number, cell);
        return cell;
    }

    /** Shows the user on the seat, or the empty seat for null. */
    public final void bindSeat(int number, SeatUser seatUser) {
        View cell = seatViews.get(number);
        // A null user, or one with an id of 0 or below, counts as leaving: the entry is removed
        // and the cell drawn empty.
        if (seatUser == null || seatUser.getUser_id() <= 0) {
            seatUser = null;
            seatUsers.remove(number);
        } else {
            seatUsers.put(number, seatUser);
        }
        if (cell != null) {
            // Relies on createSeat's child order: the image at index 0, the name at 1.
            ImageView avatar = (ImageView) ((LinearLayout) cell).getChildAt(0);
            TextView name = (TextView) ((LinearLayout) cell).getChildAt(1);
            if (seatUser == null) {
                avatar.setImageResource(R.mipmap.icon_voice_room_seat_empty);
                name.setText((String) name.getTag());
            } else {
                imageLoader.displayWithFallback(seatUser.getAvatar_url(), avatar, R.mipmap.icon_voice_room_seat_empty);
                name.setText(seatUser.getNickname());
            }
        }
        // Reported on every bind, including emptied seats, which pass null.
        if (callBack != null) {
            callBack.onSeatChanged(number, seatUser);
        }
    }

    public void setCallBack(RoomViewCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Returns the live map, so callers see later binds.
     */
    public Map<Integer, SeatUser> getSeatUsers() {
        return seatUsers;
    }

    public SeatUser getGuestUser() {
        return seatUsers.get(GUEST);
    }

    /** Whether the current user is on a seat. */
    public boolean getMicState() {
        // False until a presenter is bound.
        return presenter != null && presenter.isOnStage();
    }

    public void refreshSeats() {
        refreshData();
    }

    public void bindRoom(Context context, FamilyLantaRenP roomInfo) {
        updateRoomInfo(roomInfo);
    }

    /** Binds the presenter and joins the room's voice channel. */
    public void bindPresenter(LantaRenPresenter presenter, FamilyLantaRenP roomInfo) {
        attachRoom(presenter, roomInfo);
    }

    public void updateRoomInfo(FamilyLantaRenP roomInfo) {
        this.roomInfo = roomInfo;
        // A null room is stored, but the current mode and visibilities stay as they are.
        if (roomInfo != null) {
            setMode(roomInfo.getMode());
        }
    }

    /** The guest seat and the auction views belong to auction rooms only. */
    public void setMode(String mode) {
        // Any mode other than exactly "auction", null included, hides the guest seat and both
        // auction views.
        boolean auction = TextUtils.equals("auction", mode);
        seatViews.get(GUEST).setVisibility(auction ? VISIBLE : GONE);
        auctionText.setVisibility(auction ? VISIBLE : GONE);
        auctionTopView.setVisibility(auction ? VISIBLE : GONE);
    }

    public void updateAuctionInfo(AuctionInfo auctionInfo) {
        if (auctionInfo != null) {
            // A null info keeps the previous text; the top view refreshes either way.
            auctionText.setText(auctionInfo.getContent());
        }
        auctionTopView.refresh();
    }

    public void refreshAuctionView(AuctionInfo auctionInfo) {
        // Visibility here depends on the content, unlike setMode, which goes by the room mode;
        // whichever runs last decides.
        auctionText.setVisibility(auctionInfo != null && !TextUtils.isEmpty(auctionInfo.getContent()) ? VISIBLE : GONE);
        auctionTopView.refresh();
    }

    /** An auction began or took a bid: the room's auction state is the pushed one. */
    @Override
    public void onAuctionBegun(AuctionInfo auctionInfo) {
        onAuctionChanged(auctionInfo);
    }

    @Override
    public void onAuctionFinished(AuctionInfo auctionInfo) {
        onAuctionChanged(auctionInfo);
    }

    private void onAuctionChanged(AuctionInfo auctionInfo) {
        // Stores the pushed state on the presenter's room before redrawing; without a presenter or
        // room only the views update.
        if (presenter != null && presenter.getRoomInfo() != null) {
            presenter.getRoomInfo().setAuction_info(auctionInfo);
        }
        updateAuctionInfo(auctionInfo);
    }

    /** The auction view answers from the room: who sits where and who manages it. */
    @Override
    public void onPresenterBound(final VoiceHallPresenter presenter) {
        super.onPresenterBound(presenter);
        // These callbacks read live state on each call: the presenter for stage and the auction
        // actions, roomInfo for manager rights, the guest seat for the auctioneer.
        auctionTopView.setCallBack(new LantaRenAuctionTopView.AudioVolumeData() {
            @Override
            public boolean isOnSeat() {
                return presenter.isOnStage();
            }

            @Override
            public boolean isRoomOwner() {
                return roomInfo != null && roomInfo.isManager();
            }

            @Override
            public boolean isAuctioneer() {
                SeatUser guest = getGuestUser();
                // The auctioneer is whoever holds the guest seat, counted only when that is the
                // local user.
                return guest != null && guest.isLocalUser();
            }

            @Override
            public void joinSeat() {
                presenter.requestRecordPermission(0);
            }

            @Override
            public void dealNow() {
                presenter.auctionDealNow();
            }
        });
        auctionTopView.init(presenter);
    }

    @Override
    public void agoraStatus(int code, int uid, String msg) {
        // The base handling runs first; then status 2 becomes onEnterSuccess and 14 onEnterFail
        // for the widget, and other codes reach only the base.
        super.agoraStatus(code, uid, msg);
        if (callBack != null && code == 2) {
            callBack.onEnterSuccess();
        } else if (callBack != null && code == 14) {
            callBack.onEnterFail();
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void onHostJoined(SeatUser user) {
        bindSeat(HOST, user);
    }

    @Override
    public void onHostLeft(SeatUser user) {
        bindSeat(HOST, null);
    }

    @Override
    public void onGuestJoined(SeatUser user) {
        bindSeat(GUEST, user);
    }

    @Override
    public void onGuestLeft(SeatUser user) {
        bindSeat(GUEST, null);
    }

    @Override
    public void onMicJoined(SeatUser user) {
        // The user's own number is the key. A number outside 1..8 is still stored in seatUsers but
        // finds no cell to draw.
        bindSeat(user.getNumber(), user);
    }

    @Override
    public void onMicLeft(SeatUser user) {
        bindSeat(user.getNumber(), null);
    }

    @Override
    public void onSeatUserJoined(SeatUser seatUser) {
        onSeatUserUpdated(seatUser);
    }

    /** A speaking user's seat is shown at full strength, a silent one dimmed slightly. */
    @Override
    public void updateVolume(SeatUser user, boolean isSpeaking) {
        if (user == null) {
            return;
        }
        // Maps the user to a key: host seat, then guest mic, else the mic number.
        int number = user.isHostSeat() ? HOST : user.isGuestMics() ? GUEST : user.getNumber();
        View cell = seatViews.get(number);
        if (cell != null) {
            // A silent seat is dimmed to 0.85 and a speaking one restored to 1.
            cell.setAlpha(isSpeaking ? 1f : 0.85f);
        }
    }

    @Override
    public void onRoomChanged(LantaRen lantaRen) {
        // A room change is passed on as an invite, and only when it is non-null.
        if (callBack != null && lantaRen != null) {
            callBack.onRoomInvite(lantaRen);
        }
    }

    @Override
    public void onAuctionCleared() {
        // The base clearing runs first, then the widget is asked to refresh all seats.
        super.onAuctionCleared();
        if (callBack != null) {
            callBack.onSeatsRefresh();
        }
    }

    /** The seat view of this user, or null when the user holds no seat. */
    public View findSeatViewOfUser(String userId) {
        // Scans at most ten seats and compares user ids as decimal strings, so "0012" doesn't
        // match 12; the first match wins.
        for (Map.Entry<Integer, SeatUser> entry : seatUsers.entrySet()) {
            if (TextUtils.equals(String.valueOf(entry.getValue().getUser_id()), userId)) {
                return seatViews.get(entry.getKey());
            }
        }
        return null;
    }
}
