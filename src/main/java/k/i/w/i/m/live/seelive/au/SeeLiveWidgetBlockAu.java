package k.i.w.i.m.live.seelive.au;

import android.os.CountDownTimer;
import android.view.TextureView;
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
import com.app.model.protocol.bean.Room;
import com.app.player.MyVideoController;
import com.app.player.MyVideoView;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToAnimView;
import com.draviria.m.luckyview.ValnoToTagView;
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

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.MoreMenuDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import callback.ViewCallback;
import agora.AgoraEventListener;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import call.CallListener;
import image.ImageCacheManager;

import app.gift.ui.GiftHelper;

import app.adapter2.WishBannerAdapter;

import app.live.room3.LiveRoomView;
import app.live.room3.LiveRoomPresenter;

import listener.NormalClickListener;

import popup.PopupHelper;
import request.RequestHelper;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * The live-room widget keeps its views, dialogs, listeners and runtime state here. It implements
 * LiveRoomView, AgoraEventListener and CallListener, so this one object serves as the room view
 * and as the listener for Agora and call events. Every field is public with no accessors, so any
 * holder of the widget can read or replace them.
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    // ==================== 视图组件 ====================
    // ─── 顶部区域 ───
    public ImageView closeImageView, bottomImageView;
    public AnsenFrameLayout recommendHotLayout;
    public AirDropView airDropView;
    public SliderLayout sliderLayout;
    public PagerIndicator pagerIndicator;
    public StationGiftViewKiwi stationGiftView;
    public GiftEntranceView giftEntranceView;
    public Banner banner;

    // ─── 视频区域 ───
    public FrameLayout videoContainer;
    public FrameLayout playerContainer;
    public ImageView ivCover;
    public VideoTopTipView videoTopTipView;
    public TextureView textureView;
    public IjkVideoView videoView;
    public PrepareView prepareView;
    public MyVideoController videoController;

    // ─── 聊天区域 ───
    public RoomChatView roomChatView;
    public VipChatView vipChatView;
    public VipOnlineNoticeView vipOnlineNoticeView;
    public ChatInput2 chatInput;

    // ─── 点赞/礼物 ───
    public KsgLikeView likeView;
    public ValnoToTagView valnoToTagView;
    public ValnoToAnimView valnoToAnimView;

    // ─── 底部操作栏 ───
    public LinearLayout rightPanel;
    public LinearLayout bottomLayout, bottomBar;
    public TextView inputBoxFake;
    public ImageView coverImageView;

    // ─── PK / 连麦 ───
    public SeeLivePKViewKiwi pkView;
    public CircularProgressBar countdownProgress;
    /**
     * Android's CountDownTimer keeps delivering ticks until it finishes or cancel() is called,
     * regardless of the countdownRunning flag below.
     */
    public CountDownTimer countDownTimer;
    public LinearLayout valvoRoContainer;

    // ─── ViewPager2 滑动 ───
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public Viewpager2Parent viewPagerParent;

    // ==================== 运行时状态 ====================
    public boolean isPlaying;
    /**
     * currentPage and pageIndex are separate counters that both start at 0. Nothing in this class
     * keeps them equal.
     */
    public int currentPage;
    /**
     * The timestamp starts at 0. Its unit and reference point are not fixed here.
     */
    public long timestamp;
    public String content;

    // ==================== Helper / 业务对象 ====================
    public LiveRoomPresenter presenter;
    public LiveRoomAdapter adapterHelper;
    /**
     * RecyclerView reuses view holders, so a holder kept here can be rebound to another position
     * after scrolling and may no longer show the current room.
     */
    public LiveRoomAdapter.RoomViewHolder currentItem;
    public ImageCacheManager imageCacheManager;
    public WishBannerAdapter wishBannerAdapter;

    // ==================== 房间/用户数据 ====================
    public Room room;
    /**
     * room and liveRoom stay null until assigned, so readers must allow for a room that has not
     * loaded yet.
     */
    public LiveRoomP liveRoom;

    // ==================== 礼物系统 ====================
    public GiftHelper liveHelper;
    public StationGiftViewKiwi.Listener stationGiftListener;
    /**
     * Both flags start false until something sets them.
     */
    public boolean chatEnabled, bannerReady;

    // ==================== 连麦/PK 状态 ====================
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public ValvoRoView.ValvoRoListener valvoRoListener;
    public ConnectMicApplyListDialog.Listener micApplyListener;
    public ConnectMicApplyWaitDialog.Listener micWaitListener;
    public ExitLiveDialogKiwi.Listener valvoRoExitListener;

    // ==================== 心跳动画相关 ====================
    public Integer[] heartIcons;

    // ==================== 弹窗 ====================
    public GeneralDialog exitDialog, confirmDialog, confirmDialog2, confirmDialog3;
    public AgoraDialog agoraDialog;
    public MoreMenuDialogKiwi moreMenuDialog;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public WishDialog wishDialog;
    public LivePKRankingDialog pkRankingDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public LuckBagDialog luckBagDialog;
    public GiftView giftView;

    // ==================== 回调 ====================
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public ViewCallback viewCallback;
    public RoomChatAdapter.ItemListener chatItemListener;
    public PopupHelper.Callback popupCallback;
    public MyVideoView.PlayStateListener videoViewListener;
    public ExitLiveDialogKiwi.Listener exitLiveListener;
    public LiveUserDetailsDialogKiwi.Callback userDetailsCallback;
    public LiveUserDetailsDialogKiwi.Callback otherUserDetailsCallback;
    public LiveUserDetailsDialogKiwi.Listener userDetailsListener;
    public GeneralDialog.Listener dialogListener;
    public GeneralDialog.Listener confirmDialogListener;
    public SeeLivePKViewKiwi.Listener pkViewListener;
    public NormalClickListener clickListener;
    public ChatInput2.InputListener chatInputListener;
    public VideoTopTipView.Listener topTipListener;
    public RequestHelper.Callback requestCallback;
    public ValnoToTagView.Listener valnoToTagListener;

    // ==================== 动画状态 ====================
    public boolean hasLoaded = false, isInitialized = false, isMuted = false;
    public boolean isLocked = false, hasMoved = false, countdownRunning = false;
    public boolean isInputVisible;

    // ==================== 拖拽相关 ====================
    public float touchDownX, touchDownY;
    public int scrollX, scrollY, pageIndex = 0, fullHeight;

}
