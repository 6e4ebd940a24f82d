/*
 * Keeps a voice or wedding room's seat state in step with socket pushes and server calls, and
 * drives the local audio engine for the signed-in user. setRoomInfo stores the room snapshot and
 * rebuilds the seatUsers map from its host, guest, groom, bride and mic seats. onDataReceived
 * applies each pushed entry for the current room id to that map, to the snapshot's seat objects
 * through updateSeat, and to the two views. Seat changes for the signed-in user also move
 * userStatus, which isMicOn, isMicIdle and isOnStage read, and switch local audio or video on
 * AgoraVideoEngine.
 */
package app.lantaren.presenter;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.config.AppRuntime;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import app.agora.AgoraVideoEngine;
import app.lantaren.RoomView;
import app.lantaren.SeatView;

import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SeatUserStatus;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.MLog;

import app.gift.presenter.BasePresenter;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public abstract class VoiceHallPresenter extends BasePresenter implements SocketCallback {

    public RoomView hallView;
    public SeatView roomView;
    /**
     * Mirrors the flag last passed to setRecordEnabled; it is not read back from the engine.
     */
    public boolean isSpeaking = false;
    /**
     * Status codes used below: 2 after the signed-in user takes a seat, 0 after leaving one or
     * after an auth result with status 2, and 1 after a successful protocolCallback.
     */
    public SeatUserStatus userStatus;
    public LantaRenBaseP roomInfo;
    /**
     * Keyed by user id. It stays null until resetSeatUsers runs, so the lookups guard against
     * null, but fillSeatUsers assumes the map already exists.
     */
    public Hashtable<Integer, SeatUser> seatUsers;
    public boolean isPaused = false;
    public LantaRenApi roomApi;

    public VoiceHallPresenter() {
        initialize();
        userStatus = new SeatUserStatus();
        roomApi = ProtoProvider.getLantaRenApi();
    }

    /**
     * Both the status holder and roomView must be present. If roomView is null the new status is
     * dropped entirely rather than stored for later.
     */
    public synchronized void setUserStatus(int status) {
        if (userStatus == null) {
            return;
        }
        if (roomView == null) {
            return;
        }
        userStatus.updateStatus(status);
        roomView.onSeatStatusChanged(userStatus);
    }

    /**
     * Later puts overwrite earlier ones with the same user id, so a user listed in both host and a
     * mic seat ends up mapped to the mic entry. Seats emptied by clearSeat carry user id 0, so all
     * of them share key 0 and the last one wins.
     */
    public final void fillSeatUsers() {
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.getHost() != null) {
            seatUsers.put(roomInfo.getHost().getUser_id(), roomInfo.getHost());
        }
        if (roomInfo.getGuest_mics() != null) {
            seatUsers.put(roomInfo.getGuest_mics().getUser_id(), roomInfo.getGuest_mics());
        }
        if (roomInfo.getGroom() != null) {
            seatUsers.put(roomInfo.getGroom().getUser_id(), roomInfo.getGroom());
        }
        if (roomInfo.getBride() != null) {
            seatUsers.put(roomInfo.getBride().getUser_id(), roomInfo.getBride());
        }
        if (roomInfo.getMics() == null) {
            return;
        }
        Iterator<SeatUser> it = roomInfo.getMics().iterator();
        while (it.hasNext()) {
            SeatUser seatUser = it.next();
            seatUsers.put(seatUser.getUser_id(), seatUser);
        }
    }

    /**
     * Seat numbers map onto the snapshot as -1 for host, -2 for guest, and n for mics index n-1.
     * With b true the existing seat object is blanked in place; with b false it is replaced.
     * Example: number 3 with b false sets mics index 2, while number 9 with only 8 mics is skipped
     * silently. Zero and other negatives change nothing.
     */
    public void updateSeat(SeatUser seatUser, boolean b) {
        int mic_num;
        if (seatUser != null && getRoomInfo() != null) {
            SeatUser model = null;
            if (b) {
                if (seatUser.getNumber() == -1) {
                    model = getRoomInfo().getHost();
                } else if (seatUser.getNumber() == -2) {
                    model = getRoomInfo().getGuest_mics();
                } else {
                    // Number 1 becomes index 0; the size check keeps set and get inside the list.
                    mic_num = seatUser.getNumber() - 1;
                    if (mic_num >= 0) {
                        // A null mics list makes size() throw; the catch only logs, so the seat is
                        // left unchanged.
                        try {
                            if (mic_num < getRoomInfo().getMics().size()) {
                                model = getRoomInfo().getMics().get(mic_num);
                            }
                        } catch (Exception e) {
                            if (getRoomInfo().getMics() == null) {
                                MLog.e("full_voice_room", "getLantaRenP().getMics()" + null);
                            } else {
                                MLog.e("full_voice_room", "索引下标越界" + mic_num + "  getMics().size() " + getRoomInfo().getMics().size());
                            }
                        }
                    }
                }
                // clearSeat ignores null, so a missing host, guest or out-of-range mic seat is a
                // no-op.
                clearSeat(model);
            } else if (seatUser.getNumber() == -1) {
                getRoomInfo().setHost(seatUser);
            } else if (seatUser.getNumber() == -2) {
                getRoomInfo().setGuest_mics(seatUser);
            } else {
                mic_num = seatUser.getNumber() - 1;
                if (mic_num >= 0) {
                    try {
                        if (mic_num < getRoomInfo().getMics().size()) {
                            getRoomInfo().getMics().set(mic_num, seatUser);
                        }
                    } catch (Exception e) {
                        if (getRoomInfo().getMics() == null) {
                            MLog.e("full_voice_room", "getLantaRenP().getMics()" + null);
                        } else {
                            MLog.e("full_voice_room", "索引下标越界" + mic_num + "  getMics().size() " + getRoomInfo().getMics().size());
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the audio permission request; only on grant does the play request go out, with
     * protocolCallback handling the reply.
     */
    public void requestRecordPermission(int type) {
        PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
            /**
             * 申请权限资源被允许
             */
            @Override
            public void onPermissionsGranted(int requestCode) {
                // getRoomId returns 0 when no room snapshot is set, so this stops requests before
                // a room is loaded.
                if (getRoomId() < 1) {
                    return;
                }
                if (roomApi != null && protocolCallback != null) {
                    roomApi.requestRoomPlay(getRoomId(), type, protocolCallback);
                }
            }

            /**
             * 申请权限被拒绝
             */
            @Override
            public void onForceDenied(int requestCode) {
                MLog.i("VoiceHallPresenter", "进语音房 拒绝给视频通话权限");
            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);


            }

            @Override
            public void onForceDenied(int requestCode, boolean canReApply) {
                PermissionHelper.logForceDenied(this, requestCode, canReApply);

            }
        }, true);
    }

    /**
     * 刷新界面
     */
    public void refreshHallView() {
        if (hallView != null) {
            hallView.onAuctionCleared();
        }
    }

    /**
     * 立即撮合拍卖
     */
    public void auctionDealNow() {
        if (getRoomInfo() == null) {
            return;
        }
        AuctionInfo auctionInfo = getRoomInfo().getAuction_info();
        if (auctionInfo == null) {
            MLog.e("auction", "auctionDealNow auctionInfo ==null ");
            return;
        }
        roomApi.requestRoomBlock(getRoomId(), auctionInfo.getVoice_room_auction_id(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol protocol) {
                // The reply's error_reason is shown as a toast only when handleProtocol accepts
                // the protocol.
                if (!handleProtocol(protocol, false)) {
                    return;
                }
                showAppToast(protocol.getError_reason());
            }
        });
    }

    /**
     * Resets the seat object in place instead of removing it, so the snapshot keeps the same list
     * size and seat number while showing an empty seat.
     */
    public void clearSeat(SeatUser seatUser) {
        if (seatUser == null) {
            return;
        }
        seatUser.setSex(0);
        seatUser.setUser_id(0);
        seatUser.setNickname("");
        seatUser.setAvatar_url("");
        seatUser.setMic_frame_url("");
        seatUser.setMic_status(0);
        seatUser.setScore(0);
        seatUser.setNoble_level(0);
        seatUser.setScore_text("");
        seatUser.setNoble_level(0);
        seatUser.setAvatar_frame_info(null);
    }

    /**
     * Sends only the current room id; the caller's callback receives the raw reply.
     */
    public void joinRoom(RequestCallback<BaseProtocol> callback) {
        roomApi.requestRoomOwnerChange(getRoomId(), callback);
    }


    /**
     * Same seating steps as the voice-room upper-mic path. The old seat is cleared from the view
     * only when the view reports a nonzero index.
     */
    public final void updateWeddingSeat(DrabeZa data, SeatUser seatUser) {
        if (data == null || seatUser == null) {
            return;
        }
        // A throwaway seat carrying only the old index, so the view can empty the user's previous
        // position before the new one is drawn.
        SeatUser oldSeat = new SeatUser();
        int oldIndex = hallView.getSeatIndexOf(seatUser.getUser_id());
        if (oldIndex != 0) {
            oldSeat.setNumber(oldIndex);
            hallView.onSeatUserLeft(oldSeat);
        }
        // Keyed by the pushed entry's user id, which is also the key getSeatUser and
        // removeSeatUser use.
        putSeatUser(data.getUser_id(), seatUser);
        if (seatUser.getNumber() != 0) {
            updateSeat(seatUser, false);
        }
        updateMicState(1, String.valueOf(data.getUser_id()));
        hallView.onSeatUserUpdated(seatUser);
        // The signed-in user is compared as a string because AppRuntime holds the id as text.
        if (TextUtils.equals(String.valueOf(data.getUser_id()), AppRuntime.getInstance().getUserId())) {
            setUserStatus(2);
            setRecordEnabled(false);
            if (getRoomInfo() != null) {
                // A room default mic status of 1 starts the new seat muted; any other value turns
                // local audio on.
                setMicEnabled(getRoomInfo().getDefault_mic_status() == 1 ? false : true);
            }
            ((VoiceHallView) getView()).updateMicViewVisibility("gone");
        }
    }


    public void removeSeatUser(int user_id) {
        if (seatUsers == null) {
            return;
        }
        seatUsers.remove(Integer.valueOf(user_id));
    }

    /**
     * Only pushes whose type is one of the voice room names or wedding_room are handled, and
     * within a list only entries whose id matches the current room id.
     */
    @Override
    public void onDataReceived(String s, List list) {
        if (hallView == null) {
            MLog.i("voice room",
                    "iVoiceHallView is null");
            return;
        }
        if (TextUtils.equals(s, "voice_room") || TextUtils.equals(s, "full_voice_room_v1")) {
            //语音房 上下麦
            if (list == null) {
                return;
            }
            Iterator<LantaRen> it = list.iterator();
            // The loop ends when the iterator runs out, but an early return inside a branch also
            // skips every entry left in the list.
            while (true) {
                if (it.hasNext()) {
                    LantaRen data = it.next();
                    if (data != null && data.getId() == getRoomId()) {
                        SeatUser seatUser = data.toSeatUser();
                        if (data.isUpperMic()) {
                            MLog.d("voice_room", seatUser.toString());
                            // Unlike updateWeddingSeat, the old seat is emptied even when the view
                            // reports index 0.
                            SeatUser oldSeat = new SeatUser();
                            oldSeat.setNumber(hallView.getSeatIndexOf(seatUser.getUser_id()));
                            hallView.onSeatUserLeft(oldSeat);
                            putSeatUser(data.getUser_id(), seatUser);
                            // A seat number of 0 means the push named no seat, so only the map and
                            // view are updated, not the snapshot.
                            if (seatUser.getNumber() != 0) {
                                updateSeat(seatUser, false);
                            }
                            // Mic state 1 is forwarded to the engine only when the pushed user is
                            // the signed-in user.
                            updateMicState(1, String.valueOf(data.getUser_id()));
                            hallView.onSeatUserUpdated(seatUser);
                            if (TextUtils.equals(String.valueOf(data.getUser_id()), AppRuntime.getInstance().getUserId())) {
                                setUserStatus(2);
                                setRecordEnabled(false);
                                if (getRoomInfo() != null) {
                                    setMicEnabled(getRoomInfo().getDefault_mic_status() == 1 ? false : true);
                                }
                                ((VoiceHallView) getView()).updateMicViewVisibility("gone");
                            }
                        } else if (data.isLowerMic()) {
                            // A leave push without a seat number takes the index from the view so
                            // the right seat is emptied.
                            if (seatUser.getNumber() == 0) {
                                seatUser.setNumber(hallView.getSeatIndexOf(seatUser.getUser_id()));
                            }
                            hallView.onSeatUserLeft(seatUser);
                            removeSeatUser(data.getUser_id());
                            if (seatUser.getNumber() != 0) {
                                // Passing true blanks the snapshot's seat object via clearSeat
                                // rather than replacing it.
                                updateSeat(seatUser, true);
                            }
                            updateMicState(2, String.valueOf(data.getUser_id()));
                            if (TextUtils.equals(String.valueOf(data.getUser_id()), AppRuntime.getInstance().getUserId())) {
                                ((VoiceHallView) getView()).updateMicViewVisibility("visible");
                                setUserStatus(0);
                            }
                        } else if (data.isChangeMicStatus()) {
                            if (TextUtils.equals("" + data.getUser_id(), AppRuntime.getInstance().getUserId())) {
                                // Mic status 1 means muted, so local audio is enabled for every
                                // other value.
                                setMicEnabled(data.getMic_status() != 1);
                                roomView.onMicStateChanged(data.getMic_status() != 1);
                            }
                            // The map entry is the same object the views hold, so changing its mic
                            // status in place and notifying the view is enough.
                            SeatUser user = getSeatUser(data.getUser_id());
                            if (user != null) {
                                user.setMic_status(data.getMic_status());
                                hallView.onSeatUserUpdated(user);
                            }
                        } else if (data.isAuthRemind()) {
                            int num = data.getNum();
                            // The count is saved in the snapshot when one exists, yet the view is
                            // told in either case.
                            if (roomInfo != null) {
                                roomInfo.setAuth_num(num);
                            }
                            roomView.onSeatIndexChanged(num);
                        } else if (data.isInvite()) {
                            hallView.onRoomChanged(data);

                        } else if (data.isTips()) {
                            // Tips are shown only while a room with a positive id is loaded.
                            if (roomInfo != null && getRoomId() > 0) {
                                showAppToast(data.getContent());
                            }
                        } else if (data.isAuthResult()) {
                            // An auth result with status 2 resets the signed-in user's status to 0
                            // before the message is shown.
                            if (data.getStatus() == 2) {
                                setUserStatus(0);
                            }
                            showAppToast(data.getContent());
                        } else if (data.isMicFrameUpdate()) {
                            SeatUser seatUser2 = getSeatUser(data.getUser_id());
                            if (seatUser2 != null) {
                                seatUser2.setMic_frame_url(data.getMic_frame_url());
                                hallView.onSeatUserUpdated(seatUser2);
                            }
                        } else if (data.isMicScore()) {
                            SeatUser seatUser3 = getSeatUser(data.getUser_id());
                            if (seatUser3 != null) {
                                seatUser3.setScore_text(data.getScore_text());
                                hallView.onSeatUserUpdated(seatUser3);
                            }
                        } else if (data.isMicEmoticon()) {
                            SeatUser seatUser4 = getSeatUser(data.getUser_id());
                            if (seatUser4 != null) {
                                seatUser4.setEmoticon_url(data.getEmoticon_url());
                                hallView.onSeatUserJoined(seatUser4);
                            }
                        } else if (data.isAuction()) {
                            // A push without auction info returns from the whole method, so later
                            // entries in the same list are not processed.
                            if (data.getAuction_info() == null) {
                                return;
                            }
                            hallView.onAuctionBegun(data.getAuction_info());
                        } else if (data.isUpdateBidAuction()) {
                            MLog.i("shizhe", "VoiceHallPresenter isUpdateBidAuction");
                            if (data.getAuction_info() == null) {
                                return;
                            }
                            hallView.onAuctionFinished(data.getAuction_info());
                        }

                    }
                } else {
                    return;
                }
            }
        } else if (TextUtils.equals(s, "wedding_room")) {
            //婚礼房上下麦
            if (list == null) {
                return;
            }
            // Wedding pushes use the same steps as voice pushes, except that taking a host, groom
            // or bride seat may wait for audio permission, and bouquet pushes update the snapshot.
            Iterator<DrabeZa> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    DrabeZa data = it.next();
                    if (data != null && data.getId() == getRoomId()) {
                        SeatUser seatUser = data.toSeatUser();
                        if (data.isUpperMic()) {
                            MLog.d("wedding_room", seatUser.toString());
                            // Only these three seats ask the signed-in user for audio permission;
                            // any other seat, or another user on these seats, is placed at once.
                            if (seatUser.isHostSeat() || seatUser.isGroomSeat() || seatUser.isBrideSeat()) {
                                if (seatUser.getUser_id() == getCurrentUser().getId()) {
                                    PermissionDialogUtils.showAudioPermissionDialog(new PermissionCallback() {
                                        @Override
                                        public void onPermissionsGranted(int requestCode) {
                                            MLog.e("wedding_room", "有权限上麦");
                                            // Runs later, after the dialog closes, using the data
                                            // and seatUser captured from this loop pass.
                                            updateWeddingSeat(data, seatUser);
                                        }

                                        @Override
                                        public void onCancel() {
                                            // Refusing permission asks the server to take the user
                                            // off the seat, since the user cannot speak there.
                                            cancelMic();
                                            MLog.e("wedding_room", "onCancel 请求录音权限被拒绝");

                                        }

                                        @Override
                                        public void onForceDenied(int requestCode) {
                                            cancelMic();
                                            MLog.e("wedding_room", "onForceDenied 请求录音权限被拒绝");

                                        }

                                        @Override
                                        public void onForceDenied(int requestCode, boolean canReApply) {
                                            PermissionHelper.logForceDenied(this, requestCode, canReApply);

                                        }
                                    }, true, null);
                                } else {
                                    updateWeddingSeat(data, seatUser);
                                }
                            } else {
                                updateWeddingSeat(data, seatUser);
                            }

                        } else if (data.isLowerMic()) {
                            // Same leave steps as the voice branch: fill in a missing seat number
                            // from the view, empty it, drop the map entry, blank the snapshot
                            // seat.
                            if (seatUser.getNumber() == 0) {
                                seatUser.setNumber(hallView.getSeatIndexOf(seatUser.getUser_id()));
                            }
                            hallView.onSeatUserLeft(seatUser);

                            removeSeatUser(data.getUser_id());
                            if (seatUser.getNumber() != 0) {
                                updateSeat(seatUser, true);
                            }
                            updateMicState(2, String.valueOf(data.getUser_id()));
                            if (TextUtils.equals(String.valueOf(data.getUser_id()), AppRuntime.getInstance().getUserId())) {
                                ((VoiceHallView) getView()).updateMicViewVisibility("visible");
                                setUserStatus(0);
                            }
                        } else if (data.isChangeMicStatus()) {
                            if (TextUtils.equals("" + data.getUser_id(), AppRuntime.getInstance().getUserId())) {
                                // Unlike the voice branch, roomView is not told about the mic
                                // change here.
                                setMicEnabled(data.getMic_status() != 1);
                            }
                            SeatUser user = getSeatUser(data.getUser_id());
                            if (user != null) {
                                user.setMic_status(data.getMic_status());
                                hallView.onSeatUserUpdated(user);
                            }
                        } else if (data.isAuthRemind()) {
                            int num = data.getNum();
                            if (roomInfo != null) {
                                roomInfo.setAuth_num(num);
                            }
                            roomView.onSeatIndexChanged(num);
                        } else if (data.isTips()) {
                            if (roomInfo != null && getRoomId() > 0) {
                                showAppToast(data.getContent());
                            }
                        } else if (data.isAuthResult()) {
                            if (data.getStatus() == 2) {
                                setUserStatus(0);
                            }
                            showAppToast(data.getContent());
                        } else if (data.isMicEmoticon()) {
                            SeatUser seatUser4 = getSeatUser(data.getUser_id());
                            if (seatUser4 != null) {
                                seatUser4.setEmoticon_url(data.getEmoticon_url());
                                hallView.onSeatUserJoined(seatUser4);
                            }
                        } else if (data.isReceiveBouquet()) {
                            // A bouquet push rewrites the snapshot seat at the pushed number
                            // unless that number is 0 or the seat is the bride's seat.
                            if (seatUser.getNumber() != 0 && !seatUser.isBrideSeat()) {
                                updateSeat(seatUser, false);
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Shared reply handler for the play request sent after permission is granted.
     */
    public RequestCallback<BaseProtocol> protocolCallback = new RequestCallback<BaseProtocol>(this) {

        @Override
        public void dataCallback(BaseProtocol o) {
            super.dataCallback(o);
            if (!handleProtocol(o, false)) {
                return;
            }
            // Only a successful reply tells the hall view and sets status 1; the error_reason
            // toast is shown whenever handleProtocol accepts the reply.
            if (o.isSuccess()) {
                hallView.onRoomDismissed();
                setUserStatus(1);
            }
            showAppToast(o.getError_reason());
        }

    };


    /**
     * Pushes mic state 2 for the signed-in user, with the same engine checks as updateMicState.
     */
    public void setSelfVoiceState() {
        updateMicState(2, AppRuntime.getInstance().getUserId());
    }

    /**
     * Looks up by the current user's numeric id, the same key the socket handlers use when they
     * put seats.
     */
    public SeatUser getSelfSeat() {
        if (getCurrentUser() == null) {
            return null;
        }
        if (seatUsers == null) {
            return null;
        }
        int id = getCurrentUser().getId();
        return seatUsers.get(id);
    }

    public SeatUser getSeatUser(int user_id) {
        if (seatUsers == null) {
            return null;
        }
        return seatUsers.get(Integer.valueOf(user_id));
    }


    public SeatUserStatus getUserStatus() {
        return userStatus;
    }

    /**
     * Returns 0 when no snapshot is set; callers treat values below 1 as no room loaded.
     */
    public int getRoomId() {
        if (roomInfo == null) {
            return 0;
        }
        return roomInfo.getId();
    }

    public LantaRenBaseP getRoomInfo() {
        return roomInfo;
    }

    /**
     * Creates the map on first use and then rebuilds it from the snapshot, so stale entries from
     * an earlier room are dropped.
     */
    public void resetSeatUsers() {
        if (seatUsers == null) {
            seatUsers = new Hashtable<>();
        }
        seatUsers.clear();
        fillSeatUsers();
    }

    public void requestMicAction(int action, int actionData, String data) {
        // Sends an empty string as the first argument; sendMicAction lets callers supply that
        // value themselves.
        sendMicAction("", action, actionData, data);
    }


    public void sendMicAction(String s, int action, int actionData, String data) {
        roomApi.requestRoomAction(s, action, actionData, data, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (!handleProtocol(baseProtocol, false)) {
                    return;
                }
                showAppToast(baseProtocol.getError_reason());
            }
        });
    }

    public boolean isMicOn() {
        // True only with a snapshot, a status holder and status 1.
        return roomInfo == null || userStatus == null || userStatus.getStatus() != 1 ? false : true;
    }

    public boolean isMicIdle() {
        // Also true when no snapshot or status holder exists, not only for status -2.
        return roomInfo == null || userStatus == null || userStatus.getStatus() == -2;
    }

    /**
     * True only with a snapshot, a status holder and status 2.
     */
    public boolean isOnStage() {
        return roomInfo != null && userStatus != null && userStatus.getStatus() == 2;
    }

    public void cancelMic() {
        // The reply is ignored; local seat state changes only when the matching socket push
        // arrives.
        roomApi.requestRoomSeatOff(getRoomId(), new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol data) {

            }
        });
    }


    public void showAppToast(String msg) {
        ProtoProvider.getAppRouter().showToast(msg);
    }

    /**
     * Toggles local video, not audio, on the engine, and records the flag in isSpeaking.
     */
    public void setRecordEnabled(boolean enable) {
        AgoraVideoEngine.getInstance().enableLocalVideo(enable);
        isSpeaking = enable;
    }

    public void setMicEnabled(boolean enable) {
        AgoraVideoEngine.getInstance().enableLocalAudio(enable);

    }

    /**
     * Sends only the current room id; the caller's callback receives the reply.
     */
    public void loadRoomDetail(RequestCallback<BaseProtocol> callback) {
        roomApi.requestRoomExit(getRoomId(), callback);
    }

    /**
     * Ignored until resetSeatUsers has created the map.
     */
    public void putSeatUser(int user_id, SeatUser seatUser) {
        if (seatUsers != null) {
            seatUsers.put(user_id, seatUser);
        }
    }

    /**
     * Replacing the snapshot always rebuilds seatUsers, so the map never refers to seats of a
     * previous room.
     */
    public synchronized void setRoomInfo(LantaRenBaseP lantaRenP) {
        roomInfo = lantaRenP;
        resetSeatUsers();
    }

    public void setRoomView(SeatView v) {
        roomView = v;
    }

    public void setHallView(RoomView v) {
        hallView = v;
    }

    /**
     * Changes the engine's audio scenario only for the signed-in user and only when the engine is
     * initialised and reports client role 3; state 1 is sent on taking a seat, 2 on leaving.
     */
    public void updateMicState(int state, String uid) {
        if (TextUtils.equals(uid, AppRuntime.getInstance().getUserId())) {
            if (AgoraVideoEngine.getInstance().isInit() && AgoraVideoEngine.getInstance().getClientRole() == 3) {
                AgoraVideoEngine.getInstance().setAudioScenario(state);
            }
        }
    }

    public void initialize() {
        throw null;
    }
}
