package k.i.w.i.m.live.seelive;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import call.CallListener;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;
import app.quatatix.SessionState;
import liveroom.LivePresenter;
import liveroom.LiveView;
import menu.MoreMenuDialog;
import pluginloader.PluginManager;
import viewoutline.DemandTags;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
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
import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftView;

import java.util.List;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 观看直播
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements LiveView, AgoraEventListener, CallListener {

    public VipOnlineNoticeView vipOnlineNoticeView;
    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView coverImage;
    public ImageView backupCover;
    public LinearLayout bottomLayout;
    public GiftView giftView;
    public ValnoToARedPacketTagView valnoToTagView;
    public LivePresenter presenter;
    public ImageLoader imageLoader;
    public LinearLayout bottomBarLayout;
    public RecyclerView recyclerView;
    public LinearLayout bottomRightLayout;
    public TextureView textureView;
    public FrameLayout frameLayout;
    public int scrollX;
    public AirDropView airDropView;
    public int scrollY;

    //可切换的直播间列表
    public LiveRoomP liveRoomInfo;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public long connectRequestTime;

    // dialog
    public GeneralDialog generalDialog2;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public AgoraDialog agoraDialog;
    public LivePKRankingDialog pkRankingDialog;

    public SeeLivePKViewKiwi pkView;
    public VipChatView vipChatView;
    public int connectCount = 0;
    public boolean isAirDropShown = false;
    public boolean isLiked = false;
    public boolean isFollowed = false;
    public boolean exitSuccess;
    public MoreMenuDialog.Callback menuCallback;
    public ExitLiveDialogKiwi.Callback exitDialogCallback;
    public SeeLivePKViewKiwi.CallBack pkViewListener;
    public float downX;
    public LiveUserDetailsDialogKiwi.FollowCallback followCallback;
    public LiveUserDetailsDialogKiwi.MicCallback connectCallback;
    public ValnoToARedPacketTagView.Listener valnoToListener;
    public ValnoToARedPacketTagView.Listener redPacketListener;


    /**
     * @Description 初始状态
     */
    public final synchronized void resetLiveState() {
        // The current holder is released first so nothing keeps playing into it after the reset.
        if (controllers != null) {
            controllers.release();
        }
        resetChatViews();
        isAirDropShown = true;
        // Audio is paused before the engine is reset; when the engine is not ready the redirect
        // handling runs instead of a reset.
        AgoraVideoEngine.getInstance().pauseAllAudio();
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().resetEngine();
        } else {
            handleRedirectDialog();
        }
    }

    /**
     * @Description 列表停止滚动后延迟复位位置并切换封面图
     */
    public synchronized void scheduleScrollReset() {
        // While the list is still scrolling only one call is skipped: the first sets isLiked and
        // returns, the next runs even if the list is still moving and clears the flag.
        if ((!isLiked && recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)) {
            isLiked = true;
            return;
        } else {
            isLiked = false;
        }
        // The runnable reads scrollX, scrollY and both covers when it runs 800 ms later, not when
        // it is posted.
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (frameLayout != null) {
                    frameLayout.scrollTo(scrollX, scrollY);
                }
                if (coverImage != null) {
                    coverImage.setVisibility(View.GONE);
                }
                if (backupCover != null) {
                    backupCover.setVisibility(View.VISIBLE);
                }
                // When backupCover and coverImage are the same view, the line above has just made
                // it visible, so it is hidden again or the background image cannot be seen.
                if (backupCover == coverImage && coverImage != null) {
                    //前后两次一样的情況如果要隐藏需要重新设置 否则会出现背景图看不到
                    coverImage.setVisibility(View.GONE);
                }
                // The current cover becomes the backup, so the next run shows this view while
                // hiding whichever cover is current then.
                backupCover = coverImage;
            }
        }, 800);

    }

    /**
     * @param position
     * @Description 进入房间
     */
    public void enterLiveRoomAt(final int position) {
        MLog.d(DemandTags.tag, "lookLive");

        // The pending connect-mic request is reported as cancelled; endAllMics runs whether or not
        // one was pending.
        if (presenter.getValvoRoApply() != null && presenter.getValvoRoApply().isWaitingAgree()) {
            showToast("你的连麦申请已取消");
        }
        endAllMics();

        setVisibility(R.id.fl_wish_banner_container, View.GONE);
        if (null != airDropView) {
            airDropView.reset();
        }
        // When the plugin is not ready, progress is shown and the method returns; the callback
        // re-enters with the same position only if a non-null plugin arrives.
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB plugin) {
                if (plugin != null) {
                    enterLiveRoomAt(position);
                }
            }
        })) {
            showProgress();
            return;
        } else {
            hideProgress();
        }
        setVisibility(R.id.tv_toast_tip, View.GONE);
        int roomIndex = position;
        if (recyclerView != null && liveRoomInfo != null && liveRoomInfo.getRooms() != null) {
            // A position outside the room list leaves everything unchanged, including the current
            // room.
            if (roomIndex >= 0 && roomIndex < liveRoomInfo.getRooms().size()) {
                isFollowed = false;
                // findViewByPosition returns null for an item the layout manager has not attached
                // yet, so the holder may not exist on the first pass after a scroll.
                final View itemView = recyclerView.getLayoutManager().findViewByPosition(roomIndex);
                if (itemView == null) {
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MLog.e("live", "postDelayed itemView == null");
                            // The retry enters the room at connectCount, not at position, and
                            // repeats every 2 ms for as long as the item view is not laid out.
                            enterLiveRoomAt(connectCount);
                        }
                    }, 2);
                    return;
                }
                // The previous holder is released before the new one replaces it, and the new
                // holder is reset before the chat view is shown on it.
                if (controllers != null) {
                    controllers.release();
                }
                resetChatViews();
                controllers = (LiveRoomAdapter.RoomViewHolder) itemView.getTag();
                if (controllers != null) {
                    controllers.reset();
                }
                showChatView();
                this.coverImage = controllers.background;
                this.pkView = controllers.pkView;
                this.pkView.setCallBack(pkViewListener);

                // A non-null room means a previous room is being left, so its notice and top views
                // are turned off before room is reassigned.
                if (room != null) {
                    presenter.toggleNotice(false);
                    hideTopViews();
                }
                // Called while room still points to the room being left.
                ProtoProvider.getBaseHomeActivity().resetTopView();
                room = liveRoomInfo.getRooms().get(roomIndex);

                if (giftView != null) {
                    giftView.setUserId(room.getUser_id());
                    giftView.reloadData();
                }

                // For a user id of 0 or less the room is switched to on screen, but neither the
                // air drop refresh nor enterRoom runs; connectRequestTime is still recorded.
                if (presenter != null && room.getUser_id() > 0) {
                    refreshAirDrop();
                    //进入指定房间
                    presenter.enterRoom(room.getUser_id(), liveRoomInfo.getRedPacketId());
                }
                connectRequestTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void showValnoTo(ValnoTo valnoTo) {
        if (valnoToTagView != null && valnoTo != null) {
            valnoToTagView.notifyBagUpdate(valnoTo);
        }
    }


    @Override
    public void appendChatList(List<RoomChat> chats) {
        if (controllers != null) {
            controllers.barrageAdapter.addChats(chats);
        }
    }

    @Override
    public void showGiftChat(RoomChat chat) {
        // Without PK or a PK view the gift text is shown as a toast tip and the session label and
        // tab index are reset.
        if (!presenter.isInPk() || pkView == null) {
            showToastTip(chat.getContent(), room);
            SessionState.getInstance().setLabel("");
            SessionState.getInstance().setTabIndex(-1);
        } else {
            // In PK the gift text goes onto the fight view as live_status 1, which through
            // updateMicStatus mutes both video and audio of the current room's host.
            LiveFight fight = new LiveFight();
            fight.setLive_status(1);
            fight.setLive_describe(chat.getContent());
            pkView.showFight(fight);
            updateMicStatus(room.getUser_id(), fight);
        }
    }

    @Override
    public void showRoomDetail(Room room) {
        if (room != null) {
            updateLiveStatus(room.getStatus() == 4, room.getDescribe());
        }
        // Status 2 leaves the room and closes the screen; updateLiveStatus has already run for it
        // with false.
        if (room != null && room.getStatus() == 2) {
            presenter.getLiveRoomHelper().leaveRoom(room.getId(), true);
            MLog.i("live", "updateRoomInfo 退出");
            finish();
        }
    }

    @Override
    public void showEnterChat(RoomChat chat) {
        MLog.d("zhangsan", "主播整改关闭了");
        updateLiveStatus(false, chat.getContent());
    }

    @Override
    public synchronized void showAirDrop(AirDropActivities air) {
        if (airDropView != null) {
            airDropView.setAirdrop(air);
            airDropView.update(air);
        }
    }

    @Override
    public void showAirDropDetail(AirDrop air) {
        if (airDropView != null) {
            airDropView.showGiftResult(air);
        }
    }

    @Override
    public void showNoticeChat(RoomChat chat) {
        MLog.d("zhangsan", "主播整改去了");
        updateLiveStatus(true, chat.getContent());
    }

    @Override
    public void showRoomTitle(Room room) {
        // The title is cleared before the new room is set; the bottom bars are hidden and then
        // refilled with advertising views for this room.
        controllers.roomTitleView.clear();
        controllers.roomTitleView.setRoom(room);
        bottomLayout.setVisibility(View.GONE);
        setVisibility(roomChatView, View.GONE);
        setVisibility(R.id.fl_bannner, View.INVISIBLE);
        setVisibility(bottomRightLayout, View.GONE);
        setVisibility(bottomBarLayout, View.GONE);
        addAdvertisingViews(room, true, bottomRightLayout);
        addAdvertisingViews(room, false, bottomBarLayout);
    }

    @Override
    public synchronized void updatePkFight(LiveFight fight) {
        // Both steps need pk info; updateMicStatus checks PK again itself, so outside PK nothing
        // is muted here.
        if (pkView != null && presenter.getPkInfo() != null) {
            if (presenter.isInPk()) {
                pkView.updateFight(fight);
            }
            updateMicStatus(presenter.getPkInfo().getOther_user_id(), fight);
        }
    }

    public final void updateMicStatus(int roomId, LiveFight fight) {
        if (presenter.isInPk()) {
            if (fight.getLive_status() == 0) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, false);
                // Outside PK this method does nothing. With live_status 0 the video is shown and
                // the audio is muted only while mic_status is 0; with 1 or 2 both are muted; any
                // other status leaves the stream as it was.
                AgoraVideoEngine.getInstance().muteRemoteStream(roomId, fight.getMic_status() == 0);
            } else if (fight.getLive_status() == 1) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, true);
                AgoraVideoEngine.getInstance().muteRemoteStream(roomId, true);
            } else if (fight.getLive_status() == 2) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, true);
                AgoraVideoEngine.getInstance().muteRemoteStream(roomId, true);
            }
        }

    }

    //清空输入框并同步钻石余额
    @Override
    public void showBarrage(BarrageMessage message) {
        if (chatInput != null) {
            chatInput.setContent("");
        }
        // A negative amount leaves the balance alone; 0 is a real amount and is written.
        if (message.getDiamond_amount() > -1) {
            User user = presenter.getCurrentUser();
            if (user != null) {
                user.getDiamond_info().setAmount(message.getDiamond_amount());
            }
        }
    }

    @Override
    public void setBarrageEnabled(boolean isClosed) {
        if (isClosed) {
            // exitSuccess is set before finish, so it is already true while the screen closes.
            exitSuccess = true;
            MLog.i("live", "exitLiveRoomSuccess  退出");
            finish();
        }
    }


    public final void showChatView() {
        if (controllers != null) {
            refreshLiveViews();
            setVisibility(roomChatView, View.VISIBLE);
        }
    }

    @Override
    public void updateValnoToStatus(ValnoTo valnoTo) {
        if (valnoToTagView != null && valnoTo != null) {
            valnoToTagView.notifyBagStatus(valnoTo);
        }
    }


    @Override
    public void showRoomStatus(Room room) {
        // Without the notice view the room is not queued for display.
        if (this.vipOnlineNoticeView == null) {
            return;
        }
        this.vipOnlineNoticeView.setVisibility(View.VISIBLE);
        this.vipOnlineNoticeView.playNext(room);
    }

    /**
     * Hides the bottom layout, clears both chat lists and stops the VIP notice; each view is
     * skipped when null.
     */
    public void resetChatViews() {
        setVisibility(bottomLayout, View.GONE);
        if (chatInput != null) {
            chatInput.s0();
        }
        if (roomChatView != null) {
            roomChatView.clear();
        }
        if (vipChatView != null) {
            vipChatView.clear();
        }
        if (vipOnlineNoticeView != null) {
            vipOnlineNoticeView.stop();
        }
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent event) {
        if (event != null && event.isLive()) {
            if (presenter != null) {
                this.presenter.loadUserInfo(event.getSceneID(), event.getUserId());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(CustomBus msg) {
        if (msg == null) {
            return;
        }
        // Only code 88 carrying a QuataTixDetail with a user opens the details dialog; every other
        // code is ignored.
        switch (msg.getWhat()) {
            case 88:
                if (msg.getMsg() != null && msg.getMsg() instanceof QuataTixDetail) {
                    QuataTixDetail quataTixDetail = (QuataTixDetail) msg.getMsg();
                    if (quataTixDetail.getUser() != null) {
                        userDetailsDialog = new LiveUserDetailsDialogKiwi(getActivity(), quataTixDetail.getUser());
                        userDetailsDialog.configureViewer(quataTixDetail.getUser().getId(), quataTixDetail.getRoomId(), false);
                        if (room != null) {
                            userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
                            // The mic listener is attached only when the room supports connect
                            // mics.
                            if (room.isIs_support_live_connect_mics()) {
                                userDetailsDialog.setMicListener(connectCallback);
                            }
                        }
                        // followCallback is attached only when the event asks for it; otherwise
                        // the listener is set to null.
                        userDetailsDialog.setFollowListener(quataTixDetail.isOnFollowCallback() ? followCallback : null);
                        ValvoRoView valvoRoView = findValvoRoView(quataTixDetail.getUser().getId());
                        // The dialog gets the mic id of the user's connect-mic view, or 0 when the
                        // user has no such view.
                        userDetailsDialog.setRoomId(valvoRoView != null ? valvoRoView.getMicId() : 0L);
                        userDetailsDialog.show();
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void agoraStatus(int state, int uid, String msg) {
        switch (state) {
            //加入中
            case 1:
                MLog.r("agoraStatus  我加入中");
                break;

            //已加入
            case 2:
                MLog.r("agoraStatus  我已加入");
                AgoraVideoEngine.getInstance().setRole(2);
                break;

            //连接失败
            case 14:
                MLog.r("agoraStatus  连接失败");
                showToast("连接失败，请关闭重试");
                break;

            //加入频道警告
            case 30:
                MLog.r("agoraStatus  加入频道警告:" + msg);
                break;

            //已连接
            case 12:
                MLog.r("agoraStatus  已连");
                break;

            //重连
            case 13:
                MLog.r("agoraStatus  重连");
                break;

            //操作失败
            case 15:
                MLog.r("agoraStatus  操作失败");
                break;

            //对方加入
            case 3:
                MLog.r("agoraStatus  对方加入");
                break;

            //对方离线
            case 4:
                MLog.r("agoraStatus  对方离线");
                // The cover comes back only when the uid that went offline is the host of the
                // current room.
                if (room != null && room.getUser_id() == uid) {
                    if (coverImage != null) {
                        coverImage.setVisibility(View.VISIBLE);
                    }
                }
                break;

            //对方打开摄像头
            case 23:
                MLog.r("agoraStatus  对方打开摄像头" + uid);
                break;

            //对方关闭摄像头
            case 22:
                MLog.r("agoraStatus  对方关闭摄像头");
                break;

            //摄像头初始化
            case 36:
            case 37:
                MLog.r("agoraStatus  摄像头初始化:" + msg);
                break;

            //声网出错
            case -1: {
                String error = "agoraStatus 声网出错了:" + state + " reason:" + msg;
                if (MLog.debug) {
                    showToast(error);
                } else {
                    showToast("进入直播间失败，请重试");
                }
                MLog.r(error);
                break;
            }

            case 29:
                MLog.r("agoraStatus  警告:" + state + " reason:" + msg + " uid:" + uid);

                break;

            //当前网络不佳
            case 32:
                showToast("当前网络不佳");
                break;

            //断开连麦
            case 52:
                MLog.r("断开连麦 uid " + uid);
                //当前正在下麦
                handleOffMic(uid);

                break;

            case 51:
                MLog.r("连麦成功 uid " + uid);
                //当前正在上麦
                handleOnMic(uid);

                break;

            //本地第一帧处理完成
            case 33:
                MLog.r("agoraStatus ", "live 美颜sdk处理视频第一帧完成");
                Integer.valueOf(msg).intValue();
                break;

            case 24:
                Integer.valueOf(msg).intValue();
                break;

            //视频第一帧
            case 21:
                MLog.r("agoraStatus ", "Vlive 界面收到视频第一帧");
                break;

            //网络质量
            case 38:
                // Only "bad" quality is logged; uid 0 is logged as the local network, any other
                // uid as the host's.
                if (uid == 0) {
                    if (msg.equals("bad")) {
                        MLog.r("agoraStatus  当前网络较差,可能影响通话：" + msg);
                    }
                } else if (msg.equals("bad")) {
                    MLog.r("agoraStatus  主播网络较差,可能影响通话：" + msg);
                }
                break;

            //离开频道
            case 35:
                MLog.r("agoraStatus  我离开了频道");
                // Leaving the channel goes to the same redirect handling that resetLiveState uses
                // when the engine is not ready.
                handleRedirectDialog();
                break;

            //远端视频第一帧解码
            case 39:
                MLog.r("agoraStatus", "agoraStatus 第一帧解码成功" + uid);
                // Every first decoded remote frame triggers the delayed cover swap and position
                // reset.
                scheduleScrollReset();
                ValvoRoView valvoRoView = findValvoRoView(uid);
                if (valvoRoView != null && valvoRoView.getValvoRo() != null) {
                    MLog.d("agoraStatus", "AGORA_REMOTE_VIDEO_FIRST_DECODE 是连麦视频留 " + uid);
                    valvoRoView.showConnected(valvoRoView.getValvoRo());
                    // Only operators get the close button on the mic view.
                    if (presenter.getCurrentUser().isIs_operator()) {
                        valvoRoView.showCloseButton();
                    }
                } else if (uid != -1 && uid != room.getUser_id() && pkView != null) {
                    pkView.setupRemoteVideo(presenter.getAgoraManager().getRtcEngine(), new Integer(uid));
                }

                break;

            default:
                break;
        }
    }


}
