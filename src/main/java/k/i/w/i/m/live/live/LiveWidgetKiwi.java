/*
 * Runs the live room screen for the current user as room owner. onCreateContent binds views and
 * reads the Room passed as the widget param. onAfterCreate asks for camera permission, and when it
 * is granted joinLiveChannel prepares the Agora plugin, attaches a local TextureView, starts the
 * preview pipeline, joins the room's channel and starts the per-second duration timer. The
 * presenter calls back through the LiveRoomView methods, and Agora status codes arrive through
 * agoraStatus, where several failure codes call restartLiveChannel. PK changes go through
 * onFightStatusChanged, which hands the local video to pkView and starts or stops the media relay.
 * onDestroy tears all of this down and sets destroyed and released so late callbacks cannot rejoin
 * the channel.
 */
package k.i.w.i.m.live.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braletia.chatinput.ChatInput2;
import com.braletia.chatinput.EmoticonTextView;
import com.braletia.shape.AnsenFrameLayout;
import com.braletia.shape.AnsenImageView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Emoticon;
import com.app.model.protocol.bean.FightChannelInfo;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LevelUpgradeInfo;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.LiveUser;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.RedPacket;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.TagInfo;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.UserDialogEvent;
import com.app.model.protocol.bean.WishBanner;
import com.app.model.protocol.form.ValnoToForm;
import com.app.plugin.PluginB;
import com.app.util.DisplayHelper;
import com.app.util.DoubleUtils;
import com.app.util.EmoticonUtil;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.HighlightStyle;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import slider.SliderView;
import com.faceunity.nama.control.FaceBeautyControlView;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.draviria.lucky.ValnoToType;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.barrage.ui.BarrageView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.youth.banner.Banner;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import app.agora.ChannelInfo;
import app.agora.ResultHolder;
import app.agora.UnityPreprocessor;
import app.agora.VideoEngineCallback;
import app.api.ProtoProvider;
import barrage.BarrageClickListener;
import barrage.BaseBarrageAdapter;
import beauty.BeautyManager;
import call.CallListener;
import app.net.callbacks.RequestCallback;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import valvoro.ValvoRoLog;
import app.thread.ExecutorFacade;
import app.quatatix.FightState;
import app.gift.ui.GiftViewCallback;
import com.app.views.guideview.GuideComponent;
import helper.LiveHelper;
import helper.NobleHelper;
import listener.NormalClickListener;
import app.live.LivePresenter;
import app.live.LiveRoomView;
import app.permission2.PermissionCallback;
import pluginloader.PluginManager;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import statusbar.ImmersiveBar;
import videocall.CallDialogManager;
import videocall.TimeFormatter;
import app.adapter2.WishBannerAdapter;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.video.ChannelMediaInfo;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.InviteAgainDialog;
import k.i.w.i.m.live.dialog.MoreMenuDialogKiwi;
import k.i.w.i.m.live.dialog.pk_invite.LiveInviteConfirmDialog;
import k.i.w.i.m.live.dialog.pk_invite.LivePKInviteDialog;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.dialog.pk_setting.WhetherOpenWelsaDexDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.ranking.LiveRankingDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.LivePKViewKiwi;
import k.i.w.i.m.live.views.LiveTopViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;
import k.i.w.i.m.upgrade_remind.LiveUpgradeRemindDialog;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import z.albert.wish_list_f.WishTipDialog;
import z.albert.wish_list_f.wish.WishDialog;

/**
 * 直播
 */
public class LiveWidgetKiwi extends BaseWidget
        implements LiveRoomView, AgoraStatusListener, CallListener {

    /**
     * Created lazily in getPresenter. onCreateContent dereferences it without a null check, so
     * getPresenter must have run before the content is created.
     */
    public LivePresenter presenter;
    public ImageLoader imageLoader;
    /**
     * Comes from getParam(); when it is null the widget finishes before any other setup.
     * initRoomData later overwrites its avatar, user id and nickname with the logged-in user's, so
     * room.getUser_id() is the current user from then on.
     */
    public Room room;

    public KsgLikeView likeView;
    public AirDropView airDropView;
    public ImageView menuButton;
    public AnsenFrameLayout recommendHotLayout;
    public CircularProgressBar recommendHotProgress;

    public ChatInput2 chatInput;
    public LiveTopViewKiwi topView;
    public RoomChatView roomChatView;
    public VipChatView vipChatView;
    public VipOnlineNoticeView vipNoticeView;
    public StationGiftViewKiwi stationGiftView;
    public FrameLayout videoContainer;
    public TextureView localVideoView;
    /**
     * Only one ticking thread is kept. startTimerThread interrupts the previous one, and
     * stopTimerThread interrupts it and drops the reference.
     */
    public Thread timerThread = null;
    /**
     * Elapsed live seconds. The timer thread increments it after each posted tick, and the main
     * thread reads it in updateLiveDuration. Interrupting the thread resets it to 0 in its catch
     * block.
     */
    public int timer = 0;

    /**
     * Drawables handed to likeView.addLikeImages in onCreateContent. Each tap on the video
     * container calls likeView.addFavor, which draws from this set.
     */
    public Integer[] heartIcons = {
            R.mipmap.heart0,
            R.mipmap.heart2,
            R.mipmap.heart2,
            R.mipmap.heart3,
            R.mipmap.heart4,
            R.mipmap.heart5
    };

    public SliderLayout sliderBanner;
    public ImageView luckyGuideImage;
    // 每秒由计时线程发送消息，刷新直播时长
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only what == 0 is handled. postTimerMessage sends exactly that, and stopTimerThread
            // removes every pending message, so no duration refresh arrives after teardown.
            if (message.what == 0) {
                updateLiveDuration();
            }
        }
    };
    public View beautyControlLayout;
    public FaceBeautyControlView beautyControlView;
    public MoreMenuDialogKiwi moreMenuDialog;
    public SpecialEffectsManagementDialog specialEffectsDialog;

    /**
     * Recorded once by the global layout listener in onCreateContent. expandChatViewHeight falls
     * back to DisplayHelper.getAppHeight while it is still 0.
     */
    public int screenHeight = 0;  //LiveWidget根布局高度
    /**
     * Guards startRecommendHotCountdown so only one CountDownTimer drives the progress ring. It is
     * cleared when the countdown finishes, when the remaining time is too short to count, and in
     * onDestroy.
     */
    public boolean recommendHotRunning = false;
    /**
     * Kept so onDestroy can cancel a running countdown. Otherwise its ticks would keep touching
     * recommendHotProgress after teardown.
     */
    public CountDownTimer hotCountDownTimer;

    public LuckBagDialog valnoToDialog;
    public LiveRankingDialogKiwi rankingDialog;
    public LivePKInviteDialog pkInviteDialog;
    public GeneralDialog pkCancelDialog;
    public LivePKRankingDialog pkRankingDialog;
    public LiveInviteConfirmDialog inviteConfirmDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public ConnectMicApplyListDialog valvoRoApplyDialog;
    public WhetherOpenWelsaDexDialog welsaDexDialog;
    public InviteAgainDialog inviteAgainDialog;
    public GeneralDialog exitDialog;
    public WishDialog wishDialog;

    /**
     * PK页面
     **/
    public LivePKViewKiwi pkView;
    public AnsenImageView pkIcon;

    /**
     * 表情
     **/
    public Map<String, Emoticon> emoticonMap;

    public LinearLayout moreViewContainer;
    public LinearLayout sideAdvertisingLayout;
    public LinearLayout topAdvertisingLayout;
    public LinearLayout micConnectContainer;

    public View rectifyLayout;
    public TextView rectifyText;
    public PagerIndicator pagerIndicator;

    public GiftEntranceView giftEntranceView;
    public TextView fakeInputText;
    public Banner heartBanner;
    public List<WishBanner> wishBanners;
    public WishBannerAdapter wishBannerAdapter;

    public ValnoToARedPacketTagView valnoToTagView;
    public ValnoToARedPacketTagView redPacketTagView;
    public ValnoToAnimView valnoToAnimView;

    /**
     * Set in onDestroy. The plugin-prepare callback in joinLiveChannel reads it before
     * re-entering, and that callback may run on another thread, hence volatile.
     */
    public volatile boolean destroyed = false;
    /**
     * Gates the room-info reload in onResume. initRoomData and onAnchorLeft set it false, and
     * showLiveEnd copies BaseRuntimeData.isDataReady() into it.
     */
    public boolean liveReady;
    /**
     * Set in onDestroy before leaveChannel. The leave status (code 35) then reaches
     * restartLiveChannel, which returns at once instead of rejoining.
     */
    public boolean released = false;
    public BarrageView barrageView;
    public GiftView giftView;
    public BarrageAdapter barrageAdapter;
    public BarrageView.Options barrageOptions;

    public LiveWidgetKiwi(Context context) {
        super(context);
    }

    public LiveWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveWidgetKiwi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        // The layout must be loaded first, because every findViewById below depends on it.
        loadLayout(R.layout.layout_live_widget_kiwi);
        // Paired with unregister at the start of onDestroy. Both @Subscribe handlers receive
        // events only between these two calls.
        EventBus.getDefault().register(this);
        videoContainer = findViewById(R.id.zhubo_live_video);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        recommendHotLayout = findViewById(R.id.fl_recommend_hot);
        recommendHotProgress = findViewById(R.id.cpb_recommend_hot_progress);
        // A null room finishes the screen and returns. In that case none of the views below are
        // looked up and they stay null.
        this.room = (Room) getParam();
        if (this.room == null) {
            MLog.i("live", " anchorRoom is null");
            finish();
            return;
        }

        // Gives the presenter the room before any presenter call below, such as loadRoomInfo,
        // runs.
        presenter.setRoom(room);
        this.topView = findViewById(R.id.live_top_view);
        topView.setCallBack(topViewListener);
        this.luckyGuideImage = findViewById(R.id.iv_red_lucky_guide);
        this.pkIcon = findViewById(R.id.iv_pk);
        this.pkView = findViewById(R.id.live_pk_view);
        pkView.setPresenter(presenter);
        pkView.setCallBack(pkViewListener);

        this.fakeInputText = findViewById(R.id.item_inputbox_fake);
        this.chatInput = findViewById(R.id.chat_input);
        chatInput.setCallback(chatInputListener);
        chatInput.setHint("和大家聊聊天～");

        this.roomChatView = findViewById(R.id.roomChatView);
        this.vipChatView = findViewById(R.id.ll_vip_message);
        this.vipNoticeView = findViewById(R.id.vip_online_notice);
        this.giftEntranceView = findViewById(R.id.iv_send_gift);
        this.menuButton = findViewById(R.id.iv_menu);

        // Red dot on the more-menu button. It defaults to shown until openMoreMenuDialog writes
        // false under the same key from getNewFunctionKey.
        boolean isShow = SPManager.getInstance().getBoolean(getNewFunctionKey(), true);
        setVisibility(R.id.point_more_function, isShow);
        this.airDropView = findViewById(R.id.air_drop_view);
        this.heartBanner = findViewById(R.id.heart_banner);
        // Closing the air-drop view opens the gift panel. A claim goes to presenter.loadAirDrop,
        // and an ended countdown reloads the activity list.
        this.airDropView.setCallback(new AirDropView.Callback() {
            @Override
            public void onDismiss() {
                showProps();
            }

            @Override
            public void reportReceive(String activitiesId, String market, String activities_option_id) {
                ProtoProvider.getSocialApi().submitTripleBaseRequest(activitiesId, market, activities_option_id, null);
            }

            @Override
            public void onClaim(AirDropActivities activities) {
                presenter.loadAirDrop(activities);
            }

            @Override
            public void onCountdownEnd() {
                presenter.loadAirDropActivities();
            }
        });
        // "room" is the scene string for air drops. setTargetId is set separately at click time
        // from the presenter's room id.
        airDropView.setScene("room");

        this.giftView = findViewById(R.id.giftview);
        this.sideAdvertisingLayout = findViewById(R.id.ll_side_advertising_info);
        this.topAdvertisingLayout = findViewById(R.id.ll_top_advertising_info);
        this.moreViewContainer = findViewById(R.id.more_view_container);
        this.barrageView = findViewById(R.id.barrage_view);
        this.beautyControlView = findViewById(R.id.beauty_control_view);
        this.beautyControlLayout = findViewById(R.id.rl_beauty_control_view);
        beautyControlLayout.setOnClickListener(normalClickListener);
        beautyControlView.setShowSwitchCompat(false);
        // barrageView must already be found above, because initBarrage calls setOptions and
        // setAdapter on it directly.
        initBarrage();
        // Registers the widget as the call-dialog interceptor; onDestroy clears it with null. The
        // widget's own onCallDialog does nothing with the dialog.
        CallDialogManager.getInstance().setInterceptor(this);

        this.likeView = findViewById(R.id.live_view);
        this.likeView.addLikeImages(heartIcons);

        stationGiftView = findViewById(R.id.station_giftView);
        // Auto play is off, so gifts queued by addGift only play when showGiftSent calls start().
        stationGiftView.autoPlay = false;
        stationGiftView.setCallBack(null);
        // Runs before the first layout pass. It resizes the video container to the real window
        // size and fits topView under the status bar.
        adjustVideoContainerSize();
        final View rootView = findViewById(R.id.root_view);
        // Takes the first non-zero measured height of the root view and then removes itself. Later
        // relayouts do not change screenHeight.
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (0 < rootView.getMeasuredHeight()) { //rootView高度不为0
                            if (0 == screenHeight) {
                                screenHeight = rootView.getMeasuredHeight();
                                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }

                    }
                });
        rectifyText = findViewById(R.id.tv_rectify);
        rectifyLayout = findViewById(R.id.rl_rectify);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        sliderBanner = findViewById(R.id.slider_banner);
        this.sliderBanner.setCustomIndicator(pagerIndicator);
        //初始化礼物图标
        giftEntranceView.refresh(room.getGift_version_code(), room.getGift_tag_url());

        // Bag and red-packet tags and the hot-recommend ring start from the room snapshot passed
        // in. Later updates arrive through showValnoTo, showRedPacket and showHotUpdate.
        initValnoToViews(room.getLucky_bags());
        initRedPackets(room.getRed_packets());
        updateRecommendHot(room.getRecommend_hot());
        // Until the line below runs, micConnectContainer is null, so findValvoRoView returns null
        // and updateValvoRo ignores ready actions.
        presenter.loadRoomInfo();
        initMicContainer();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter and the ImageLoader are created together and only here. The barrage holder
        // and addAdvertisingViews call imageLoader without a null check, so both rely on this
        // having run.
        if (presenter == null) {
            presenter = new LivePresenter(this);
        }
        if (imageLoader == null) {
            imageLoader = new ImageLoader(-1);
        }
        return presenter;
    }


    @Override
    public void addViewAction() {
        // The PK, menu, input, gift and mic-apply buttons go through normalClickListener. The
        // air-drop view, the video container and the hot layout go through the plain
        // clickListener.
        setViewOnClick(R.id.iv_pk, normalClickListener);
        setViewOnClick(menuButton, normalClickListener);
        setViewOnClick(fakeInputText, normalClickListener);
        setViewOnClick(giftEntranceView, normalClickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.rl_mic_connect_apply_list, normalClickListener);
        if (this.roomChatView != null) {
            this.roomChatView.setRoomChatViewCallback(roomChatListener);
        }
        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        setViewOnClick(videoContainer, clickListener);
        setViewOnClick(this.recommendHotLayout, clickListener);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap on the full-screen video floats one heart locally and reports one like through
            // the presenter.
            if (v.getId() == R.id.zhubo_live_video) {
                if (null != likeView)
                    likeView.addFavor();
                presenter.addLikeNumber(1);
            } else if (v.getId() == R.id.air_drop_view) {
                if (null != airDropView) {
                    // The target id here is getRoomId() as returned. The normalClickListener
                    // branch wraps it with String.valueOf.
                    airDropView.setTargetId(presenter.getRoomId());
                    airDropView.onReceiveClick();
                }
            } else if (v.getId() == R.id.fl_recommend_hot) {
                if (null != room) {
                    // Mode 0 is the first request. If the reply carries an error_reason,
                    // showHotRecommend opens a dialog, and confirming it sends mode 1 through
                    // hotConfirmListener.
                    presenter.loadRecommendHot(room.getId(), 0);
                }
            }
        }
    };

    public final void initMicContainer() {
        this.micConnectContainer = findViewById(R.id.ll_mcv_main);
    }

    public NormalClickListener normalClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.item_inputbox_fake) {
                // The fake text box only opens the real ChatInput2. Typing happens there, and
                // onInputHidden restores the bottom bar.
                showChatInput();
            } else if (view.getId() == R.id.iv_menu) {
                // openMoreMenuDialog reads room fields for setupMenu, so it is skipped until a
                // room exists.
                if (room == null) {
                    return;
                }
                openMoreMenuDialog();
            } else if (view.getId() == R.id.rl_beauty_control_view) {
                // Tapping the beauty overlay hides it, but only once a room service exists.
                // onBeauty applies the same check before showing it.
                if (presenter.getRoomService() == null) return;
                if (null != beautyControlLayout)
                    if (beautyControlLayout.getVisibility() == View.VISIBLE)
                        beautyControlLayout.setVisibility(GONE);
            } else if (view.getId() == R.id.iv_send_gift) {
                showProps();
            } else if (view.getId() == R.id.iv_pk) {
                // The PK red dot is a per-user flag. The first click clears it for good, and
                // shouldShowPkRedPoint reads the same flag at start.
                if (presenter.getUserIdFlag("live_pk_click_red_point_view")) {
                    presenter.clearUserIdFlag("live_pk_click_red_point_view");
                    setVisibility(R.id.view_pk_red_point, GONE);
                }
                // Any seat in the mic container blocks PK entirely, whatever the fight state.
                if (null != micConnectContainer && micConnectContainer.getChildCount() > 0) {
                    showToast("连麦中不可使用PK功能");
                    return;
                }
                // A null state counts as IDLE and opens the invite dialog. INVITING asks to
                // cancel, and the three in-fight states only toast. INVITED matches no branch, so
                // the click does nothing.
                FightState state = presenter.getState();
                if (state == null || state.getState() == FightState.IDLE) {
                    if (pkInviteDialog == null) {
                        pkInviteDialog = new LivePKInviteDialog(getContext());
                    }
                    pkInviteDialog.setRoomId(presenter.getRoomId());
                    pkInviteDialog.setCallback(pkInviteListener);
                    pkInviteDialog.show();
                } else if (state.getState() == FightState.INVITING) {
                    //主动取消pk
                    if (pkCancelDialog == null) {
                        // Built once and reused. Confirming it calls presenter.cancelFight through
                        // pkCancelListener.
                        pkCancelDialog = new GeneralDialog(mActivity, "撤销PK申请？", "", pkCancelListener);
                    }
                    pkCancelDialog.show();
                } else if (state.getState() == FightState.FIGHTING || state.getState() == FightState.PUNISHING
                        || state.getState() == FightState.SETTLING) {
                    showToast("您正在PK中");
                }
            } else if (view.getId() == R.id.air_drop_view) {
                if (null != airDropView) {
                    airDropView.setTargetId(String.valueOf(presenter.getRoomId()));
                    airDropView.onReceiveClick();
                }
            } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                // Clears the pending-apply badge before the list opens. updateValvoRo sets it
                // again on the next apply reminder.
                setText(R.id.tv_mic_connect_apply_count, "0");
                setVisibility(R.id.tv_mic_connect_apply_count, GONE);
                showValvoRoApplyList();
            }
        }
    };

    public final void openUserDetails(User user, String scene) {
        // Defaults hasAtFun to true for chat, barrage and presenter-driven openings.
        openUserDetails(user, scene, true);
    }

    public final void openUserDetails(User user, String scene, boolean hasAtFun) {
        // A new dialog is built on every call and replaces the field, so only the latest one is
        // referenced.
        userDetailsDialog = new LiveUserDetailsDialogKiwi(getContext(), user);
        LiveFight fight = presenter.getFight();
        // The user is marked as the PK opponent only when a fight exists, the mic is active, and
        // the id is positive and equals the fight's other_user_id.
        if (fight != null && presenter.isMicActive() && user.getId() > 0 && user.getId() == fight.getOther_user_id()) {
            userDetailsDialog.setFightOpponent(true);
        }
        if (room != null) {
            userDetailsDialog.setSupportConnectMics(room.isIs_support_live_connect_mics());
        }
        // findValvoRoView matches mic id or user id, so a user on a seat gets that seat's mic id.
        // Users without a seat get 0.
        ValvoRoView micView = findValvoRoView(user.getId());
        userDetailsDialog.setMicId((micView != null) ? micView.getMicId() : 0L);
        userDetailsDialog.setData(user.getId(), scene, hasAtFun);
        userDetailsDialog.show();
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // Everything that joins the channel runs from the grant callback. A forced denial is only
        // logged, so the room never joins.
        requestCameraPermission();
        if (giftView != null) {
            // Uses room.getUser_id() before initRoomData replaces it with the current user's id.
            giftView.init(mActivity, room.getUser_id(), "live", true);
        }
        // The PK entry and its red dot show only for rooms that support fights. The mic-apply
        // entry needs both connect-mic support and isValvoRo().
        if (null != room && room.isIs_support_live_fight()) {
            setVisibility(R.id.rl_pk_container, VISIBLE);
            setVisibility(R.id.view_pk_red_point, shouldShowPkRedPoint());
        }
        /**是否支持连麦 !**/
        if (null != room && room.isIs_support_live_connect_mic() && room.isValvoRo()) {
            setVisibility(R.id.rl_mic_connect_apply_list, VISIBLE);
        }
        // The feature guide and the lucky-bag guide never start together. The guide runs when
        // either per-user flag is still set, otherwise the lucky-bag hint runs.
        if (presenter.checkUserIdFlag("LIVE_PK") || presenter.checkUserIdFlag("live_mic_connect_guide")) {
            showGuideViews();
        } else {
            showLuckyGuide();
        }

    }

    public final boolean shouldShowPkRedPoint() {
        return presenter.getUserIdFlag("live_pk_click_red_point_view");
    }

    public final void startRecommendHotCountdown(RecommendHot recommendHot) {
        // Returns when there is no ring view, when remaining_at is missing or not positive, or
        // when a countdown is already running.
        if (null == this.recommendHotProgress)
            return;
        if (null == recommendHot || 0 >= recommendHot.getRemaining_at())
            return;
        if (recommendHotRunning)
            return;
        recommendHotRunning = true;
        recommendHotProgress.setVisibility(VISIBLE);
        recommendHotProgress.setBackgroundColor(Color.TRANSPARENT);
        recommendHotProgress.setProgressBarColor(0x80000000);
        recommendHotProgress.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);
        // Both server values are in seconds and are turned into milliseconds. For example,
        // remaining_at 30 and interval_time 60 give time 30000 and interval 60000.
        long time = recommendHot.getRemaining_at() * 1000;
        long interval = recommendHot.getInterval_time() * 1000;
        // Elapsed part of the interval: 60000 - 30000 = 30000 in the example. If the remaining
        // time exceeds the interval, this goes negative and is clamped to 0.
        long progress = interval - time;
        progress = (progress < 0) ? 0 : progress;
        MLog.d("hotlog", "max=" + interval + " ;time=" + time + " ;progress=" + progress);
        recommendHotProgress.setProgressMax(interval);
        recommendHotProgress.setProgress(progress);
        // With one second or less left, as when remaining_at is 1, the ring is hidden at once and
        // no timer starts.
        if (time <= 1000) {
            recommendHotProgress.setVisibility(GONE);
            recommendHotRunning = false;
            return;
        }
        // Ticks once a second and sets the progress to the milliseconds still left on a max of
        // interval. onFinish fills the ring, hides it and frees the guard.
        hotCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                recommendHotProgress.setProgress(millisUntilFinished);
                MLog.d("hotlog", "millisUntilFinished " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                recommendHotProgress.setProgress(interval);
                recommendHotProgress.setVisibility(GONE);
                recommendHotRunning = false;
            }
        };
        hotCountDownTimer.start();
    }

    public final void showLuckyGuide() {

        // The flag defaults to true and is written false on first display, so each user sees the
        // animated hint once.
        if (SPManager.getInstance().getUserIdBoolean("live_red_lucky_guide", true)) {
            luckyGuideImage.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_lucky_bag_guide));
            luckyGuideImage.setVisibility(VISIBLE);
            SPManager.getInstance().putUserIdBoolean("live_red_lucky_guide", false);
        } else {
            luckyGuideImage.setVisibility(GONE);
        }
        // The hide is posted after 3000 ms on every path. hideLuckyGuide acts only if the image is
        // still visible.
        luckyGuideImage.postDelayed(() -> hideLuckyGuide(), 3000);
    }

    public final void showGuideViews() {
        // Both anchor views must exist, because the guide components target iv_pk and
        // iv_connect_mic.
        if (null == pkIcon)
            return;
        if (null == findViewById(R.id.iv_connect_mic))
            return;
        /**延时**/
        final GuideBuilder guideView = new GuideBuilder(getActivity());
        // Built 300 ms later on the main executor. Each component is added only if its feature is
        // supported and its per-user flag is still set.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (room.isIs_support_live_connect_mic() && room.isValvoRo()) {
                    if (presenter.checkUserIdFlag("live_mic_connect_guide")) {
                        guideView.addComponent(R.id.iv_connect_mic, new GuideComponent(R.layout.guide_live_mic_connect, R.id.iv_point));
                    }
                }
                if (room.isIs_support_live_fight()) {
                    if (presenter.checkUserIdFlag("LIVE_PK")) {
                        guideView.addComponent(R.id.iv_pk, new GuideComponent(R.layout.guide_live_pk, R.id.iv_point));
                    }
                }
                guideView.setHighlightStyle(HighlightStyle.NOLIGHT).build();
                // Both flags are disabled before show, so the guide never repeats even if only one
                // component was added.
                presenter.disableUserIdFlag("LIVE_PK");
                presenter.disableUserIdFlag("live_mic_connect_guide");
                guideView.show();
            }
        }, 300);
    }

    public final void initValnoToViews(List<ValnoTo> bags) {
        // The tag view is given the animation view before the bags, then clicks route to
        // presenter.openValnoTo through valnoToListener.
        valnoToTagView = findViewById(R.id.valnoToTagView);
        valnoToAnimView = findViewById(R.id.valnoToAnimView);
        if (valnoToTagView != null) {
            valnoToTagView.setAnimLayout(valnoToAnimView);
            valnoToTagView.setBags(bags);
            valnoToTagView.setCallBack(valnoToListener);
        }
    }

    /**
     * Red packets are converted to ValnoTo so the same tag view type shows both. A null list
     * gives an empty view.
     */
    public final void initRedPackets(List<RedPacket> packets) {
        redPacketTagView = findViewById(R.id.redPacketTagView);
        if (redPacketTagView != null) {
            List<ValnoTo> bags = new ArrayList<>();
            if (null != packets) {
                for (RedPacket packet : packets)
                    bags.add(packet.toLuckBag());
            }
            redPacketTagView.setBags(bags);
            redPacketTagView.setCallBack(redPacketListener);
        }
    }

    /**
     * Only clicks act, opening the packet through the presenter. Shown, state-change and refresh
     * events are ignored.
     */
    public ValnoToARedPacketTagView.Callback redPacketListener = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo bag) {
            presenter.openRedPacket(bag);
        }

        @Override
        public void onBagShown(ValnoTo bag) {
        }

        @Override
        public void onTagStateChanged(ValnoToType type, boolean shown) {
        }

        @Override
        public void onRefreshRequest() {
        }
    };

    /**
     * Same shape as redPacketListener, but clicks call presenter.openValnoTo.
     */
    public ValnoToARedPacketTagView.Callback valnoToListener = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo bag) {
            presenter.openValnoTo(bag);
        }

        @Override
        public void onBagShown(ValnoTo bag) {
        }

        @Override
        public void onTagStateChanged(ValnoToType type, boolean shown) {
        }

        @Override
        public void onRefreshRequest() {
        }
    };

    /**
     * Accept sends response 1 and refuse sends 0 for the fight id. Cancel only sets the
     * presenter's fight status back to IDLE.
     */
    public LiveInviteConfirmDialog.Callback inviteConfirmListener = new LiveInviteConfirmDialog.Callback() {
        @Override
        public void onAccept(LiveFight liveFight) {
            presenter.handleFightResponse(liveFight.getFight_id(), 1);
        }

        @Override
        public void onRefuse(LiveFight liveFight) {
            presenter.handleFightResponse(liveFight.getFight_id(), 0);
        }

        @Override
        public void onCancel(LiveFight liveFight) {
            presenter.updateFightStatus(FightState.IDLE);
        }
    };

    @Override
    public synchronized void showLiveFightStart(LiveFight fight) {
        // Synchronized with the other fight callbacks. It does nothing without pkView or when the
        // mic is not active.
        if (pkView == null) {
            return;
        }

        if (presenter.isMicActive()) {
            if (inviteAgainDialog == null) {
                inviteAgainDialog = new InviteAgainDialog(getContext());
            }

            // A once-more fight opens the dialog as outgoing, a once-more invite opens it as
            // incoming. If neither flag is set, the dialog is shown without rebinding and keeps
            // its earlier fight.
            if (fight.isOnceMore()) {
                inviteAgainDialog.setIncoming(false);
                inviteAgainDialog.bindLiveFight(fight);
            } else if (fight.isOnceMoreInvite()) {
                inviteAgainDialog.setIncoming(true);
                inviteAgainDialog.bindLiveFight(fight);
            }
            inviteAgainDialog.setListener(inviteAgainListener);
            inviteAgainDialog.show();
        }
    }

    /**
     * Accept and refuse use the same 1/0 codes as inviteConfirmListener. Play-again votes
     * "once_more" against the other room's id.
     */
    public InviteAgainDialog.InviteAgainListener inviteAgainListener = new InviteAgainDialog.InviteAgainListener() {
        @Override
        public void onAccepted(LiveFight liveFight) {
            presenter.handleFightResponse(liveFight.getFight_id(), 1);
        }

        @Override
        public void onRefused(LiveFight liveFight) {
            presenter.handleFightResponse(liveFight.getFight_id(), 0);
        }

        @Override
        public void onPlayAgain(LiveFight liveFight) {
            presenter.submitFightVote(liveFight.getOther_room_id(), "once_more");
        }
    };

    public final void showValnoToDialog() {
        // scene_id is parsed from the room id string. A non-numeric id would throw
        // NumberFormatException here.
        ValnoToForm form = new ValnoToForm();
        form.scene = "live";
        form.scene_id = Integer.parseInt(this.presenter.getRoomId());
        // Built once with the first form. Later calls push the fresh form through updateForm
        // before show.
        if (valnoToDialog == null) {
            valnoToDialog = new LuckBagDialog(getContext(), form);
        }
        valnoToDialog.updateForm(form);
        valnoToDialog.show();
    }

    public final void openMoreMenuDialog() {
        // The menu and several of its actions need an Activity, so nothing opens without one.
        if (mActivity == null) {
            return;
        }

        // The menu and its listener are built once. Later calls only refresh the items through
        // setupMenu before show.
        if (moreMenuDialog == null) {
            moreMenuDialog = new MoreMenuDialogKiwi(mActivity);
            moreMenuDialog.setActionListener(new MoreMenuDialogKiwi.ActionListener() {
                @Override
                public void onSpecialManager() {
                    if (specialEffectsDialog == null) {
                        specialEffectsDialog = new SpecialEffectsManagementDialog(getActivity());
                    }
                    specialEffectsDialog.show();
                }

                @Override
                public void onPkEntrance(boolean enable) {
                    // Two toasts block the entry switch: the first while inviting, the second
                    // while inviting or while the mic is active. Otherwise the settings dialog
                    // opens.
                    FightState state = presenter.getState();
                    if (enable && state != null && state.getState() == FightState.INVITING) {
                        showToast("您正在邀请PK中，不能关闭入口");
                        return;
                    }

                    if (enable && ((state != null && state.getState() == FightState.INVITING) || presenter.isMicActive())) {
                        showToast("您正在PK中，不能关闭入口");
                        return;
                    }

                    // The settings dialog is built on first use with the live-user state of that
                    // moment and is reused afterwards.
                    if (presenter.getLiveUserState() != null && getActivity() != null) {
                        if (welsaDexDialog == null) {
                            welsaDexDialog = new WhetherOpenWelsaDexDialog(getActivity(), presenter.getLiveUserState());
                        }
                        welsaDexDialog.show();
                    }

                }

                @Override
                public void onPkRecord() {
                    presenter.getAppRouter().openLink("url://m/pk_record/index");
                }

                @Override
                public void onWish() {
                    // Opens only for a room with a positive user id. The wish dialog is shared
                    // with the wish banner click, and whichever runs first creates it.
                    if (room != null && room.getUser_id() > 0) {
                        if (wishDialog == null) {
                            // Submits the chosen wish with the room owner's id, the wish's gift
                            // id, the count the dialog passes in, and the room id.
                            wishDialog = new WishDialog(getContext(), true, (integer, wish) -> {
                                presenter.submitLiveForm(String.valueOf(room.getUser_id()), String.valueOf(wish.getGift_id()), integer, room.getId());
                                return null;
                            });
                        }
                        wishDialog.searchWishes(String.valueOf(room.getUser_id()));
                    }
                }

                @Override
                public void onReport() {
                    // The anchor's menu (type 0) has no report item.
                }

                @Override
                public void onShare() {
                    shareLiveRoom();
                }

                @Override
                public void onBeauty() {
                    if (null == beautyControlLayout)
                        return;
                    // Closes the menu first so the beauty overlay is not hidden behind it, then
                    // shows the overlay only if a room service exists.
                    moreMenuDialog.dismiss();
                    if (presenter.getRoomService() == null) return;
                    beautyControlLayout.setVisibility(VISIBLE);
                }

                @Override
                public void onValnoTo() {
                    showValnoToDialog();
                }

                @Override
                public void onMicConnect(boolean z) {
                    // Inverts the toggle: z true sends 0, z false sends 1 to loadLiveUser. The
                    // reply comes back in showMicConnectStatus.
                    presenter.loadLiveUser(!z ? 1 : 0);
                }

                @Override
                public void onRedPackage() {
                    ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "live", LiveWidgetKiwi.this.room.getId()));
                }
            });
        }

        // Refreshed on every open, so the entries follow the room's current fight support,
        // connect-mic support and mic status.
        moreMenuDialog.setupMenu(
                room.getId(),
                0,
                room.isIs_support_live_fight(),
                room.isIs_support_live_connect_mic(),
                room.getLive_connect_mic_status()
        );
        moreMenuDialog.show();

        // Opening the menu clears the new-function dot both in storage and on screen.
        SPManager.getInstance().putBoolean(getNewFunctionKey(), false);
        setVisibility(R.id.point_more_function, false);
    }

    private String getNewFunctionKey() {
        // One key is shared by the read in onCreateContent and the write in openMoreMenuDialog.
        return "wish_gift";
    }

    public final void showValvoRoApplyList() {
        // Built once with the room id. The null third argument and the true flag stay fixed for
        // its lifetime.
        if (valvoRoApplyDialog == null) {
            valvoRoApplyDialog = new ConnectMicApplyListDialog(getContext(), room.getId(), null, true);
        }
        valvoRoApplyDialog.show();
    }

    public LivePKViewKiwi.PkViewCallback pkViewListener = new LivePKViewKiwi.PkViewCallback() {
        @Override
        public void onTextureViewRemoved(TextureView textureView) {
            // A texture returned by pkView is not reused; a fresh TextureView replaces it. With a
            // null argument the old field is kept, and attachLocalVideo creates one if it is
            // empty.
            if (null != textureView) {
                localVideoView = new TextureView(getContext());
            }
            // The local video is put back full-screen and bound again with mode 1, mirroring the
            // initial setup in initVideoEngine.
            attachLocalVideo(videoContainer);
            presenter.setupLocalVideo(localVideoView, 1);
        }

        @Override
        public void onMuteChanged(boolean isChecked) {
            LiveFight fight = presenter.getFight();

            if (fight == null) {
                return;
            }

            // Muting applies only during an active PK mic link. The opponent's user id is used
            // directly as the Agora uid.
            if (!presenter.isMicActive()) {
                return;
            }

            int uid = fight.getOther_user_id();

            AgoraVideoEngine.getInstance().muteRemoteAudio(uid, isChecked);
            showToast(isChecked ? R.string.close_other_anchor_mic : R.string.open_other_anchor_mic);
            // The presenter is told as well, so the mute state is kept beyond this Agora call.
            presenter.updateFightMic(isChecked);
        }

        @Override
        public void onContributionSwitch(boolean isleft) {
            // The dialog is created before the presenter and fight checks, so it may exist even
            // when nothing is shown. Its send-gift button opens the gift panel.
            if (pkRankingDialog == null) {
                pkRankingDialog = new LivePKRankingDialog(getContext());
                pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                    @Override
                    public void onSendGift() {
                        showProps();
                    }
                });
            }
            if (presenter == null) {
                return;
            }
            LiveFight fight = presenter.getFight();
            if (fight == null) {
                return;
            }
            // The fight is stamped with this room's id before setData, so the dialog can tell its
            // own side from isleft.
            fight.setRoom_id(Integer.parseInt(presenter.getRoomId()));
            pkRankingDialog.setData(presenter.getState(), fight, isleft, true);
            pkRankingDialog.show();
        }

        @Override
        public void onOtherCoverClick() {
            // Builds a minimal User with only the opponent's id and noble level, enough for the
            // details dialog to load the rest.
            LiveFight fight = presenter.getFight();
            if (fight == null) return;
            if (!presenter.isMicActive()) {
                return;
            }
            User user = new User();
            user.setId(fight.getOther_user_id());
            user.setNoble_level(fight.getOther_noble_level());
            openUserDetails(user, presenter.getRoomId(), true);
        }
    };

    public LiveTopViewKiwi.TopViewCallback topViewListener = new LiveTopViewKiwi.TopViewCallback() {
        @Override
        public void onOnlineUserClick(User user, String scene_id, boolean isNeedUserId) {
            // Top-bar user clicks pass through their own scene and at-flag instead of
            // openUserDetails' defaults.
            if (user == null) {
                return;
            }
            openUserDetails(user, scene_id, isNeedUserId);
        }

        @Override
        public void onAnchorClick(Room anchorRoom) {

        }

        @Override
        public void onOnlineNumClick() {
            // Created once and reused. The room id is refreshed on each open.
            if (onlineUserDialog == null) {
                onlineUserDialog = new LiveOnlineUserDialogKiwi(getActivity());
            }
            onlineUserDialog.setData(presenter.getRoomId(), true);
            onlineUserDialog.show();
        }

        @Override
        public void onTopInfoClick(Room anchorRoom) {
            if (anchorRoom == null) {
                return;
            }
            // Reused across opens. The ranking reloads for the tapped room's id, as a string.
            if (rankingDialog == null) {
                rankingDialog = new LiveRankingDialogKiwi(getContext());
            }
            rankingDialog.loadRanking("" + anchorRoom.getId(), true);
            rankingDialog.show();
        }

        @Override
        public void onFollow(int userId) {
        }

        @Override
        public void onClose() {
            // The close button takes the same path as the back key through handleExit.
            MLog.r("手动关闭直播间");
            handleExit();
        }
    };

    public final void showExitDialog() {
        // In this dialog the exit button carries the keep-going label and the cancel button
        // carries the close-room label. That is why exitLiveListener closes the room in onCancel
        // and does nothing in onExit.
        ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
        dialog.setContentText("当前处于PK状态，请确认是否需要\n【关闭直播间】");
        dialog.setExitText("再想想");
        dialog.setExitTextColor(0xff474747);
        dialog.setCancelText("关闭直播间");
        dialog.setCancelTextColor(0xff7c7c7c);
        dialog.setFollowExitVisible(false);
        dialog.setListener(exitLiveListener);
        dialog.show();
    }

    public final void showConnectingExitDialog() {
        // Three choices: cancel keeps going, follow-exit ends the mic link through
        // presenter.leaveRoom, and exit closes the room. connectExitListener maps them.
        ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
        dialog.setContentText("当前处于连麦状态，请确认是否需要\n【断开连麦】还是【关闭直播间】");
        dialog.setCancelText("再想想");
        dialog.setCancelTextColor(Color.parseColor("#474747"));
        dialog.setFollowExitText("断开连麦");
        dialog.setFollowExitTextColor(Color.parseColor("#FF60A0"));
        dialog.setExitText("关闭直播间");
        dialog.setExitTextColor(Color.parseColor("#7C7C7C"));
        dialog.setListener(connectExitListener);
        dialog.show();
    }

    public final void showCloseRoomDialog() {
        // Built once. The confirm color is applied again on each show.
        if (exitDialog == null) {
            exitDialog = new GeneralDialog(getContext(), "确定要关闭直播吗？", "", closeRoomDialogListener);
        }
        exitDialog.setConfirmTextColor(0xffff60a0);
        exitDialog.show();
    }

    public GeneralDialog.GeneralListener pkCancelListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String data) {
            // Only confirm is handled. Whatever state follows comes back through
            // onFightStatusChanged.
            presenter.cancelFight();
        }
    };

    public LivePKInviteDialog.Callback pkInviteListener = new LivePKInviteDialog.Callback() {
        @Override
        public void onInvite(LiveFight fight) {
            // A null fight from the dialog is ignored. Otherwise the fight is stored before the
            // status moves to INVITING, so later state handling can read it.
            if (fight == null) {
                return;
            }
            presenter.setFight(fight);
            presenter.updateFightStatus(FightState.INVITING);
        }
    };

    public GeneralDialog.GeneralListener hotConfirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String data) {
            // Second-stage hot request: mode 1 follows the user's confirmation of the error dialog
            // opened by showHotRecommend.
            if (null == room)
                return;
            presenter.loadRecommendHot(room.getId(), 1);
        }

        @Override
        public void onCancel(String tag) {
        }
    };

    public SliderView.OnSliderClickListener bannerClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView slider) {
            String url = slider.getRedirectUrl();

            // Slides without a redirect url do nothing when tapped.
            if (!TextUtils.isEmpty(url)) {
                presenter.getAppRouter().openLink(url);
            }
        }
    };
    /**
     * Used by showExitDialog, whose cancel button is the close-room choice, so only onCancel acts.
     */
    public ExitLiveDialogKiwi.ExitLiveListener exitLiveListener = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
        }

        @Override
        public void onFollowExit() {
        }

        @Override
        public void onCancel() {
            // Closing refreshes the room through the presenter and hides any open input panels at
            // once, so no keyboard is left over the closing screen.
            MLog.r("live 主播主动关闭直播");
            presenter.refreshRoom();
            if (chatInput != null) {
                chatInput.hidePanelsImmediate();
            }
        }
    };
    /**
     * Confirm closes the room in the same way as exitLiveListener.onCancel.
     */
    public GeneralDialog.GeneralListener closeRoomDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String data) {
            MLog.r("live 主播主动关闭直播");
            presenter.refreshRoom();
            if (chatInput != null) {
                chatInput.hidePanelsImmediate();
            }
        }

        @Override
        public void onCancel(String tag) {

        }
    };

    public final void handleExit() {
        // PK takes precedence: an active fight mic opens the PK dialog. Without it, any mic seat
        // opens the connect dialog, and otherwise the plain close confirmation opens.
        if (presenter.isMicActive()) {
            showExitDialog();
        } else {
            if (null != micConnectContainer && micConnectContainer.getChildCount() > 0) {
                showConnectingExitDialog();
            } else {
                showCloseRoomDialog();
            }
        }
    }

    public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {
        @Override
        public void onUserLeave(int id) {
            // A seat's leave request goes to the presenter with the room id and the leaving user's
            // id. Ending a mic sends only the mic id.
            if (room != null) {
                presenter.requestUserAction(room.getId(), id);
            }
        }

        @Override
        public void onMicEnd(long micId) {
            presenter.requestRoomAction(micId);
        }

    };

    public ExitLiveDialogKiwi.ExitLiveListener connectExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            MLog.r("live 主播主动关闭直播");
            presenter.refreshRoom();
            if (chatInput != null) {
                chatInput.hidePanelsImmediate();
            }
        }

        @Override
        public void onFollowExit() {
            presenter.leaveRoom();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Tapping a chat line opens its sender's details with the room id as scene. Lines without a
     * message or sender are ignored.
     */
    public RoomChatAdapter.OnMessageClickListener roomChatListener = new RoomChatAdapter.OnMessageClickListener() {
        @Override
        public void onMessageClick(RoomChat message) {
            if (message == null) return;
            User sender = message.getSender();
            if (sender == null) return;
            openUserDetails(sender, presenter.getRoomId());
        }
    };

    @Override
    public void showWishBanners(List<WishBanner> banners) {
        // The list is stored even when it is empty or null and the banner is hidden.
        this.wishBanners = banners;

        if (null == heartBanner || null == banners || banners.isEmpty()) {
            this.setVisibility(R.id.fl_wish_banner_container, GONE);
            return;
        }
        // Reading the first item is safe here because the empty case returned above.
        MLog.d("wishlog", "getWishBannerSuccess --> 进来了 : " + banners.get(0).getProgress_text());

        // Posted to the banner's queue. The first call creates the adapter and configures the
        // banner: 5 s loop, no swiping, tied to the activity lifecycle. Later calls only swap the
        // data.
        heartBanner.post(new Runnable() {
            @Override
            public void run() {
                setVisibility(R.id.fl_wish_banner_container, VISIBLE);
                if (wishBannerAdapter != null) {
                    wishBannerAdapter.setDatas(banners);
                } else {
                    wishBannerAdapter = new WishBannerAdapter(banners);
                    heartBanner.setAdapter(wishBannerAdapter);
                    heartBanner.setLoopTime(5 * 1000);
                    heartBanner.setUserInputEnabled(false);
                    heartBanner.addBannerLifecycleObserver(getActivity());
                    wishBannerAdapter.setOnBannerListener((banner, position) -> {
                        if (wishDialog == null) {
                            wishDialog = new WishDialog(getContext(), true, (integer, wish) -> {
                                presenter.submitLiveForm(String.valueOf(room.getUser_id()), String.valueOf(wish.getGift_id()), integer, room.getId());
                                return null;
                            });
                        }
                        // The click creates the shared wish dialog if needed, but searches only
                        // for a positive room owner id.
                        if (room.getUser_id() > 0) {
                            wishDialog.searchWishes(String.valueOf(room.getUser_id()));
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showWishTip() {
        // Shown 500 ms later, and skipped if the context is gone by then.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) return;
                WishTipDialog tipDialog = new WishTipDialog(getContext());
                tipDialog.show();
            }
        }, 500);
    }

    public GiftViewCallback giftListener = new GiftViewCallback() {
        @Override
        public void showError() {
            // A gift-panel error opens the ValnoTo dialog instead.
            showValnoToDialog();
        }

        @Override
        public void showGift(Gift gift) {
            // Success is routed to the widget method, which hides the panel and reports the send.
            LiveWidgetKiwi.this.onGiftSendSucceeded(gift);
        }

        @Override
        public void showGiftWithMessage(Gift gift, String message) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }
    };

    @Override
    public void updateValvoRo(LiveRoomValvoRo valvoRo) {
        // Dispatches on the action. Apply reminders update the badge, ready adds a connecting
        // seat, begin attaches media to an existing seat, and close removes the seat.
        MLog.d(ValvoRoLog.TAG, "updateLiveRoomValvoRo =" + valvoRo.getAction());
        // A count above 0 shows the number, and 0 or less hides the badge.
        if (valvoRo.isApplyRemindAction()) {
            if (valvoRo.getNum() > 0) {
                int id = R.id.tv_mic_connect_apply_count;
                setText(id, String.valueOf(valvoRo.getNum()));
                setVisibility(id, VISIBLE);
            } else {
                setVisibility(R.id.tv_mic_connect_apply_count, GONE);
            }
        } else if (valvoRo.isReadyAction() && micConnectContainer != null) {
            // A new seat is inserted at index 0, so the newest connection is placed first. It
            // starts in the connecting look.
            ValvoRoView valvoRoView = new ValvoRoView(getActivity());
            valvoRoView.setCallback(valvoRoListener);
            valvoRoView.setValvoRo(valvoRo);
            valvoRoView.showConnecting(valvoRo);
            micConnectContainer.addView(valvoRoView, 0);
        } else if (valvoRo.isBeginAction()) {
            // The presenter gets the container again before the seat lookup. The seat is found by
            // this message's id, which findValvoRoView matches against mic id or user id.
            presenter.setContainer(micConnectContainer);
            ValvoRoView valvoRoView = findValvoRoView(valvoRo.getId());
            if (valvoRoView != null) {
                // Video binds the Agora remote view to the remote user id. Audio only binds the
                // data, and neither branch runs for other types.
                if (valvoRo.isVideo()) {
                    AgoraVideoEngine.getInstance().setupRemoteView(valvoRoView.getVideoView(), valvoRo.getUser_id());
                    valvoRoView.showConnected(valvoRo);
                } else if (valvoRo.isAudio()) {
                    valvoRoView.bindValvoRo(valvoRo);
                }
                // Layout follows the type stored on the seat, not the type in this message.
                valvoRoView.refreshContent(valvoRoView.getValvoRo().isVideo());
            }
        } else if (valvoRo.isCloseAction()) {
            // A close for an unknown id changes nothing.
            ValvoRoView valvoRoView = findValvoRoView(valvoRo.getId());
            if (null != valvoRoView) {
                removeValvoRoView(valvoRoView);
            }
        }
    }

    /**
     * Returns without action for views that have no ValvoRo. The view is released before
     * removal, and the remaining seats are laid out again afterwards.
     */
    public void removeValvoRoView(ValvoRoView valvoRoView) {
        if (null == valvoRoView || null == valvoRoView.getValvoRo())
            return;

        valvoRoView.release();
        micConnectContainer.removeView(valvoRoView);
        presenter.setContainer(micConnectContainer);
    }

    public void showChatInput() {
        // The keyboard opens with a delay after the input becomes visible, and the bottom
        // container is hidden while typing.
        chatInput.setVisibility(VISIBLE);
        chatInput.showSoftInputDelayed();
        moreViewContainer.setVisibility(GONE);
    }

    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {

        @Override
        public void onInputShown() {

        }

        @Override
        public void onInputHidden() {
            // When input hides, the bottom container comes back and the input view is removed from
            // the layout.
            setVisibility(moreViewContainer, VISIBLE);
            chatInput.setVisibility(GONE);
        }

        @Override
        public void onPanelShown(View panel) {

        }

        @Override
        public void onSendMessage(int type, String content, String need_location) {
            // A fast repeated tap is dropped before anything is sent.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            if (content == null || chatInput == null) {
                return;
            }

            // Type 0 is sent as a public barrage, and any other type as non-public.
            boolean isPublic = type == 0;

            // The input is cleared only after the send call, so the text is not lost if sending
            // throws.
            presenter.sendBarrage(isPublic, content);
            chatInput.setContent("");

            if (null != roomChatView) {
                // Scrolling is posted so it runs after views already queued on roomChatView, and
                // it checks again in case onDestroy cleared the field.
                roomChatView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (roomChatView != null)
                            roomChatView.scrollToBottom();
                    }
                });
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Room info is reloaded only after showLiveEnd found the runtime data ready. initRoomData
        // and onAnchorLeft keep this off.
        if (liveReady) {
            presenter.loadRoomInfo();
        }

        if (null != sliderBanner) {
            sliderBanner.startAutoCycle();
        }

        if (null != beautyControlView) {
            beautyControlView.onResume();
        }
        // Any running air-drop countdown is cancelled before the activities are requested again,
        // so the view restarts from fresh data. onNewIntent does the same.
        stopAirDropAnimation();
        presenter.loadAirDropActivities();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching a widget whose views are being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Set before any release, so a pending plugin-prepare callback returns instead of joining.
        destroyed = true;

        //销毁本地Surface
        releaseLocalSurface();
        // The log report and exitRoom run while the presenter still holds the room id.
        MLog.r("live reportAgoraLog start");
        presenter.reportLog(presenter.getRoomId());
        MLog.r("live reportAgoraLog end");
        presenter.exitRoom(presenter.getRoomId());
        if (presenter.getRoomService() != null) {
            presenter.getRoomService().stop();
        }
        if (null != roomChatView) {
            roomChatView.stop();
        }
        if (airDropView != null) {
            airDropView.release();
        }
        recommendHotRunning = false;
        if (hotCountDownTimer != null) {
            hotCountDownTimer.cancel();
        }
        hotCountDownTimer = null;
        stopTimerThread();
        // Set before leaveChannel. The leave status code 35 calls restartLiveChannel, which sees
        // released and stops.
        released = true;
        AgoraVideoEngine.getInstance().leaveChannel();
        AgoraVideoEngine.getInstance().registerVideoFrameObserver(null);
        if (airDropView != null) {
            airDropView.release();
        }
        // Clears the interceptor set in onCreateContent, so the call-dialog manager no longer
        // holds this widget.
        CallDialogManager.getInstance().setInterceptor(null);
        if (chatInput != null) {
            chatInput.release();
        }
        if (giftView != null) {
            giftView.release();
        }
        if (null != pkView)
            pkView.reset();
        removeAllViews();
        if (roomChatView != null) {
            roomChatView.release();
        }
        // The listener and view fields are nulled. The posted runnables in showChatHistory and
        // onSendMessage check roomChatView for null and then do nothing.
        roomChatListener = null;

        roomChatView = null;
        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }
        localVideoView = null;
        if (sliderBanner != null) {
            sliderBanner.stopAutoCycle();
            sliderBanner = null;
        }

        if (null != valnoToTagView) {
            valnoToTagView.release();
        }
        if (null != redPacketTagView) {
            redPacketTagView.release();
        }
        // After this findValvoRoView returns null, so late Agora or presenter callbacks about
        // seats become no-ops.
        if (null != micConnectContainer) {
            micConnectContainer.removeAllViews();
            micConnectContainer = null;
        }
    }


    @Override
    public void showSystemChat(RoomChat chat) {
        // System chat is added directly. showChatHistory posts to the view and checks again
        // inside.
        if (roomChatView == null)
            return;
        roomChatView.addMessage(chat);
    }

    @Override
    public void showChatHistory(List<RoomChat> messages) {

        if (roomChatView == null)
            return;
        // Posted, and the field is checked again inside because onDestroy may null it before the
        // runnable runs.
        roomChatView.post(new Runnable() {
            @Override
            public void run() {
                if (roomChatView != null)
                    roomChatView.addMessages(messages);
            }
        });
    }

    @Override
    public void showHotUpdate(RecommendHot recommendHot) {
        // Unlike updateRecommendHot, this path does not check isIs_support and does not make the
        // layout visible.
        startRecommendHotCountdown(recommendHot);
    }

    public final void updateRecommendHot(RecommendHot recommendHot) {
        // Rooms without hot support leave the layout in its layout-file visibility and start no
        // countdown.
        if (recommendHot == null || !recommendHot.isIs_support()) {
            return;
        }
        setVisibility(recommendHotLayout, VISIBLE);
        startRecommendHotCountdown(recommendHot);
    }

    @Override
    public void showHotRecommend(RecommendHot recommendHot) {
        // Only replies with an error reason open the confirm dialog. Confirming it requests hot
        // again with mode 1.
        if (recommendHot != null && !TextUtils.isEmpty(recommendHot.getError_reason())) {
            if (!Util.isActivityUseable(getActivity())) {
                return;
            }
            GeneralDialog dialog = new GeneralDialog(getActivity(), "", recommendHot.getError_reason(),
                    getString(R.string.confirm), getString(R.string.cancel), "", hotConfirmListener);
            dialog.setConfirmTextColor(Color.parseColor("#8560FE"));
            dialog.show();
        }
    }

    @Override
    public void showRankUser(LiveRankUser rankUser) {
        if (topView == null)
            return;
        // The top-bar update waits 200 ms on the top view's queue.
        topView.postDelayed(new Runnable() {
            @Override
            public void run() {
                topView.updateOnlineUser(rankUser, true);
            }
        }, 200);
    }

    @Override
    public void showRoomChange(Room anchorRoom) {
        if (vipChatView == null) {
            MLog.i("live", "vipChatView == null");
            return;
        }
        // Made visible inside the post, together with the content, on the view's own queue.
        vipChatView.post(new Runnable() {
            @Override
            public void run() {
                vipChatView.setVisibility(VISIBLE);
                vipChatView.showRoom(anchorRoom);
            }
        });
    }

    @Override
    public void showOnlineNotice(Room anchorRoom) {
        if (vipNoticeView == null) {
            return;
        }
        vipNoticeView.setVisibility(VISIBLE);
        vipNoticeView.showRoom(anchorRoom);
    }

    @Override
    public void showRoomInfo(Room anchorRoom) {
        // The top view is checked for null inside the runnable, because it may be gone when the
        // post runs.
        LiveHelper.post(topView, new Runnable() {
            @Override
            public void run() {
                if (topView == null) {
                    return;
                }
                topView.updateRoomInfo(anchorRoom);
            }
        });
    }

    @Override
    public void showUserDetails(User user) {
        openUserDetails(user, presenter.getRoomId());
    }

    @Override
    public void showLevelUpgrade(LevelUpgradeInfo info) {
        if (getContext() == null) {
            return;
        }
        LiveUpgradeRemindDialog dialog = new LiveUpgradeRemindDialog(getContext());
        dialog.setUpgradeInfo(info);
        dialog.show();
    }

    @Override
    public void onRectifyEnded(RoomChat liveLeaveScene) {
        MLog.d("rectifylog", "主播端关闭了整改");
        // Ending and starting a rectification share updateLiveStatus, with false and true.
        updateLiveStatus(false, liveLeaveScene.getContent());
    }

    @Override
    public void onRectifyStarted(RoomChat liveRoomRectify) {

        MLog.d("rectifylog", "主播端整改");
        updateLiveStatus(true, liveRoomRectify.getContent());
    }

    public final void updateLiveStatus(boolean isRectify, String describe) {
        // During an active PK mic the rectify state goes into pkView as a LiveFight with
        // live_status 2 when rectifying and 0 otherwise. Otherwise the standalone rectify bar is
        // toggled.
        if (presenter.isMicActive() && this.pkView != null) {
            LiveFight fight = new LiveFight();
            fight.setLive_status(isRectify ? 2 : 0);
            fight.setLive_describe(describe);
            pkView.updateMyRectify(fight);
            return;
        }
        setVisibility(rectifyLayout, isRectify);
        setText(rectifyText, describe);
    }

    @Override
    public void showLiveEnd() {
        // Whether room info reloads in onResume depends on whether global runtime data is ready at
        // this moment.
        liveReady = BaseRuntimeData.getInstance().isDataReady();
    }

    @Override
    public void onAnchorLeft() {
        // After the anchor leaves, onResume stops reloading room info until liveReady is set
        // again.
        liveReady = false;
    }

    @Override
    public void showBarrage(BarrageMessage message) {

    }

    @Override
    public void showChatList(List<RoomChat> chats) {
        // Barrage items come only through this list path. The per-message showBarrage is empty.
        if (this.barrageAdapter != null) {
            this.barrageAdapter.addItems(chats);
        }
    }

    @Override
    public void showChatMessage(RoomChat mRoomChat) {
        // Shown as a toast with nickname and content joined directly. The sender must be non-null.
        showToast(mRoomChat.getSender().getNickname() + mRoomChat.getContent());
    }

    @Override
    public synchronized void showAirDrop(AirDropActivities activities) {
        // Synchronized. The data is stored with setAirdrop before update redraws from it.
        if (airDropView != null) {
            airDropView.setAirdrop(activities);
            airDropView.update(activities);
        }
    }

    @Override
    public void showAirDropResult(AirDrop airDrop) {
        if (airDropView != null) {
            airDropView.showGiftResult(airDrop);
        }
    }

    @Override
    public void showRedPacketResult(RedPacket packet) {
        // Packets are turned into ValnoTo for the shared tag view. A result updates an existing
        // bag's status, and a new packet goes to notifyBagUpdate.
        if (redPacketTagView != null && packet != null) {
            redPacketTagView.notifyBagStatus(packet.toLuckBag());
        }
    }

    @Override
    public void showRedPacket(RedPacket packet) {
        if (redPacketTagView != null && packet != null) {
            redPacketTagView.notifyBagUpdate(packet.toLuckBag());
        }
    }

    @Override
    public void updateValnoTo(ValnoTo bag) {
        // No null check on bag here, unlike showValnoTo, which also posts the update to the view's
        // queue.
        if (valnoToTagView != null) {
            valnoToTagView.notifyBagStatus(bag);
        }
    }

    @Override
    public void showValnoTo(ValnoTo bag) {
        if (valnoToTagView != null && bag != null) {
            valnoToTagView.post(new Runnable() {
                @Override
                public void run() {
                    valnoToTagView.notifyBagUpdate(bag);
                }
            });
        }
    }

    public final void updatePkIcon(int status) {
        // IDLE, the two invite states and the three in-fight states each map to one icon. Any
        // other status leaves the icon unchanged.
        if (status == FightState.IDLE) {
            if (pkIcon != null) {
                pkIcon.setImageResource(R.mipmap.icon_bottom_pk_nomal);
            }
        } else if (status == FightState.INVITING || status == FightState.INVITED) {
            if (pkIcon != null) {
                pkIcon.setImageResource(R.mipmap.icon_bottom_pk_inviting);
            }
        } else if (status == FightState.FIGHTING || status == FightState.PUNISHING || status == FightState.SETTLING) {
            if (pkIcon != null) {
                pkIcon.setImageResource(R.mipmap.icon_bottom_pk_select);
            }
        }
    }

    @Override
    public void showBanners(List<com.app.model.protocol.bean.Banner> banners) {
        // A null or empty list hides the whole banner frame. Otherwise setupBannerSlider rebuilds
        // the slides.
        if (banners == null || banners.size() == 0) {
            setVisibility(R.id.fl_bannner, GONE);
            return;
        }
        setVisibility(R.id.fl_bannner, VISIBLE);
        setupBannerSlider(banners, sliderBanner);
    }


    @Override
    public void showProps() {
        // Each opening sets the room id as option id and reloads the gift data before show.
        // Nothing happens without a room or a gift view.
        if (room != null && giftView != null) {
            giftView.setOptionId(room.getId());
            giftView.loadData();
            giftView.show();
        }
    }

    @Override
    public void onGiftSendSucceeded(Gift gift) {
        if (giftView == null) return;
        // The panel is hidden before the send is reported with the room id, the scene "live" and
        // the room owner's user id.
        setVisibility(giftView, GONE);

        LiveHelper.reportGiftSent(gift, room.getId(), "live", room.getUser_id());
    }

    @Override
    public void showGiftSent(Gift gift) {
        if (this.stationGiftView != null) {
            // A null gift still calls start(), which plays whatever is already queued.
            if (gift != null) {
                this.stationGiftView.addGift(gift);
            }
            this.stationGiftView.start();
        }
    }

    @Override
    public void onLiveClosed() {
        presenter.refreshRoom();
    }

    @Override
    public void closeLiveRoom() {
        // Views are cleared and the timer stopped before the presenter is released, then the
        // screen finishes.
        if (vipChatView != null) {
            vipChatView.clearAll();
        }
        if (vipNoticeView != null) {
            vipNoticeView.clearAll();
        }
        stopTimerThread();
        presenter.getAppRouter().setTextEnabled(presenter.getRoomId(), false);
        presenter.release();
        finish();
    }

    @Override
    public void agoraStatus(int state, int uid, String msg) {
        // Codes -1, 15 and 35 rebuild the channel through restartLiveChannel. Codes 13, 14 and 32,
        // and 38 for the local user, show toasts, and 2 switches the client role. Code 39 binds
        // seats and PK video, and 54 and 55 send an enter_fail fight log. Every other code is only
        // logged or ignored.
        switch (state) {
            case -1:
                String msg0 = "agoraStatus 声网出错了:" + state + " reason:" + msg;
                if (MLog.debug) {
                    showToast(msg0);
                }
                MLog.r(msg0);
                this.restartLiveChannel();
                break;
            case 1:
                MLog.r("agoraStatus 我加入中");
                break;
            case 2:
                MLog.r("agoraStatus 我已加入");
                // Right after the channel joins, the client role is set to 2 through the engine
                // wrapper.
                AgoraVideoEngine.getInstance().setClientRole(2);
                break;
            case 3:
                MLog.r("agoraStatus 对方加入");
                break;
            case 4:
                MLog.r("agoraStatus 对方离线");
                break;
            case 12:
                MLog.r("agoraStatus 已连");
                break;
            case 13:
                MLog.r("agoraStatus 重连");
                showToast("正在重新连接");
                break;
            case 14:
                MLog.r("agoraStatus 连接失败");
                showToast("连接失败，请关闭重试");
                break;
            case 15:
                MLog.r("agoraStatus 操作失败");
                this.restartLiveChannel();
                break;
            case 21:
                MLog.r("agoraStatus ", "live 界面收到视频第一帧");
                break;
            case 22:
                MLog.r("agoraStatus 对方关闭摄像头");
                break;
            case 23:
                MLog.r("agoraStatus 对方打开摄像头");
                break;
            case 29:
                MLog.r("live 警告:" + state + " reason:" + msg + " uid:" + uid);
                break;
            case 30:
                MLog.r("agoraStatus 加入频道警告:" + msg);
                break;
            case 32:
                showToast("当前网络不佳");
                MLog.r("agoraStatus  当前网络不佳");
                break;
            case 33:
                MLog.r("agoraStatus ", "live 美颜sdk处理视频第一帧完成");
                Integer.valueOf(msg).intValue();
                break;
            case 35:
                MLog.r("agoraStatus  我离开了频道");
                this.restartLiveChannel();
                break;
            case 36:
            case 37:
                MLog.r("agoraStatus 摄像头初始化:" + msg);
                break;
            case 38:
                if (uid == 0) {
                    // uid 0 is the local user; only its "bad" quality shows a toast. Remote
                    // reports fall through.
                    if (msg.equals("bad")) {
                        showToast("当前网络不佳");
                        MLog.r("agoraStatus 前网络不佳");
                    }
                    break;
                }
                msg.equals("bad");
                break;
            case 39:
                MLog.r("agoraStatus", "agoraStatus 第一帧解码成功" + uid);
                // The int uid is widened to long for the seat lookup, which matches mic id or user
                // id.
                long micUid = uid;
                ValvoRoView micView = findValvoRoView(micUid);
                if (micView != null && micView.getValvoRo() != null) {
                    MLog.d("agoraStatus", "AGORA_REMOTE_VIDEO_ENABLE_PLYING 是连麦视频留 " + uid);
                    micView.showConnected(findValvoRoView(micUid).getValvoRo());
                    micView.refreshContent(micView.getValvoRo().isVideo());
                }
                // A first frame from anyone other than the room owner, and not -1, is treated as
                // the PK opponent's video. pkView gets the uid and an empty fight log is sent.
                if (room != null && room.getUser_id() != uid && uid != -1) {
                    pkView.handleEvent(presenter.getState().getState(), new Integer(uid));
                    presenter.sendFightLog("");
                }
                break;
            case 51:
                MLog.r("agoraStatus  AGORA_CHANGE_CLIENT_TO_BROADCASTER");
                break;
            case 52:
                MLog.r("agoraStatus  AGORA_CHANGE_CLIENT_TO_AUDIENCE");
                break;
            case 54:
            case 55:
                presenter.sendFightLog("enter_fail");
                break;
            default:
                break;
        }
    }


    @Override
    public void onValvoRoStatus(LiveRoomValvoRo valvoRo) {
        // Finds the seat by user id, rewrites the type on the seat's own ValvoRo, then updates the
        // mic icon and layout from it.
        if (null == valvoRo)
            return;
        ValvoRoView micView = findValvoRoView(valvoRo.getUser_id());
        if (null != micView && micView.getValvoRo() != null) {
            // Video attaches the Agora remote view for that user. Audio rebinds the seat to its
            // own updated data.
            if (valvoRo.isVideo()) {
                AgoraVideoEngine.getInstance().setupRemoteView(micView.getVideoView(), valvoRo.getUser_id());
                micView.getValvoRo().setType("video");
            } else {
                micView.getValvoRo().setType("audio");
                micView.bindValvoRo(micView.getValvoRo());
            }
            micView.updateMicStatus(valvoRo.isOpenMic());

            micView.refreshContent(micView.getValvoRo().isVideo());
        }
    }

    @Override
    public void agoraStatus(int state, int uid, String msg, ResultHolder holder) {
        switch (state) {
            case 53:
                // Code 53 carries the volume array in holder.value, and other codes are ignored.
                IRtcEngineEventHandler.AudioVolumeInfo[] infos = (IRtcEngineEventHandler.AudioVolumeInfo[]) holder.value;
                for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
                    int id = info.uid;
                    // Agora reports the local speaker with uid 0, so it is mapped to the current
                    // user's id before the seat lookup.
                    if (id == 0) {
                        id = Integer.parseInt(AppRuntime.getInstance().getUserId());
                    }
                    ValvoRoView valvoRoView = findValvoRoView(id);
                    // The wave animates only for audio seats whose mic is open.
                    if (valvoRoView != null && valvoRoView.getValvoRo() != null && valvoRoView.getValvoRo().isAudio() && valvoRoView.getValvoRo().isOpenMic()) {
                        valvoRoView.playWave();
                    }
                }
                break;
        }

    }

    /**
     * Every barrage item uses one layout, and holders are this widget's inner BarrageViewHolder,
     * so they can use emoticonMap, imageLoader and openUserDetails.
     */
    public class BarrageAdapter extends BaseBarrageAdapter<RoomChat> {
        public BarrageAdapter(BarrageClickListener<RoomChat> barrageClickListener, Context context) {
            super(barrageClickListener, context);
        }

        @Override
        public int getItemType(RoomChat data) {
            return R.layout.item_barrage_normal_kiwi;
        }

        @Override
        public BarrageViewHolder createHolder(View itemView, int type) {
            return new LiveWidgetKiwi.BarrageViewHolder(itemView);
        }
    }

    public class BarrageViewHolder extends BaseBarrageAdapter.BarrageViewHolder<RoomChat> {

        public View itemRoot;
        public AnsenImageView avatarView;
        public TextView nameText;
        public EmoticonTextView contentText;
        public View contentRoot;
        public AnsenImageView avatarFrameView;
        public ImageView vipIconView;
        public ImageView bgImageView;

        public BarrageViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView;
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            contentRoot = itemView.findViewById(R.id.rootview);
            avatarFrameView = itemView.findViewById(R.id.iv_avatar_bg);
            vipIconView = itemView.findViewById(R.id.iv_vip);
            bgImageView = itemView.findViewById(R.id.iv_bg);
        }

        @Override
        public void onBind(RoomChat data) {
            // The emoticon map is set before the content, so emoticon codes render as images.
            contentText.setEmoticonMap(emoticonMap);
            contentText.setContent(data.getContent());

            nameText.setText(data.getSender().getNickname());

            imageLoader.displayWithPlaceholder(data.getSender().getAvatar_url(), avatarView, R.mipmap.icon_default_avatar);
            // The background comes from the sender's noble level through NobleHelper. The sender
            // must be non-null for every field bound here.
            bgImageView.setImageResource(NobleHelper.getBarrageBackground(data.getSender().getNoble_level()));
            // A noble frame url shows the frame. Levels 4, 5, 6, 7 and 8 and up each pick their
            // own stroke, name and shadow colors, and other levels use the defaults. The negative
            // ints are packed ARGB color values.
            if (!TextUtils.isEmpty(data.getSender().getNoble_frame_url())) {
                avatarFrameView.setVisibility(View.VISIBLE);
                imageLoader.displayNoPlaceholder(data.getSender().getNoble_frame_url(), avatarFrameView);
                avatarView.setStrokeWidth(DisplayHelper.dp2px(1));
                if (data.getSender().getNoble_level() == 4) {
                    avatarView.setStrokeColor(-16729129);
                    nameText.setTextColor(-5774867);
                    contentText.setShadowLayer(10, 1f, 1f, Color.parseColor("#00000000"));
                } else if (data.getSender().getNoble_level() == 5) {
                    avatarView.setStrokeColor(-1941286);
                    nameText.setTextColor(-21763);
                    contentText.setShadowLayer(10, 1f, 1f, Color.parseColor("#00000000"));
                } else if (data.getSender().getNoble_level() == 6) {
                    avatarView.setStrokeColor(-3699);
                    nameText.setTextColor(-3204);
                    contentText.setShadowLayer(10, 2f, 2f, Color.parseColor("#E61111"));
                } else if (data.getSender().getNoble_level() == 7) {
                    avatarView.setStrokeColor(-1);
                    nameText.setTextColor(-3204);
                    contentText.setShadowLayer(10, 2f, 2f, Color.parseColor("#E61111"));
                } else if (data.getSender().getNoble_level() >= 8) {
                    avatarView.setStrokeColor(-1);
                    nameText.setTextColor(-6788);
                    contentText.setShadowLayer(10, 2f, 2f, Color.parseColor("#E61111"));
                } else {
                    avatarView.setStrokeColor(-7895351);
                    nameText.setTextColor(-5774867);
                    contentText.setShadowLayer(10, 1f, 1f, Color.parseColor("#00000000"));
                }

                // 50 dp left padding leaves room for the avatar frame. Without a frame it is 40
                // dp.
                contentRoot.setPadding(DisplayHelper.dp2px(50), DisplayHelper.dp2px(5), DisplayHelper.dp2px(15), DisplayHelper.dp2px(5));
            } else {

                contentText.setShadowLayer(10, 1f, 1f, Color.parseColor("#00000000"));

                avatarView.setStrokeWidth(DisplayHelper.dp2px(1));
                avatarView.setStrokeColor(-7895351);
                nameText.setTextColor(-5774867);
                contentRoot.setPadding(DisplayHelper.dp2px(40), DisplayHelper.dp2px(6), DisplayHelper.dp2px(15), DisplayHelper.dp2px(6));
                avatarFrameView.setVisibility(View.GONE);
            }
            // The sub-noble icon is shown only when its url is present, so recycled holders do not
            // keep a stale icon.
            if (!TextUtils.isEmpty(data.getSender().getSub_noble_icon_url())) {
                vipIconView.setVisibility(View.VISIBLE);
                imageLoader.display(data.getSender().getSub_noble_icon_url(), vipIconView);
            } else {
                vipIconView.setVisibility(View.GONE);
            }
            // Tapping a barrage opens the sender's details with the message's own room id as
            // scene.
            itemRoot.setOnClickListener(v -> {
                openUserDetails(data.getSender(), data.getRoom_id());
            });
        }
    }

    public final void adjustVideoContainerSize() {
        if (videoContainer == null)
            return;

        // Uses the real window size, including system bars, so the video fills the whole screen.
        videoContainer.getLayoutParams().width = DisplayHelper.getWindowRealWidth(getContext());
        videoContainer.getLayoutParams().height = DisplayHelper.getWindowRealHeight(getContext());
        ImmersiveBar.getInstance().fitTitleBar(mActivity, topView);
    }

    public void setupBannerSlider(List<com.app.model.protocol.bean.Banner> advertisementBanners, SliderLayout sliderBanner) {
        if (sliderBanner == null)
            return;
        // Old slides are always removed first, so an empty list leaves an empty, hidden slider.
        sliderBanner.removeAllSliders();

        if (advertisementBanners != null && advertisementBanners.size() > 0) {
            sliderBanner.setVisibility(VISIBLE);
            for (int i = 0; i < advertisementBanners.size(); i++) {
                // Slides are built with the application context from BaseRuntimeData. Each keeps
                // its position and redirect url for bannerClickListener.
                DiscoverySliderView textSliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                textSliderView
                        .image(advertisementBanners.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);

                textSliderView.setOnSliderClickListener(bannerClickListener);
                textSliderView.setPosition(i);
                textSliderView.setRedirectUrl(advertisementBanners.get(i).getRedirect_url());

                sliderBanner.addSlider(textSliderView);
            }
        } else {
            sliderBanner.setVisibility(GONE);
        }
        // A single banner stops auto cycling and hides the page indicator.
        if (advertisementBanners != null && advertisementBanners.size() == 1) {
            sliderBanner.stopAutoCycle();
            sliderBanner.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    public final void createLocalSurface() {
        localVideoView = new TextureView(getContext());
        // The view is tagged with the current user's id.
        localVideoView.setTag(Integer.valueOf(BaseRuntimeData.getInstance().getUser().getId()));
        MLog.i("createLocalSurfaceview:" + localVideoView);
    }

    public void releaseLocalSurface() {
        MLog.i("createLocalSurfaceview:" + localVideoView);
        resetLocalSurface();
        // Preview stops and the frame observer is cleared before the view is hidden. The beauty
        // settings are saved last.
        AgoraVideoEngine.getInstance().stopPreview();
        AgoraVideoEngine.getInstance().registerVideoFrameObserver(null);
        if (this.localVideoView != null) {
            localVideoView.setVisibility(GONE);
        }

        if (null != beautyControlView) {
            beautyControlView.saveBeautyParams();
        }

    }

    public final void resetLocalSurface() {
    }

    public void attachLocalVideo(ViewGroup videoContainer) {
        // Whatever sits first in the container is removed, so the local view takes its place.
        View old = videoContainer.getChildAt(0);
        if (old != null) {
            videoContainer.removeView(old);
        }
        if (localVideoView == null) {
            createLocalSurface();
        }
        // A view that already has a parent, such as pkView, must be detached first; adding it
        // again would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) localVideoView.getParent();

        if (parent != null) {
            parent.removeView(localVideoView);
        }
        // Inserted at index 0 with MATCH_PARENT in both directions, so it stays behind the other
        // children.
        videoContainer.addView(localVideoView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }


    public final void stopTimerThread() {
        // Interrupting wakes the thread from sleep. Its catch block resets timer to 0 and ends the
        // loop.
        if (null != timerThread && timerThread.isAlive()) {
            timerThread.interrupt();
        }
        timerThread = null;
        // Ticks already queued are dropped, so the duration cannot change after the stop.
        handler.removeCallbacksAndMessages(null);
    }

    public final void postTimerMessage() {
        Message msg = handler.obtainMessage();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    /**
     * The emoticon map is loaded here for the barrage holders, which read it on every bind.
     */
    public final void initBarrage() {
        emoticonMap = EmoticonUtil.getEmoticonMap(getContext());
        // Barrages can use the top, middle and bottom tracks with collision detection, a 200 ms
        // interval, speed 200 and one repeat.
        barrageOptions = new BarrageView.Options()
                .setGravity(BarrageView.GRAVITY_TOP | BarrageView.GRAVITY_MIDDLE | BarrageView.GRAVITY_BOTTOM)
                .setInterval(200)
                .setSpeed(200, 0)
                .setModel(BarrageView.MODEL_COLLISION_DETECTION)
                .setRepeat(1)
                .setClick(true);
        barrageView.setOptions(barrageOptions);
        // The adapter gets a null click listener. Item taps are set in each holder's onBind
        // instead.
        barrageAdapter = new BarrageAdapter(null, getContext());
        barrageView.setAdapter(barrageAdapter);
    }

    public void joinAgoraChannel(Room anchorRoom) {
        // Joining happens only from the disconnected state, so repeated calls while connected do
        // nothing.
        if (!AgoraVideoEngine.getInstance().isDisconnected()) {
            return;
        }

        if (anchorRoom == null) {
            return;
        }
        ChannelInfo channel = new ChannelInfo();
        channel.channelName = anchorRoom.getChannel_no();
        // The Agora uid is the current user's id parsed as an int. A non-numeric id would throw
        // here.
        channel.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        channel.token = anchorRoom.getToken();
        AgoraVideoEngine.getInstance().joinChannel(channel);
    }

    public final void initVideoEngine() {
        AgoraVideoEngine.getInstance().addStatusListener(this);
        BeautyManager beauty = presenter.getRoomService();
        VideoEngineCallback videoPreprocessor;
        // With a room service, its FU preprocessor is used and bound to the beauty controls.
        // Without one, UnityPreprocessor's singleton is used.
        if (beauty != null) {
            videoPreprocessor = beauty.createFuPreProcessor();
            if (beautyControlView != null) {
                beautyControlView.bindPreProcessor(videoPreprocessor);
            }
        } else {
            videoPreprocessor = UnityPreprocessor.getInstance();

        }
        // The order is fixed: init, start preview, init the beauty API, then bind localVideoView
        // with mode 1. The view must already exist, which joinLiveChannel ensures by calling
        // attachLocalVideo first.
        videoPreprocessor.init();
        AgoraVideoEngine.getInstance().startPreview();
        videoPreprocessor.initBeautyApi();
        videoPreprocessor.setupLocalVideo(localVideoView, 1);
    }

    /**
     * Does nothing without a fight or without relay channel info.
     */
    public final void startChannelMediaRelay() {
        LiveFight fight = presenter.getFight();
        if (fight != null && fight.getFight_channel_info() != null) {
            FightChannelInfo channelInfo = fight.getFight_channel_info();
            ChannelInfo srcChannel = new ChannelInfo();
            srcChannel.channelName = room.getChannel_no();
            // The source side is this room's channel with uid 0 and the source token. The
            // destination is the opponent's channel, the current user's id and the destination
            // token.
            srcChannel.uid = 0;
            srcChannel.token = channelInfo.getSrc_token();
            ChannelInfo destChannel = new ChannelInfo();
            destChannel.channelName = channelInfo.getOther_channel_no();
            destChannel.uid = presenter.getCurrentUser().getId();
            destChannel.token = channelInfo.getDest_token();
            ChannelMediaRelayConfiguration configuration = new ChannelMediaRelayConfiguration();
            ChannelMediaInfo srcInfo = new ChannelMediaInfo(srcChannel.channelName, srcChannel.token, srcChannel.uid);
            ChannelMediaInfo destInfo = new ChannelMediaInfo(destChannel.channelName, destChannel.token, destChannel.uid);
            configuration.setSrcChannelInfo(srcInfo);
            configuration.setDestChannelInfo(destChannel.channelName, destInfo);
            AgoraVideoEngine.getInstance().startChannelMediaRelay(configuration);
        }
    }

    public final void stopChannelMediaRelay() {
        AgoraVideoEngine.getInstance().stopChannelMediaRelay();
    }

    public void requestCameraPermission() {
        // Request code 101. Only the grant callback goes on to join the channel.
        PermissionDialogUtils.requestVideoPermission(101, cameraPermissionListener);
    }

    public PermissionCallback cameraPermissionListener = new PermissionCallback() {
        @Override
        public void onPermissionsGranted(int requestCode) {
            MLog.r(" live 有摄像头权限");
            joinLiveChannel();
        }

        @Override
        public void onForceDenied(int requestCode) {
            MLog.r(" live没有摄像头权限");
        }
    };

    /**
     * Runs only when both room and roomChatView exist. It binds chat, overwrites the room owner
     * fields with the logged-in user, fills the top bar and quick messages, starts the timer and
     * adds the ads.
     */
    public final void initRoomData() {
        if (room != null) {
            if (roomChatView != null) {
                roomChatView.setRoom(room);

                User user = BaseRuntimeData.getInstance().getUser();
                room.setAvatar_url(user.getAvatar_url());
                room.setUser_id(user.getId());
                room.setNickname(user.getNickname());

                this.topView.bindRoom(room, true);

                chatInput.setHaveUsefulExpressions(room.getFast_messages());
                // liveReady is cleared on every setup, so onResume skips reloads until showLiveEnd
                // sets it again.
                liveReady = false;
                startTimerThread();


                addAdvertisingViews(room, true, topAdvertisingLayout);
                addAdvertisingViews(room, false, sideAdvertisingLayout);
            }
        }
    }


    /**
     * The layout is cleared and refilled on every call, so repeated calls do not stack icons.
     */
    public final void addAdvertisingViews(Room anchorRoom, boolean isTop, LinearLayout advertisementLayout) {
        //广告数据填充
        advertisementLayout.removeAllViews();
        // The side list is read first and replaced by the top list when isTop is set.
        List<TagInfo> advertising_infos = anchorRoom.getSide_advertising_info();

        if (isTop) {
            advertising_infos = anchorRoom.getTop_advertising_info();
        }
        if (advertising_infos != null && advertising_infos.size() > 0) {
            for (TagInfo advertising_info : advertising_infos) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advertising_view, advertisementLayout, false);
                ImageView imageView = view.findViewById(R.id.iv_advertising_img);
                // Icons are 34 dp squares. Top ads get a right margin for a row, and side ads a
                // top margin for a column.
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(DisplayHelper.dp2px(34), DisplayHelper.dp2px(34));
                if (isTop) {
                    imgParams.rightMargin = DisplayHelper.dp2px(8);
                } else {

                    imgParams.topMargin = DisplayHelper.dp2px(8);
                }
                // Each icon opens its own click url through the app router.
                imageLoader.displayNoPlaceholder(advertising_info.getIcon(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getAppRouter().openLink(advertising_info.getClick_url());
                    }
                });
                advertisementLayout.addView(view, imgParams);
            }

        }

    }

    /**
     * If prepareAgora returns false the method returns, and the callback calls it again once
     * plugin data arrives, unless the widget was destroyed in the meantime.
     */
    public final void joinLiveChannel() {
        if (!PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB data) {
                if (destroyed)
                    return;
                if (data != null) {
                    joinLiveChannel();
                }
            }
        }))
            return;
        // The engine starts with the app's Agora id, and any frame observer is cleared before this
        // widget adds itself as status listener.
        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        AgoraVideoEngine.getInstance().registerVideoFrameObserver(null);
        AgoraVideoEngine.getInstance().addStatusListener(this);

        // The local view is attached before initVideoEngine binds it, and the join comes before
        // initRoomData starts the timer.
        attachLocalVideo(videoContainer);
        initVideoEngine();
        joinAgoraChannel(room);
        initRoomData();
    }

    /**
     * Acts only while visible, so the delayed call from showLuckyGuide is harmless when the hint
     * was never shown.
     */
    private void hideLuckyGuide() {
        if (luckyGuideImage.getVisibility() == VISIBLE) {
            luckyGuideImage.setVisibility(GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and follows the same exit choices as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        stopAirDropAnimation();
        presenter.loadAirDropActivities();
    }

    public final void stopAirDropAnimation() {
        if (null != airDropView)
            airDropView.cancelCountdown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The chat input sees every touch before the normal dispatch.
        if (chatInput != null)
            chatInput.handleTouchDown(ev);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the widget itself hide the beauty control view when it is visible.
        if (this.beautyControlView != null &&
                beautyControlView.getVisibility() == View.VISIBLE) {
            beautyControlView.setVisibility(View.GONE);
        }
        return super.onTouchEvent(event);
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent event) {
        // Only live events pass, and they are forwarded with the event's scene id and user id.
        if (event == null || !event.isLive()) return;

        if (presenter != null) {
            presenter.requestUserAction(event.getSceneID(), event.getUserId());
        }
    }

    /**
     * Only bus messages with what 88 that carry a QuataTixDetail with a user open a details dialog.
     */
    @Subscribe
    public void onEventMainThread(CustomBus customBus) {
        if (customBus != null && customBus.getWhat() == 88) {
            if (customBus.getMsg() != null && customBus.getMsg() instanceof QuataTixDetail) {
                QuataTixDetail micDetail = (QuataTixDetail) customBus.getMsg();
                if (micDetail.getUser() == null) return;
                // Unlike openUserDetails, this path never marks a fight opponent. The scene is the
                // detail's room id, and the mic id comes from any matching seat.
                userDetailsDialog = new LiveUserDetailsDialogKiwi(getActivity(), micDetail.getUser());
                userDetailsDialog.setData(micDetail.getUser().getId(), micDetail.getRoomId(), true);
                if (room != null) {
                    userDetailsDialog.setSupportConnectMics(room.isIs_support_live_connect_mics());
                }
                ValvoRoView micView = findValvoRoView(micDetail.getUser().getId());
                userDetailsDialog.setMicId((micView != null) ? micView.getMicId() : 0L);
                userDetailsDialog.show();
            }
        }
    }

    @Override
    public void showMicConnectStatus(LiveUser liveUser) {
        // The room's mic status is updated first, because the apply entry's visibility is then
        // read from room.isValvoRo(). The count badge is always hidden.
        if (room != null) {
            room.setLive_connect_mic_status(liveUser.getLive_connect_mic_status());
            setVisibility(R.id.rl_mic_connect_apply_list, room.isValvoRo() ? VISIBLE : GONE);
            setVisibility(R.id.tv_mic_connect_apply_count, GONE);
        }
    }

    public final synchronized void restartLiveChannel() {
        // Does nothing after onDestroy has set released, so the leave status from teardown cannot
        // start a new session.
        if (this.released) return;
        // A connected engine is left first, so joinAgoraChannel, which joins only when
        // disconnected, can rejoin.
        if (!AgoraVideoEngine.getInstance().isDisconnected()) {
            AgoraVideoEngine.getInstance().leaveChannel();
        }
        initVideoEngine();
        joinAgoraChannel(room);
    }

    @Override
    public void updateMicMute(int uid, boolean isMute) {
        // The mute flag is inverted: isMute true shows the seat's mic as closed.
        ValvoRoView valvoRoView = findValvoRoView(uid);
        if (valvoRoView != null) {
            valvoRoView.updateMicStatus(!isMute);
        }
    }

    /**
     * Matches either the mic id or the user id, so the same lookup serves both kinds of ids. Every
     * child is cast to ValvoRoView, so the container must hold nothing else. Returns null after
     * onDestroy has cleared the container.
     */
    public ValvoRoView findValvoRoView(long userId) {
        if (null == micConnectContainer)
            return null;
        for (int i = 0; i < micConnectContainer.getChildCount(); i++) {
            if (null != micConnectContainer.getChildAt(i)) {
                ValvoRoView micView = (ValvoRoView) micConnectContainer.getChildAt(i);
                if (micView != null && micView.getValvoRo() != null) {
                    if ((micView.getValvoRo().getId() == userId) ||
                            (micView.getValvoRo().getUser_id() == userId)) {
                        return micView;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void showRoomEnter(Room anchorRoom) {
        if (anchorRoom != null) {
            // Status 4 shows the rectify state, and any other status clears it. Status 2 then
            // disables text for the room and finishes the screen.
            updateLiveStatus(anchorRoom.getStatus() == 4, anchorRoom.getDescribe());
        }
        if (anchorRoom != null && anchorRoom.getStatus() == 2) {
            presenter.getAppRouter().setTextEnabled(anchorRoom.getId(), false);
            finish();
        }
    }

    @Override
    public void onCallDialog(AgoraDialog agoraDialog) {
    }

    /**
     * The dialog is reused. The fight and callback are set again on each show, and a null fight is
     * ignored.
     */
    public void showInviteConfirmDialog(LiveFight fight) {
        if (fight == null) return;
        if (inviteConfirmDialog == null) {
            inviteConfirmDialog = new LiveInviteConfirmDialog(getContext());
        }
        inviteConfirmDialog.setFight(fight);
        inviteConfirmDialog.setCallback(inviteConfirmListener);
        inviteConfirmDialog.show();
    }

    // PK时按屏幕高度压缩公聊区域
    public final void expandChatViewHeight() {
        // Example with screenHeight 2000, width 1080 and 3 px per dp: 2000 - 408 - 864 - 204 - 276
        // leaves 248 px for the chat area.
        if (screenHeight == 0) {
            screenHeight = DisplayHelper.getAppHeight(mActivity);
        }
        int widthPixels = DisplayHelper.getWidthPixels();
        int height = screenHeight - DisplayHelper.dp2px(136) - (int) (widthPixels * 1.6F / 2.0F) - DisplayHelper.dp2px(68)
                - DisplayHelper.dp2px(92);
        View view = findViewById(R.id.rl_chatview);
        if (view == null) {
            MLog.d("live:MaxHeight", "rlChatview 为空");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public final void resetChatViewHeight() {
        View view = findViewById(R.id.rl_chatview);
        if (view == null) {
            MLog.d("live:MinHeight", "rlChatview 为空");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Resets to a fixed 195 dp, and requests layout only when the height differs.
        if (layoutParams.height != DisplayHelper.dp2px(195)) {
            layoutParams.height = DisplayHelper.dp2px(195);
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public synchronized void onFightStatusChanged(int status) {
        if (pkView == null) {
            return;
        }
        // The icon is updated for every status before the status-specific handling.
        updatePkIcon(status);
        // IDLE resets the chat height and pkView, closes and drops the ranking dialog, closes the
        // invite confirmation, clears the fight and stops the media relay.
        if (status == FightState.IDLE) {
            resetChatViewHeight();
            pkView.handleEvent(status, null);
            if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
                pkRankingDialog.dismiss();
                pkRankingDialog = null;
            }
            if (inviteConfirmDialog != null && inviteConfirmDialog.isShowing()) {
                inviteConfirmDialog.dismiss();
            }
            presenter.setFight(null);
            stopChannelMediaRelay();
        } else if (status != FightState.INVITING) {
            // INVITING changes only the icon. INVITED closes this side's own invite dialog and
            // shows the incoming confirmation.
            if (status == FightState.INVITED) {
                if (pkInviteDialog != null && pkInviteDialog.isShowing()) {
                    pkInviteDialog.dismiss();
                }
                showInviteConfirmDialog(presenter.getFight());
            } else if (status == FightState.FIGHTING) {
                expandChatViewHeight();
                // pkView gets the local TextureView first. It is then detached from its current
                // parent and the field is cleared, so onTextureViewRemoved later builds a fresh
                // one.
                pkView.handleEvent(status, localVideoView);
                if (localVideoView != null) {
                    ((ViewGroup) localVideoView.getParent()).removeView(localVideoView);
                    localVideoView = null;
                }
                // The relay starts after the video handover, and the opponent's audio is unmuted
                // for the fight.
                startChannelMediaRelay();
                if (presenter.getFight() != null) {
                    AgoraVideoEngine.getInstance().muteRemoteAudio(presenter.getFight().getOther_user_id(), false);
                }
                if (pkCancelDialog != null && pkCancelDialog.isShowing()) {
                    pkCancelDialog.dismiss();
                }
            } else if (status == FightState.PUNISHING) {
                pkView.handleEvent(status, presenter.getFight());
            } else if (status == FightState.SETTLING) {
                pkView.handleEvent(status, presenter.getFight());
            }
        }
        // An open ranking dialog is refreshed after any non-IDLE status. After IDLE the field is
        // already null.
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.refresh();
        }
    }

    @Override
    public synchronized void showLiveFightUpdate(LiveFight fight) {
        // Needs pkView and a current fight. Scores and ranks are drawn only while the mic is
        // active.
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                // isLeft is true when the update belongs to this room, compared as ints after
                // parsing the room id.
                boolean isLeft = fight.getRoom_id() == Integer.parseInt(presenter.getRoomId());
                pkView.updateScore(fight);
                pkView.updateRanks(fight, isLeft);
            }
            return;
        }
    }

    @Override
    public synchronized void showFightResult(LiveFight fight) {
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkView.updateOtherRectify(fight);
            }
            // The opponent's audio follows the result even outside the mic check here, because
            // applyFightMicState checks isMicActive itself.
            applyFightMicState(presenter.getFight().getOther_user_id(), fight);
            return;
        }
    }

    @Override
    public synchronized void onFightScoreUpdated() {
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkView.showFight(presenter.getFight());
            }
            return;
        }
    }

    /**
     * live_status 0 unmutes and then mutes only when mic_status is 0. Statuses 1 and 2 mute the
     * opponent, and other values leave audio alone.
     */
    public final void applyFightMicState(int live_fight_user_id, LiveFight liveFight) {
        if (presenter.isMicActive()) {
            if (liveFight.getLive_status() == 0) {
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, false);
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, liveFight.getMic_status() == 0);
            } else if (liveFight.getLive_status() == 1) {
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, true);
            } else if (liveFight.getLive_status() == 2) {
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(live_fight_user_id, true);
            }
        }
    }

    /**
     * Shares with type "live", the room id, the room's invite limit and the current user as room
     * user.
     */
    public final void shareLiveRoom() {
        ShareParam shareParam = new ShareParam();
        shareParam.setType("live");
        shareParam.setId(presenter.getRoomId());
        shareParam.setInvite_limit_num(room.getInvite_limit_num());
        shareParam.setRoom_user_id(presenter.getCurrentUser().getId());
        presenter.getAppRouter().shareTo(shareParam);
    }

    public final void startTimerThread() {
        // Any previous thread is interrupted first, so one sleep loop feeds the handler.
        if (null != timerThread && timerThread.isAlive()) {
            timerThread.interrupt();
        }
        timerThread = new Thread() {
            @Override
            public void run() {
                // Each loop sleeps 1000 ms, posts a tick, then increments timer. An interrupt
                // during sleep lands in the catch block.
                try {
                    while (true) {
                        Thread.sleep(1000);
                        postTimerMessage();
                        timer++;
                    }
                } catch (Exception e) {
                    // Any exception, including the interrupt from stopTimerThread, resets the
                    // count to 0 and ends the thread.
                    timer = 0;
                    e.printStackTrace();
                    return;
                }
            }
        };
        timerThread.start();
    }

    /**
     * Runs on the handler's thread for each tick and shows the formatted timer in the top bar.
     * topView must exist.
     */
    public final void updateLiveDuration() {
        //时长
        topView.showDuration(TimeFormatter.format(timer));
    }

}
