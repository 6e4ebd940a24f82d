package k.i.w.i.m.live.seelive.au;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDialogEvent;
import com.app.player.MyVideoView;
import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.draviria.m.luckyview.ValnoToTagView;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftView;

import java.util.List;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;

import callback.ResultListener;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;

import call.CallListener;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;

import app.quatatix.SessionState;

import app.net.callbacks.RequestCallback;

import pluginloader.PluginManager;

import viewoutline.DemandTags;

/**
 * Page widget for watching live rooms in a vertical list. It switches the active room as pages
 * change and reacts to presenter, Agora engine and mic events.
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraStatusListener, CallListener {


    public ImageLoader liveHelper;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public long lastClickTime;
    public boolean isLocked = false;

    public FrameLayout videoContainer;
    public Room room;

    public boolean bannerReady;

    public ImageView ivCover;

    public ImageView coverImageView;

    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public ImageView bottomImageView;
    public GiftView giftView;
    public TextureView textureView;
    public LinearLayout rightPanel;
    public LinearLayout bottomLayout;
    public LinearLayout bottomBar;
    public int fullHeight;
    public ValnoToTagView valnoToTagView;
    public VipOnlineNoticeView vipOnlineNoticeView;
    public VipChatView vipChatView;
    public ChatInput2 chatInput;
    public AirDropView airDropView;
    public LiveRoomP liveRoom;
    public LiveRoomPresenter presenter;
    public RecyclerView recyclerView;

    public int pageIndex = 0;
    public LiveRoomAdapter.RoomViewHolder currentItem;
    public int scrollY;
    public int scrollX;
    public boolean isInitialized = false;

    /**
     * Used only by scheduleScrollRestore as a one-shot "deferred once" flag. It has no effect on
     * audio.
     */
    public boolean isMuted = false;

    public RecyclerView.OnScrollListener recyclerListener;
    public ResultListener resultListener;
    public MyVideoView.VideoCallback videoCallback;
    public ConnectMicApplyListDialog.ApplyListCallback applyListCallback;

    /** Restores the video scroll position once the list has stopped scrolling. */
    public synchronized void scheduleScrollRestore() {
        // While the list is still scrolling, the first call only arms isMuted and returns. The
        // next call restores the position whatever the scroll state, so at most one call is
        // skipped.
        if (!isMuted && recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            isMuted = true;
        } else {
            isMuted = false;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoContainer != null) videoContainer.scrollTo(scrollX, scrollY);
                    if (ivCover != null) {
                        ivCover.setVisibility(View.GONE);
                    }
                    if (bottomImageView != null) {
                        bottomImageView.setVisibility(View.VISIBLE);
                    }
                    // When the remembered cover is the current one, the VISIBLE set just above is
                    // undone, so the current cover stays hidden.
                    if (bottomImageView == ivCover && ivCover != null) {
                        ivCover.setVisibility(View.GONE);
                    }
                    // Remembers the current cover, so the next run makes it visible again before
                    // the newer cover is hidden.
                    bottomImageView = ivCover;
                }
            }, 800);
        }
    }

    public AgoraDialog agoraDialog;


    @Override
    public void prependChatHistory(List<RoomChat> newList) {
        if (currentItem != null) {
            currentItem.barrageAdapter.prependData(newList);
        }
    }

    @Override
    public void showPrivateChat(RoomChat chat) {
        // In PK mode the chat text is shown as a fight with live status 1, which also mutes the
        // anchor's video and audio.
        if (presenter.isPkMode() && pkView != null) {
            LiveFight fightKiwi = new LiveFight();
            fightKiwi.setLive_status(1);
            fightKiwi.setLive_describe(chat.getContent());
            pkView.showFight(fightKiwi);
            updateMicLiveStatus(room.getUser_id(), fightKiwi);
        } else {
            showToastTip(chat.getContent(), room);
            // Outside PK mode the label is cleared and the tab index is reset to -1 after the
            // toast.
            SessionState.getInstance().setLabel("");
            SessionState.getInstance().setTabIndex(-1);
        }
    }


    /**
     * Switches to the room at index. It cancels any pending mic request and disconnects mics
     * first, and waits for the Agora plugin and item layout before entering.
     */
    public void switchToRoom(final int index) {
        MLog.d(DemandTags.tag, "lookLive");
        if (presenter.getValvoRo() != null && presenter.getValvoRo().isWaitingAgree()) {
            showToast("你的连麦申请已取消");
        }
        disconnectAllMics();
        setVisibility(R.id.fl_wish_banner_container, View.GONE);
        if (null != airDropView) airDropView.hideContainer();
        // prepareAgora returning false means the switch cannot go ahead yet. The callback
        // re-enters switchToRoom with the same index only on a non-null result, and progress stays
        // shown until then.
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB result) {
                if (result != null) {
                    switchToRoom(index);
                }
            }
        })) {
            showProgress();
            return;
        }
        hideProgress();
        setVisibility(R.id.tv_toast_tip, View.GONE);
        if (recyclerView == null
                || liveRoom == null
                || liveRoom.getRooms() == null
                || index < 0
                || index >= liveRoom.getRooms().size()) {
            return;
        }
        isLocked = false;
        View itemView = recyclerView.getLayoutManager().findViewByPosition(index);
        // The item is not laid out yet. The retry uses pageIndex, not index, so it follows
        // whatever page is current after 2 ms.
        if (itemView == null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.e("live", "postDelayed itemView == null");
                    switchToRoom(pageIndex);
                }
            }, 2);
            return;
        }
        // The previous holder is released before currentItem is replaced, so only one holder keeps
        // its playback resources.
        if (currentItem != null) {
            currentItem.release();
        }

        hideRoomOverlays();

        currentItem = (LiveRoomAdapter.RoomViewHolder) itemView.getTag();

        if (currentItem != null) {
            currentItem.onRecycle();
        }
        showRoomChatView();
        ivCover = currentItem.liveBg;
        pkView = currentItem.pkView;
        pkView.setCallBack(pkViewListener);
        // A non-null room here is the room being left. Its settings reload and countdown hide run
        // before room is overwritten below.
        if (room != null) {
            presenter.loadRoomSettings(false);
            hideCountdown();

        }
        // Shared room data is cleared before the new room is selected and entered.
        ProtoProvider.getBaseHomeActivity().resetTopView();
        room = liveRoom.getRooms().get(index);
        if (giftView != null) {
            giftView.setUserId(room.getUser_id());
            giftView.reloadData();
        }
        // Rooms with a user id of 0 or less are shown but never entered.
        if (presenter != null && room.getUser_id() > 0) {
            resetAirDrop();
            presenter.enterRoom(room.getUser_id(), liveRoom.getRedPacketId());
        }

        // Marks the time of the last completed switch. Early returns above leave it unchanged.
        lastClickTime = System.currentTimeMillis();
    }


    @Override
    public void onRoomLiveStart(Room room) {
        // Status 4 passes true to updateRoomStatus. Status 2 then exits the room and closes the
        // screen.
        if (room != null)
            updateRoomStatus(room.getStatus() == 4, room.getDescribe());
        if (room != null && room.getStatus() == 2) {
            presenter.getLiveController().exitRoom(room.getId(), true);
            MLog.i("live", "updateRoomInfo 退出");
            finish();
        }
    }


    public RoomChatView roomChatView;

    @Override
    public void showRoomChat(RoomChat chat) {
        MLog.d("lihua", "主播整改关闭了");
        updateRoomStatus(false, chat.getContent());
    }

    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsFollowListener;
    public LiveUserDetailsDialogKiwi.MicListener valvoRoCallback;

    /**
     * Only acts in PK mode. Live status 0 shows the video and keeps the audio muted only when
     * mic_status is 0. Statuses 1 and 2 mute both streams, and any other value leaves them
     * unchanged.
     */
    public final void updateMicLiveStatus(int userId, LiveFight liveFightKiwi) {
        if (presenter.isPkMode()) {
            if (liveFightKiwi.getLive_status() == 0) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, false);
                AgoraVideoEngine.getInstance().muteRemoteStream(userId, liveFightKiwi.getMic_status() != 0 ? false : true);

            } else if (liveFightKiwi.getLive_status() == 1) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, true);
                AgoraVideoEngine.getInstance().muteRemoteStream(userId, true);

            } else if (liveFightKiwi.getLive_status() == 2) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, true);
                AgoraVideoEngine.getInstance().muteRemoteStream(userId, true);

            }
        }
    }


    @Override
    public synchronized void showAirDropActivities(AirDropActivities airdrop) {
        if (airDropView != null) {
            airDropView.setAirdrop(airdrop);
            airDropView.update(airdrop);
        }
    }

    public final void showRoomChatView() {
        if (currentItem != null) {
            refreshBottomVisibility();
            setVisibility(roomChatView, View.VISIBLE);
        }
    }


    public StationGiftViewKiwi.StationGiftListener stationGiftListener;
    public SeeLivePKViewKiwi pkView;

    public SeeLivePKViewKiwi.PkViewListener pkViewListener;

    /**
     * Clears chat, VIP chat and notices, and closes the input panel, so messages from the previous
     * room do not carry over.
     */
    public void hideRoomOverlays() {
        setVisibility(bottomBar, View.GONE);
        if (chatInput != null)
            chatInput.hideOrSwitchPanel();
        if (roomChatView != null)
            roomChatView.clearMessages();
        if (vipChatView != null)
            vipChatView.clearAll();
        if (vipOnlineNoticeView != null)
            vipOnlineNoticeView.clearAll();
    }

    @Override
    public void showAirDrop(AirDrop airDrop) {
        if (airDropView != null) airDropView.showGiftResult(airDrop);

    }


    @Override
    public void showGiftChat(RoomChat chat) {
        MLog.d("lihua", "主播整改去了");
        updateRoomStatus(true, chat.getContent());
    }

    @Override
    public void onRoomHeatUpdated(Room room) {
        // Replaces the live UI with the exit view: chat, bars and panels are hidden, and ads are
        // shown in the right panel and the bottom layout.
        currentItem.exitRoomView.reset();
        currentItem.exitRoomView.setRoom(room);
        bottomBar.setVisibility(View.GONE);
        setVisibility(roomChatView, View.GONE);
        setVisibility(R.id.fl_bannner, View.INVISIBLE);
        setVisibility(rightPanel, View.GONE);
        setVisibility(bottomLayout, View.GONE);
        showAdvertising(room, true, rightPanel);
        showAdvertising(room, false, bottomLayout);
    }

    /**
     * The uid is only logged. The mic that is taken off is the presenter's current connect mic,
     * and only when one is connected.
     */
    public final void onMicOff(int id) {
        MLog.d(DemandTags.tag, "onUpdateOffMic uid =" + id);
        if (presenter.getValvoRo() != null && presenter.getValvoRo().hasValvoRo())
            presenter.offMic(presenter.getValvoRo().getId());
    }

    @Override
    public synchronized void hideFight(LiveFight liveFightKiwi) {
        if (pkView != null && presenter.getPkInfo() != null) {
            if (presenter.isPkMode()) {
                pkView.updateFight(liveFightKiwi);
            }
            // Called even outside PK mode. updateMicLiveStatus then does nothing.
            updateMicLiveStatus(presenter.getPkInfo().getOther_user_id(), liveFightKiwi);
        }
    }

    /**
     * As with onMicOff, the uid is only logged and the presenter's connect mic id is used, only
     * when it is ready.
     */
    public final void onMicOn(int id) {
        MLog.d(DemandTags.tag, "onUpdateOnMic uid =" + id + "// " + presenter.getValvoRo());
        if (presenter.getValvoRo() != null && presenter.getValvoRo().isReadyAction())
            presenter.onMic(presenter.getValvoRo().getId());
    }

    @Override
    public void showBarrageMessage(BarrageMessage message) {
        if (chatInput != null) chatInput.setContent("");
        // A negative amount means no balance update. Zero is applied.
        if (message.getDiamond_amount() > -1) {
            User user = presenter.getCurrentUser();
            if (user != null) {
                user.getDiamond_info().setAmount(message.getDiamond_amount());
            }
        }
    }

    @Override
    public void setMessageNotify(boolean exit) {
        // A false flag is ignored, and the screen closes only on a confirmed exit.
        if (exit) {
            bannerReady = true;
            MLog.i("live", "exitLiveRoomSuccess  退出");
            finish();
        }
    }

    public final void resetAirDrop() {
        if (airDropView != null) {
            airDropView.cancelCountdown();
        }
    }

    @Override
    public void onValnoTo(final ValnoTo valnoTo) {
        if (valnoToTagView != null && valnoTo != null) {
            valnoToTagView.showValnoTo(valnoTo);
        }
    }

    @Override
    public void onRoomPlay(final Room room) {
        if (vipOnlineNoticeView == null) return;
        vipOnlineNoticeView.setVisibility(View.VISIBLE);
        vipOnlineNoticeView.enqueue(room);
    }

    public final void resetMicEntrance() {
        if (null != coverImageView) coverImageView.setImageResource(R.mipmap.icon_seelive_connect_mic_entrance);
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent event) {
        if (event != null) {
            if (event.isLive() && presenter != null) {
                presenter.showUserDialog(event.getSceneID(), event.getUserId());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(CustomBus bus) {
        // Only bus events with what 88 carrying a QuataTixDetail that has a user open the dialog.
        if (bus != null && bus.getWhat() == 88) {
            if (null != bus.getMsg() && bus.getMsg() instanceof QuataTixDetail) {
                QuataTixDetail quataTixDetail = (QuataTixDetail) bus.getMsg();
                if (null == quataTixDetail.getUser()) return;

                userDetailsDialog = new LiveUserDetailsDialogKiwi(getActivity(), quataTixDetail.getUser());
                userDetailsDialog.configureViewer(quataTixDetail.getUser().getId(), quataTixDetail.getRoomId(), false);
                if (null != room) {
                    // Without connect mic support the dialog gets no mic listener.
                    userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
                    if (room.isIs_support_live_connect_mics()) {
                        userDetailsDialog.setMicListener(valvoRoCallback);
                    }
                }

                userDetailsDialog.setFollowListener(quataTixDetail.isOnFollowCallback() ? userDetailsFollowListener : null);
                ValvoRoView valvoRoView = findValvoRoView(quataTixDetail.getUser().getId());
                // 0L is passed when the user has no connect mic view on screen.
                userDetailsDialog.setRoomId(valvoRoView != null ? valvoRoView.getMicId() : 0L);
                userDetailsDialog.show();
            }
        }
    }


    /**
     * Status callback from the Agora engine.
     */
    @Override
    public void agoraStatus(int arg0, final int arg1, String reason) {
        switch (arg0) {
            case -1:
                final String msg = "agoraStatus 声网出错了:" + arg0 + " reason:" + reason;
                // Debug builds show the raw code and reason, while release builds show a generic
                // retry message. Both are always logged.
                if (MLog.debug) {
                    showToast(msg);
                } else {
                    showToast("进入直播间失败，请重试");
                }
                MLog.r(msg);
                break;

            case 1:
                MLog.r("agoraStatus  我加入中");
                break;

            case 2:
                MLog.r("agoraStatus  我已加入");
                // The role is set only after the local join is reported.
                AgoraVideoEngine.getInstance().setRole(2);
                break;

            case 3:
                MLog.r("agoraStatus  对方加入");
                break;

            case 4:
                MLog.r("agoraStatus  对方离线");
                // The cover is shown again only when the uid that went offline is this room's
                // anchor.
                if (room != null && room.getUser_id() == arg1) {
                    if (null != ivCover) ivCover.setVisibility(View.VISIBLE);
                }
                break;

            case 29:
                MLog.r("agoraStatus  警告:" + arg0 + " reason:" + reason + " uid:" + arg1);
                break;

            case 30:
                MLog.r("agoraStatus  加入频道警告:" + reason);
                break;

            case 32:
                showToast("当前网络不佳");
                break;

            case 33:
                MLog.r("agoraStatus ", "live 美颜sdk处理视频第一帧完成");
                Integer.valueOf(reason);
                break;

            case 12:
                MLog.r("agoraStatus  已连");
                break;

            case 13:
                MLog.r("agoraStatus  重连");
                break;

            case 14:
                MLog.r("agoraStatus  连接失败");
                showToast("连接失败，请关闭重试");
                break;

            case 15:
                MLog.r("agoraStatus  操作失败");
                break;

            case 21:
                MLog.r("agoraStatus ", "Vlive 界面收到视频第一帧");
                break;

            case 22:
                MLog.r("agoraStatus  对方关闭摄像头");
                break;

            case 23:
                MLog.r("agoraStatus  对方打开摄像头" + arg1);
                break;

            case 24:
                Integer.valueOf(reason);
                break;

            case 35:
                MLog.r("agoraStatus  我离开了频道");
                onLeftChannel();
                break;

            case 36:
            case 37:
                MLog.r("agoraStatus  摄像头初始化:" + reason);
                break;

            case 38:
                // arg1 == 0 is the local side, otherwise the anchor
                if (arg1 == 0) {
                    // Only the "bad" quality reason is logged. Other reasons are dropped for both
                    // sides.
                    if (reason.equals("bad")) {
                        MLog.r("agoraStatus  当前网络较差,可能影响通话：" + reason);
                    }
                } else {
                    if (reason.equals("bad")) {
                        MLog.r("agoraStatus  主播网络较差,可能影响通话：" + reason);
                    }
                }
                break;

            case 50: {
                MLog.r("agoraStatus", "agoraStatus 第一帧解码成功" + arg1);
                // Decoding the first frame is what triggers the delayed scroll restore and cover
                // swap.
                scheduleScrollRestore();
                ValvoRoView valvoRoView = findValvoRoView(arg1);
                // A uid that belongs to a connect mic view is treated as mic video. Any other uid
                // that is neither -1 nor the anchor is shown in the PK view.
                if (valvoRoView != null && valvoRoView.getValvoRo() != null) {
                    MLog.d("agoraStatus", "AGORA_REMOTE_VIDEO_FIRST_DECODE 是连麦视频留 "
                            + arg1);
                    valvoRoView.showConnected(valvoRoView.getValvoRo());
                } else {
                    if (arg1 != -1 && arg1 != room.getUser_id() && pkView != null) {
                        pkView.showRemoteVideo(presenter.getVideoController().getEngine(), new Integer(arg1));
                    }
                }
                break;
            }
            case 51:
                MLog.r("连麦成功 uid " + arg1);
                onMicOn(arg1);
                break;
            case 52:
                MLog.r("断开连麦 uid " + arg1);
                onMicOff(arg1);
                break;
            default:
                break;
        }
    }

}
