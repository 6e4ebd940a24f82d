package k.i.w.i.m.live.seelive.au;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenFrameLayout;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoView;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.dueeeke.videoplayer.player.VideoView;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.luckyview.ValnoToTagView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.view.VideoTopTipView;
import com.youth.banner.Banner;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import app.agora.ChannelInfo;

import app.api.ProtoProvider;
import app.api.ServiceProvider;

import call.CallListener;

import app.config.BaseRuntimeData;

import effect.EffectQueue;

import app.gift.presenter.ImageLoader;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.thread.ExecutorFacade;

import uithread.UiThreadHelper;

import videocall.CallDialogManager;

public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    public VipOnlineNoticeView vipOnlineNoticeView;
    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView ivCover;
    public ImageView ivMenu;
    public TextView tvFakeInput;
    public VideoTopTipView videoTopTipView;
    public LinearLayout moreViewContainer;
    public GiftEntranceView giftEntranceView;
    public GiftView giftView;
    public StationGiftViewKiwi stationGiftView;
    public AnsenFrameLayout recommendHotLayout;
    public CircularProgressBar recommendHotProgress;
    public ValnoToTagView valnoToTagView;
    public CountDownTimer countDownTimer;
    public KsgLikeView likeView;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public LinearLayout valvoRoContainer;
    public LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public ViewPager2 viewPager;
    public LinearLayout sideAdvertisingLayout;
    public RecyclerView recyclerView;
    public LinearLayout topAdvertisingLayout;
    public TextureView textureView;
    public PagerIndicator pagerIndicator;
    public FrameLayout videoContainer;
    public SliderLayout sliderLayout;
    public int scrollX;
    public AirDropView airDropView;
    public int scrollY;
    public ImageView ivValvoRo;
    public Banner heartBanner;
    public int position;
    public Viewpager2Parent viewPagerParent;
    public LiveRoomP liveRoom;
    public IjkVideoView videoView;
    public Room room;
    public PrepareView prepareView;
    public LiveRoomAdapter.RoomViewHolder currentItem;
    public FrameLayout mp4Container;
    public GeneralDialog confirmDialog3;
    public boolean isReady;
    public AgoraDialog agoraDialog;
    public String vipInterceptTip;
    public SeeLivePKViewKiwi pkView;
    public VipChatView vipChatView;
    public int selectIndex = 0;
    public boolean isFirstLoad = false;
    public boolean isCallAccepted = false;
    public boolean isLiveFinished = false;
    public boolean isTimerRunning = false;
    public Integer[] likeImages;
    public boolean isRemoteMuted;
    public boolean isScrolling;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RoomChatAdapter.ItemCallback chatItemCallback;
    public StationGiftViewKiwi.CallBack stationGiftCallback;
    public SeeLivePKViewKiwi.Callback pkViewCallback;
    public ChatInput2.d0_2 chatInputCallback;
    public CallDialogManager.DialogCallback callDialogCallback;
    public LiveUserDetailsDialogKiwi.Callback userDetailsCallback;
    public ValvoRoView.Callback valvoRoCallback;

    public void findViews() {
        recommendHotLayout = (AnsenFrameLayout) findViewById(R.id.fl_recommend_hot);
        recommendHotProgress = (CircularProgressBar) findViewById(R.id.cpb_recommend_hot_progress);
        sideAdvertisingLayout = (LinearLayout) findViewById(R.id.ll_side_advertising_info);
        topAdvertisingLayout = (LinearLayout) findViewById(R.id.ll_top_advertising_info);
        videoContainer = (FrameLayout) findViewById(R.id.fl_live_video);
        scrollX = videoContainer.getScrollX();
        scrollY = videoContainer.getScrollY();
        initVideoView();
        prepareView = (PrepareView) findViewById(R.id.prepare_view);
        mp4Container = (FrameLayout) findViewById(R.id.fl_mp4_container);
        StationGiftViewKiwi giftViewKiwi = (StationGiftViewKiwi) findViewById(R.id.station_giftView);
        stationGiftView = giftViewKiwi;
        giftViewKiwi.isLiveRoom = true;
        giftViewKiwi.setCallBack(stationGiftCallback);
        pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);
        ivValvoRo = (ImageView) findViewById(R.id.iv_connect_mic);
        sliderLayout = (SliderLayout) findViewById(R.id.slider_banner);
        sliderLayout.setCustomIndicator(pagerIndicator);
        airDropView = (AirDropView) findViewById(R.id.air_drop_view);
        heartBanner = (Banner) findViewById(R.id.heart_banner);
        airDropView.setCallback(new AirDropView.Callback() {
            @Override
            public void onClickEntry() {
                SeeLiveWidgetBlockAu.this.onAirDropEntryClick();
            }

            @Override
            public void onReceive(String s1, String s2, String s3) {
                SeeLiveWidgetBlockAu.this.presenter.receiveAirDrop(s1, s2, s3);
            }

            @Override
            public void onFinish(AirDropActivities activities) {
                SeeLiveWidgetBlockAu.this.presenter.finishAirDrop(activities);
            }

            @Override
            public void onRefresh() {
                SeeLiveWidgetBlockAu.this.presenter.loadAirDropActivities();
            }
        });
        airDropView.setScene("room");
        // Deferred until the view is posted, and selectIndex must already be set (onCreateContent
        // sets it first). Index 0 calls selectPage directly, because asking ViewPager2 for the
        // page it already shows does not fire a page change.
        post(new Runnable() {
            @Override
            public void run() {
                if (selectIndex == 0) {
                    selectPage(selectIndex);
                } else if (viewPager != null) {
                    viewPager.setCurrentItem(selectIndex, false);
                }
            }
        });
        // presenter is read here, so it must be non-null before findViews. onCreateContent calls
        // findViews before initData.
        if (this.presenter.isShowTipGuide()) {
            setVisibility(R.id.rl_tip_guide, View.VISIBLE);
        }
        tvFakeInput = (TextView) findViewById(R.id.item_inputbox_fake);
        chatInput = (ChatInput2) findViewById(R.id.chat_input);
        chatInput.setCallback(chatInputCallback);
        roomChatView = (RoomChatView) findViewById(R.id.roomChatView);
        vipChatView = (VipChatView) findViewById(R.id.ll_vip_message);
        vipOnlineNoticeView = (VipOnlineNoticeView) findViewById(R.id.vip_online_notice);
        giftEntranceView = (GiftEntranceView) findViewById(R.id.iv_send_gift);
        ivMenu = (ImageView) findViewById(R.id.iv_menu);
        moreViewContainer = (LinearLayout) findViewById(R.id.more_view_container);
        giftView = (GiftView) findViewById(R.id.giftview);
        likeView = (KsgLikeView) findViewById(R.id.live_view);
        likeView.f(likeImages);
        initBottomBar();
        initListeners();
        View rootView = findViewById(R.id.root_view);
        // Records the root view height once, on the first layout pass that measures it
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rootView.getMeasuredHeight() > 0 && SeeLiveWidgetBlockAu.getRootHeight(SeeLiveWidgetBlockAu.this) == 0) {
                    SeeLiveWidgetBlockAu.setRootHeight(SeeLiveWidgetBlockAu.this, rootView.getMeasuredHeight());
                    // The listener stays registered through zero-height layout passes. It is
                    // removed only once a positive height has been stored.
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public void joinChannel(Room room, ViewGroup group) {
        if (room == null) {
            return;
        }
        MLog.e("live joinChannel", "" + room);
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channelNo = room.getChannel_no();
        // The runtime user id must be a decimal integer string, or parseInt throws
        // NumberFormatException and the join is abandoned.
        channelInfo.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        channelInfo.token = room.getToken();
        // Moving between rooms while connected switches channels instead of joining a second time.
        if (AgoraVideoEngine.getInstance().isJoined()) {
            AgoraVideoEngine.getInstance().switchChannel(channelInfo);
        } else {
            AgoraVideoEngine.getInstance().joinChannel(channelInfo);
        }
        attachVideoView(group);
        AgoraVideoEngine.getInstance().setupRemoteVideo(textureView, room.getUser_id());
        // The video state is checked one second later, after the join or switch has had time to
        // take effect.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                SeeLiveWidgetBlockAu.this.checkVideoState();
            }
        }, 1000L);
    }

    @Override
    public void onFollowSuccess(boolean finishAfter) {
        // The follow UI is updated before the room null check, so the item shows as followed even
        // when no room is loaded.
        if (currentItem != null) {
            currentItem.liveInfoView.hideFollow();
            currentItem.followView.setFollowed(true);
        }
        if (room == null) {
            return;
        }
        room.setFollowing(true);
        if (currentItem != null) {
            currentItem.liveInfoView.setData(room, false);
        }
        // Inside this branch the argument is always false, so the exit-on-follow flag is cleared
        // before the delayed finish. Without finishAfter, the room stays open.
        if (finishAfter) {
            presenter.setExitOnFollow(!finishAfter);
            ivCover.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "onFollowSuccess \u9000\u51fa");
                    SeeLiveWidgetBlockAu.this.finish();
                }
            }, 600L);
        }
    }

    @Override
    public void onVipChat(Room vipRoom) {
        UiThreadHelper.runOnView(vipChatView, new Runnable() {
            @Override
            public void run() {
                // The view is read again when the runnable runs, because it may have changed since
                // the post. Exceptions from show are caught so they do not reach the UI thread.
                if (SeeLiveWidgetBlockAu.getVipChatView(SeeLiveWidgetBlockAu.this) != null && vipRoom != null) {
                    try {
                        SeeLiveWidgetBlockAu.getVipChatView(SeeLiveWidgetBlockAu.this).setVisibility(View.VISIBLE);
                        SeeLiveWidgetBlockAu.getVipChatView(SeeLiveWidgetBlockAu.this).show(vipRoom);
                    } catch (Exception e) {
                    }
                    return;
                }
                MLog.i("seelive", "vipChatView == null");
            }
        });
    }

    @Override
    public void hideFirstRecharge() {
        setVisibility(R.id.iv_first_recharge, View.GONE);
    }

    @Override
    public void showUserDetail(User user) {
        showUserCard(user, presenter.getRoomId());
    }

    @Override
    public void onValvoRoChanged(boolean hasApply) {
        // Connect-mic changes are ignored for rooms that do not support connect mics, and when no
        // room is loaded.
        if (room != null && room.isIs_support_live_connect_mics()) {
            if (hasApply) {
                showValvoRoEntry();
            } else {
                // The wait dialog is dismissed only while an apply is still waiting for agreement.
                // The apply count is then reset to "0" and hidden.
                if (presenter.getValvoRo() != null && presenter.getValvoRo().isWaitingAgree()) {
                    dismissApplyWaitDialog();
                }
                int applyCountId = R.id.tv_mic_connect_apply_count;
                setText(applyCountId, "0");
                setVisibility(applyCountId, View.GONE);
            }
        }
    }

    @Override
    public void onCallAccepted(AgoraDialog dialog) {
        // The held agoraDialog must already be non-null. The accepted dialog's token, channel and
        // feature flags are copied into it before the call starts.
        agoraDialog.setAction("accept");
        agoraDialog.setToken(dialog.getToken());
        agoraDialog.setChannel_no(dialog.getChannel_no());
        agoraDialog.setIs_support_guess(dialog.isIs_support_guess());
        agoraDialog.setIs_show_chat(dialog.isIs_show_chat());
        agoraDialog.setIs_show_dialog_game(dialog.isIs_show_dialog_game());
        agoraDialog.setVideo_red_packet_info(dialog.getVideo_red_packet_info());
        acceptCall();
    }

    @Override
    public void onReceiveChat(RoomChat chat) {
        roomChatView.addChat(chat);
    }

    @Override
    public void onKickOut() {
        MLog.i("live", "isKickOut \u63d0\u51fa\u9000\u51fa");
        // The one-second delay lets the kick-out notice show before the room is quit.
        postDelayed(() -> quitRoom(), 1000L);
    }

    @Override
    public void onRecommendHot(RecommendHot hot) {
        showRecommendHot(hot);
    }

    @Override
    public void showAnchorDetail() {
        if (room == null) {
            return;
        }
        User user = new User();
        user.setId(room.getUser_id());
        showUserDetails(user, room.getId(), true, true);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (giftView != null) {
            giftView.init(mActivity, -1, "live", true);
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.see_live_widget_block_au);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        // The room list is taken from temporary data under "live_rooms". Without it the widget
        // finishes before registering with EventBus or building views.
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        liveRoom = liveRoomP;
        if (liveRoomP == null) {
            finish();
            return;
        }
        // Set before findViews, whose posted runnable reads selectIndex to pick the first page.
        selectIndex = liveRoomP.getSelectIndex();
        EventBus.getDefault().register(this);
        findViews();
        initData();
        presenter.loadData();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        releaseLiveVideo();
        ProtoProvider.getBaseHomeActivity().resetTopView();
        // The page callback is unregistered before viewPager is set to null, so the pager holds no
        // reference back to this widget.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = null;
        // The timer flag is cleared and the timer cancelled, so no further ticks reach a destroyed
        // widget.
        isTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        if (currentItem != null) {
            currentItem.release();
        }
        // Posted while still registered, so this widget's own handler receives 44 and ignores it.
        // Only 42 and 10 are acted on.
        EventBus.getDefault().post(44);
        EventBus.getDefault().unregister(this);
        ProtoProvider.getBaseHomeActivity().resetTopView();
        CallDialogManager.getInstance().setCallListener(null);
        CallDialogManager.getInstance().setDialogCallback(null);
        liveRoom = null;
        if (roomChatView != null) {
            roomChatView.clearMessages();
        }
        if (airDropView != null) {
            airDropView.destroy();
        }
        if (chatInput != null) {
            chatInput.O0();
        }
        if (giftView != null) {
            giftView.release();
        }
        removeAllViews();
        if (roomChatView != null) {
            roomChatView.destroy();
        }
        if (videoTopTipView != null) {
            videoTopTipView.release();
        }
        chatItemCallback = null;
        // onDestroy has already cleared the CallDialogManager listeners. So a call dialog that is
        // held but not yet handled is handed back to the manager 100 ms later, and that call is
        // not dropped when the room closes.
        ExecutorFacade.getInstance().mainThread().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SeeLiveWidgetBlockAu.getAgoraDialog(SeeLiveWidgetBlockAu.this) != null
                        && !SeeLiveWidgetBlockAu.isDialogHandled(SeeLiveWidgetBlockAu.this)) {
                    CallDialogManager.getInstance().showCallDialog(SeeLiveWidgetBlockAu.getAgoraDialog(SeeLiveWidgetBlockAu.this));
                }
            }
        }, 100L);
        if (sliderLayout != null) {
            sliderLayout.stopAutoCycle();
            sliderLayout = null;
        }
        MyVideoView player = videoView;
        if (player != null) {
            player.release();
            videoView = null;
        }
        if (valnoToTagView != null) {
            valnoToTagView.release();
        }
        EffectQueue.getInstance().clear();
        releaseResources();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Integer integer) {
        // 42 re-selects the current page and 10 reloads the room. Every other value is ignored.
        if (integer.intValue() == 42) {
            selectPage(selectIndex);
        } else if (integer.intValue() == 10) {
            refreshRoom();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, and onBackClick decides how to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        // A new intent is ignored when its first room has the same anchor user id as the room on
        // screen. Otherwise the anchor is looked up in the current list. If it is missing, it is
        // appended and selected: with three rooms, a new anchor goes to index 3 and selectIndex
        // becomes 3.
        if (liveRoomP != null && liveRoomP.getRooms() != null && liveRoomP.getRooms().size() >= 1) {
            Room newRoom = liveRoomP.getRooms().get(0);
            if (room != null && room.getUser_id() == newRoom.getUser_id()) {
                return;
            }
            if (liveRoom != null && liveRoom.getRooms() != null) {
                boolean found = false;
                for (int index = 0; index < liveRoom.getRooms().size(); index++) {
                    Room item = liveRoom.getRooms().get(index);
                    if (item != null && item.getUser_id() == newRoom.getUser_id()) {
                        selectIndex = index;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    liveRoom.getRooms().add(newRoom);
                    selectIndex = liveRoom.getRooms().size() - 1;
                }
                // The list refresh and the page jump run together on the view's thread, so the
                // pager knows about an appended room before setCurrentItem moves to it.
                UiThreadHelper.runOnView(this, new Runnable() {
                    @Override
                    public void run() {
                        SeeLiveWidgetBlockAu.refreshRoomList(SeeLiveWidgetBlockAu.this);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(selectIndex, false);
                        }
                    }
                });
            }
            // This runs whenever the new intent has a different anchor, even when there is no
            // current room list to update.
            refreshRoom();
        }
    }

    @Override
    public void onPause() {
        if (chatInput != null) {
            chatInput.s0();
        }
        super.onPause();
        // While paused and joined, the anchor's remote video is muted. onResume unmutes it. A user
        // id of 0 or less is never muted.
        if (AgoraVideoEngine.getInstance().isJoined()) {
            if (room != null && room.getUser_id() > 0) {
                isRemoteMuted = true;
                AgoraVideoEngine.getInstance().muteRemoteVideoStream(room.getUser_id(), isRemoteMuted);
            }
        }
        VideoView player = videoView;
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A finished live only refreshes its state on resume. Listener registration and unmuting
        // are skipped.
        if (isLiveFinished) {
            presenter.refreshRoomState();
            return;
        }
        presenter.getLiveRoom().setIs_operator(presenter.isOperator());
        // finish() does not return from this method, so the rest of onResume still runs after a
        // VIP intercept.
        if (!TextUtils.isEmpty(vipInterceptTip)) {
            MLog.i("live", "vip \u62e6\u622a\u9000\u51fa");
            finish();
        }
        // Returning from an accepted call shows the cover and restores the live room after 500 ms.
        // The flag is cleared either way.
        if (isCallAccepted) {
            setVisibility(ivCover, View.VISIBLE);
            postDelayed(() -> restoreAfterCall(), 500L);
        }
        isCallAccepted = false;
        // viewPager must be non-null here. onDestroy sets it to null.
        viewPager.setUserInputEnabled(true);
        CallDialogManager.getInstance().setCallListener(this);
        CallDialogManager.getInstance().setDialogCallback(callDialogCallback);
        if (AgoraVideoEngine.getInstance().isJoined()) {
            if (room != null && room.getUser_id() > 0) {
                isRemoteMuted = false;
                AgoraVideoEngine.getInstance().muteRemoteVideoStream(room.getUser_id(), isRemoteMuted);
            }
        }
        if (sliderLayout != null) {
            sliderLayout.startAutoCycle();
        }
        refreshViews();
        presenter.loadAirDropActivities();
        refreshRoom();
        VideoView player = videoView;
        // The player is started only when it is not already playing, so resume does not restart
        // playback that is running.
        if (player != null && !player.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public synchronized void onPkMicStatusChanged(LiveFight fight) {
        if (pkView != null && presenter.getLiveFight() != null) {
            // Applied only during a PK and only for the current opponent's user id. A mic_status
            // of 0 means muted, which mutes that user's remote audio.
            if (presenter.isInPk() && fight.getOther_user_id() == presenter.getLiveFight().getOther_user_id()) {
                boolean muted = fight.getMic_status() == 0;
                int otherUserId = fight.getOther_user_id();
                pkView.setMicMuted(muted);
                AgoraVideoEngine.getInstance().muteRemoteAudioStream(otherUserId, muted);
                showToast(fight.getTips());
            }
        }
    }

    /**
     * isCallAccepted is set here so that the next onResume shows the cover and restores the live
     * room after the call. The live item and video are released before the channel is left.
     */
    public final synchronized void acceptCall() {
        if (currentItem != null) {
            currentItem.release();
        }
        releaseLiveVideo();
        isCallAccepted = true;
        AgoraVideoEngine.getInstance().disableVideo();
        // Leave the live channel first if joined; otherwise go straight to the call
        if (AgoraVideoEngine.getInstance().isJoined()) {
            AgoraVideoEngine.getInstance().leaveChannel();
        } else {
            startVideoCall();
        }
    }
}
