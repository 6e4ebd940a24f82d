package k.i.w.i.m.live.seelive;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.view.VideoTopTipView;
import com.youth.banner.Banner;
import java.util.List;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import app.agora.ChannelInfo;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;

import app.ui.TabAndGiftUtil;

import app.config.BaseRuntimeData;

import app.api.ProtoProvider;
import app.api.ServiceProvider;

import app.live.room2.LiveRoomView;
import liveroom.LivePresenter;

import app.thread.ExecutorFacade;

import app.quatatix.SessionState;

import videocall.CallDialogManager;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.gift.presenter.ImageLoader;

import call.CallListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 观众直播间（kiwi 皮肤）
 */

public class SeeLiveWidgetKiwi extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    /**
     * The stored value is the first positive height measured for the root view, set once by the
     * layout listener in initViews.
     */
    public AnsenFrameLayout ansenFrameLayout;
    public CircularProgressBar circularProgressBar;
    public TextureView textureView;//用于真播的纹理对象
    public LinearLayout bottomBarLayout;
    public LinearLayout bottomRightLayout;


    public FrameLayout frameLayout;
    public int scrollX;
    public int scrollY;
    public ViewPager2 viewPager;
    public Viewpager2Parent pagerParent;

    public SliderLayout bannerLayout;
    public PagerIndicator pagerIndicator;

    public ImageView ivLiveTip;//更多
    public LinearLayout bottomLayout;
    public AirDropView airDropView;//空投视图
    /**
     * Consumed once per resume. When true, onResume shows the cover and refreshes the wish state,
     * then clears the flag.
     */
    public boolean isAirDropShown = false;

    public LinearLayout micContainer;
    public ImageView valvoRoIcon;
    public ImageView entranceIcon;

    /**
     * Holds the last value sent to muteRemoteVideo: true from onPause, false from onResume.
     */
    public boolean remoteVideoMuted;

    public KsgLikeView likeView;
    public Integer[] heartIcons;
    public Banner bannerView;

    public ImageView coverImage;

    public GiftEntranceView giftEntrance;
    public SpecialEffectsManagementDialog specialEffectsDialog;

    public VideoTopTipView topTipView;

    public int screenHeight;
    public TextView titleTextView;

    public GiftView giftView;

    public ChatInput2 chatInput;//聊天输入
    public RoomChatView roomChatView;//聊天列表
    public VipChatView vipChatView;//vip推送信息
    public VipOnlineNoticeView vipOnlineNoticeView;//VIP在线

    public int connectCount = 0; // 打开房间的位置（默认第 0 条房间）
    public CountDownTimer countDownTimer;//热门计时器
    /**
     * Cleared in onDestroy along with cancelling and dropping countDownTimer.
     */
    public boolean countdownRunning = false;
    public LivePresenter presenter; //直播逻辑
    public ImageLoader helper;

    public Room room;//当前房间信息
    public ValnoToARedPacketTagView valnoToTagView;//福袋标签
    public ValnoToARedPacketTagView redPacketTagView;//红包标签
    public StationGiftViewKiwi stationGiftView;//站内送礼横幅视图
    public SeeLivePKViewKiwi pkView;


    public RecyclerView recyclerView;

    public RecyclerView.OnScrollListener scrollListener;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public LiveRoomAdapter.RoomViewHolder controllers;


    public String content;
    public LiveRoomP liveRoomInfo;
    public AgoraDialog agoraDialog;
    public GeneralDialog generalDialog;
    public GeneralDialog generalDialog2;

    public long lastActionTime;
    public boolean hasEnteredRoom = false;
    public boolean isInteracting;
    public boolean isFollowed = false;
    public boolean hasScrolled;

    public RoomChatAdapter.ItemListener chatClickListener;
    public StationGiftViewKiwi.CallBack stationGiftListener;
    public ChatInput2.Callback chatInputListener;
    public CallDialogManager.ScreenCallback agoraDialogListener;
    public ValvoRoView.Callback valvoRoCallback;
    public ExitLiveDialogKiwi.Callback exitDialogCallback;
    public ConnectMicApplyWaitDialog.Callback applyWaitCallback;


    @Override
    public void onCreateContent() {
        // The cached room list is required. Without it the screen finishes before EventBus
        // registration and view setup.
        loadLayout(R.layout.see_live_widget_kiwi);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        liveRoomInfo = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        if (liveRoomInfo == null) {
            finish();
            return;
        }
        // The pager later opens at this index of the cached room list.
        connectCount = liveRoomInfo.getSelectIndex();
        // Unregistered in onDestroy. Integer events are handled in onEventMainThread.
        EventBus.getDefault().register(this);
        initViews();
        presenter.loadBanners();
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (giftView != null)
            giftView.init(mActivity, -1, "live", true);

    }

    //初始化布局
    public void initViews() {
        ansenFrameLayout = (AnsenFrameLayout) findViewById(R.id.fl_recommend_hot);
        circularProgressBar = (CircularProgressBar) findViewById(R.id.cpb_recommend_hot_progress);
        bottomBarLayout = (LinearLayout) findViewById(R.id.ll_side_advertising_info);
        bottomRightLayout = (LinearLayout) findViewById(R.id.ll_top_advertising_info);
        frameLayout = (FrameLayout) findViewById(R.id.fl_live_video);
        scrollX = frameLayout.getScrollX();
        scrollY = frameLayout.getScrollY();
        initViewPager();
        stationGiftView = (StationGiftViewKiwi) findViewById(R.id.station_giftView);
        stationGiftView.inLiveRoom = true;
        stationGiftView.setCallBack(stationGiftListener);
        entranceIcon = (ImageView) findViewById(R.id.iv_red_lucky_guide);
        pagerIndicator = (PagerIndicator) findViewById(R.id.pagerIndicator);
        valvoRoIcon = (ImageView) findViewById(R.id.iv_connect_mic);
        bannerLayout = (SliderLayout) findViewById(R.id.slider_banner);
        bannerLayout.setCustomIndicator(pagerIndicator);
        airDropView = (AirDropView) findViewById(R.id.air_drop_view);
        bannerView = (Banner) findViewById(R.id.heart_banner);
        airDropView.setCallback(new AirDropView.Callback() {
            @Override
            public void reportReceive(String activitiesId, String market, String activities_option_id) {
                presenter.sendReport(activitiesId, market, activities_option_id);
            }

            @Override
            public void onCountdownEnd() {
                presenter.loadAirDropActivities();
            }

            @Override
            public void onClaim(AirDropActivities airDropActivities) {
                presenter.loadAirDrop(airDropActivities);
            }

            @Override
            public void onDismiss() {
                refreshGiftView();
            }
        });
        airDropView.setScene("room");

        // Posted so it runs after the pager is set up. Index 0 is entered directly rather than
        // through setCurrentItem, since the pager already rests on 0. Other indices jump there
        // without animation.
        post(new Runnable() {
            @Override
            public void run() {
                if (connectCount == 0) {
                    enterLiveRoomAt(connectCount);
                } else {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(connectCount, false);
                    }
                }
            }
        });

        if (presenter.isLiveListFirst()) {
            setVisibility(R.id.rl_tip_guide, View.VISIBLE);
        }


        titleTextView = (TextView) findViewById(R.id.item_inputbox_fake);

        chatInput = (ChatInput2) findViewById(R.id.chat_input);
        chatInput.setCallback(chatInputListener);

        roomChatView = (RoomChatView) findViewById(R.id.roomChatView);
        vipChatView = (VipChatView) findViewById(R.id.ll_vip_message);
        vipOnlineNoticeView = (VipOnlineNoticeView) findViewById(R.id.vip_online_notice);
        giftEntrance = (GiftEntranceView) findViewById(R.id.iv_send_gift);
        ivLiveTip = (ImageView) findViewById(R.id.iv_menu);
        bottomLayout = (LinearLayout) findViewById(R.id.more_view_container);
        giftView = (GiftView) findViewById(R.id.giftview);
        likeView = (KsgLikeView) findViewById(R.id.live_view);
        likeView.f(heartIcons);
        findMicContainer();
        resizeToWindow();

        final View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只在首次测得高度时记录
                if (rootView.getMeasuredHeight() > 0 && getPendingCount(SeeLiveWidgetKiwi.this) == 0) {
                    // The guard requires the stored value to be 0, so only the first positive
                    // measurement is kept. Zero heights before layout leave the listener in place.
                    setPendingCount(SeeLiveWidgetKiwi.this, rootView.getMeasuredHeight());
                    //移除Layout监听
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * The container is always cleared first, so repeated calls do not stack icons. A null room or
     * an empty list leaves it empty. isTop picks the top list with right margins for a row;
     * otherwise the side list gets top margins for a column. Each icon is 34dp square with 8dp
     * spacing.
     */
    public final void addAdvertisingViews(Room room, boolean isTop, LinearLayout bottomBarLayout) {
        bottomBarLayout.removeAllViews();
        if (room == null) {
            return;
        }
        List<TagInfo> tagList = room.getSide_advertising_info();
        if (isTop) {
            tagList = room.getTop_advertising_info();
        }
        if (tagList == null || tagList.size() <= 0) {
            return;
        }

        for (TagInfo tag : tagList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advertising_view, bottomBarLayout, false);
            ImageView topIcon = (ImageView) view.findViewById(R.id.iv_advertising_img);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(DisplayHelper.dp2px(34), DisplayHelper.dp2px(34));
            if (isTop) {
                p.rightMargin = DisplayHelper.dp2px(8);
            } else {
                p.topMargin = DisplayHelper.dp2px(8);
            }
            helper.displayNoPlaceholder(tag.getIcon(), topIcon);
            topIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each icon captures its own tag, so a click routes to that tag's url.
                    presenter.routeUrl(tag.getClick_url());
                }
            });

            bottomBarLayout.addView(view, p);
        }

    }


    @Override
    public void showRoomHeader(final Room mRoom) {
        // Runs once vipChatView is attached. The view is read again at run time, because it may
        // still be null then. Exceptions from enqueue are swallowed so a bad header cannot crash
        // the room.
        TabAndGiftUtil.postWhenAttached(vipChatView, new Runnable() {
            @Override
            public void run() {
                if (getVipChatView(SeeLiveWidgetKiwi.this) != null && mRoom != null) {
                    try {
                        getVipChatView(SeeLiveWidgetKiwi.this).setVisibility(View.VISIBLE);
                        getVipChatView(SeeLiveWidgetKiwi.this).enqueue(mRoom);
                    } catch (Exception exception) {
                    }
                } else {
                    MLog.i("seelive", "vipChatView == null");
                }
            }
        });
    }


    @Override
    public void hideFirstRecharge() {
        setVisibility(R.id.iv_first_recharge, View.GONE);
    }

    @Override
    public void onUserClick(User user) {
        showUserDetails(user, presenter.getRoomId());
    }


    /**
     * A null room does nothing. The stored user id must be numeric, or Integer.parseInt throws
     * NumberFormatException. A ready engine gets the new channel info instead of a second join.
     */
    public void joinChannel(Room room, ViewGroup rootView) {
        if (room == null) {
            return;
        }
        MLog.e("live joinChannel", room + "");
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channelName = room.getChannel_no();
        channelInfo.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        channelInfo.token = room.getToken();
        channelInfo.channelProfile = 2;
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().updateChannelInfo(channelInfo);
        } else {
            AgoraVideoEngine.getInstance().joinChannelWithInfo(channelInfo);
        }
        // The texture view must be added before setupRemoteView, which binds the anchor's video
        // (keyed by the anchor's user id) to it.
        addTextureView(rootView);
        AgoraVideoEngine.getInstance().setupRemoteView(textureView, room.getUser_id());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleScrollReset();
            }
        }, 1000);

    }


    @Override
    public void setPkEnabled(boolean fight) {

        if (room != null && room.isIs_support_live_connect_mics()) {
            if (fight) {
                resetValvoRoIcon();
                if (micContainer != null) {
                    for (int i = 0; i < micContainer.getChildCount(); i++) {
                        // Every child of micContainer must be a ValvoRoView, or this cast
                        // throws ClassCastException.
                        ValvoRoView conWidget = (ValvoRoView) micContainer.getChildAt(i);
                        if (conWidget != null) {
                            conWidget.showCloseButton();
                        }
                    }
                }
            } else {
                if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
                    showMicEntranceIcon();
                }
                setText(R.id.tv_mic_connect_apply_count, "0");
                setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
                if (micContainer != null) {
                    for (int i = 0; i < micContainer.getChildCount(); i++) {
                        ValvoRoView conWidget = (ValvoRoView) micContainer.getChildAt(i);
                        if (conWidget != null && conWidget.getUserId() != presenter.getCurrentUser().getId()) {
                            conWidget.setCloseVisible(false);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void updateAgoraDialog(AgoraDialog dialog) {
        agoraDialog.setAction("accept");
        agoraDialog.setToken(dialog.getToken());
        agoraDialog.setChannel_no(dialog.getChannel_no());
        agoraDialog.setIs_support_guess(dialog.isIs_support_guess());
        agoraDialog.setIs_show_chat(dialog.isIs_show_chat());
        agoraDialog.setIs_show_dialog_game(dialog.isIs_show_dialog_game());
        agoraDialog.setVideo_red_packet_info(dialog.getVideo_red_packet_info());
        resetLiveState();
    }


    @Override
    public void showSystemChat(RoomChat chat) {
        roomChatView.addMessage(chat);
    }

    @Override
    public void onKickOut() {
        MLog.i("live", "isKickOut 提出退出");
        // Exit waits 1000 ms after the kick-out notice.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                exitLiveRoom();
            }
        }, 1000);
    }

    @Override
    public void updateRecommendHot(RecommendHot hot) {
        startCountdown(hot);
    }

    @Override
    public void onAnchorClick() {
        if (room == null) {
            return;
        }
        User user = new User();
        user.setId(room.getUser_id());
        showUserCard(user, room.getId(), true, true);
    }

    @Override
    public void onDestroy() {
        // RTC and chat state are reset before the socket is released and later reconnected.
        resetRtcState();
        resetChatViews();
        ProtoProvider.getBaseHomeActivity().onSocketClosed();

        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = null;
        countdownRunning = false;
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        if (controllers != null) {
            controllers.release();
        }
        // Posted while still subscribed. This widget's own handler ignores 44, acting only on 42
        // and 10.
        EventBus.getDefault().post(44);

        EventBus.getDefault().unregister(this);
        ProtoProvider.getBaseHomeActivity().resetTopView();
        // The dialog manager stops routing calls through this widget before the delayed check
        // below.
        CallDialogManager.getInstance().setInterceptor(null);
        CallDialogManager.getInstance().setScreenCallback(null);
        liveRoomInfo = null;

        if (roomChatView != null) {
            roomChatView.stop();
        }
        if (airDropView != null) {
            airDropView.release();
        }
        if (chatInput != null) {
            chatInput.release();
        }
        if (giftView != null) giftView.destroy();
        removeAllViews();
        if (roomChatView != null) {
            roomChatView.release();
        }

        if (topTipView != null) {
            topTipView.dismissImmediately();
        }
        chatClickListener = null;
        // Runs 100 ms after teardown. It shows the pending call dialog, if one is held, unless a
        // reset is pending.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(() -> {
            if (getAgoraDialog(SeeLiveWidgetKiwi.this) != null && !isPendingReset(SeeLiveWidgetKiwi.this)) {
                CallDialogManager.getInstance().showDialog(getAgoraDialog(SeeLiveWidgetKiwi.this));
            }
        }, 100);

        if (bannerLayout != null) {
            bannerLayout.stopAutoCycle();
            bannerLayout = null;
        }
        if (valnoToTagView != null) {
            valnoToTagView.release();
        }
        if (redPacketTagView != null) {
            redPacketTagView.release();
        }
        SessionState.getInstance().reset();
        clearMicViews();
        // The base class is destroyed last, after every child view has been released.
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Integer event) {
        if (event.intValue() == 42) {
            enterLiveRoomAt(connectCount);
        } else if (event.intValue() == 10) {
            refreshUnreadBadge();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through handleExit and is consumed, so the activity is never closed
        // directly here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the first room of the newly cached list is considered. An empty or missing list
        // changes nothing.
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        if (liveRoomP == null || liveRoomP.getRooms() == null || liveRoomP.getRooms().size() < 1) {
            return;
        }
        Room room = liveRoomP.getRooms().get(0);
        if (this.room != null) {
            // The same anchor as the current room keeps the current page and skips the badge
            // refresh.
            if (this.room.getUser_id() == room.getUser_id()) {
                return;
            }
        }

        if (liveRoomInfo != null && liveRoomInfo.getRooms() != null) {
            boolean isOk = false;
            // An anchor already in the list reuses its index instead of adding a duplicate.
            for (int i = 0; i < liveRoomInfo.getRooms().size(); i++) {
                Room item = liveRoomInfo.getRooms().get(i);
                if (item != null && item.getUser_id() == room.getUser_id()) {
                    isOk = true;
                    connectCount = i;
                    break;
                }
            }
            if (!isOk) {
                liveRoomInfo.getRooms().add(room);
                connectCount = liveRoomInfo.getRooms().size();
            }

            // The adapter is notified before paging, so the new index exists when setCurrentItem
            // runs.
            TabAndGiftUtil.postWhenAttached(this, new Runnable() {
                @Override
                public void run() {
                    notifyRoomsChanged(SeeLiveWidgetKiwi.this);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(connectCount, false);
                    }
                }
            });
        }
        refreshUnreadBadge();


    }

    @Override
    public void onPause() {
        // The input panel is hidden before the base pause runs.
        if (chatInput != null) chatInput.hideOrSwitchPanel();
        super.onPause();
        // Remote video is muted only when the engine is ready and the anchor id is positive.
        // onResume unmutes under the same condition.
        if (AgoraVideoEngine.getInstance().isEngineReady() && room != null && room.getUser_id() > 0) {
            remoteVideoMuted = true;
            AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), remoteVideoMuted);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a follow, only the room info is reloaded. Everything below, including unmuting
        // video, is skipped on that resume.
        if (isFollowed) {
            presenter.loadRoomInfo();
            return;
        }
        presenter.getCurrentUser().setIs_operator(presenter.isOperatorFlag());
        if (!TextUtils.isEmpty(content)) {
            MLog.i("live", "vip 拦截退出");
            finish();
        }

        if (isAirDropShown) {
            // The wish state refreshes 500 ms after the cover is shown.
            setVisibility(coverImage, View.VISIBLE);
            postDelayed(() -> refreshWishState(), 500);
        }
        isAirDropShown = false;
        viewPager.setUserInputEnabled(true);
        // Set on every resume and cleared in onDestroy.
        CallDialogManager.getInstance().setInterceptor(this);
        CallDialogManager.getInstance().setScreenCallback(agoraDialogListener);

        if (AgoraVideoEngine.getInstance().isEngineReady() && room != null && room.getUser_id() > 0) {
            remoteVideoMuted = false;
            AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), remoteVideoMuted);
        }
        if (bannerLayout != null) {
            bannerLayout.startAutoCycle();
        }
        refreshAirDrop();
        presenter.loadAirDropActivities();
        refreshUnreadBadge();

    }


    @Override
    public void showRedPacket(RedPacket pack) {
        // The red packet reuses the bag tag view through toLuckBag. A null pack or tag view is
        // ignored.
        if (redPacketTagView != null && pack != null) {
            redPacketTagView.notifyBagUpdate(pack.toLuckBag());
        }
    }

    @Override
    public synchronized void onFightMicStatus(LiveFight fight) {
        if (pkView == null || presenter.getFight() == null) {
            return;
        }
        if (presenter.isMicActive() && fight.getOther_user_id() == presenter.getFight().getOther_user_id()) {//若处于通话中 则进行静音处理
            // mic_status 0 gives flag true, which mutes the opponent's stream. Any other status
            // unmutes it.
            boolean flag = fight.getMic_status() == 0;
            int user_id = fight.getOther_user_id();
            pkView.updateMicStatus(flag);
            AgoraVideoEngine.getInstance().muteRemoteStream(user_id, flag);
            showToast(fight.getTips());
        }
    }


    @Override
    public void showRedPacketResult(RedPacket pack) {
        // Same conversion as showRedPacket, but reports the bag status rather than a bag update.
        if (redPacketTagView != null && pack != null) {
            redPacketTagView.notifyBagStatus(pack.toLuckBag());
        }
    }


}
