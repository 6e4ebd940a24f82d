/*
 * Provides the shared behaviour of a voice hall room view. It binds a presenter and room info,
 * draws the seats from that room info, joins the room's real-time audio channel through the
 * AgoraVideoEngine singleton, and turns engine status codes into seat updates. attachRoom drives
 * the setup order: setupViews, onPresenterBound, initData, joinCurrentRoom, then onRoomAttached.
 * Seat changes from engine events pass through onSeatUserUpdated and onSeatUserLeft, which pick a
 * hook by seat kind for subclasses to draw. Switching channels is split over two calls:
 * enterChannel caches the target and resets the engine, and the later leave event enters the
 * cached channel.
 */
package com.app.voicehall.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.app.model.protocol.bean.AuctionInfo;
import com.app.model.protocol.bean.SeatUser;
import com.app.model.protocol.bean.SeatUserStatus;
import com.app.model.protocol.bean.LantaRen;
import com.app.model.protocol.bean.LantaRenBaseP;
import com.app.plugin.PluginB;
import com.app.util.MLog;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import app.agora.ChannelInfo;
import app.agora.ResultHolder;
import app.api.ServiceProvider;
import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import pluginloader.PluginManager;
import app.lantaren.presenter.VoiceHallPresenter;
import app.lantaren.RoomView;
import app.lantaren.RoomViewDefaults;
import app.lantaren.SeatView;
import app.lantaren.SeatViewDefaults;
import widget.WidgetRequestHelper;

import io.agora.rtc2.IRtcEngineEventHandler;

public abstract class VoiceHallBaseView extends RelativeLayout implements RoomView, SeatView, AgoraStatusListener {
    /**
     * Null until attachRoom gets past the plugin check. The engine callbacks for codes 3, 4, 13,
     * 28, 51 and 52 read it.
     */
    public VoiceHallPresenter presenter;

    public LeaveChannelCallback leaveCallback;
    /**
     * Set once leaveChannel has reset the engine, so repeated leaveChannel or release calls reset
     * it only once; joinChannel clears it. It is volatile so a write on one thread is seen by the
     * next check on another.
     */
    public volatile boolean released = false;

    public VoiceHallBaseView(Context context) {
        super(context);
    }

    public VoiceHallBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 进入房间
     */
    public void enterChannel(ChannelInfo info) {
        // A null channel does nothing.
        if (info == null) {
            return;
        }

        // With a ready engine and a paused presenter, the target is cached under "switchLantaRen"
        // and the engine is reset. The leave event handled in agoraStatus for codes 32 and 35 then
        // takes the target from the cache and calls back here.
        if (AgoraVideoEngine.getInstance().isEngineReady() && presenter.isPaused) {
            ServiceProvider.getAppApi().putCache("switchLantaRen", info);
            //重置引擎，开启下一个频道
            AgoraVideoEngine.getInstance().resetEngine();
        } else if (!AgoraVideoEngine.getInstance().isEngineReady() || presenter.isPaused) {
            // In effect reached only when the engine is not ready. A ready engine with an unpaused
            // presenter fails both tests, and the call then does nothing.
            AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
            AgoraVideoEngine.getInstance().joinChannel(info);
        }
    }

    public final void leaveChannel() {
        // Stops a second reset of an engine this view has already released.
        if (released) {
            return;
        }

        AgoraVideoEngine.getInstance().resetEngine();
        released = true;
    }

    /**
     * Clears the released flag first so a later leaveChannel resets the engine again. This view is
     * registered as a status listener before entering, so join and leave events reach agoraStatus.
     * Synchronized so two joins on this view do not interleave their engine setup.
     */
    public final synchronized void joinChannel(ChannelInfo channelInfo) {

        released = false;

        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        AgoraVideoEngine.getInstance().setRemoteVideoStreamType(2, 3);
        AgoraVideoEngine.getInstance().removeStatusListener(null);
        AgoraVideoEngine.getInstance().addStatusListener(this);

        enterChannel(channelInfo);
    }

    /**
     * Null seat users are dropped before the hook runs.
     */
    public final void dispatchSeatUser(SeatUser seatUser) {
        if (seatUser == null) {
            return;
        }
        onSeatUserDispatched(seatUser);
    }

    public void attachRoom(VoiceHallPresenter presenter, LantaRenBaseP roomInfo) {

        // When the Agora plugin is not ready, this shows progress and returns. The callback handed
        // to prepareAgora runs attachRoom again with the same arguments once it receives a
        // non-null plugin, repeating the whole sequence below.
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>(){
            @Override
            public void dataCallback(PluginB pluginB) {
                if (pluginB != null) {
                    attachRoom(presenter,roomInfo);
                }
            }
        })){
            showProgress();
            MLog.w("VoiceHallBaseView", "你的语音房插件加载失败了！！！！！！！！！");
            return;
        }
       hideProgress();
        // The presenter and its room info are set before any hook runs, because initData and
        // joinCurrentRoom read them and return early when either is null.
        this.presenter = presenter;
        presenter.setRoomInfo(roomInfo);

        setupViews();
        onPresenterBound(this.presenter);
        //加载数据
        initData();
        //加入房间
        joinCurrentRoom();
        onRoomAttached();

    }

    public final void joinCurrentRoom() {
        if (presenter == null || presenter.getRoomInfo() == null) {
            return;
        }

        // Builds the channel from the presenter's room, taking the channel number and token from
        // room info and the uid from the runtime user id.
        LantaRenBaseP roomInfo = presenter.getRoomInfo();
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channelName = roomInfo.getChannel_no();


        // An empty user id leaves uid at its default. A non-numeric one makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(BaseRuntimeData.getInstance().getUserId())) {
            channelInfo.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        }

        // Client role 1 maps to mode 1, and every other role maps to mode 2.
        if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
            channelInfo.mode = 1;
        } else {
            channelInfo.mode = 2;
        }

        channelInfo.token = roomInfo.getToken();
        joinChannel(channelInfo);
    }

    public void rejoinChannel() {
        joinCurrentRoom();
    }

    /**
     * 音视频相关事件回调
     */
    @Override
    public void agoraStatus(int code, int uid, String msg) {
        // Most codes only log. The ones that act are the reconnect and connection-failure prompts,
        // the local mute toggle, user join and leave, channel-leave handling and the relay
        // outcomes. Seat lookups go through the presenter, and a null seat user is dropped by the
        // null guard in onSeatUserUpdated and onSeatUserLeft.
        switch (code) {
            case -1:
                String errorMsg = "声网出错了:" + code + " reason:" + msg;
                // The toast appears only when MLog.debug is set, while the log line is written
                // either way.
                if (MLog.debug) {
                    showToast(errorMsg);
                }
                MLog.r(errorMsg);
                break;
            case 2:
                MLog.r("我已加入");
                AgoraVideoEngine.getInstance().updateClientRole(3);
                break;
            case 1:
                MLog.r("我加入中");
                break;
            case 13:
                MLog.r("重连");
                presenter.showAppToast("当前网络环境差,正在重连～");
                break;
            case 12:
                MLog.r("已连");
                break;
            case 15:
                MLog.r("操作失败");
                break;
            case 14:
                MLog.r("连接失败");
                presenter.showAppToast("连接失败，请退出重试");
                break;
            case 22:
                MLog.r("对方关闭摄像头");
                break;
            case 23:
                MLog.r("对方打开摄像头");
                break;

            case 32:
            case 35:
                MLog.r("我离开了频道");

                // Second half of a channel switch: the target cached by enterChannel is taken out.
                // If the presenter is still paused, the pause is cleared and that channel is
                // entered. With no pending switch, the listener is registered again and the leave
                // callback, if set, is told the channel is gone.
                ChannelInfo info = (ChannelInfo) ServiceProvider.getAppApi().takeCache(("switchLantaRen"), true);
                if (presenter != null && info != null && presenter.isPaused) {
                    MLog.d("voice_room", "切换频道 switchLantaRen ");
                    presenter.isPaused = false;
                    enterChannel(info);
                } else {
                    AgoraVideoEngine.getInstance().addStatusListener(this);
                    if (leaveCallback != null) {
                        leaveCallback.onLeaveChannel();
                    }
                }
                return;
            case 28:
                // A msg of "1" sets the local seat's mic status to 0, and any other msg sets it to
                // 1. The local seat is found by parsing the runtime user id, which throws
                // NumberFormatException if it is not numeric.
                boolean isMic = TextUtils.equals("1", msg);
                MLog.r((isMic ? "本地静音 " : "本地取消静音 ") + " uid: " + uid);
                SeatUser seatUser = presenter.getSeatUser(Integer.parseInt(AppRuntime.getInstance().getUserId()));
                if (seatUser != null) {
                    seatUser.setMic_status(isMic ? 0 : 1);
                    onSeatUserUpdated(seatUser);
                }
                break;
            case 5:
                MLog.r("对方静音 uid: " + uid);
                break;
            case 6:
                MLog.r("对方取消静音 uid: " + uid);
                break;

            case 3:
                MLog.r("有用户加入 uid " + uid);
                onSeatUserUpdated(presenter.getSeatUser(uid));
                break;
            case 4:
                MLog.r("有用户加入离线 uid " + uid);
                onSeatUserLeft(presenter.getSeatUser(uid));
                break;
            case 29:
                MLog.r("警告:" + code + " reason:" + msg + " uid:" + uid);
                break;
            case 30:
                MLog.r("加入频道警告:" + msg);
                break;

            case 60:
                MLog.r("播放声音过小:" + msg);
                break;

            case 51:
                MLog.r("上麦成功 uid " + uid);
                onSeatUserUpdated(presenter.getSeatUser(uid));
                break;

            case 52:
                MLog.r("下麦成功 uid " + uid);
                onSeatUserLeft(presenter.getSeatUser(uid));
                break;

            case 58:
                MLog.r("音频录制失败:" + msg);
                break;

            case 50:
                MLog.i("lantaren","AGORA_REMOTE_VIDEO_FIRST_DECODE ");
                break;

            case 55:
                MLog.i("lantaren","AGORA_RELAY_EVENT_ERROR ");
                onRelayFailed();
                break;
            case 57:
                MLog.i("lantaren","AGORA_RELAY_STATE_SUCCESS ");
                onRelayStarted();
                break;
            case 54:
                MLog.i("lantaren","AGORA_RELAY_STATE_FAILURE ");
                onRelayFailed();
                break;
        }
    }

    @Override
    public void agoraStatus(int code, int uid, String msg, ResultHolder resultHolder) {

        // Only code 53 is handled. resultHolder.value carries the per-speaker volume array and
        // resultHolder.code carries the total volume.
        switch (code) {
            case 53:
                IRtcEngineEventHandler.AudioVolumeInfo[] volumes = (IRtcEngineEventHandler.AudioVolumeInfo[]) resultHolder.value;
                int totalVolume = resultHolder.code;
                MLog.d("agora:","VoiceHallBaseView agoraStatus AGORA_AUDIO_VOLUME_INDICATION length " + volumes.length+"; " + totalVolume);
                for (IRtcEngineEventHandler.AudioVolumeInfo volume : volumes) {
                    // With a total of 0 the loop still runs but updates nothing.
                    if (totalVolume > 0) {
                        MLog.d("agora:","VoiceHallBaseView agoraStatus AGORA_AUDIO_VOLUME_INDICATION uid " + volume.uid+"; " + totalVolume);
                        SeatUser user = null;
                        try {
                            int localId = volume.uid;
                            // A uid of 0 is mapped to the runtime user id. For example, entries
                            // with uid 0 and 1234 and a total of 40 look up the local seat and
                            // seat 1234.
                            if (localId == 0) {
                                localId = Integer.parseInt(AppRuntime.getInstance().getUserId());
                            }
                            user = presenter.getSeatUser(localId);
                        } catch (Exception e) {
                            MLog.e("VoiceHallBaseView" + e.getMessage());
                        }
                        // Skips the local user while its mic status is 0, so updateVolume is not
                        // called for it.
                        if (user != null && user.isLocalUser() && user.getMic_status() == 0) {
                            continue;
                        }
                        updateVolume(user, true);
                    }
                }

                break;
        }

    }

    /**
     * Empty hooks that subclasses override as needed; the abstract methods below must be
     * implemented.
     */
    public void onPresenterBound(VoiceHallPresenter presenter) {
    }

    public void onRoomAttached() {
    }

    public void onRelayStarted() {
    }

    public void onRelayFailed() {
    }

    public void onSeatUserDispatched(SeatUser user) {
    }

    public abstract void setupViews();

    public abstract void onHostJoined(SeatUser user);

    public abstract void onHostLeft(SeatUser user);

    public void onGuestJoined(SeatUser user) {
    }

    public void afterGuestJoined(SeatUser user) {
    }

    public abstract void onMicJoined(SeatUser user);

    public abstract void onMicLeft(SeatUser user);

    public void onBrideJoined(SeatUser user) {
    }

    public void onBrideLeft(SeatUser user) {
    }

    public void afterGuestLeft(SeatUser user) {
    }

    public abstract void updateVolume(SeatUser user, boolean isSpeaking);

    /**
     * Replays the room's current seats into the hooks. The host, the guest mic and each entry of
     * the mic list count as occupied when user_id is above 0; for example, a host with user_id 0
     * goes to onHostLeft. Host and guest go straight to their hooks rather than through
     * onSeatUserUpdated, so afterGuestJoined is not called here.
     */
    public void initData() {
        MLog.d("zhangsan", "initData ");
        if (presenter == null || presenter.getRoomInfo() == null) {
            return;
        }
        LantaRenBaseP roomInfo = presenter.getRoomInfo();

        if (roomInfo == null) {
            return;
        }

        if (roomInfo.getHost() != null) {
            MLog.d("zhangsan", "initData getHost" + roomInfo.getHost());
            if (roomInfo.getHost().getUser_id() > 0) {
                onHostJoined(roomInfo.getHost());
            } else {
                onHostLeft(roomInfo.getHost());
            }
        }

        if (roomInfo.getGuest_mics() != null) {
            MLog.d("zhangsan", "initData getGuest_mics" + roomInfo.getGuest_mics());
            if (roomInfo.getGuest_mics().getUser_id() > 0) {
                onGuestJoined(roomInfo.getGuest_mics());
            } else {
                onGuestLeft(roomInfo.getGuest_mics());
            }
        }

        if (roomInfo.getMics() != null) {
            for (SeatUser user : roomInfo.getMics()) {
                MLog.d("zhangsan", "initData " + user);
                if (user.getUser_id() > 0) {
                    onMicJoined(user);
                } else {
                    onMicLeft(user);
                }
            }
        }
    }

    public void refreshData() {
        MLog.d("zhangsan", "initData ");
        if(presenter !=null){
            // Clears the presenter's seat users before replaying, so the hooks rebuild from room
            // info rather than from earlier entries.
            presenter.resetSeatUsers();
        }

        initData();
    }

    public void onGuestLeft(SeatUser user) {
    }

    @Override
    public final void onSeatUserUpdated(SeatUser seatUser) {
        // Checks run in the order host, guest or groom, bride, then any other seat as a mic, so a
        // seat matching two kinds gets only the first hook. Guest and groom seats get
        // onGuestJoined followed by afterGuestJoined.
        if (seatUser == null) {
            return;
        }

        if (seatUser.isHostSeat()) {
            onHostJoined(seatUser);
        } else if (seatUser.isGuestMics() || seatUser.isGroomSeat()) {
            onGuestJoined(seatUser);
            afterGuestJoined(seatUser);
        } else if (seatUser.isBrideSeat()) {
            onBrideJoined(seatUser);
        } else {
            onMicJoined(seatUser);
        }
    }

    @Override
    public final void onSeatUserLeft(SeatUser seatUser) {

        // Mirrors onSeatUserUpdated for departures, with the same order and the same two-step
        // guest handling.
        if (seatUser == null) {
            return;
        }

        if (seatUser.isHostSeat()) {
            onHostLeft(seatUser);
        } else if (seatUser.isGuestMics() || seatUser.isGroomSeat()) {
            onGuestLeft(seatUser);
            afterGuestLeft(seatUser);
        } else if (seatUser.isBrideSeat()) {
            onBrideLeft(seatUser);
        } else {
            onMicLeft(seatUser);
        }
    }

    @Override
    public void onAuctionBegun(AuctionInfo auctionInfo) {
        // The RoomView and SeatView callbacks from here on hand this view to shared default
        // helpers.
        RoomViewDefaults.onAuctionStarted(this, auctionInfo);
    }

    @Override
    public void onAuctionFinished(AuctionInfo auctionInfo) {
        RoomViewDefaults.onAuctionEnded(this, auctionInfo);
    }

    @Override
    public void onAuctionCleared() {
        RoomViewDefaults.onRoomClosed(this);
    }

    @Override
    public void onRoomChanged(LantaRen lantaRen) {
        RoomViewDefaults.onRoomUpdated(this, lantaRen);
    }

    @Override
    public void onRoomDismissed() {
    }

    @Override
    public int getSeatIndexOf(int userId) {
        return RoomViewDefaults.getSeatIndex(this, userId);
    }

    @Override
    public void onSeatStatusChanged(SeatUserStatus status) {
        SeatViewDefaults.applySeatStatus(this, status);
    }


    @Override
    public void onMicStateChanged(boolean isMuted) {
        SeatViewDefaults.applySeatLock(this, isMuted);
    }

    @Override
    public void onSeatIndexChanged(int index) {
        SeatViewDefaults.applySeatIndex(this, index);
    }

    public void release() {
        // Leaves the channel first, then clears the room info so later joinCurrentRoom or initData
        // calls return early.
        leaveChannel();
        if (presenter != null) {
            presenter.setRoomInfo(null);
        }
    }

    public void setLeaveChannelCallback(LeaveChannelCallback leaveCallback) {
        // The callback runs from agoraStatus when the channel is left with no pending switch.
        this.leaveCallback = leaveCallback;
    }

    public interface LeaveChannelCallback {
        void onLeaveChannel();
    }

    @Override
    public void requestDataFinish() {
        // Request and progress callbacks are forwarded to WidgetRequestHelper together with this
        // view.
        WidgetRequestHelper.requestDataFinish(this);
    }

    @Override
    public void requestDataFail(String error) {
        WidgetRequestHelper.requestDataFail(this, error);
    }

    @Override
    public void startRequestData() {
        WidgetRequestHelper.startRequestData(this);
    }

    @Override
    public void netUnable() {
        WidgetRequestHelper.netUnable(this);
    }

    @Override
    public void netUnablePrompt() {
        WidgetRequestHelper.netUnablePrompt(this);
    }

    @Override
    public void showToast(String text) {
        WidgetRequestHelper.showToast(this, text);
    }

    @Override
    public void showToast(int resId) {
        WidgetRequestHelper.showToast(this, resId);
    }

    @Override
    public void showProgress() {
        WidgetRequestHelper.showProgress(this);
    }

    @Override
    public void showProgress(int progress, boolean hideProgress, boolean finishActivity) {
        WidgetRequestHelper.showProgress(this, progress, hideProgress, finishActivity);
    }

    @Override
    public void hideProgress() {
        WidgetRequestHelper.hideProgress(this);
    }
}
