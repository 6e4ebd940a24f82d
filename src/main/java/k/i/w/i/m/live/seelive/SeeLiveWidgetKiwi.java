package k.i.w.i.m.live.seelive;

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
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.teltetix.likeview.like.KsgLikeView;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.draviria.m.luckyview.ValnoToAnimView;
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

import gift.GiftView2;
import app.agora.AgoraStatusListener;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import call.CallListener;

import app.gift.presenter.ImageLoader;

import app.adapter2.WishBannerAdapter;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * This one object acts as the presenter's room view and also listens for Agora status and call
 * events. All those callbacks therefore read and write the same widget state.
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements app.live.room2.LiveRoomView, AgoraStatusListener, CallListener {
    /**
     * Every field is public and none is final, so other classes can replace these views, dialogs,
     * callbacks and flags directly.
     */
    public VipOnlineNoticeView vipOnlineNoticeView;
    public ChatInput2 chatInput;
    public MoreMenuDialogKiwi moreMenuDialog;
    public RoomChatView roomChatView;
    public ImageView coverImage;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public VideoTopTipView videoTopTipView;
    public ImageView followIcon;
    public ImageView likeIcon;
    public TextView onlineUsersView;
    public LinearLayout controlsContainer;
    public WishBannerAdapter wishBannerAdapter;
    public GiftEntranceView giftEntranceView;
    public WishDialog wishDialog;
    public GiftView giftView;
    public ValnoToARedPacketTagView redPacketTagView;
    public ValnoToARedPacketTagView valnoToTagView;
    public ValnoToAnimView valnoToAnimView;
    public StationGiftViewKiwi stationGiftView;
    public AnsenFrameLayout progressLayout;
    public CircularProgressBar circularProgressBar;
    public GeneralDialog valvoRoDialog;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public CountDownTimer countDownTimer;
    public LinearLayout valvoRoContainer;
    public KsgLikeView likeView;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public app.live.room2.LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public GeneralDialog hangUpDialog;
    public ViewPager2 viewPager;
    public LinearLayout topContainer;
    public RecyclerView recyclerView;
    public LinearLayout bottomContainer;
    public TextureView textureView;
    public PagerIndicator pagerIndicator;
    public FrameLayout videoContainer;
    public SliderLayout sliderLayout;
    /**
     * viewWidth and viewHeight start at 0. Integer division by either before it is assigned throws
     * ArithmeticException.
     */
    public int viewWidth;
    public AirDropView airDropView;
    public int viewHeight;
    public ImageView rankIcon;
    public Banner banner;
    public int roomIndex;
    public Viewpager2Parent viewPagerParent;
    public SeeLiveController controller;
    public LiveRoomP liveRoomP;
    public ImageView moreIcon;
    public Room room;
    public SeeLiveController.Callback controllerCallback;
    /**
     * enterTime stays 0 until assigned, so any elapsed time computed from it earlier starts from
     * zero, not from entry.
     */
    public long enterTime;
    public GeneralDialog generalDialog;
    public LuckBagDialog luckBagDialog;
    public GeneralDialog confirmDialog;
    public LiveOnlineUserDialogKiwi liveOnlineUserDialog;
    public LiveUserDetailsDialogKiwi liveUserDetailsDialog;
    public boolean isLoading;
    public AgoraDialog agoraDialog;
    public String content;
    public LivePKRankingDialog pkRankingDialog;
    public SeeLivePKViewKiwi pkView;
    public VipChatView vipChatView;
    /**
     * These initializers repeat Java's defaults: currentPosition begins at page 0 and every flag
     * begins false.
     */
    public int currentPosition = 0;
    public boolean isClosing = false;
    public boolean isMuted = false;
    public boolean isLiked = false;
    public boolean isFollowed = false;
    public boolean isJoining = false;
    public boolean isCounting = false;
    /**
     * Until this array is created, the reference is null. Once created, its boxed Integer slots
     * also start as null, not 0. Unboxing an unset slot for arithmetic or comparison throws
     * NullPointerException.
     */
    public Integer[] likeCounters;
    /**
     * isShowing, isScrolling and isPkMode have no initializer but still start false, like the
     * flags above.
     */
    public boolean isShowing;
    public boolean isScrolling;
    public boolean isPkMode;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public GiftView2 giftCallback;
    public RoomChatAdapter.Callback roomChatCallback;
    public helper.RoomHelper.Callback roomHelperCallback;
    public ExitLiveDialogKiwi.Callback exitLiveCallback;
    public StationGiftViewKiwi.Callback stationGiftCallback;
    public LiveUserDetailsDialogKiwi.Callback userDetailsCallback;
    public GeneralDialog.Callback generalDialogCallback;
    public SeeLivePKViewKiwi.Callback pkViewCallback;
    /**
     * Both touch coordinates start at 0f until a touch is recorded.
     */
    public float touchDownX;
    public float touchDownY;
    public event.RoomEventListener roomEventListener;
    public ChatInput2.Callback chatInputCallback;
    public VideoTopTipView.Callback topTipCallback;
    public player.PlayerManager.Listener playerListener;
    public LiveUserDetailsDialogKiwi.Callback anchorDetailsCallback;
    public LiveUserDetailsDialogKiwi.Listener userDetailsListener;
    public GeneralDialog.Callback confirmDialogCallback;
    /**
     * valnoToIndex starts at 0, which is also the first valid index, so 0 alone cannot mark "not
     * yet chosen".
     */
    public int valnoToIndex;
    public ValnoToARedPacketTagView.Callback redPacketTagCallback;
    public ValnoToARedPacketTagView.Callback valnoToTagCallback;
    public ValvoRoView.Callback valvoRoViewCallback;
    public ExitLiveDialogKiwi.Callback exitValvoRoCallback;
    public ConnectMicApplyWaitDialog.Callback applyWaitCallback;
    public ConnectMicApplyListDialog.Callback applyListCallback;
}
