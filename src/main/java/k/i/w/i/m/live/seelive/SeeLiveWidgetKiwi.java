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
import k.i.w.i.m.live.views.LivePKViewKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;
import app.gift.ui.GiftViewCallback;
import app.agora.AgoraStatusListener;
import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;
import call.CallListener;
import app.gift.presenter.ImageLoader;
import app.adapter2.WishBannerAdapter;
import z.albert.wish_list_f.wish.WishDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.BaseConst;
import com.app.util.MLog;
import k.i.w.i.m.live.R;
import app.gift.ui.GiftHelper;
import app.agora.AgoraVideoEngine;
import app.api.ProtoProvider;
import app.popup.GeneralDialogCallbacks;
import app.calldialog.presenter.CallDialogPresenter;
import videocall.CallDialogManager;
import input.ChatInputHelper;
import listener.NormalClickListener;
import valnoto.ValnoToTagViewHelper;
import albert.ui.module.utils.ParseKt;
import albert.ui.module.utils.ResourceHelper;
import android.graphics.Color;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.WishBanner;
import com.app.model.protocol.form.ValnoToForm;
import com.app.moudle.Category;
import com.app.util.DisplayHelper;
import com.app.util.Util;
import java.util.ArrayList;
import java.util.List;
import app.ui.TabAndGiftUtil;
import viewoutline.DemandTags;
import android.view.ViewGroup;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.RedPacket;
import com.app.plugin.PluginB;
import com.app.views.guideview.GuideBuilder;
import com.app.views.guideview.GuideView;
import com.app.views.guideview.HighlightStyle;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;
import app.quatatix.FightState;
import com.app.views.guideview.GuideComponent;
import java.util.HashMap;
import app.live.room2.LiveRoomPresenter;
import pluginloader.PluginManager;
import app.config.AppRuntime;
import app.config.BaseRuntimeData;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.agora.ResultHolder;
import app.agora.UnityPreprocessor;
import app.agora.VideoEngineCallback;
import beauty.BeautyManager;
import app.permission2.PermissionCallback;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.ShareParam;
import com.app.util.SPManager;
import io.agora.rtc2.IRtcEngineEventHandler;
import android.util.Log;
import android.view.MotionEvent;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatListDM;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import statusbar.ImmersiveBar;
import k.i.w.i.m.live.dialog.LiveVIPDialogKiwi;
import app.gift.presenter.ProtocolPresenter;
import slider.SliderView;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.TagInfo;
import com.app.util.StatusBarHelper;
import app.agora.ChannelInfo;
import app.api.ServiceProvider;
import app.quatatix.SessionState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.UserDialogEvent;
import android.util.AttributeSet;
import com.draviria.lucky.ValnoToType;
import app.live.room.ExitLiveDialogUtil;

/**
 * Acts as the presenter's view and as an Agora status and call listener at once. The widget keeps
 * the views, while LiveRoomPresenter keeps room, mic and fight state, which the handlers read back
 * through getMic, getFight, getState and isMicActive instead of caching copies here.
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements app.live.room2.LiveRoomView, AgoraStatusListener, CallListener {

    /**
     * Fed one room at a time by showRoomStatus, and cleared together with vipChatView whenever the
     * ended or exit panel covers the page or resetChatViews runs.
     */
    public VipOnlineNoticeView vipOnlineNoticeView;


    /**
     * Kept hidden until showInputBar makes it visible. Its callbacks turn pager swiping off while
     * the keyboard or a panel is open, so a drag inside the input cannot change rooms.
     */
    public ChatInput2 chatInput;
    /**
     * Built once in showMoreMenu and reused. Its action listener reads room and presenter when an
     * action fires, and showMenu is called with the current room id on each opening.
     */
    public MoreMenuDialogKiwi moreMenuDialog;
    public RoomChatView roomChatView;

    /**
     * Points at the background image of the page holder entered last and is reassigned by
     * enterLiveRoomAt. It is shown when the anchor drops from the channel and hidden again by
     * scheduleScrollReset.
     */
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

    /**
     * The recommend-hot countdown started by startCountdown. hideTopViews and onDestroy cancel it
     * and drop the reference so that a new one can start.
     */
    public CountDownTimer countDownTimer;
    public LinearLayout valvoRoContainer;

    public KsgLikeView likeView;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    /**
     * Created on the first getPresenter call and kept. Most handlers here dereference it without a
     * check, so they rely on getPresenter having run before any view callback fires.
     */
    public app.live.room2.LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public GeneralDialog hangUpDialog;



    public ViewPager2 viewPager;
    public LinearLayout topContainer;


    public RecyclerView recyclerView;
    public LinearLayout bottomContainer;
    /**
     * The single surface the anchor's remote video is drawn into. addTextureView creates it on
     * demand, and the PK view can hand back its own surface, which then replaces this one.
     */
    public TextureView textureView;
    public PagerIndicator pagerIndicator;
    public FrameLayout videoContainer;
    public SliderLayout sliderLayout;
    public int viewWidth;
    public AirDropView airDropView;
    public int viewHeight;
    public ImageView rankIcon;
    public Banner banner;
    public int roomIndex;
    public Viewpager2Parent viewPagerParent;
    public LiveRoomP liveRoomP;
    public ImageView moreIcon;

    /**
     * Assigned from liveRoomInfo's list in enterLiveRoomAt, so it is the same object as that list
     * entry. updateRoomInfo and setFollowed change it in place, and the list sees those changes.
     */
    public Room room;//当前房间信息
    public long enterTime;

    public GeneralDialog generalDialog;
    public LuckBagDialog luckBagDialog;
    public GeneralDialog confirmDialog;
    public LiveOnlineUserDialogKiwi liveOnlineUserDialog;
    public LiveUserDetailsDialogKiwi liveUserDetailsDialog;
    public boolean isLoading = false;

    /**
     * Set by onCallDialog and by the screen callback. redirectDialog either finishes the page with
     * it or clears it, and onDestroy shows it again through CallDialogManager unless
     * pendingRequest is still true.
     */
    public AgoraDialog agoraDialog;


    /**
     * Holds the text of the full-room dialog shown by showShareDialog. While it is non-empty, each
     * onResume finishes the page.
     */
    public String content;
    public LivePKRankingDialog pkRankingDialog;

    public SeeLivePKViewKiwi pkView;

    public VipChatView vipChatView;
    /**
     * Index in liveRoomInfo's room list of the page chosen last. switchToRoom and the page
     * callbacks move it before calling enterLiveRoomAt.
     */
    public int currentPosition = 0;
    public boolean isClosing = false;
    public boolean isMuted = false;
    /**
     * Only scheduleScrollReset reads or writes this in this class. There it lets exactly one call
     * made while the pager list is still moving return early; the next call proceeds even if the
     * list still moves.
     */
    public boolean isLiked = false;
    /**
     * Set in closeLiveRoom to whether the room was followed. A later onResume that finds it true
     * only reloads the room info and returns, and enterLiveRoomAt clears it on each valid entry.
     */
    public boolean isFollowed = false;
    /**
     * showRoomCover branches on it. When true, a room with a positive watch_status is reloaded by
     * id; when false, entry at currentPosition is retried after 500 ms.
     */
    public boolean isJoining = false;
    public boolean isCounting = false;
    public Integer[] likeCounters;
    public boolean isShowing;
    public boolean isScrolling;
    public boolean isPkMode;

    /**
     * The Context-only constructor replaces this initializer before initViewPager registers the
     * callback, so this version applies only to instances built through the AttributeSet
     * constructors. It works with selectedPosition and switchingRoom.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // page that was shown when the user started dragging
        public int dragStartItem;

        // Runs from a posted callback, after the pager has settled. Setting selectedPosition to
        // position first means an onPageSelected that follows for the same position only hides the
        // cover instead of entering again.
        private void selectPage(int position) {
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.currentPosition = position;
            widget.selectedPosition = position;
            widget.enterLiveRoomAt(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // The item is recorded on dragging so the idle branch can tell a cancelled swipe
            // from a real page change.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragStartItem = SeeLiveWidgetKiwi.this.viewPager.getCurrentItem();
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // A pending room switch takes priority here, so the cover is left alone when a
                // switch is about to run.
                if (switchingRoom) {
                    SeeLiveWidgetKiwi.this.switchToPendingRoom();
                } else if (controllers != null) {
                    SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                    // The drag ended on the page it started from, so no room change follows and
                    // the cover shown during the drag must be hidden again.
                    if (widget.selectedPosition == dragStartItem) {
                        widget.controllers.background.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
            // The cover becomes visible once the next page is more than 70%
            // in. For example, offset 0.75 shows it and 0.5 does not. It is hidden again in
            // onPageSelected or when the drag returns to its start page.
            if (positionOffset > 0.7F && controllers != null) {
                controllers.background.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            MLog.e("live onPageSelected", " position:" + position);
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            // A position that differs from selectedPosition is a real page change, and the room is
            // entered after a post. A repeat of the selected position means the swipe came back,
            // so only the cover is hidden.
            if (position != widget.selectedPosition && widget.viewPager != null) {
                widget.post(() -> selectPage(position));
                return;
            }
            if (widget.controllers != null) {
                controllers.background.setVisibility(View.GONE);
            }
        }



        private int dragStartPage;
    };

    /**
     * Also replaced by the Context-only constructor. initViewPager attaches it to the pager's
     * inner RecyclerView. It dismisses the first-time swipe guide when scrolling stops and keeps
     * the video frame moving with the list while it scrolls.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // markLiveListShown follows the hide, so the presenter can record that the guide
                // was seen once the list has actually been swiped.
                if (presenter.isLiveListFirst()) {
                    setVisibility(R.id.rl_tip_guide, View.GONE);
                    presenter.markLiveListShown();
                }
                // Only with isEnabledThird set does a stop of scrolling schedule a frame reset and
                // cover swap here. Otherwise joinChannel's delayed call and the first-decode
                // engine event do that.
                if (isEnabledThird) {
                    scheduleScrollReset();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (frameLayout != null) {
                // The video frame is shifted by the same dy as the list, so the shared video
                // surface travels with the page being dragged. scheduleScrollReset later returns
                // it to the scrollX and scrollY recorded in initViews.
                frameLayout.scrollBy(frameLayout.getScrollX(), dy);
                MLog.i("devuser", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + frameLayout.getScrollX());
            }
        }

    };
    public GiftViewCallback giftCallback;
    public float touchDownX;
    public float touchDownY;
    public ChatInput2.ChatInputCallback chatInputCallback;

    /**
     * Whatever isFollow reports, setFollowed receives false. That marks the room followed in the
     * top and close views but never schedules the page to finish. showUserDetailDialog attaches
     * this listener only when isMic is true.
     */
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollow) {
            setFollowed(false);
        }
    };
    /**
     * valnoToIndex starts at 0, which is also the first valid index, so 0 alone cannot mark "not
     * yet chosen".
     */
    public int valnoToIndex;
    public ValnoToARedPacketTagView.Callback redPacketTagCallback;
    public ValnoToARedPacketTagView.Callback valnoToTagCallback;

    /**
     * Listener of the dialog created in showValvoRoApplyWait. Cancelling and waiting both call
     * presenter.requestFollow, and only while the presenter holds a mic record; with none, these
     * dialog actions do nothing.
     */
    public ConnectMicApplyWaitDialog.Listener applyWaitCallback = new ConnectMicApplyWaitDialog.Listener() {
        public void onCancelApply() {
            if (presenter.getMic() != null) {
                presenter.requestFollow();
            }
        }

        public void onApplyWait() {
            if (presenter.getMic() != null) {
                presenter.requestFollow();
            }
        }
    };
    /**
     * The cover handled by the previous scheduleScrollReset run. Each run makes it visible and
     * then replaces it with the current coverImage.
     */
    public ImageView backupCover;
    /**
     * Wish-banner adapter created on the first non-empty showWishBanners call and refreshed
     * through setDatas afterwards, so the banner keeps one adapter instance.
     */
    public WishBannerAdapter airDropController;

    /**
     * Holds only ValvoRoView children, because findValvoRoView, endAllMics and setPkEnabled cast
     * each child. clearMicViews sets it to null, after which seat lookups return null and seat
     * additions are skipped.
     */
    public LinearLayout micContainer;
    /**
     * The same ImageLoader instance as imageLoader, assigned in getPresenter. showMicEntranceIcon
     * and addAdvertisingViews draw through it.
     */
    public ImageLoader helper;

    public GeneralDialog connectDialog;
    /**
     * Looked up from ll_side_advertising_info, so it holds the side advertising icons. It is also
     * the row that updateMicTipVisibility hides while a mic is active.
     */
    public LinearLayout bottomBarLayout;
    /**
     * Looked up from ll_top_advertising_info and filled with the top advertising icons laid out in
     * a row.
     */
    public LinearLayout bottomRightLayout;
    /**
     * 视频解码窗口
     */
    public FrameLayout frameLayout;

    /**
     * The video frame's scroll offset, recorded once in initViews. scheduleScrollReset scrolls the
     * frame back to this point after the list has moved it.
     */
    public int scrollX;
    public int scrollY;
    /**
     * Last page chosen by the constructor's page callback. A selected position that differs from
     * it starts a room entry; an equal one only hides the cover.
     */
    public int counter;
    /**
     * Parent of the pager. Before allowing a swipe it asks the listener set in initViewPager, so a
     * connected mic can take over page turns.
     */
    public Viewpager2Parent pagerParent;

    //可切换的直播间列表
    public LiveRoomP liveRoomInfo;
    /**
     * 相当于直播房间布局
     */
    public LiveRoomAdapter.RoomViewHolder controllers;
    public long currentTime;
    public GeneralDialog noticeDialog;
    public GeneralDialog pkExitDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    /**
     * Starting index, taken from the cached list's select index. The constructor's selectPage and
     * onNewIntent also set it, and call hang-ups or rejected calls re-enter the room at this
     * index.
     */
    public int connectCount = 0;
    /**
     * Set by resetLiveState. The next onResume shows the cover and reloads the wish banners from
     * the presenter's room after 500 ms, then clears the flag.
     */
    public boolean isAirDropShown = false;

    // 表情
    public Integer[] heartIcons = new Integer[]{
            R.mipmap.heart0,
            R.mipmap.heart2,
            R.mipmap.heart2,
            R.mipmap.heart3,
            R.mipmap.heart4,
            R.mipmap.heart5
    };
    public boolean lock;

    /**
     * Set when onRoomExited reports the room closed. clearMicViews then no longer asks the
     * presenter to end the user's mic during destroy.
     */
    public boolean exitSuccess = false;

    /**
     * Starts false. When set, an idle state in the scroll callbacks the constructor installs
     * schedules a frame reset each time.
     */
    public boolean isEnabledThird = false;

    /**
     * The constructor replaces this with a version that routes loading and text gifts through
     * GiftHelper. Here an error opens the lucky-bag dialog, and a sent gift, with or without a
     * message, closes the panel through handleGift.
     */
    public GiftViewCallback giftListener = new GiftViewCallback() {
        public void showLoading() {
        }

        public void hideLoading() {
        }

        public void showError() {
            SeeLiveWidgetKiwi.this.showValnoToDialog();
        }

        public void showGift(Gift gift) {
            SeeLiveWidgetKiwi.this.handleGift(gift);
        }

        public void showGiftWithMessage(Gift gift, String message) {
            SeeLiveWidgetKiwi.this.handleGift(gift);
        }
    };

    /**
     * Opens the sender's details for a tapped chat entry. Entries with no chat or no sender are
     * ignored, and onDestroy sets the field to null.
     */
    public RoomChatAdapter.OnMessageClickListener chatClickListener = new RoomChatAdapter.OnMessageClickListener() {

        @Override
        public void onMessageClick(RoomChat roomChat) {
            if (roomChat == null) {
                return;
            }
            User sender = roomChat.getSender();
            if (sender == null) {
                return;
            }
            showUserDetails(sender, presenter.getRoomId());
        }
    };

    /** Opens the live room a chat entry or link points at. */
    public interface RoomLinkListener {
        void onRoomLink(String roomId);
    }

    public RoomLinkListener attachListener = new RoomLinkListener() {

        public void onRoomLink(String roomId) {
            // 查看房间
            // Entries with an empty room id do not navigate.
            if (!TextUtils.isEmpty(roomId)) {
                presenter.loadRoomById(roomId);
            }
        }
    };
    /**
     * Listener for the exit dialog that handleExit shows. Exiting turns the notice on and
     * finishes, following calls presenter.followUser for the anchor, and cancelling leaves the
     * page as it is.
     */
    public ExitLiveDialogKiwi.ExitLiveListener exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            presenter.toggleNotice(true);
            MLog.i("live", "exitConfirmCallback  退出");
            finish();

        }

        @Override
        public void onFollowExit() {
            if (room != null) {
                presenter.followUser(room.getUser_id(), true);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Reacts to a tap on a broadcast gift by moving to the room the gift was sent in. The same
     * room only gets a toast, a connected mic asks first through showLeaveConfirm, and otherwise
     * switchToRoom runs at once.
     */
    public StationGiftViewKiwi.StationGiftListener stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
        public void onGiftClick(Gift gift) {
            if (gift == null) {
                return;
            }
            String roomId = gift.getRoom_id();
            User receiver = gift.getReceiver();
            // Both a receiver and a room id are needed, because switchToRoom uses the receiver's
            // id for a room that is not yet in the list.
            if (receiver != null && !TextUtils.isEmpty(roomId)) {
                if (TextUtils.equals(roomId, SeeLiveWidgetKiwi.this.presenter.getRoomId())) {
                    SeeLiveWidgetKiwi.this.showToast("\u60a8\u5df2\u5728\u5f53\u524d\u76f4\u64ad\u95f4");
                    return;
                }
                if (SeeLiveWidgetKiwi.this.presenter.getMic() != null
                        && SeeLiveWidgetKiwi.this.presenter.getMic().hasValvoRo()) {
                    SeeLiveWidgetKiwi.this.showLeaveConfirm(roomId, receiver);
                    return;
                }
                SeeLiveWidgetKiwi.this.switchToRoom(roomId, receiver);
            }
        }

        public void onStationGift(Gift gift) {
            if (gift == null) {
                return;
            }
            String roomId = gift.getRoom_id();
            User receiver = gift.getReceiver();
            if (null != receiver && !TextUtils.isEmpty(roomId)) {
                if (TextUtils.equals(roomId, presenter.getRoomId())) {
                    showToast("您已在当前直播间");
                    return;
                }
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    showLeaveConfirm(roomId, receiver);
                } else {
                    switchToRoom(roomId, receiver);
                }
            }
        }
    };

    /**
     * For the full-room dialog from showShareDialog. Cancelling finishes the page and confirming
     * does nothing here; the text kept in content also finishes the page on the next onResume.
     */
    public GeneralDialog.GeneralListener vipDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag1, String tag2) {
        }

        @Override
        public void onCancel(String tag) {
            MLog.i("live", "vip  拦截 取消退出");
            finish();

        }
    };

    /**
     * The Context-only constructor replaces this with a version that overrides fewer callbacks and
     * sends fight changes to onLiveFight. Each fight action here does nothing unless the presenter
     * holds a fight and the mic is active.
     */
    public LivePKViewKiwi.PkViewCallback pkViewListener = new LivePKViewKiwi.PkViewCallback() {
        public void onMuteChanged(boolean muted) {
            LiveFight liveFight = SeeLiveWidgetKiwi.this.presenter.getFight();
            if (liveFight != null && SeeLiveWidgetKiwi.this.presenter.isMicActive()) {
                int otherUserId = liveFight.getOther_user_id();
                // The opponent's audio is muted or unmuted by their user id. The toast appears
                // only when muting a fight that came from HTTP.
                AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, muted);
                if (liveFight.isFromHttp() && muted) {
                    SeeLiveWidgetKiwi.this.showToast(R.string.close_other_anchor_mic);
                }
            }
        }

        public void onTextureViewRemoved(TextureView textureView) {
            if (textureView != null) {
                // Takes back the surface the PK view released and puts it into frameLayout again.
                // addTextureView adds it only when it has no parent.
                SeeLiveWidgetKiwi.this.textureView = textureView;
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.addTextureView(widget.frameLayout);
        }

        public void onContributionSwitch(boolean isLived) {
            // The ranking dialog is created once and kept, and its send-gift action opens the gift
            // panel through refreshQuadeLio. onPkStateChanged drops it when a fight ends, so the
            // next request builds a new one.
            if (pkRankingDialog == null) {
                pkRankingDialog = new LivePKRankingDialog(SeeLiveWidgetKiwi.this.getContext());
                pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                    public void onSendGift() {
                        SeeLiveWidgetKiwi.this.refreshQuadeLio();
                    }
                });
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            if (widget.presenter == null) return;
            widget.pkRankingDialog.setData(SeeLiveWidgetKiwi.this.presenter.getState(),
                    SeeLiveWidgetKiwi.this.presenter.getFight(), isLived, false);
            pkRankingDialog.show();
        }

        public void onOtherCoverClick() {
            LiveFight data = SeeLiveWidgetKiwi.this.presenter.getFight();
            if (data == null || !SeeLiveWidgetKiwi.this.presenter.isMicActive()) {
                return;
            }
            // A minimal User is built from the fight's opponent id and noble level. That is all
            // the details dialog is given for the opponent.
            User user = new User();
            user.setId(data.getOther_user_id());
            user.setNoble_level(data.getOther_noble_level());
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.showUserDetailDialog(user, widget.presenter.getRoomId(), false, false);
        }

        public void onFightChanged(LiveFight liveFight) {
            SeeLiveWidgetKiwi.this.updateFight(liveFight);
        }

        public void onTextureReady(TextureView textureView) {
            if (null != textureView) {
                SeeLiveWidgetKiwi.this.textureView = textureView;
            }
            addTextureView(frameLayout);
        }

        // Fight details open the ranking dialog exactly as onPkRankingRequested(true) does.
        public void onPkFightDetail(LiveFight liveFight) {
            onPkRankingRequested(true);
        }

        public void onPkUserClick() {
            LiveFight fightInfo = presenter.getFight();
            if (fightInfo != null) {
                if (presenter.isMicActive()) {
                    User user = new User();
                    user.setId(fightInfo.getOther_user_id());
                    user.setNoble_level(fightInfo.getOther_noble_level());
                    showUserDetailDialog(user, presenter.getRoomId(), false, false);
                }
            }
        }

        public void onOtherMicToggle(boolean muted) {
            LiveFight fightInfo = presenter.getFight();
            if (fightInfo != null) {
                if (presenter.isMicActive()) {
                    int otherUserId = fightInfo.getOther_user_id();
                    AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, muted);
                    if (fightInfo.isFromHttp() && muted) {
                        showToast(R.string.close_other_anchor_mic);
                    }
                }
            }
        }

        public void onPkRankingRequested(boolean isMine) {
            if (pkRankingDialog == null) {
                pkRankingDialog = new LivePKRankingDialog(getContext());
                pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                    public void onSendGift() {
                        refreshQuadeLio();
                    }
                });
            }
            if (presenter == null) {
                return;
            }
            pkRankingDialog.setData(presenter.getState(), presenter.getFight(), isMine, false);
            pkRankingDialog.show();
        }
    };

    /**
     * Coordinates of the last ACTION_DOWN. dispatchTouchEvent compares later events with them to
     * decide whether the finger moved.
     */
    public float downX = 0.0F;
    public float downY = 0.0F;

    /**
     * One handler for every clickable view, dispatched by view id; ids not listed do nothing. The
     * Context-only constructor replaces it with a version whose mic-entry branch differs.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_send_gift) {
                SeeLiveWidgetKiwi.this.refreshQuadeLio();
            } else if (view.getId() == R.id.iv_close) {
                presenter.requestExit();
            } else if (view.getId() == R.id.item_inputbox_fake) {
                presenter.refreshLiveView();
            } else if (view.getId() == R.id.rl_tip_guide) {
                setVisibility(R.id.rl_tip_guide, View.GONE);
                presenter.markLiveListShown();
            } else if (view.getId() == R.id.iv_menu) {
                showMoreMenu();
            } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                // The mic entry has three outcomes. With a connected mic it offers disconnect or
                // exit. An operator in a room that supports connect-mic gets the badge reset to 0
                // and the apply list. Anyone else is offered video or audio.
                if ((presenter.getMic() != null && presenter.getMic().hasValvoRo())) {
                    showDisconnectExitDialog();
                } else if (presenter.getCurrentUser().isIs_operator()
                        && room != null
                        && room.isIs_support_live_connect_mics()) {
                    setText(R.id.tv_mic_connect_apply_count, "0");
                    setVisibility(R.id.tv_mic_connect_apply_count, GONE);
                    showApplyListDialog();
                } else {
                    showValvoRoChoices();
                }
            } else if (view.getId() == R.id.iv_first_recharge) {
                // The recharge entry opens only when the room's guide and its recharge data are
                // both present; otherwise the tap is ignored.
                if (room != null
                        && room.getGuide() != null
                        && room.getGuide().getRecharge() != null) {
                    ProtoProvider.getAppRouter().showRechargeB(room.getGuide().getRecharge());
                }
            } else if (view.getId() == R.id.fl_recommend_hot) {
                if (room != null) {
                    presenter.loadRoomRank(room.getId(), 0);
                }
            } else if (view.getId() == R.id.rl_open_chat) {
                ProtoProvider.getAppRouter().showChatListDialog();
            } else if (view.getId() == R.id.air_drop_view) {
                // The air-drop dialog is pointed at the current room id before it opens.
                if (airDropView != null) {
                    airDropView.setTargetId(presenter.getRoomId());
                    airDropView.showDialog();
                }
            }
        }
    };

    /**
     * Swipes between rooms are turned off while the keyboard or a panel is shown and turned back
     * on when the panel hides, so dragging inside the input cannot change pages. The constructor
     * replaces this with a version that restores the bar when the input hides.
     */
    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
        @Override
        public void onInputShown() {
            if (viewPager != null)
                viewPager.setUserInputEnabled(false);
        }

        public void onTextChanged(CharSequence s) {
            // The toast fires at exactly 50 characters as well as above, so typing the fiftieth
            // character already warns; 49 does not.
            if (!TextUtils.isEmpty(s) && s.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }

        @Override
        public void onPanelHidden() {
            setVisibility(bottomLayout, View.VISIBLE);
            setVisibility(chatInput, View.GONE);
            if (viewPager != null) {
                viewPager.setUserInputEnabled(true);
            }
        }

        @Override
        public void onPanelShown(View panelView) {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(false);
            }
        }

        @Override
        public void onSendMessage(int type, String text, String filePath) {
            if (chatInput == null)
                return;

            // The presenter receives whether type is 0, together with the text; the file path is
            // not passed on.
            presenter.sendBarrage(type == 0, text);

            FrameLayout chatLayout = roomChatView;
            if (chatLayout != null) {
                // The scroll is posted, so it runs after work already queued on the view, and the
                // list ends on the newest entry.
                chatLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        roomChatView.scrollToBottom();
                    }
                });
            }
        }

        @Override
        public void onEmoticonImageSelected(EmoticonImage image) {
            ChatInputHelper.onEmoticonImageSelected(this, image);
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onInputHidden() {
            ChatInputHelper.onInputHidden(this);
        }

        @Override
        public void setLoadMoreEnabled(boolean enabled) {
            ChatInputHelper.setLoadMoreEnabled(this, enabled);
        }

        @Override
        public void onViewReady() {
            ChatInputHelper.onViewReady(this);
        }

        @Override
        public void onMoreClick() {
        }

        @Override
        public void onTopicClick() {
            ChatInputHelper.onTopicClick(this);
        }

        @Override
        public void onCommonWordsClick() {
            ChatInputHelper.onCommonWordsClick(this);
        }

        @Override
        public void onEmoticonPanelOpened() {
            ChatInputHelper.onEmoticonPanelOpened(this);
        }

        @Override
        public void onInputTextChanged(CharSequence s) {
            if (!TextUtils.isEmpty(s) && s.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }
    };
    /**
     * Accept and reject handlers for the call tip that onCallDialog shows. Both reply with the
     * stored call id when there is one.
     */
    public VideoTopTipView.TipCallback topTipListener = new VideoTopTipView.TipCallback() {
        @Override
        public void onConfirm() {
            if (agoraDialog != null) {
                presenter.respondCall(agoraDialog.getId(), "accept");
            }
            // When the user has no mic seat, pendingRequest is cleared, which lets onDestroy show
            // the accepted call again, and the notice is turned on.
            if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                pendingRequest = false;
                presenter.toggleNotice(true);

            }
        }

        @Override
        public void onCancel() {
            if (agoraDialog != null) {
                presenter.respondCall(agoraDialog.getId(), "reject");
            }
            // When the engine is not ready after a reject, the room at connectCount is entered
            // again so playback resumes.
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                enterLiveRoomAt(connectCount);
            }
            CallDialogPresenter dialogPresenter = VideoChatDialog.presenter;
            if (dialogPresenter != null) {
                dialogPresenter.playCloseSound();
            }

        }
    };

    /**
     * Installed in onResume and removed in onDestroy. Setting both agoraDialog and callAccepted
     * before redirectDialog makes it finish the page.
     */
    public CallDialogManager.ScreenCallback agoraDialogListener = new CallDialogManager.ScreenCallback() {
        public void onDialog(AgoraDialog dialog) {
            agoraDialog = dialog;
            callAccepted = true;
            redirectDialog();
        }
    };
    public LiveUserDetailsDialogKiwi.FollowStateListener followListener;
    public LiveUserDetailsDialogKiwi.MicConnectListener userActionListener;

    /**
     * Confirming the recommend-hot dialog loads the room ranking with 1 as the second argument. A
     * tap on the recommend entry passes 0 instead.
     */
    public GeneralDialog.GeneralListener recommendDialogListener = new GeneralDialog.GeneralListener() {
        public void onConfirm(String tag, String extra) {
            if (room != null)
                presenter.loadRoomRank(room.getId(), 1);
        }
    };
    public int valnoToCount;
    public ValnoToARedPacketTagView.Callback valnoToTagListener;
    public ValnoToARedPacketTagView.Callback redPacketTagListener;

    // 连线
    public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {

        // Ending a seat sends the id the seat reports to presenter.requestMic.
        @Override
        public void onMicEnd(long userId) {
            presenter.requestMic(userId);
        }

        // Tapping a seat's user loads that user's info for the current room; nothing happens while
        // no room is set.
        @Override
        public void onUserLeave(int userId) {
            if (room != null)
                presenter.loadUserInfo(room.getId(), userId);
        }
    };
    public ExitLiveDialogKiwi.ExitLiveListener audienceExitListener;
    public ConnectMicApplyWaitDialog.Listener applyWaitListener;
    public ConnectMicApplyListDialog.Listener applyListListener;

    /**
     * Besides calling super, this constructor reassigns the like images, flags and most listener
     * fields. Instances built from a Context alone therefore use the versions below instead of the
     * field initializers, while the AttributeSet constructors keep the initializers.
     */
    public SeeLiveWidgetKiwi(Context context) {
        super(context);
        heartIcons = new Integer[]{
                R.mipmap.heart0, R.mipmap.heart2, R.mipmap.heart2, R.mipmap.heart3,
                R.mipmap.heart4, R.mipmap.heart5};
        lock = false;
        exitSuccess = false;
        isEnabledThird = false;

        // This version tracks the chosen page in counter and connectCount. When isEnabledThird is
        // set, the idle state schedules a frame reset instead of checking for a swipe that came
        // back, and switchingRoom is not consulted.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public int dragStartPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
                if (positionOffset > 0.7f) {
                    if (controllers != null) {
                        controllers.background.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MLog.e("live onPageSelected", " position:" + position);
                // counter holds the page chosen last. Any other position starts a room switch,
                // while a repeat only hides the cover shown during the drag.
                if (position != counter && viewPager != null) {
                    // switch rooms after the pager has settled
                    post(() -> selectPage(position));
                } else {
                    if (controllers != null) {
                        controllers.background.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // The page under the finger when the drag starts is kept, so the idle state
                    // can tell a swipe that returned from one that moved.
                    dragStartPage = viewPager.getCurrentItem();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (isEnabledThird) {
                        scheduleScrollReset();
                    } else if (controllers != null) {
                        // An idle pager still on the page where the drag started means no switch
                        // follows, so the cover is hidden again.
                        if (counter == dragStartPage) {
                            controllers.background.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Sets connectCount too, so later hang-up or reject re-entries return to this page
            // rather than to the starting index.
            private void selectPage(int position) {
                connectCount = position;
                counter = position;
                currentPosition = position;
                enterLiveRoomAt(position);
            }
        };

        // Behaves like the field initializer it replaces: the guide hides on idle, idle with
        // isEnabledThird schedules a reset, and the video frame follows the list's dy.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (presenter.isLiveListFirst()) {
                        setVisibility(R.id.rl_tip_guide, View.GONE);
                        presenter.markLiveListShown();
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isEnabledThird) {
                    scheduleScrollReset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the video frame follows the list's vertical scroll
                if (frameLayout != null) {
                    frameLayout.scrollBy(frameLayout.getScrollX(), dy);
                    MLog.i("rowan", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + frameLayout.getScrollX());
                }
            }
        };

        // Unlike the initializer, loading state and gifts sent with text go through GiftHelper. A
        // plain gift still closes the panel through handleGift, and an error still opens the
        // lucky-bag dialog.
        giftListener = new GiftViewCallback() {
            @Override
            public void showLoading() {
                GiftHelper.onLoading(this);
            }

            @Override
            public void hideLoading() {
                GiftHelper.onLoaded(this);
            }

            @Override
            public void showError() {
                showValnoToDialog();
            }

            @Override
            public void showGift(Gift gift) {
                SeeLiveWidgetKiwi.this.handleGift(gift);
            }

            @Override
            public void showGiftWithMessage(Gift gift, String message) {
                GiftHelper.onGiftSentWithText(this, gift, message);
            }
        };

        // Same check as the initializer: entries without a message or a sender open nothing.
        chatClickListener = new RoomChatAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(RoomChat message) {
                if (message == null) {
                    return;
                }
                User userRole = message.getSender();
                if (userRole == null) {
                    return;
                }
                showUserDetails(userRole, presenter.getRoomId());
            }
        };

        attachListener = new RoomLinkListener() {
            public void onRoomLink(String roomId) {
                if (!TextUtils.isEmpty(roomId)) {
                    presenter.loadRoomById(roomId);
                }
            }
        };

        // Same steps as the field initializer: exiting finishes the page, and following calls
        // followUser for the anchor.
        exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                presenter.toggleNotice(true);
                MLog.i("live", "exitConfirmCallback  退出");
                finish();
            }

            @Override
            public void onFollowExit() {
                if (room != null) {
                    presenter.followUser(room.getUser_id(), true);
                }
            }

            @Override
            public void onCancel() {

            }
        };
        stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
            @Override
            public void onGiftClick(Gift gift) {
                if (gift == null) {
                    return;
                }
                String roomId = gift.getRoom_id();
                User receiver = gift.getReceiver();
                if (receiver == null || TextUtils.isEmpty(roomId)) {
                    return;
                }
                if (TextUtils.equals(roomId, presenter.getRoomId())) {
                    showToast("您已在当前直播间");
                    return;
                }
                // With an active connect mic, switching rooms goes through
                // switchRoomWithValvoRo. Otherwise locateRoom is used directly.
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    showLeaveConfirm(roomId, receiver);
                } else {
                    switchToRoom(roomId, receiver);
                }
            }
        };

        // As in the initializer, the follow state is marked with false whatever the dialog
        // reports, so no delayed finish is scheduled.
        userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                setFollowed(false);
            }
        };

        // Adds a dismiss handler that delegates to GeneralDialogCallbacks.applySecond; cancelling
        // still finishes the page.
        vipDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String message, String email) {
            }

            @Override
            public void onCancel(String message) {
                MLog.i("live", "vip  拦截 取消退出");
                finish();
            }

            @Override
            public void onDismiss(String message) {
                GeneralDialogCallbacks.applySecond(this, message);
            }
        };
        // Overrides only cover clicks, fight changes, contribution switch, texture removal and
        // mute changes. Texture-ready, opponent-user clicks, fight details and the ranking request
        // are not overridden here.
        pkViewListener = new LivePKViewKiwi.PkViewCallback() {
            public void onOtherCoverClick() {
                LiveFight liveFight = presenter.getFight();
                if (liveFight == null) {
                    return;
                }
                if (!presenter.isMicActive()) {
                    return;
                }
                User user = new User();
                user.setId(liveFight.getOther_user_id());
                user.setNoble_level(liveFight.getOther_noble_level());
                showUserDetailDialog(user, presenter.getRoomId(), false, false);
            }

            public void onFightChanged(LiveFight fight) {
                // Fight changes go to onLiveFight, which refreshes the ranks, rather than to
                // updateFight as in the initializer.
                onLiveFight(fight);
            }

            public void onContributionSwitch(boolean show) {
                if (pkRankingDialog == null) {
                    pkRankingDialog = new LivePKRankingDialog(getContext());
                    pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                        public void onSendGift() {
                            SeeLiveWidgetKiwi.this.refreshQuadeLio();
                        }
                    });
                }
                if (presenter == null) {
                    return;
                }
                pkRankingDialog.setData(presenter.getState(), presenter.getFight(), show, false);
                pkRankingDialog.show();
            }

            public void onTextureViewRemoved(TextureView textureView) {
                if (textureView != null) {
                    SeeLiveWidgetKiwi.this.textureView = textureView;
                }
                addTextureView(frameLayout);
            }

            public void onMuteChanged(boolean force) {
                LiveFight liveFight = presenter.getFight();
                if (liveFight == null) {
                    return;
                }
                if (!presenter.isMicActive()) {
                    return;
                }
                int userId = liveFight.getOther_user_id();
                // The opponent's audio follows the force flag, and the toast shows only when a
                // fight that came from HTTP is muted.
                AgoraVideoEngine.getInstance().muteRemoteAudio(userId, force);
                if (liveFight.isFromHttp() && force) {
                    showToast(R.string.close_other_anchor_mic);
                }
            }
        };
        downX = 0;
        downY = 0;

        // Same dispatch by view id as the initializer, except for the mic entry: a local mic
        // status of 1 calls requestFollow instead of opening the disconnect dialog.
        clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (v.getId() == R.id.iv_send_gift) {  //发礼物
                    refreshQuadeLio();
                } else if (v.getId() == R.id.iv_close) {
                    presenter.requestExit();
                } else if (v.getId() == R.id.item_inputbox_fake) {
                    presenter.refreshLiveView();
                } else if (v.getId() == R.id.rl_tip_guide) {
                    setVisibility(R.id.rl_tip_guide, View.GONE);
                    presenter.markLiveListShown();
                } else if (v.getId() == R.id.iv_menu) {
                    showMoreMenu();
                } else if (v.getId() == R.id.rl_mic_connect_apply_list) {
                    if ((presenter.getMic() != null && presenter.getMic().getLocalStatus() == 1)) {
                        presenter.requestFollow();
                    } else {
                        if (presenter.getCurrentUser().isIs_operator()
                                && room != null
                                && room.isIs_support_live_connect_mics()) {
                            setText(R.id.tv_mic_connect_apply_count, "0");
                            setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
                            showApplyListDialog();
                        } else {
                            showValvoRoChoices();
                        }
                    }
                } else if (v.getId() == R.id.iv_first_recharge) {
                    Room currentRoom = room;
                    if (currentRoom == null || currentRoom.getGuide() == null || currentRoom.getGuide().getRecharge() == null) {
                        return;
                    }
                    ProtoProvider.getAppRouter().showRechargeB(room.getGuide().getRecharge());
                } else if (v.getId() == R.id.fl_recommend_hot) {
                    if (room != null) {
                        presenter.loadRoomRank(room.getId(), 0);
                    }
                } else if (v.getId() == R.id.rl_open_chat) {
                    ProtoProvider.getAppRouter().showChatListDialog();
                } else if (v.getId() == R.id.air_drop_view) {
                    if (airDropView != null) {
                        airDropView.setTargetId(presenter.getRoomId());
                        airDropView.showDialog();
                    }
                }
            }
        };

        // Compared with the initializer, the bottom bar and pager swiping come back on
        // onInputHidden, and quoted messages and topic clicks go to ChatInputHelper.
        chatInputListener = new ChatInput2.ChatInputCallback() {
            @Override
            public void onInputShown() {
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(false);
                }
            }

            public void onTextChanged(CharSequence text) {
                if (!TextUtils.isEmpty(text) && text.toString().length() >= 50) {
                    showToast("最多输入50字");
                }
            }

            @Override
            public void onInputHidden() {
                // The fake input bar comes back and the real input hides, the reverse of
                // showInputBar.
                setVisibility(bottomLayout, View.VISIBLE);
                setVisibility(chatInput, View.GONE);
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(true);
                }
            }

            @Override
            public void onPanelShown(View panel) {
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onSendMessage(int id, String message, String event) {
                if (chatInput == null) {
                    return;
                }
                presenter.sendBarrage(id == 0, message);
                if (roomChatView != null) {
                    roomChatView.post(new Runnable() {
                        @Override
                        public void run() {
                            roomChatView.scrollToBottom();
                        }
                    });
                }
            }

            @Override
            public void onMoreClick() {
            }

            @Override
            public void onPanelReset() {
            }

            @Override
            public void onSendQuotedMessage(int id, String message, String sessionId, Pair quotedMessage) {
                ChatInputHelper.onSendQuotedMessage(this, id, message, sessionId, quotedMessage);
            }

            @Override
            public void onTopicClick() {
                ChatInputHelper.onTopicClick(this);
            }
        };

        // Same as the initializer: rejecting re-enters the room at connectCount when the engine is
        // not ready, and plays the close sound when a call presenter exists.
        topTipListener = new VideoTopTipView.TipCallback() {
            @Override
            public void onCancel() {
                if (agoraDialog != null) {
                    presenter.respondCall(agoraDialog.getId(), "reject");
                }
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    enterLiveRoomAt(connectCount);
                }
                CallDialogPresenter callPresenter = VideoChatDialog.presenter;
                if (callPresenter != null) {
                    callPresenter.playCloseSound();
                }
            }

            @Override
            public void onConfirm() {
                if (agoraDialog != null) {
                    presenter.respondCall(agoraDialog.getId(), "accept");
                }
                if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                    pendingRequest = false;
                    presenter.toggleNotice(true);
                }
            }
        };

        agoraDialogListener = new CallDialogManager.ScreenCallback() {
            public void onDialog(AgoraDialog dialog) {
                agoraDialog = dialog;
                callAccepted = true;
                redirectDialog();
            }
        };

        // Passes the reported flag straight to setFollowed, so true leads to the delayed finish
        // there.
        followListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                setFollowed(followed);
            }
        };

        // A connect action from the details dialog invites that user to a mic seat; the action
        // string is not passed on.
        userActionListener = new LiveUserDetailsDialogKiwi.MicConnectListener() {
            public void onConnect(long userId, String action) {
                presenter.inviteMic(userId);
            }
        };

        // Confirm loads the ranking with 1, dismiss goes through applySecond, and cancel does
        // nothing.
        recommendDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String message, String extra) {
                if (room != null) {
                    presenter.loadRoomRank(room.getId(), 1);
                }
            }

            @Override
            public void onCancel(String message) {
            }

            @Override
            public void onDismiss(String message) {
                GeneralDialogCallbacks.applySecond(this, message);
            }
        };

        valnoToCount = 0;

        // Only a bag tap does anything: it opens the lucky bag through the presenter. The display
        // and refresh callbacks are empty.
        valnoToTagListener = new ValnoToARedPacketTagView.Callback() {
            public void onBagClick(ValnoTo bag) {
                presenter.openValnoTo(bag);
            }

            public void onBagShown(ValnoTo bag) {
            }

            public void onTagStateChanged(ValnoToType type, boolean shown) {
            }

            public void onRefreshRequest() {
            }
        };

        // Same shape as the lucky-bag listener, but a tap opens a red packet.
        redPacketTagListener = new ValnoToARedPacketTagView.Callback() {
            public void onBagClick(ValnoTo bag) {
                presenter.openRedPacket(bag);
            }

            public void onBagShown(ValnoTo bag) {
            }

            public void onTagStateChanged(ValnoToType type, boolean shown) {
            }

            public void onRefreshRequest() {
            }
        };

        valvoRoListener = new ValvoRoView.ValvoRoListener() {
            public void onMicEnd(long micId) {
                presenter.requestMic(micId);
            }

            public void onUserLeave(int userId) {
                if (room != null) {
                    // The user is looked up only when a room is loaded.
                    presenter.loadUserInfo(room.getId(), userId);
                }
            }
        };

        // Unlike the other exit listeners, exiting here turns the notice on and closes the
        // keyboard without finishing the page. Following ends the current mic seat when one is
        // connected.
        audienceExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                MLog.r("live", "观众主动退出直播间");
                presenter.toggleNotice(true);
                ChatInput2 input = chatInput;
                if (input != null) {
                    input.closeKeyboard();
                }
            }

            @Override
            public void onFollowExit() {
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    presenter.requestMic(presenter.getMic().getId());
                }
            }

            @Override
            public void onCancel() {
            }
        };

        // Cancelling the wait calls requestFollow only while the presenter has a mic record.
        applyWaitListener = new ConnectMicApplyWaitDialog.Listener() {
            public void onCancelApply() {
                if (presenter.getMic() != null) {
                    presenter.requestFollow();
                }
            }
        };

        // A cancel result calls requestFollow; any other result shows the video or audio choice.
        applyListListener = new ConnectMicApplyListDialog.Listener() {
            public void onApplyResult(boolean cancel) {
                if (cancel) {
                    presenter.requestFollow();
                } else {
                    showValvoRoChoices();
                }
            }
        };
    }

    public VideoTopTipView topTipView;
    public ImageView iconView;
    public ConnectMicApplyWaitDialog micApplyWaitDialog;
    public ConnectMicApplyListDialog micApplyListDialog;
    public ImageView valvoRoIcon;
    public ImageView tipImage;
    /**
     * Works with agoraDialog in redirectDialog: when both are set the page finishes for the
     * accepted call, otherwise both are cleared.
     */
    public boolean callAccepted = false;
    public boolean isProgressRunning = false;
    /**
     * Set by updateLiveStatus outside PK when a room is present, matching the anchor audio mute
     * applied there.
     */
    public boolean isRectifying;
    /**
     * Set when a call tip is shown and cleared when it is accepted without a mic seat. onDestroy
     * shows agoraDialog again only while this is false.
     */
    public boolean pendingRequest;

    /**
     * Given to the details dialog opened from a bus event when the event asks for a follow
     * callback; it passes the flag through to setFollowed.
     */
    public LiveUserDetailsDialogKiwi.FollowStateListener followCallback = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean followed) {
            setFollowed(followed);
        }
    };

    /**
     * Invites the user chosen in a details dialog to a mic seat. It is attached only for rooms
     * that support connect-mic.
     */
    public LiveUserDetailsDialogKiwi.MicConnectListener connectCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
        @Override
        public void onConnect(long userId, String userName) {
            presenter.inviteMic(userId);
        }
    };

    private void hideTvToastTip() {
        setVisibility(R.id.tv_toast_tip, View.GONE);
    }

    private void connectRemoteVideo(LiveRoomValvoRo mic) {
        MLog.d(DemandTags.tag, "connectRemoteVideo");
        // findValvoRoView matches either a mic id or a user id, so here the seat is found by the
        // mic's id. Without a seat, nothing is bound.
        ValvoRoView view = findValvoRoView(mic.getId());
        if (view != null) {
            AgoraVideoEngine.getInstance().setupRemoteView(view.getVideoView(), mic.getUser_id());
        }
    }

    private void onEnterRoomFailed(Room error) {
        MLog.i("live", "enterRoomFailed isIs_kick_out 退出");
        finish();
        presenter.getAppRouter().showToast(error.getError_reason());
    }

    private void showWishDialog(WishBanner banner, int position) {
        if (wishDialog == null) {
            // The wished gift goes to the anchor; nothing is sent while no room is set.
            wishDialog = new WishDialog(getContext(), false, (count, wish) -> {
                if (room != null) {
                    presenter.sendGift(String.valueOf(room.getUser_id()), wish.getGift_id(), count, room.getId());
                }
                return null;
            });
        }
        // The wish list is searched only for a positive anchor id.
        if (room.getUser_id() > 0) {
            wishDialog.searchWishes(String.valueOf(room.getUser_id()));
        }
    }

    private void closeRoom() {
        finish();
    }

    private void enterLiveRoom() {
        enterLiveRoomAt(currentPosition);
    }

    private void onCategorySelected(SelectCategoryDialog dialog, int index, Category category) {
        // Any choice other than the "cancel" category goes on to the confirm dialog, and the
        // picker closes in both cases.
        if (!"cancel".equals(category.getType())) {
            showReConfirmValvoRoDialog(category);
        }
        dialog.dismiss();
    }

    private void hideTipImage() {
        if (tipImage.getVisibility() == View.VISIBLE) {
            tipImage.setVisibility(View.GONE);
        }
    }

    // The call was answered from the other side: swap sender and receiver and reuse the new channel
    @Override
    public void showAgoraDialog(AgoraDialog dialog) {
        // A call already closed is left unchanged. Otherwise the new token and channel are copied
        // in, and the action only when non-empty. Sender and receiver are then swapped and the
        // call is marked reversed before resetLiveState stops live playback.
        if (agoraDialog.isClose()) {
            return;
        }
        if (!TextUtils.isEmpty(dialog.getAction())) {
            agoraDialog.setAction(dialog.getAction());
        }
        agoraDialog.setToken(dialog.getToken());
        agoraDialog.setChannel_no(dialog.getChannel_no());
        User receiver = agoraDialog.getReceiver();
        agoraDialog.setReceiver(agoraDialog.getSender());
        agoraDialog.setSender(receiver);
        agoraDialog.setReverseCall(true);
        agoraDialog.setIs_show_chat(dialog.isIs_show_chat());
        agoraDialog.setIs_show_dialog_game(dialog.isIs_show_dialog_game());
        agoraDialog.setVideo_red_packet_info(dialog.getVideo_red_packet_info());
        // resetLiveState resets the engine when it is ready; otherwise it goes straight to
        // redirectDialog.
        resetLiveState();
    }

    @Override
    public void showOnlineUserDialog() {
        // Created once and kept; each opening reloads it for the current room id.
        if (onlineUserDialog == null) {
            onlineUserDialog = new LiveOnlineUserDialogKiwi(getActivity());
        }
        onlineUserDialog.setData(presenter.getRoomId(), false);
        onlineUserDialog.show();
    }

    public final void onUpdateOffMic(int uid) {
        // Reached from Agora state 52. The uid is only logged, and the result depends on the
        // presenter's mic record, which is ended by its own id while it is still connected.
        MLog.d(DemandTags.tag, "onUpdateOffMic uid =" + uid);
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
            presenter.requestMic(presenter.getMic().getId());
        }
    }

    public final void showValnoToDialog() {
        // The form targets the "live" scene with the current room id parsed to a number. The
        // dialog is reused, so updateForm runs on every call, including right after creation.
        ValnoToForm valnoToForm = new ValnoToForm();
        valnoToForm.scene = "live";
        valnoToForm.scene_id = ParseKt.parseInt(presenter.getRoomId());

        MLog.e("showValnoToDialog", "valnoToForm.scene_id " + valnoToForm.scene_id);

        if (luckBagDialog == null) {
            luckBagDialog = new LuckBagDialog(getContext(), valnoToForm);
        }
        luckBagDialog.updateForm(valnoToForm);

        luckBagDialog.show();
    }

    public final void onUpdateOnMic(int userId) {
        // Reached from Agora state 51; only a mic in the ready state is invited again, by its id.
        MLog.d(DemandTags.tag, "onUpdateOnMic uid =" + userId + "// " + presenter.getMic());
        if (presenter.getMic() != null && presenter.getMic().isReadyAction()) {
            presenter.inviteMic(presenter.getMic().getId());
        }
    }

    @Override
    public void showCallAcceptWait() {
        showProgress(R.string.video_chat_accetp_wait, false, false);
    }

    @Override
    public void showGiftAnimation(Gift gift) {
        // A gift is queued only when non-null, but start runs whenever the view exists.
        if (stationGiftView != null && gift != null) {
            stationGiftView.showGift(gift);
        }
        if (stationGiftView != null) {
            stationGiftView.start();
        }
    }

    @Override
    public void setMicEnabled(boolean micEnabled) {

        // The apply-list dialog, if one exists, gets the new state first.
        if (micApplyListDialog != null) {
            micApplyListDialog.setMicEnabled(micEnabled);
        }

        // An operator in a room that supports connect-mic always gets the plain entry icon and
        // returns early. Other users get the in-progress icon when enabled and the plain one
        // otherwise.
        if (presenter.getCurrentUser().isIs_operator()) {
            if (room != null && room.isIs_support_live_connect_mics()) {
                resetValvoRoIcon();
                return;
            }
        }
        if (micEnabled) {
            showMicEntranceIcon();
        } else {
            resetValvoRoIcon();
        }
    }

    public final void refreshAirDrop() {
        // Only cancels the air-drop countdown; onResume follows it with loadAirDropActivities.
        if (airDropView != null) {
            airDropView.cancelCountdown();
        }
    }

    public final void resetValvoRoIcon() {
        if (null != valvoRoIcon) {
            valvoRoIcon.setImageResource(R.mipmap.icon_seelive_connect_mic_entrance);
        }
    }

    @Override
    public void showChatList(List<RoomChat> chats) {
        // Nothing is shown while no page holder is bound. The add is posted and checks
        // roomChatView again inside, because the view may be gone by the time the task runs.
        if (controllers != null) {
            RoomChatView chatView = roomChatView;
            if (chatView != null) {
                chatView.post(new Runnable() {
                    @Override
                    public void run() {
                        RoomChatView view = roomChatView;
                        if (view != null) {
                            view.addMessages(chats);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void requestExit() {
        handleExit();
    }

    public final void redirectDialog() {
        // Example: the screen callback sets both fields, and this call finishes the page. When the
        // engine reports leaving the channel without an accepted call, both fields are cleared so
        // a later call starts clean.
        if (callAccepted && agoraDialog != null) {
            CallDialogManager.getInstance().clearCallbacks();
            MLog.i("live", "redirectDialog 接听通话退出");
            finish();
        } else {
            callAccepted = false;
            agoraDialog = null;
        }
    }

    @Override
    public void dismissTopTip() {
        if (topTipView != null) {
            topTipView.dismissTip();
        }
    }

    public final void removeValvoRoView(ValvoRoView view) {
        if (view != null) {
            // Passing null detaches the seat user's remote stream before the view is released and
            // removed; the container is then handed back to the presenter.
            AgoraVideoEngine.getInstance().setupRemoteView(null, view.getUserId());
            view.release();
            if (micContainer != null) {
                micContainer.removeView(view);
            }
            presenter.setContainer(micContainer);
        }
    }

    @Override
    public void resetRoom() {
        showInputBar();
    }

    public final void resizeFrameLayout() {
        if (frameLayout == null) {
            return;
        }
        // Called from initViews before the first layout, so changing the params in place is picked
        // up by that layout pass.
        frameLayout.getLayoutParams().width = DisplayHelper.getWindowRealWidth(getContext());
        frameLayout.getLayoutParams().height = DisplayHelper.getWindowRealHeight(getContext());
    }

    public final void updateLiveStatus(boolean rectifying, String msg) {
        // During a PK the status is shown in the PK view instead of the room overlay
        if (presenter.isMicActive() && pkView != null) {
            LiveFight liveFight = new LiveFight();
            // Rectifying maps to live_status 2 and not rectifying to 0, and mic_status is 1 only
            // for 0. With rectifying true, updateMicStatus mutes the anchor's video and audio.
            // With false, video is unmuted and audio follows mic_status 1, so it is unmuted too.
            liveFight.setLive_status(rectifying ? 2 : 0);
            liveFight.setLive_describe(msg);
            liveFight.setMic_status(liveFight.getLive_status() == 0 ? 1 : 0);
            pkView.showFight(liveFight);
            updateMicStatus(room.getUser_id(), liveFight);
            return;
        }
        if (controllers != null) {
            // Outside PK the rectify overlay shows or hides and only the anchor's audio is muted;
            // the video stream keeps playing under the overlay.
            controllers.rectifyView.setVisibility(rectifying ? View.VISIBLE : View.GONE);
            controllers.rectifyText.setText(msg);
        }
        if (room != null) {
            AgoraVideoEngine.getInstance().muteRemoteAudio(room.getUser_id(), rectifying);
            this.isRectifying = rectifying;
        }
    }

    @Override
    public void showGiftBroadcast(Gift gift) {
        if (giftView == null) {
            return;
        }
        // Same steps as handleGift: the panel closes and the combo button appears for the room and
        // its anchor.
        giftView.setVisibility(View.GONE);
        TabAndGiftUtil.showGiftCombo(gift, room.getId(), "live", room.getUser_id());
    }

    @Override
    public void showRecommendHot(RecommendHot recommendHot) {
        // Only a recommendation that carries an error reason shows a dialog, and only while the
        // activity can still show one. Confirming loads the ranking through
        // recommendDialogListener.
        if (recommendHot != null && !TextUtils.isEmpty(recommendHot.getError_reason())) {
            if (!Util.isActivityUseable(getActivity())) {
                return;
            }

            GeneralDialog generalDialog = new GeneralDialog(getActivity(), "", recommendHot.getError_reason(),
                    getString(R.string.confirm), getString(R.string.cancel), "", recommendDialogListener);
            generalDialog.setConfirmTextColor(Color.parseColor("#8560FE"));
            generalDialog.show();

        }
    }

    @Override
    public void showError(final int reason, String error) {
        // Confirm finishes the page; cancel asks the presenter to close the room with the reason
        // code given here.
        GeneralDialog.GeneralListener listener = new GeneralDialog.GeneralListener() {

            @Override
            public void onCancel(String lastInput) {
                presenter.closeRoomWithReason(reason);
            }

            @Override
            public void onConfirm(String inputText, String lastInput) {
                MLog.i("live", "showConflictDialog 退出");
                finish();
            }
        };

        GeneralDialog generalDialog = new GeneralDialog(getActivity(), error, "", listener);
        // The confirm button gets the text "取消" and the cancel button "确定", each with its own
        // color, and the cancel button is made visible.
        generalDialog.setConfirmText("取消");
        generalDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.other_color));
        generalDialog.setCancelText("确定");
        generalDialog.setCancelTextColor(-6994946);
        generalDialog.setCancelVisibility(View.VISIBLE);
        generalDialog.show();
    }

    public final void showShareDialog() {
        // shareLive reads the anchor id and invite limit from room, so nothing is shared without
        // one.
        if (room == null) {
            return;
        }
        shareLive();
    }

    @Override
    public void showRoomInfo(Room r) {

        // The rectify overlay and the toast tip are cleared first, so each status starts from a
        // plain page. Status 4 then enters the rectify state, and a room whose anchor left shows
        // its description through onAnchorLeft.
        if (controllers != null) {
            controllers.rectifyView.setVisibility(View.GONE);
        }
        hideTvToastTip();

        if (r.getStatus() == 4) {
            updateLiveStatus(true, r.getDescribe());
        } else if (r.isLiveLeave()) {
            RoomChat rc = new RoomChat();
            rc.setContent(r.getDescribe());
            onAnchorLeft(rc);
        }
    }

    public final void showValvoRoChoices() {
        // Order matters: a connected mic only gets a toast, a pending application reopens the wait
        // dialog, and only otherwise are video, audio and cancel offered.
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
            showToast("当前正在连麦中");
            return;
        }

        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            showValvoRoApplyWait(); // 已经在等待中，直接显示等待对话框
            return;
        }
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("视频连麦", "video", Color.parseColor("#333333")));
        categories.add(new Category("语音连麦", "audio", Color.parseColor("#333333")));
        categories.add(new Category("取消", "cancel", Color.parseColor("#999999")));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), categories);
        dialog.setListener((index, category) -> {
            this.onCategorySelected(dialog, index, category);
        });
        dialog.show();
    }

    public final void showValvoRoApplyWait() {
        // Created once with applyWaitCallback. The two avatars are refreshed on each showing when
        // a room is set.
        if (micApplyWaitDialog == null) {
            micApplyWaitDialog = new ConnectMicApplyWaitDialog(getContext());
            micApplyWaitDialog.setListener(applyWaitCallback);
        }

        if (room != null) {
            micApplyWaitDialog.setAvatars(presenter.getCurrentUser().getAvatar_url(), room.getAvatar_url());
        }
        micApplyWaitDialog.show();

    }

    /**
     * The fake input bar, item_inputbox_fake; a tap on it goes to presenter.refreshLiveView
     * through clickListener.
     */
    public TextView titleTextView;
    /**
     * The more_view_container bar. It is shown only while neither the ended nor the exit panel is
     * up, and hidden while the real input is open.
     */
    public LinearLayout bottomLayout;
    //微心愿
    public Banner bannerView;
    public int pageIndex;
    /**
     * Time of the last room entry request, set by enterLiveRoomAt. handleExit compares the time
     * since then with the room's closer_guide_time in seconds.
     */
    public long connectRequestTime;

    // dialog
    public GeneralDialog generalDialog2;

    /**
     * The details dialog opened last. Each opening builds a new one, and dismissOpenDialogs closes
     * whichever is stored.
     */
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    /**
     * True while showToastTip has muted the anchor, false once onAnchorBack unmutes.
     */
    public boolean chatEnabled;
    /**
     * Built on the first showDisconnectExitDialog call and reused by later dialogs.
     */
    public ExitLiveDialogKiwi.ExitLiveListener disconnectExitListener;

    /**
     * Both result callbacks route the same way: true calls requestFollow, false opens the video or
     * audio choice.
     */
    public ConnectMicApplyListDialog.Listener micApplyListListener = new ConnectMicApplyListDialog.Listener() {
        public void onApplyResult(boolean isOnMic) {
            if (isOnMic) {
                presenter.requestFollow();
            } else {
                showValvoRoChoices();
            }
        }


        public void onApplyListResult(boolean isEnable) {
            if (isEnable) {
                presenter.requestFollow();
            } else {
                showValvoRoChoices();
            }

        }
    };

    @Override
    public void showRankUser(final LiveRankUser rankUser) {
        // The update is delayed 30 ms through TabAndGiftUtil once the top view is attached.
        if (controllers != null) {
            TabAndGiftUtil.postDelayedWhenAttached(controllers.topView, new Runnable() {
                @Override
                public void run() {
                    controllers.topView.updateOnlineUser(rankUser, false);
                }
            }, 30);
        }
    }

    /**
     * 添加播放视频view
     *
     * @param container
     */
    public void addTextureView(ViewGroup container) {
        // The surface is created once. It is added at index 0, below the container's other
        // children, only when it has no parent; a surface still attached elsewhere is left where
        // it is.
        if (textureView == null) {
            textureView = new TextureView(getContext());
        }
        if (textureView.getParent() == null) {
            container.addView(textureView, 0, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 展示退出直播间提示框，带有断连功能
     */
    public final void showDisconnectExitDialog() {
        // A new dialog is built on each call but shares the cached listener. Disconnect ends the
        // current mic seat, exit runs exitLive, and cancel leaves things as they are.
        ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
        dialog.setContentText("当前处于连麦状态，请确认是否需要\n【断开连麦】还是【退出直播间】");
        dialog.setCancelText("再想想");
        dialog.setCancelTextColor(Color.parseColor("#474747"));
        dialog.setFollowExitText("断开连麦");
        dialog.setFollowExitTextColor(Color.parseColor("#9543FE"));
        dialog.setExitText("退出直播间");
        dialog.setExitTextColor(Color.parseColor("#7C7C7C"));
        if (disconnectExitListener == null) {
            disconnectExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
                @Override
                public void onExit() {
                    exitLive();
                }

                @Override
                public void onFollowExit() {
                    if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                        presenter.requestMic(presenter.getMic().getId());
                    }
                }

                @Override
                public void onCancel() {
                }
            };
        }
        dialog.setListener(disconnectExitListener);
        dialog.show();
    }

    /**
     * 显示提示文案，并屏蔽主播的音视频
     *
     * @param text 提示文案
     * @param room 直播间
     */
    public final void showToastTip(String text, Room room) {

        // The tip is shown even without a room. The mutes and chatEnabled apply only with one, and
        // onAnchorBack undoes them.
        setVisibility(R.id.tv_toast_tip, View.VISIBLE);
        setText(R.id.tv_toast_tip, text);
        if (room != null) {
            AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), true);
            AgoraVideoEngine.getInstance().muteRemoteAudio(room.getUser_id(), true);
            chatEnabled = true;
        }
    }

    /**
     * 确认是否退出直播间
     */
    public void handleExit() {
        // A user holding a mic seat always gets the disconnect-or-exit dialog first.
        if (findValvoRoView(presenter.getCurrentUser().getId()) != null) {
            showDisconnectExitDialog();
            return;
        }


        // The exit dialog with a follow option appears when the room's status is not 1, more than
        // closer_guide_time seconds have passed since entry, and the user is not the anchor.
        // Example: closer_guide_time 30 and entry 40 s ago give 40000 > 30000, so the dialog
        // shows; entry 10 s ago finishes at once.
        if (room != null && room.getStatus() != 1
                && System.currentTimeMillis() - connectRequestTime > room.getCloser_guide_time() * 1000
                && !presenter.isCurrentUser(room.getUser_id())) {
            ExitLiveDialogKiwi dialog = new ExitLiveDialogKiwi(getActivity(), room);
            dialog.setListener(exitListener);
            dialog.show();
        } else {
            // On a direct exit, a pending mic application is reported as cancelled before the
            // notice is turned on and the page finishes.
            if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
                showToast("你的连麦申请已取消");
            }
            presenter.toggleNotice(true);
            MLog.i("live", "showExitDialog  退出");

            finish();
        }
    }

    public final void checkEnvAndPlay(final Room room, final ViewGroup container) {
        // prepareAgora reports readiness at once. When it is not ready, the callback retries this
        // method once plugin data arrives, unless isRoomReady is set by then.
        boolean ready = PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {


            @Override
            public void dataCallback(PluginB data) {
                if (isRoomReady) {
                    return;
                }
                if (data != null) {
                    checkEnvAndPlay(room, container);
                }
            }
        });
        MLog.e("live", "check env " + ready);
        if (!ready) {
            showProgress();
        } else {
            hideProgress();
            // The listener is removed before being added, so repeated calls leave a single
            // registration, and the channel is joined only after the engine is initialized.
            AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
            AgoraVideoEngine.getInstance().removeStatusListener(this);
            AgoraVideoEngine.getInstance().addStatusListener(this);
            joinChannel(room, container);
        }
    }

    public final void showGeneralDialog(String message) {
        // The activity must still be usable. The dialog is built once with the message, and later
        // calls only replace its content as HTML.
        if (!Util.isActivityUseable(getActivity())) {
            MLog.e("seelive", "showGeneralDialog getActivity() 不可用");
            return;
        }
        if (generalDialog2 == null) {
            generalDialog2 = new GeneralDialog(getActivity(), null,
                    message, getString(R.string.got_it), "");
        } else {
            generalDialog2.setContentHtml(message);
        }
        generalDialog2.show();
    }

    /**
     * 清除连麦状态
     */
    public final void clearMicViews() {
        // The mic is ended through the presenter only while it is connected and the room exit has
        // not already succeeded.
        if (presenter.getMic() != null) {
            if (presenter.getMic().hasValvoRo() && !exitSuccess) {
                presenter.requestMic(presenter.getMic().getId());
            }

        }
        // Dropping micContainer makes findValvoRoView return null and stops seat additions from
        // then on. The dialog references are dropped without dismissing the dialogs.
        if (micContainer != null) {
            micContainer.removeAllViews();
            micContainer = null;
        }

        if (micApplyWaitDialog != null) {
            micApplyWaitDialog = null;
        }

        if (confirmDialog != null) {
            confirmDialog = null;
        }
    }

    public void showLeaveConfirm(final String roomId, final User user) {
        // Confirming switches to the gift's room; cancel only closes the dialog and leaves the mic
        // connected.
        GeneralDialog dialog = new GeneralDialog(getContext(), "",
                "当前正在连麦中，确认退出吗？", "确定", "取消",
                "", new GeneralDialog.GeneralListener() {
            public void onConfirm(String tag, String content) {
                switchToRoom(roomId, user);
            }
        });
        dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        dialog.show();
    }

    @Override
    public void closeLiveRoom() {
        // The follow state is kept before the page closes, and the notice is turned off here,
        // unlike the exit paths, which turn it on.
        isFollowed = room != null && room.isFollowing();
        if (chatInput != null) {
            chatInput.hideSoftInput(false);
        }
        presenter.toggleNotice(false);

        presenter.getAppRouter().closeLivePage();
        MLog.i("live", "isClose 退出");

        finish();
    }

    @Override
    public void showRoomCover(final Room room) {
        MLog.d(DemandTags.tag, "enterRoomFailed");
        if (room != null) {
            // An ended room shows the ended panel, hides the bar, chat and banner, and fills both
            // advertising rows; controllers must already be bound for this branch.
            if (room.isLiveEnd()) {
                controllers.closeView.show();
                controllers.closeView.setRoom(room);
                bottomLayout.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.INVISIBLE);
                addAdvertisingViews(room, true, bottomRightLayout);
                addAdvertisingViews(room, false, bottomBarLayout);
                return;
            }
            // A positive watch_status reloads the room by id while joining, and otherwise retries
            // entry at currentPosition after 500 ms. Any other status only shows the error reason.
            if (isJoining && room.getWatch_status() > 0) {
                presenter.loadRoomById(room.getId());
                return;
            }
            if (!isJoining && room.getWatch_status() > 0) {
                postDelayed(() -> enterLiveRoomAt(currentPosition), 500L);
            } else {
                showToast(room.getError_reason());
            }
        }
    }

    public void endAllMics() {
        if (micContainer == null) {
            return;
        }
        // Every child of micContainer is cast to ValvoRoView. Any other child type throws
        // ClassCastException.
        for (int i = 0; i < micContainer.getChildCount(); i++) {
            ValvoRoView item = (ValvoRoView) micContainer.getChildAt(i);
            if (item != null && item.getValvoRo() != null) {
                // For the user's own seat, a client role of 1 is switched to 2, and otherwise the
                // own stream is muted. Other users' video is muted, and each seat view is
                // released.
                if (item.getValvoRo().isMe()) {
                    if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
                        AgoraVideoEngine.getInstance().setClientRole(2);
                    } else {
                        AgoraVideoEngine.getInstance().muteRemoteVideo(item.getUserId(),
                                true);
                    }

                } else {
                    AgoraVideoEngine.getInstance().muteRemoteVideo(item.getUserId(), true);
                }
                item.release();
            }

        }
        // After the loop the entry icon is reset, the container emptied and the presenter's mic
        // state cleared, in that order.
        setMicEnabled(false);
        micContainer.removeAllViews();
        presenter.clearValvoRo();
    }

    public void showInputBar() {
        // Shows the real input and opens the keyboard after a delay, hiding the fake bar;
        // chatInputListener reverses this.
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
            chatInput.showSoftInputDelayed();
        }
        setVisibility(bottomLayout, View.GONE);
    }


    @Override
    public synchronized void onPkStateChanged(int state) {
        if (pkView == null) {
            return;
        }
        // A finished fight restores the 195 dp chat height, closes and drops the ranking dialog,
        // and clears the presenter's fight.
        if (state == FightState.FIGHT_END) {
            resetChatViewHeight();
            pkView.handleEvent(state, null);
            if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
                pkRankingDialog.dismiss();
                pkRankingDialog = null;
            }

            presenter.setFight(null);
        } else if (state == FightState.FIGHT_START) {
            adjustChatViewHeight();
            pkView.handleEvent(state, textureView);
            pkView.handleEvent(state, presenter.getFight().getOther_user_id());
            pkView.handleEvent(state, presenter.getFight());
        } else if (state == FightState.FIGHT_UPDATE) {
            if (presenter.getFight() != null && presenter.getFight().isFromHttp()) {
                adjustChatViewHeight();
            }
            pkView.handleEvent(state, textureView);
            pkView.handleEvent(state, presenter.getFight().getOther_user_id());
            pkView.handleEvent(state, presenter.getFight());
        }
        // A ranking dialog that is still showing is refreshed, and the side row is shown or hidden
        // by whether the mic is active.
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.refresh();
        }
        updateMicTipVisibility();
    }

    public final void removeMicView(ValvoRoView item) {
        // Only a seat with a mic record is removed. The change from role 1 to role 2 concerns the
        // user's own seat, and the close branch of onValvoRoUpdate calls this only for that seat.
        if (item == null || item.getValvoRo() == null) {
            return;
        }

        item.release();
        if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
            AgoraVideoEngine.getInstance().setClientRole(2);
        }
        if (micContainer != null) {
            micContainer.removeView(item);
        }
        presenter.setContainer(micContainer);
        presenter.clearValvoRo();
    }

    public final void showMoreMenu() {
        // Needs a room and an activity. The menu and its listener are built once, and each opening
        // passes the room id together with 1 for operators or 2 for others.
        if (room == null || mActivity == null) {
            return;
        }
        if (moreMenuDialog == null) {
            moreMenuDialog = new MoreMenuDialogKiwi(mActivity);
            moreMenuDialog.setActionListener(new MoreMenuDialogKiwi.ActionListener() {
                @Override
                public void onSpecialManager() {
                    if (specialEffectsDialog == null) {
                        // 没有就 创建
                        specialEffectsDialog = new SpecialEffectsManagementDialog(getActivity());
                    }
                    specialEffectsDialog.show();
                }


                @Override
                public void onShare() {
                    shareLive();
                }

                @Override
                public void onReport() {
                    if (room != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("scene", "live");
                        map.put("scene_id", room.getId());
                        UserForm userForm = new UserForm();
                        userForm.setUserid(room.getUser_id());
                        userForm.setForm(map);
                        presenter.getAppRouter().openReport(userForm);
                    }
                }

                @Override
                public void onValnoTo() {
                    showValnoToDialog();
                }

                // Anchor-only entries; the viewer's menu does not offer them.
                public void onBeauty() {
                }

                public void onPkRecord() {
                }

                public void onPkEntrance(boolean open) {
                }

                public void onMicConnect(boolean open) {
                }

                public void onWish() {
                    showWishDialog(null, 0);
                }

                @Override
                public void onRedPackage() {
                    // The red packet targets the live scene and the current room's id, read when
                    // the entry is tapped.
                    ProtoProvider.getAppRouter().sendRedPacket(new RedPacket("send_redpacket", "live",
                            room.getId()));
                }
            });
        }
        moreMenuDialog.showMenu(room.getId(), presenter.getCurrentUser()
                .isIs_operator() ? 1 : 2);
        moreMenuDialog.show();
    }


    @Override
    public synchronized void showWishBanners(List<WishBanner> wishBanners) {
        // A missing banner view or an empty list hides the whole container.
        if (bannerView == null || wishBanners == null || wishBanners.isEmpty()) {
            setVisibility(R.id.fl_wish_banner_container, View.GONE);
            return;
        }
        MLog.d("devtag", "getWishBannerSuccess --> 进来了 : " + wishBanners.get(0).getProgress_text());
        setVisibility(R.id.fl_wish_banner_container, View.VISIBLE);
        // The adapter is created once, with a 5 s loop, swiping off and the activity's lifecycle
        // attached. Later calls only replace its data, and a banner tap opens the wish dialog.
        if (airDropController != null) {
            airDropController.setDatas(wishBanners);
        } else {
            airDropController = new WishBannerAdapter(wishBanners);
            bannerView.setAdapter(airDropController);
            bannerView.setLoopTime(5000L);
            bannerView.setUserInputEnabled(false);
            bannerView.addBannerLifecycleObserver(getActivity());
            airDropController.setOnBannerListener((data, position) ->
                    showWishDialog(data, position)
            );
        }
    }


    /**
     * 展示连麦中的入口图标
     */
    public final void showMicEntranceIcon() {
        // helper is set in getPresenter, so this relies on that having run.
        helper.displayRounded(
                R.mipmap.icon_seelive_connect_mic_entrance_ing, valvoRoIcon);
    }

    /**
     * 展示申请连麦列表
     */
    public final void showApplyListDialog() {
        // A new dialog is built on each call. It starts in the waiting state when the user's own
        // application is awaiting agreement.
        micApplyListDialog = new ConnectMicApplyListDialog(getContext(),
                room.getId(), micApplyListListener, false);
        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            micApplyListDialog.setWaiting(true);
        }
        micApplyListDialog.show();
    }

    @Override
    public synchronized void onLiveFight(LiveFight liveFight) {
        // Skipped without a PK view, a fight or an active mic.
        if (pkView == null || presenter.getFight() == null) {
            return;
        }
        if (!presenter.isMicActive()) {
            return;
        }
        // The second argument to updateRanks is true when the fight's room id equals the current
        // room id parsed as a number, and an empty room id counts as 0. For example, room "1234"
        // and a fight for room 1234 give true.
        int targetId = !TextUtils.isEmpty(presenter.getRoomId())
                ? Integer.parseInt(presenter.getRoomId()) : 0;
        pkView.updateRanks(liveFight,
                liveFight.getRoom_id() == targetId);
    }


    /**
     * 在线程池中连接远端视频
     *
     * @param liveRoomValvoRo
     */
    public final void scheduleMicUpdate(final LiveRoomValvoRo liveRoomValvoRo) {
        // The connect is handed to ExecutorFacade's main executor instead of running inline.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                connectRemoteVideo(liveRoomValvoRo);
            }
        });
    }

    /**
     * 显示连麦入口引导
     */
    public final void showMicConnectGuide() {

        // Without the entry icon no guide runs. Otherwise, after 300 ms, isFirstTipShown returning
        // true shows a highlight over the mic entry, whose dismissal saves the status and chains
        // to the lucky-bag guide. When it returns false, the lucky-bag guide runs directly.
        if (valvoRoIcon == null) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (presenter.isFirstTipShown("see_live_mic_connect_guide")) {
                    GuideBuilder builder = new GuideBuilder(getActivity());
                    builder.addComponent(R.id.iv_connect_mic,
                            new GuideComponent(R.layout.guide_seelive_mic_connect, R.id.iv_point))
                            .setHighlightStyle(HighlightStyle.NOLIGHT)
                            .setCallback(new GuideView.Callback() {
                                @Override
                                public void dismiss() {
                                    presenter.saveLiveRoomStatus(
                                            "see_live_mic_connect_guide");
                                    showValnoToGuide();
                                }
                            })
                            .build();
                    builder.show();
                } else {
                    showValnoToGuide();
                }
            }
        }, 300L);


    }


    /**
     * 连麦消息
     *
     * @param liveRoomValvoRo
     */
    @Override
    public void onValvoRoUpdate(LiveRoomValvoRo liveRoomValvoRo) {
        if (liveRoomValvoRo == null) {
            return;
        }
        MLog.d(DemandTags.tag, "updateLiveRoomValvoRo " + liveRoomValvoRo.getAction());
        // Each update carries one action. Apply reminders only move the badge: for example, a
        // count of 3 shows "3" and 0 hides it.
        if (liveRoomValvoRo.isApplyRemindAction()) {
            if (liveRoomValvoRo.getNum() > 0) {
                setText(R.id.tv_mic_connect_apply_count,
                        String.valueOf(liveRoomValvoRo.getNum()));
                setVisibility(R.id.tv_mic_connect_apply_count, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
            }
        } else if (liveRoomValvoRo.isReadyAction() && micContainer != null) {
            presenter.setMic(liveRoomValvoRo);

            setMicEnabled(false);
            ValvoRoView item = new ValvoRoView(getActivity());
            item.setValvoRo(liveRoomValvoRo);
            item.setCallback(valvoRoListener);
            //判断连麦类型，如果是视频连麦
            if (liveRoomValvoRo.isVideo()) {
                setupLocalVideoPreview(item);
                AgoraVideoEngine.getInstance().setClientRole(1);
                item.showConnected(liveRoomValvoRo);
            } else if (liveRoomValvoRo.isAudio()) {
                AgoraVideoEngine.getInstance().setClientRole(1);
                item.bindValvoRo(liveRoomValvoRo);
            }
            micContainer.addView(item, 0);

        } else if (liveRoomValvoRo.isCloseAction()) {
            if (liveRoomValvoRo.getUser_id() == (presenter.getCurrentUser()
                    .getId())) {
                presenter.setMicLocalStatus(0);
                setMicEnabled(false);
            }

            ValvoRoView remove = findValvoRoView(
                    liveRoomValvoRo.getId());
            if (remove != null) {
                if (liveRoomValvoRo.isMe()) {
                    removeMicView(remove);
                } else {
                    removeValvoRoView(remove);
                }
            }
        } else if (liveRoomValvoRo.isBeginAction()) {
            if (liveRoomValvoRo.getUser_id() == (presenter.getCurrentUser()
                    .getId())) {
                presenter.setMicLocalStatus(3);
            }
            ValvoRoView item = findValvoRoView(
                    liveRoomValvoRo.getId());
            if (item == null && micContainer != null) {
                item = new ValvoRoView(getActivity());
                item.setCallback(valvoRoListener);
                item.setValvoRo(liveRoomValvoRo);
                micContainer.addView(item, 0);
            }
            if (item != null) {
                item.updateMicStatus(liveRoomValvoRo.isOpenMic());
                if (liveRoomValvoRo.isVideo()) {

                    if (liveRoomValvoRo.isNotMe()) {
                        scheduleMicUpdate(liveRoomValvoRo);
                        item.showConnected(liveRoomValvoRo);
                    } else {
                        item.showConnected(liveRoomValvoRo);
                        item.showCloseButton();
                    }
                } else if (liveRoomValvoRo.isAudio()) {
                    item.bindValvoRo(liveRoomValvoRo);
                    if (liveRoomValvoRo.isMe()) {
                        item.showCloseButton();
                    }
                }
                // Operators get a close button on every seat.
                if (presenter.getCurrentUser().isIs_operator()) {
                    item.showCloseButton();
                }
            }
            // The container is handed to the presenter after each begin, and a call tip that is
            // still showing is dismissed.
            presenter.setContainer(micContainer);
            if (topTipView != null && topTipView.isShowing()) {
                topTipView.dismissTip();
            }
        } else if (liveRoomValvoRo.isDenied()) {
            // A denied application clears the presenter's mic state.
            presenter.clearValvoRo();
        }

    }
    /**
     * Keeps startCountdown from starting a second timer while one runs; hideTopViews and onDestroy
     * reset it.
     */
    public boolean countdownRunning = false;

    /**
     * The iv_menu view; a tap opens the more menu through clickListener.
     */
    public ImageView ivLiveTip;//更多

    /**
     * The iv_send_gift view. A tap opens the gift panel, and showRoomLive refreshes it with the
     * room's gift version and tag image.
     */
    public GiftEntranceView giftEntrance;

    /**
     * The fl_recommend_hot entry. A tap loads the ranking with 0, and hideTopViews hides it.
     */
    public AnsenFrameLayout ansenFrameLayout;

    /**
     * Measured once in adjustChatViewHeight as the larger of screen width and app height; 0 means
     * not measured yet.
     */
    public int exitState;//原始高度
    /**
     * The guide image that showValnoToGuide animates once and hides 3 s later.
     */
    public ImageView entranceIcon;

    /**
     * Cancel registers this listener again through ExitLiveDialogUtil. Exit turns the notice on
     * and releases the input without finishing, and following ends a connected mic.
     */
    public ExitLiveDialogKiwi.ExitLiveListener exitCallback = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            MLog.r(DemandTags.tag, "观众主动退出直播间");
            presenter.toggleNotice(true);
            if (chatInput != null) {
                chatInput.release();
            }
        }

        @Override
        public void onFollowExit() {

            if (presenter.getMic() != null) {
                if (presenter.getMic().hasValvoRo()) {
                    presenter.requestMic(presenter.getMic().getId());
                }
            }

        }

        @Override
        public void onCancel() {
            ExitLiveDialogUtil.addExitListener(this);
        }
    };

    public final void updateRoomInfo(Room newRoom) {
        Room current = room;
        // Copies the listed fields from the new room into the existing object in place, so the
        // list entry, being the same object, changes as well. Nothing happens when either room is
        // null, and the current user's operator flag follows the room's.
        if (current != null && newRoom != null) {
            current.setId(newRoom.getId());
            room.setStatus(newRoom.getStatus());
            room.setDuration_text(newRoom.getDuration_text());
            room.setDiamond_amount(newRoom.getDiamond_amount());
            room.setUser_num(newRoom.getUser_num());
            room.setOnline_user_num(newRoom.getOnline_user_num());
            room.setUser_id(newRoom.getUser_id());
            room.setNickname(newRoom.getNickname());
            room.setAvatar_url(newRoom.getAvatar_url());
            room.setFollowing(newRoom.isFollowing());
            room.setLive_level_info(newRoom.getLive_level_info());
            room.setFortune_level_info(newRoom.getFortune_level_info());
            room.setNoble(newRoom.isNoble());
            room.setNoble_icon_url(newRoom.getNoble_icon_url());
            room.setTag_info(newRoom.getTag_info());
            room.setIs_operator(newRoom.isIs_operator());
            room.setPoster_url(newRoom.getPoster_url());
            room.setViolations_description(newRoom.getViolations_description());
            room.setChannel_no(newRoom.getChannel_no());
            room.setToken(newRoom.getToken());
            room.setCdn_url(newRoom.getCdn_url());
            room.setIs_kick_out(newRoom.isIs_kick_out());
            room.setWatch_status(newRoom.getWatch_status());
            room.setSystem_notice(newRoom.getSystem_notice());
            room.setFast_messages(newRoom.getFast_messages());
            room.setForbidden(newRoom.isForbidden());
            room.setDescribe(newRoom.getDescribe());
            room.setReport_time(newRoom.getReport_time());
            room.setCloser_guide_time(newRoom.getCloser_guide_time());
            room.setFlying_price_text(newRoom.getFlying_price_text());
            room.setGuide(newRoom.getGuide());
            room.setRecommend_hot(newRoom.getRecommend_hot());
            room.setPraise_interval_time(newRoom.getPraise_interval_time());
            room.setPraise_interval_number(newRoom.getPraise_interval_number());
            room.setNoble_level(newRoom.getNoble_level());
            room.setNoble_frame_url(newRoom.getNoble_frame_url());
            room.setIs_support_live_connect_mics(newRoom.isIs_support_live_connect_mics());
            room.setInvite_limit_num(newRoom.getInvite_limit_num());
            presenter.getCurrentUser().setIs_operator(newRoom.isIs_operator());
        }
    }

    public final void updateBottomLayoutVisibility() {
        LiveRoomAdapter.RoomViewHolder holder = controllers;
        if (holder != null) {
            // vipChatView and vipOnlineNoticeView are cleared without a check, so they must be
            // set, as initViews does.
            setVisibility(bottomLayout,
                    !holder.closeView.isShowing() && !controllers.exitView.isShowing() ? View.VISIBLE : View.GONE);
            // an open panel covers the VIP effects, so they are hidden too
            if (controllers.closeView.isShowing() || controllers.exitView.isShowing()) {
                vipChatView.clearAll();
                vipOnlineNoticeView.clearAll();
            }
        }
    }

    @Override
    public void onCallDialog(final AgoraDialog agoraDialog) {
        if (agoraDialog == null) {
            return;
        }

        // An ended call only dismisses the tip when its id matches the stored call; other ended
        // calls are ignored.
        if (agoraDialog.isReject() || agoraDialog.isCancel() || agoraDialog.isClose() || agoraDialog.isTimeout()) {
            if (this.agoraDialog != null && topTipView != null) {
                if (agoraDialog.getId().equals(this.agoraDialog.getId())) {
                    topTipView.dismissTip();
                }
            }
        } else {
            // 连麦申请弹框
            User receiver = agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender();
            final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (receiver != null && activity != null) {
                // The call is stored before the tip is built. pendingRequest is set inside the
                // task and stays true until the tip is accepted without a mic seat.
                this.agoraDialog = agoraDialog;
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        pendingRequest = true;
                        topTipView = new VideoTopTipView(activity);
                        topTipView.attachToActivity(R.layout.layout_video_top_tip,
                                activity);
                        topTipView.setCallBack(topTipListener);
                        topTipView.setSence(2);
                        topTipView.showDialogWithFlag(agoraDialog, 2);
                    }
                });
            }
        }
    }

    public final void updateMicTipVisibility() {
        // The side advertising row is hidden while a mic is active and shown otherwise.
        boolean inValvoRo = presenter.isMicActive();
        if (inValvoRo) {
            setVisibility(bottomBarLayout, View.GONE);
        } else {
            setVisibility(bottomBarLayout, View.VISIBLE);

        }
    }

    public final void showReConfirmValvoRoDialog(final Category category) {
        MLog.d(DemandTags.tag, "showReConfirmValvoRoDialog");
        // The category type is passed as the dialog payload and comes back as the first confirm
        // argument. "audio" asks for microphone permission and "video" for video permission, and
        // only a granted permission sends requestValvoRo with that type.
        GeneralDialog generalDialog = new GeneralDialog(getContext(),
                "确定要和对方申请" + category.getText() + "？",
                category.getType(), new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(final String type, String payload) {
                if ("audio".equals(type)) {
                    PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "语音连麦 有麦克风权限");
                            presenter.requestValvoRo(type);
                        }

                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "语音连麦 拒绝给麦克风权限");
                        }

                        @Override
                        public void onCancel() {
                            PermissionCallback.super.onCancel();

                        }

                        @Override
                        public void onForceDenied(int requestCode, boolean force) {
                            PermissionCallback.super.onForceDenied(requestCode, force);
                        }
                    }, true);
                } else if ("video".equals(type)) {
                    PermissionDialogUtils.requestVideoPermissionAnyDevice(new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "视频连麦 有视频通话权限");
                            presenter.requestValvoRo(type);
                        }

                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "视频连麦 拒绝给视频通话权限");
                        }

                        @Override
                        public void onCancel() {
                            PermissionCallback.super.onCancel();

                        }

                        @Override
                        public void onForceDenied(int requestCode, boolean force) {
                            PermissionCallback.super.onForceDenied(requestCode, force);

                        }
                    });
                }

            }

            @Override
            public void onCancel(String payload) {
                GeneralDialogCallbacks.applyFirst(this, payload);
            }

            @Override
            public void onDismiss(String payload) {
                GeneralDialogCallbacks.applySecond(this, payload);
            }
        });
        generalDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        generalDialog.show();
    }


    @Override
    public void updateRoomState(final Room room) {
        // Nothing is updated without a page holder; the top view update is posted once that view
        // is attached.
        if (controllers == null) return;
        TabAndGiftUtil.postWhenAttached(controllers.topView, new Runnable() {
            @Override
            public void run() {
                controllers.topView.updateRoomInfo(room);
                //房间内的信息修改
            }
        });
    }

    public final void resetRtcState() {
        // Playback audio is paused before the engine reset, and this widget stops receiving engine
        // status. onDestroy runs this first.
        AgoraVideoEngine.getInstance().pauseAllAudio();
        AgoraVideoEngine.getInstance().resetEngine();
        AgoraVideoEngine.getInstance().removeStatusListener(this);
    }

    public final void showValnoToGuide() {
        // A per-user preference that defaults to true allows the animated guide once: the first
        // run plays it and stores false. Either way, the icon is hidden 3 s later.
        boolean isShowValnoToGuide = SPManager.getInstance().getUserIdBoolean("live_red_lucky_guide", true);
        if (isShowValnoToGuide) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lucky_bag_guide);
            entranceIcon.setAnimation(anim);
            entranceIcon.setVisibility(View.VISIBLE);
            SPManager.getInstance().putUserIdBoolean("live_red_lucky_guide", false);
        } else {
            entranceIcon.setVisibility(View.GONE);
        }
        entranceIcon.postDelayed(() -> entranceIcon.setVisibility(View.GONE), 3000);
    }


    public final void dismissOpenDialogs() {
        // Closes the details and ranking dialogs only when they are showing; the references are
        // kept.
        if (userDetailsDialog != null && userDetailsDialog.isShowing()) {
            userDetailsDialog.dismiss();
        }
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.dismiss();
        }
    }

    public final void shareLive() {
        // The room id comes from the presenter and the anchor id and invite limit from room, so
        // room must be set.
        ShareParam shareParam = new ShareParam();
        shareParam.setType("live");
        shareParam.setId(presenter.getRoomId());
        shareParam.setRoom_user_id(room.getUser_id());
        shareParam.setInvite_limit_num(room.getInvite_limit_num());
        presenter.getAppRouter().shareTo(shareParam);
    }

    @Override
    public void onRoomNotice(Room room) {
        if (room == null) return;

        showGeneralDialog(room.getContent());
    }

    @Override
    public synchronized void showFightResult(LiveFight liveFight) {
        // The punishment shown is the presenter's current fight, not the argument, and it is shown
        // only while the mic is active.
        if (pkView == null) return;
        if (presenter.isMicActive()) {
            LiveFight currentFight = presenter.getFight();

            pkView.showPunishment(currentFight);

        }

    }

    @Override
    public synchronized void showFightStart(LiveFight liveFight) {
        // Needs an existing fight; the ranks are refreshed with false as the second argument.
        if (pkView == null) return;
        if (presenter.getFight() == null) return;
        if (presenter.isMicActive()) {
            pkView.updateRanks(liveFight, false);
        }

    }

    public void exitLive() {
        // Turns the notice on before finishing, as the exit action of the exit dialogs does.
        presenter.toggleNotice(true);
        MLog.i("live", "z主动触发退出");
        finish();
    }


    public final void showExitConfirmDialog(boolean isToNext) {

        // The dialog is built once, and its payload is rewritten as "true" or "false" on each
        // showing. On confirm, a connected mic is ended first, then the pager parent moves to the
        // next page for "true" and to the previous one for "false".
        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(getContext(), "", "当前正在连麦中，确认退出吗？",
                    "确定", "取消", "" + isToNext, new GeneralDialog.GeneralListener() {
                @Override
                public void onConfirm(String payload, String type) {
                    MLog.d(DemandTags.tag, "showSlideCloseMicConnectDialog isToNext=" + payload);
                    if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {//用户连麦中
                        endAllMics();
                    }
                    if (pagerParent != null) {
                        if (Boolean.parseBoolean(payload)) {
                            pagerParent.scrollToNextPage();
                        } else {
                            pagerParent.scrollToPreviousPage();
                        }
                    }
                }

                @Override
                public void onCancel(String payload) {
                    GeneralDialogCallbacks.applyFirst(this, payload);
                }

                @Override
                public void onDismiss(String payload) {
                    GeneralDialogCallbacks.applySecond(this, payload);
                }
            });

            // The title is set to 17 sp bold only when the dialog has a title view.
            TextView titleView = confirmDialog.getTitleView();
            if (titleView != null) {
                titleView.setTextSize(17);
                if (titleView.getPaint() != null) {
                    titleView.getPaint().setFakeBoldText(true);
                }
                confirmDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));

            }
        }
        confirmDialog.setPayload("" + isToNext);
        confirmDialog.show();
    }


    public final void hideTopViews() {
        // Hiding the ring and stopping the timer resets countdownRunning, so startCountdown can
        // run again for the next room.
        setVisibility(ansenFrameLayout, View.GONE);
        setVisibility(circularProgressBar, View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countdownRunning = false;
    }

    public final void showUserDetails(User user, String from) {
        showUserDetailDialog(user, from, false, false);
    }


    @Override
    public void onMicMuteChanged(int uid, boolean mute) {
        // Only the user's own uid toggles local audio capture. Any matching seat updates its mic
        // icon, which shows open when not muted.
        if (uid == presenter.getCurrentUser().getId()) {
            AgoraVideoEngine.getInstance().enableLocalAudio(!mute);
        }

        ValvoRoView curMic = findValvoRoView(uid);
        if (curMic != null) {
            curMic.updateMicStatus(!mute);
        }
    }

    public ValvoRoView findValvoRoView(long id) {
        // Returns the first seat whose mic id or user id equals id, or null when there is no
        // container or no match.
        if (micContainer == null) return null;
        for (int i = 0; i < micContainer.getChildCount(); i++) {
            if (micContainer.getChildAt(i) != null) {
                // Every child of micContainer is cast to ValvoRoView, so adding any other view
                // type to it would throw.
                ValvoRoView curMic = (ValvoRoView) micContainer.getChildAt(i);
                if (curMic != null && curMic.getValvoRo() != null) {
                    if (curMic.getValvoRo().getId() == id || curMic.getValvoRo().getUser_id() == id) {
                        return curMic;
                    }
                }

            }
        }
        return null;
    }


    public final void showUserDetailDialog(User user, String from, boolean isMic, boolean onBottom) {
        // A new dialog is built on each call. The follow listener is set only when isMic is true,
        // as for the anchor's details.
        userDetailsDialog = new LiveUserDetailsDialogKiwi(getContext(), user);//显示在线用户的详情
        userDetailsDialog.setFollowListener(isMic ? userDetailsListener : null);
        LiveFight liveFighting = presenter.getFight();
        // The current PK opponent's details open with setViewerBanned(true).
        if (liveFighting != null && presenter.isMicActive()) {
            if (user.getId() > 0 && user.getId() == liveFighting.getOther_user_id()) {
                userDetailsDialog.setViewerBanned(true);
            }
        }
        if (room != null) {
            userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
            if (room.isIs_support_live_connect_mics()) {
                userDetailsDialog.setMicListener(connectCallback);
            }
        }
        ValvoRoView valvoRoView = findValvoRoView(user.getId());
        // The seat's mic id is passed when the user holds a seat, otherwise 0.
        userDetailsDialog.setRoomId(valvoRoView != null ? valvoRoView.getMicId() : 0L);
        userDetailsDialog.configureRole(user.getId(), from, false, onBottom);
        userDetailsDialog.show();
    }

    @Override
    public void onAnchorBack(RoomChat message) {
        // In PK the return goes onto the opponent rectify view with live_status 0 and mic_status
        // 1, and updateMicStatus then unmutes the anchor's video and audio.
        if (presenter.isMicActive() && pkView != null) {
            LiveFight liveFight = new LiveFight();
            liveFight.setLive_status(0);
            liveFight.setMic_status(1);
            liveFight.setLive_describe(message.getContent());
            pkView.updateOtherRectify(liveFight);
            updateMicStatus(room.getUser_id(), liveFight);
        } else {
            // Outside PK the text shows for 1 s, the anchor's streams are unmuted and chatEnabled
            // is cleared, reversing showToastTip.
            setVisibility(R.id.tv_toast_tip, View.VISIBLE);
            setText(R.id.tv_toast_tip, message.getContent());
            postDelayed(() -> hideTvToastTip(), 1000);
            if (room != null) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), false);
                AgoraVideoEngine.getInstance().muteRemoteAudio(room.getUser_id(), false);
                chatEnabled = false;
            }
        }
    }

    public final void adjustChatViewHeight() {
        // exitState is measured only once, so later calls reuse the first height.
        if (exitState == 0) {
            exitState = Math.max(DisplayHelper.getWidthPixels(), DisplayHelper.getAppHeight(mActivity));//原始高度
        }

        // Example at a density where dp2px multiplies by 3, with width 1080 and heights 2340:
        // mHeight = 1080 × 1.6 / 2 = 864, and the chat height = 2340 − 408 − 864 − 204 − 276 = 588
        // px.
        int mWidth = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels());
        int mHeight = (int) (mWidth * 1.6f / 2);
        int mBottom = DisplayHelper.dp2px(136);
        int marginTop = DisplayHelper.dp2px(68);
        int etInputHeight = DisplayHelper.dp2px(92);
        int height = exitState - mBottom - mHeight - marginTop - etInputHeight;
        View rl_chat_view = findViewById(R.id.rl_chatview);
        if (rl_chat_view == null) return;
        ViewGroup.LayoutParams layoutParams = rl_chat_view.getLayoutParams();
        layoutParams.height = height;
        rl_chat_view.setLayoutParams(layoutParams);
    }

    public final void setupLocalVideoPreview(ValvoRoView valvoRoView) {
        // The preprocessor comes from the room service's beauty manager, or from the Unity
        // singleton when there is none. It is initialized, the channel is left, the beauty API is
        // initialized and the local preview is bound to the seat's video view, in that order.
        BeautyManager beautyManager = presenter.getRoomService();
        VideoEngineCallback agoraPreprocessor = beautyManager != null ? beautyManager.createFuPreProcessor()
                : UnityPreprocessor.getInstance();
        agoraPreprocessor.init();
        AgoraVideoEngine.getInstance().leaveChannel();
        agoraPreprocessor.initBeautyApi();
        agoraPreprocessor.setupLocalVideo(valvoRoView.getVideoView(), 1);
    }

    @Override
    public void addViewAction() {
        // All tappable views share clickListener, which sorts taps by view id. giftView and
        // roomChatView get their own callbacks only when present.
        setViewOnClick(giftEntrance, clickListener);
        setViewOnClick(ivLiveTip, clickListener);
        setViewOnClick(titleTextView, clickListener);
        setViewOnClick(giftEntrance, clickListener);
        setViewOnClick(R.id.rl_tip_guide, clickListener);
        setViewOnClick(R.id.iv_first_recharge, clickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.rl_open_chat, clickListener);
        setViewOnClick(R.id.rl_mic_connect_apply_list, clickListener);

        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        if (roomChatView != null) {
            roomChatView.setRoomChatViewCallback(chatClickListener);
        }
        setViewOnClick(ansenFrameLayout, clickListener);
    }

    @Override
    public void agoraStatus(int type, int status, String message, final ResultHolder holder) {
        // 53: audio volume report for the speakers in the channel
        if (type == 53) {
            IRtcEngineEventHandler.AudioVolumeInfo[] result = (io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo[]) holder.value;
            for (IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : result) {
                int uid = volumeInfo.uid;
                // In Agora volume reports, uid 0 is the local user, so it is replaced by the
                // signed-in user's id before the seat lookup.
                if (uid == 0) {
                    uid = Integer.parseInt(AppRuntime.getInstance().getUserId());
                }
                ValvoRoView curMic = findValvoRoView(uid);
                if (curMic != null && curMic.getValvoRo() != null) {
                    // Only an audio seat with an open mic resumes its wave animation.
                    if (curMic.getValvoRo().isAudio() && curMic.getValvoRo().isOpenMic()) {
                        curMic.resumeWave();
                    }
                }
            }
        }
    }

    @Override
    public void addLike(int showNumber) {
        // Each call runs addFavor once and adds one like, whatever showNumber is.
        likeView.addFavor();
        presenter.addLikeNumber(1);
    }

    @Override
    public void showFansCount(int count) {
        resetValvoRoIcon();
        // The apply-list entry is visible only when count is exactly 1. The badge is hidden and
        // the icon reset either way.
        setVisibility(R.id.rl_mic_connect_apply_list, count == 1);
        setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
    }

    public SliderLayout bannerLayout;
    public LiveRoomAdapter roomAdapter;
    /**
     * Set by dispatchTouchEvent once a gesture moves more than 3 px from its down point; nothing
     * in this class clears it.
     */
    public boolean touchMoved = false;
    /**
     * Given to every banner slider in setupBanners; while it is null, the sliders get no click
     * handling from here.
     */
    public SliderView.OnSliderClickListener sliderClickListener;

    // 红包
    public ValnoToARedPacketTagView.Callback redPacketListener = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo valnoTo) {
            presenter.openRedPacket(valnoTo);
        }

        // A refresh request hides the tag view through ValnoToTagViewHelper. A shown bag is bound,
        // and state changes are displayed, through the same helper.
        @Override
        public void onRefreshRequest() {
            ValnoToTagViewHelper.hide(this);
        }

        @Override
        public void onBagShown(ValnoTo valnoTo) {
            ValnoToTagViewHelper.bindBag(this, valnoTo);
        }

        @Override
        public void onTagStateChanged(ValnoToType type, boolean enabled) {
            ValnoToTagViewHelper.show(this, type, enabled);
        }
    };

    public ValnoToARedPacketTagView.Callback valnoToCallback = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo bagInfo) {
            presenter.openValnoTo(bagInfo);
        }

        // Same as redPacketListener, except that a tap opens a lucky bag and showing a bag does
        // nothing.
        @Override
        public void onRefreshRequest() {
            ValnoToTagViewHelper.hide(this);
        }

        @Override
        public void onBagShown(ValnoTo bagInfo) {
        }

        @Override
        public void onTagStateChanged(ValnoToType valnoToType, boolean enabled) {
            ValnoToTagViewHelper.show(this, valnoToType, enabled);
        }
    };

    @Override
    public void onValvoRoTypeChanged(LiveRoomValvoRo mic) {
        if (mic == null) {
            return;
        }
        // The seat is found by the mic's user id, and its stored type is rewritten to "video" or
        // "audio" before the view is rebuilt.
        ValvoRoView view = findValvoRoView(mic.getUser_id());
        if (view != null && view.getValvoRo() != null) {
            view.getValvoRo().setType(mic.isVideo() ? "video" : "audio");
            Log.d("agoraStatus", view.getValvoRo().getType());
            // 自己的连麦位
            if (presenter.getCurrentUser().getId() == mic.getUser_id()) {
                // For the user's own seat, video sets up the local preview and audio mutes local
                // video. Both take role 1, and local audio follows the mic's open state.
                if (mic.isVideo()) {
                    setupLocalVideoPreview(view);
                    AgoraVideoEngine.getInstance().setClientRole(1);
                    view.showConnected(view.getValvoRo());
                } else {
                    AgoraVideoEngine.getInstance().muteLocalVideo(true);
                    AgoraVideoEngine.getInstance().setClientRole(1);
                    view.bindValvoRo(view.getValvoRo());
                }
                AgoraVideoEngine.getInstance().muteLocalAudio(!mic.isOpenMic());
                view.showCloseButton();
            } else {
                // Another user's video seat binds remote video on the main executor, and an audio
                // seat shows the avatar; operators also get the close button.
                if (mic.isVideo()) {
                    scheduleMicUpdate(view.getValvoRo());
                    view.showConnected(view.getValvoRo());
                } else {
                    view.bindValvoRo(view.getValvoRo());
                }
                if (presenter.getCurrentUser().isIs_operator()) {
                    view.showCloseButton();
                }
            }
            view.updateMicStatus(mic.isOpenMic());
        }
    }

    /**
     * 热门推荐倒计时进度
     */
    public final void startCountdown(RecommendHot recommendHot) {
        // Skipped without the ring or a recommendation, when the remaining time is not positive,
        // or while a countdown already runs.
        if (circularProgressBar == null || recommendHot == null || recommendHot.getRemaining_at() <= 0 || countdownRunning) {
            return;
        }
        countdownRunning = true;
        circularProgressBar.setVisibility(View.VISIBLE);
        circularProgressBar.setBackgroundColor(Color.TRANSPARENT);
        circularProgressBar.setProgressBarColor(Integer.MIN_VALUE);
        circularProgressBar.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);

        // Example: remaining_at 20 and interval_time 60 give time 20000, max 60000 and a starting
        // progress of 40000. Each tick then sets the progress to the milliseconds left, and
        // onFinish fills the ring to the max and hides it.
        long time = recommendHot.getRemaining_at() * 1000;
        final long intervalMs = recommendHot.getInterval_time() * 1000;
        long progress = intervalMs - time;
        if (progress < 0) {
            progress = 0;
        }
        MLog.d("cody", "max=" + intervalMs + " ;time=" + time + " ;progress=" + progress);
        circularProgressBar.setProgressMax(intervalMs);
        circularProgressBar.setProgress(progress);
        // With one second or less left, no timer starts and the ring hides at once.
        if (time <= 1000) {
            circularProgressBar.setVisibility(View.GONE);
            countdownRunning = false;
            return;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                circularProgressBar.setProgress(millisUntilFinished);
                MLog.d("cody", "millisUntilFinished " + millisUntilFinished);

            }

            @Override
            public void onFinish() {
                circularProgressBar.setProgress(intervalMs);
                circularProgressBar.setVisibility(View.GONE);
                countdownRunning = false;
            }
        }.start();
    }

    public void setupBanners(List<com.app.model.protocol.bean.Banner> data, final SliderLayout sl) {
        if (sl == null) {
            return;
        }
        // The slides are rebuilt on each call, each with its index, image and redirect URL, and an
        // empty or null list hides the layout.
        sl.removeAllSliders();
        if (data != null && data.size() > 0) {
            sl.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                final SliderView view = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                view.image(data.get(i).getImage_url())
                        .setScaleType(ImageView.ScaleType.FIT_XY);
                view.setOnSliderClickListener(sliderClickListener);
                view.setPosition(i);
                view.setRedirectUrl(data.get(i).getRedirect_url());
                sl.addSlider(view);
            }
        } else {
            sl.setVisibility(View.GONE);
        }

        // With a single banner, cycling stops and the indicator hides.
        if (data != null && data.size() == 1) {
            sl.stopAutoCycle();
            sl.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    /**
     * 刷新未读消息数量
     */
    public final void refreshUnreadBadge() {
        final AnsenTextView message = findViewById(R.id.tv_open_chat);
        if (message != null) {
            // The count is read when the posted task runs. For example, 120 shows "99+", 7 shows
            // "7", and 0 hides the badge.
            message.post(new Runnable() {
                @Override
                public void run() {
                    int count = ChatListDM.getNoFamilyUnReadCount();
                    if (MLog.debug) {
                        MLog.d("SeeLive", "update " + count);
                    }
                    if (count > 0) {
                        message.setVisibility(View.VISIBLE);
                        if (count > 99) {
                            message.setText("99+");
                        } else {
                            message.setText(count + "");
                        }
                    } else {
                        message.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void close() {
        MLog.i("live", "close 退出");
        finish();
    }

    @Override
    public void onUnfollowed() {
        if (controllers != null) {
            // The ended panel is shown as unfollowed even when the room or the list is missing.
            controllers.closeView.setFollowed(false);
        }
        if (room == null || liveRoomInfo == null) {
            return;
        }
        room.setFollowing(false);
        // The list entry at currentPosition is replaced by room, which is normally that same
        // object.
        liveRoomInfo.getRooms().set(currentPosition, room);
        if (controllers != null) {
            controllers.topView.bindRoom(room, false);
        }
    }

    @Override
    public void refreshQuadeLio() {
        // The panel opens for the room's room_id, which showRoomLive sets to the server room id,
        // then reloads its data and shows.
        if (room != null) {
            GiftView panel = giftView;
            if (panel != null) {
                panel.setOptionId(room.getRoom_id());
                giftView.loadData();
                giftView.show();
            }
        }
    }

    public void switchToRoom(String roomId, User user) {
        // A room already in the list is reached by moving the pager without animation and entering
        // it after a post.
        for (int index = 0; index < liveRoomInfo.getRooms().size(); index++) {
            Room item = liveRoomInfo.getRooms().get(index);
            if (item != null && TextUtils.equals(item.getId(), roomId)) {
                currentPosition = index;
                post(new Runnable() {
                    @Override
                    public void run() {
                        ViewPager2 pager = viewPager;
                        if (pager != null) {
                            pager.setCurrentItem(currentPosition, false);
                        }
                        enterLiveRoomAt(currentPosition);
                    }
                });
                return;
            }
        }
        // An unknown room is inserted as a stub at currentPosition, taking the place of the
        // current page, and entered 100 ms later. Example: rooms [A, B, C] at index 1 and unknown
        // room D give [A, D, B, C], with D entered at index 1.
        Room newRoom = new Room();
        newRoom.setId(roomId);
        newRoom.setUser_id(user.getId());
        liveRoomInfo.getRooms().add(currentPosition, newRoom);
        roomAdapter.notifyDataSetChanged();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                enterLiveRoomAt(currentPosition);
                ViewPager2 pager = viewPager;
                if (pager != null) {
                    pager.setCurrentItem(currentPosition, false);
                }
            }
        }, 100L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 记录手指是否发生过移动
        if (!touchMoved) {
            // Example: a down at x 10.0 and a move to 13.5 give |1000 − 1350| = 350 > 300, so the
            // gesture counts as moved. Comparing the ×100 values with 300 is a threshold of 3 px
            // on either axis.
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                    float x = event.getX();
                    float y = event.getY();
                    if (Math.abs(downX * 100.0F - x * 100.0F) > 300.0F || Math.abs(downY * 100.0F - y * 100.0F) > 300.0F) {
                        touchMoved = true;
                    }
                }
            } else {
                downX = event.getX();
                downY = event.getY();
            }
        }
        // Every event also goes to the chat input before normal dispatch, whether or not movement
        // was detected.
        ChatInput2 input = chatInput;
        if (input != null) {
            input.handleTouchDown(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showBanners(List<com.app.model.protocol.bean.Banner> list) {
        if (list != null && list.size() != 0) {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setupBanners(list, bannerLayout);
        } else {
            setVisibility(R.id.fl_bannner, View.GONE);
        }
    }

    public final void findMicContainer() {
        micContainer = findViewById(R.id.ll_mcv_main);
    }

    @Override
    public void showShareDialog(String content, String text, Room room) {
        if (room != null) {//直播间人满了
            LiveVIPDialogKiwi liveVIPDialog = new LiveVIPDialogKiwi(getActivity(), room);
            liveVIPDialog.show();
            return;
        }
        // Without a room, a non-cancelable full-room dialog is built once and later only gets new
        // content. The stored content makes onResume finish the page.
        if (generalDialog == null) {
            generalDialog = new GeneralDialog(getActivity(), "爆满了", content, getString(R.string.live_open_vip), getString(R.string.got_it), text, vipDialogListener);
            generalDialog.setCanceledOnTouchOutside(false);
            generalDialog.setCancelable(false);
            generalDialog.setTitleTextColor(-37693);
        } else {
            generalDialog.setContentHtml(content);
        }
        this.content = content;
        generalDialog.show();
    }

    public void initViewPager() {
        // The pager sits inside a Viewpager2Parent, and the pager's first child is the
        // RecyclerView that gets the scroll listener.
        pagerParent = findViewById(R.id.vp2_container);
        viewPager = pagerParent.getVpMain();
        recyclerView = ((RecyclerView) viewPager.getChildAt(0));
        recyclerView.addOnScrollListener(scrollListener);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The adapter shares liveRoomInfo's list and the presenter, so edits made by switchToRoom
        // and onNewIntent appear after notifyDataSetChanged.
        roomAdapter = new LiveRoomAdapter(liveRoomInfo, getActivity(), presenter);
        viewPager.setAdapter(roomAdapter);
        roomAdapter.bindPager(viewPager);
        // 连麦中由外层拦截翻页
        pagerParent.setOnScrollPageListener(new Viewpager2Parent.OnScrollPageListener() {
            @Override
            public boolean canScrollPrevious() {
                // While a mic is connected, each check turns the page itself unless already at the
                // first page, and returns true. Without a connected mic, or without a parent, it
                // returns false.
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    if (pagerParent != null) {
                        if (!pagerParent.isAtFirstPage()) {
                            pagerParent.scrollToPreviousPage();
                        }
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean canScrollNext() {
                // The same rule in the other direction, checked against the last page.
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    if (pagerParent != null) {
                        if (!pagerParent.isAtLastPage()) {
                            pagerParent.scrollToNextPage();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is built once, but every call makes a new ImageLoader and points helper at
        // it.
        if (presenter == null) {
            presenter = new LiveRoomPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        helper = imageLoader;
        return presenter;
    }

    @Override
    public void showRoomLive(Room room) {
        String tag = "live";
        MLog.d(tag, "enterRoomSuccess");
        // Runs only when both the answer and the current room exist. Status 4 enters the rectify
        // state, and the bag and red-packet tags are refreshed before any other branch.
        if (room != null && this.room != null) {
            if (room.getStatus() == 4) {
                updateLiveStatus(true, room.getDescribe());
            }
            showLuckyBags(room.getLucky_bags());
            showRedPackets(room.getRed_packets());
            // An ended room closes the page when the list came from a client URL. Otherwise it
            // shows the ended panel and hides the bar, chat, banners, air drop and both
            // advertising rows.
            if (room.isLiveEnd()) {
                LiveRoomP roomInfo = liveRoomInfo;
                if (roomInfo != null && roomInfo.isFromClientUrl()) {
                    closeRoom();
                } else {
                    controllers.closeView.show();
                    controllers.closeView.setRoom(room);
                    bottomLayout.setVisibility(View.GONE);
                    setVisibility(roomChatView, View.GONE);
                    setVisibility(R.id.fl_bannner, View.GONE);
                    setVisibility(R.id.fl_wish_banner_container, View.GONE);
                    AirDropView dropView = airDropView;
                    if (dropView != null) {
                        dropView.hideContainer();
                    }
                    setVisibility(bottomBarLayout, View.GONE);
                    setVisibility(bottomRightLayout, View.GONE);
                }
                return;
            }
            // A positive watch_status shows the exit panel and hides the bar, chat, banner and
            // advertising rows, and the room is not joined.
            if (room.getWatch_status() > 0) {
                controllers.exitView.show();
                controllers.exitView.setRoom(room);
                bottomLayout.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.GONE);
                setVisibility(bottomBarLayout, View.GONE);
                setVisibility(bottomRightLayout, View.GONE);
                return;
            }
            // The apply badge shows the remind count when it is positive; for example, a count of
            // 2 shows "2".
            setVisibility(R.id.rl_mic_connect_apply_list, room.isValvoRo());
            int applyCountId = R.id.tv_mic_connect_apply_count;
            setText(applyCountId, "" + room.getLive_connect_mic_apply_remind_num());
            int applyRemindNum = room.getLive_connect_mic_apply_remind_num();
            int index = 0;
            setVisibility(applyCountId, applyRemindNum > 0 ? View.VISIBLE : View.GONE);
            if (room.isValvoRo()) {
                showMicEntranceIcon();
            }
            addAdvertisingViews(room, true, bottomRightLayout);
            addAdvertisingViews(room, false, bottomBarLayout);
            setVisibility(bottomBarLayout, View.VISIBLE);
            setVisibility(bottomRightLayout, View.VISIBLE);
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            // A room that kicked the user out skips joining and goes to the toast-and-finish path
            // below.
            if (!room.isIs_kick_out() && !room.isKickOut()) {
                giftEntrance.refresh(room.getGift_version_code(), room.getGift_tag_url());
                updateRoomInfo(room);
                // room_id gets the server id here, and refreshQuadeLio later hands it to the gift
                // panel.
                this.room.setRoom_id(room.getId());
                presenter.setRoomId(room.getId());
                // Playback starts after updateRoomInfo has copied the channel and token into room,
                // because checkEnvAndPlay joins with those values.
                checkEnvAndPlay(this.room, frameLayout);
                controllers.closeView.hide();
                controllers.exitView.hide();
                showRecommendHot(room.getRecommend_hot());
                if (room.isLiveLeave()) {
                    showToastTip(room.getDescribe(), room);
                }
                if (room.isForbidden() && !TextUtils.isEmpty(room.getForbidden_text())) {
                    showGeneralDialog(room.getForbidden_text());
                }
                if (room.getGuide() != null) {
                    setVisibility(R.id.iv_first_recharge, View.VISIBLE);
                } else {
                    setVisibility(R.id.iv_first_recharge, View.GONE);
                }
                RoomChatView chatView = roomChatView;
                if (chatView != null) {
                    chatView.setRoom(room);
                }
                chatInput.setHints("来撩Ta呀~", room.getFlying_price_text());
                chatInput.setHaveSwitchButton(true);
                chatInput.setCanOpenUEPanelView(true);
                chatInput.setFilterEnabled(true);
                chatInput.setHaveUsefulExpressions(room.getFast_messages());
                controllers.topView.bindRoom(room, false);
                ImmersiveBar.getInstance().fitTitleBar(mActivity, controllers.topView);
                chatInput.bringToFront();
                presenter.loadAirDropActivities();
                resetValvoRoIcon();
                LinearLayout micLayout = micContainer;
                // Seats left from the previous room are ended before the room's current seats are
                // added from connect_mics.
                if (micLayout != null && micLayout.getChildCount() > 0) {
                    endAllMics();
                }
                if (room.getConnect_mics() != null) {
                    MLog.d(tag, "enterSuccessRoom");
                    for (; index < room.getConnect_mics().size(); index++) {
                        addValvoRo(room.getConnect_mics().get(index));
                    }
                }
                return;
            }
            showToast(room.getError_reason());
            // The page finishes 1 s after the error toast.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "enterRoomSuccess isIs_kick_out 退出");
                    finish();
                }
            }, 1000L);
        }
    }

    @Override
    public void showMicInviteDialog(Room room) {
        // A new dialog is built for each invite; rejecting only closes it.
        connectDialog = new GeneralDialog(getContext(), null, room.getContent(), "接受", "拒绝", null,
                new GeneralDialog.GeneralListener() {
                    public void onConfirm(String tag, String extra) {
                        // Accepting the anchor's invite applies for an audio mic seat.
                        presenter.requestValvoRo("audio");
                    }
                });
        connectDialog.show();
    }

    public final void showLuckyBags(List<ValnoTo> list) {
        // Both views are looked up on each call, and the animation layout is attached before the
        // data is set.
        valnoToTagView = findViewById(R.id.valnoToTagView);
        ValnoToAnimView animView = valnoToAnimView = (ValnoToAnimView) findViewById(R.id.valnoToAnimView);
        ValnoToARedPacketTagView tagView = valnoToTagView;
        if (tagView != null) {
            tagView.setAnimLayout(animView);
            valnoToTagView.setData(ValnoToType.LUCKY_BAG, list);
            valnoToTagView.setCallBack(valnoToCallback);
        }
    }

    public final void showRedPackets(List<RedPacket> list) {
        redPacketTagView = findViewById(R.id.redPacketTagView);
        if (redPacketTagView != null) {
            // Each red packet is converted with toLuckBag, and a null list yields an empty list.
            List<ValnoTo> luckyBags = new ArrayList<>();
            if (list != null) {
                for (RedPacket packet : list) {
                    luckyBags.add(packet.toLuckBag());
                }
            }
            redPacketTagView.setData(ValnoToType.RED, luckyBags);
            redPacketTagView.setCallBack(redPacketListener);
        }
    }

    @Override
    public void setFollowed(boolean exitAfterFollow) {
        // The follow button hides and the ended panel shows followed even when no room is set.
        if (controllers != null) {
            controllers.topView.hideFollow();
            controllers.closeView.setFollowed(true);
        }
        if (room == null) {
            return;
        }
        room.setFollowing(true);
        if (controllers != null) {
            controllers.topView.bindRoom(room, false);
        }
        if (exitAfterFollow) {
            // The page finishes 600 ms later.
            coverImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "onFollowSuccess 退出");
                    finish();
                }
            }, 600L);
        }
    }

    /**
     * onPause sets it true and onResume false, each time muting or unmuting the anchor's video
     * with it.
     */
    public boolean remoteVideoMuted;

    /**
     * Root view height from the first layout with a positive height; 0 until then.
     */
    public int screenHeight;

    public long lastActionTime;
    public boolean hasEnteredRoom = false;
    public boolean isInteracting;
    public boolean hasScrolled;


    @Override
    public void onCreateContent() {
        // Order: layout, transparent status bar, then the cached room list. Without the list the
        // page finishes before anything else is set up.
        loadLayout(R.layout.see_live_widget_kiwi);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        liveRoomInfo = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        if (liveRoomInfo == null) {
            finish();
            return;
        }
        // The entry index comes from the cache, and the event bus is registered before initViews
        // posts the first room entry.
        connectCount = liveRoomInfo.getSelectIndex();
        EventBus.getDefault().register(this);
        initViews();
        presenter.loadBanners();
    }

    @Override
    public void onAfterCreate() {
        // The gift panel is initialized only once creation has finished.
        super.onAfterCreate();
        if (giftView != null)
            giftView.init(mActivity, -1, "live", true);

    }

    //初始化布局
    public void initViews() {
        // The video frame is looked up and its scroll offset recorded before initViewPager,
        // because the list's scroll listener moves that frame.
        ansenFrameLayout = findViewById(R.id.fl_recommend_hot);
        circularProgressBar = findViewById(R.id.cpb_recommend_hot_progress);
        bottomBarLayout = findViewById(R.id.ll_side_advertising_info);
        bottomRightLayout = findViewById(R.id.ll_top_advertising_info);
        frameLayout = findViewById(R.id.fl_live_video);
        scrollX = frameLayout.getScrollX();
        scrollY = frameLayout.getScrollY();
        initViewPager();
        stationGiftView = findViewById(R.id.station_giftView);
        stationGiftView.inLiveRoom = true;
        stationGiftView.setCallBack(stationGiftListener);
        entranceIcon = findViewById(R.id.iv_red_lucky_guide);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        valvoRoIcon = findViewById(R.id.iv_connect_mic);
        bannerLayout = findViewById(R.id.slider_banner);
        bannerLayout.setCustomIndicator(pagerIndicator);
        airDropView = findViewById(R.id.air_drop_view);
        bannerView = findViewById(R.id.heart_banner);
        // The air-drop callbacks send reports, reload activities when a countdown ends, load a
        // claimed drop and open the gift panel on dismiss.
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
                refreshQuadeLio();
            }
        });
        airDropView.setScene("room");

        post(new Runnable() {
            @Override
            public void run() {
                // Index 0 is entered directly. Any other start index is reached by moving the
                // pager without animation, which leaves room entry to the page callback.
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


        titleTextView = findViewById(R.id.item_inputbox_fake);

        chatInput = findViewById(R.id.chat_input);
        chatInput.setCallback(chatInputListener);

        roomChatView = findViewById(R.id.roomChatView);
        vipChatView = findViewById(R.id.ll_vip_message);
        vipOnlineNoticeView = findViewById(R.id.vip_online_notice);
        giftEntrance = findViewById(R.id.iv_send_gift);
        ivLiveTip = findViewById(R.id.iv_menu);
        bottomLayout = findViewById(R.id.more_view_container);
        giftView = findViewById(R.id.giftview);
        likeView = findViewById(R.id.live_view);
        // The heart images are handed to the like view once, here.
        likeView.addLikeImages(heartIcons);
        // micContainer is looked up before the first posted room entry runs.
        findMicContainer();
        resizeFrameLayout();

        final View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只在首次测得高度时记录
                if (rootView.getMeasuredHeight() > 0 && screenHeight == 0) {
                    screenHeight = rootView.getMeasuredHeight();
                    //移除Layout监听
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    public final void addAdvertisingViews(Room room, boolean isTop, LinearLayout bottomBarLayout) {
        // The row is emptied first, so a null room or an empty list leaves it empty.
        bottomBarLayout.removeAllViews();
        if (room == null) {
            return;
        }
        List<TagInfo> tagList = room.getSide_advertising_info();
        // isTop picks the top advertising list; otherwise the side list is used.
        if (isTop) {
            tagList = room.getTop_advertising_info();
        }
        if (tagList == null || tagList.size() <= 0) {
            return;
        }

        for (TagInfo tag : tagList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advertising_view, bottomBarLayout, false);
            ImageView topIcon = view.findViewById(R.id.iv_advertising_img);
            // Each icon is 34 dp square, with an 8 dp gap to its right in the top row or above it
            // in the side row, and a tap routes the tag's click URL.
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
                    presenter.routeUrl(tag.getClick_url());
                }
            });

            bottomBarLayout.addView(view, p);
        }

    }


    @Override
    public void showRoomHeader(final Room mRoom) {
        // Posted once the VIP view is attached. An exception while enqueuing is swallowed, so a
        // failing entry does not stop the caller.
        TabAndGiftUtil.postWhenAttached(vipChatView, new Runnable() {
            @Override
            public void run() {
                if (vipChatView != null && mRoom != null) {
                    try {
                        vipChatView.setVisibility(View.VISIBLE);
                        vipChatView.enqueue(mRoom);
                    } catch (Exception exception) {
                    }
                } else {
                    MLog.i("seelive", "vipChatView == null");
                }
            }
        });
    }


    @Override
    public void hideFightPanel() {
        setVisibility(R.id.iv_first_recharge, View.GONE);
    }

    @Override
    public void onUserClick(User user) {
        showUserDetails(user, presenter.getRoomId());
    }


    public void joinChannel(Room room, ViewGroup rootView) {
        if (room == null) {
            return;
        }
        MLog.e("live joinChannel", room + "");
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channelName = room.getChannel_no();
        // The uid is the signed-in user's id parsed to an int, and mode 2 is passed unchanged.
        channelInfo.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        channelInfo.token = room.getToken();
        channelInfo.mode = 2;
        // With a ready engine the channel is switched instead of joined, so moving between rooms
        // keeps the engine.
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().switchChannel(channelInfo);
        } else {
            AgoraVideoEngine.getInstance().joinChannel(channelInfo);
        }
        // The surface is attached before the anchor's remote view is bound to it, and the frame
        // reset and cover swap follow 1 s later.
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

        // Only rooms that support connect-mic react.
        if (room != null && room.isIs_support_live_connect_mics()) {
            // Enabled: plain icon and a close button on every seat. Disabled: the in-progress icon
            // while an application waits, the badge reset to 0, and close buttons hidden on other
            // users' seats.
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
        // The stored call is set to "accept" and its channel data updated from the answer, then
        // live playback is reset; agoraDialog must be set before this runs.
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
        // roomChatView must be set.
        roomChatView.addMessage(chat);
    }

    @Override
    public void onKickedOut() {
        MLog.i("live", "isKickOut 提出退出");
        // The exit runs 1 s later through exitLive, which turns the notice on and finishes.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                exitLive();
            }
        }, 1000);
    }

    @Override
    public void updateRecommendHot(RecommendHot hot) {
        startCountdown(hot);
    }

    @Override
    public void showAnchorDetail() {
        if (room == null) {
            return;
        }
        User user = new User();
        user.setId(room.getUser_id());
        // The anchor's details open with isMic and onBottom both true, so the follow listener is
        // attached.
        showUserDetailDialog(user, room.getId(), true, true);
    }

    @Override
    public void onDestroy() {
        // The engine is reset and the chat views cleared before listeners, views and references
        // are released.
        resetRtcState();
        resetChatViews();
        ProtoProvider.getAppRouter().onSocketClosed();

        if (viewPager != null) {
            // The page callback is unregistered before the pager reference is dropped.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = null;
        countdownRunning = false;
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        if (controllers != null) {
            controllers.release();
        }
        EventBus.getDefault().post(44);

        EventBus.getDefault().unregister(this);
        ProtoProvider.getAppRouter().resetTopView();
        // The call manager hooks installed in onResume are removed here.
        CallDialogManager.getInstance().setInterceptor(null);
        CallDialogManager.getInstance().setScreenCallback(null);
        liveRoomInfo = null;

        if (roomChatView != null) {
            roomChatView.stop();
        }
        if (airDropView != null) {
            airDropView.cancelCountdown();
        }
        if (chatInput != null) {
            chatInput.release();
        }
        if (giftView != null) giftView.release();
        // All child views are removed after the individual releases above.
        removeAllViews();
        if (roomChatView != null) {
            roomChatView.release();
        }

        if (topTipView != null) {
            topTipView.dismissImmediately();
        }
        chatClickListener = null;
        // Shortly after teardown, the stored call is shown through the call manager unless a call
        // tip is still pending.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(() -> {
            if (agoraDialog != null && !pendingRequest) {
                CallDialogManager.getInstance().showDialog(agoraDialog);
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
        // The shared session state is reset, and the mic views are cleared last, before super.
        SessionState.getInstance().reset();
        clearMicViews();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(Integer event) {
        // A call hang-up re-enters the room at connectCount, and an unread-count change refreshes
        // the badge.
        if (event.intValue() == BaseConst.EventBus.VIDEO_CALL_HANG_UP) {
            enterLiveRoomAt(connectCount);
        } else if (event.intValue() == BaseConst.EventBus.UPDATE_UN_READ_COUNT) {
            refreshUnreadBadge();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed; handleExit decides between a dialog and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the first cached room is considered; a missing or empty list changes nothing.
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        if (liveRoomP == null || liveRoomP.getRooms() == null || liveRoomP.getRooms().size() < 1) {
            return;
        }
        Room room = liveRoomP.getRooms().get(0);
        // A room with the same anchor as the current room leaves the page as it is.
        if (this.room != null) {
            if (this.room.getUser_id() == room.getUser_id()) {
                return;
            }
        }

        if (liveRoomInfo != null && liveRoomInfo.getRooms() != null) {
            boolean isOk = false;
            // Example: anchors [7, 9, 12] in the list and a new room with anchor 9 set
            // connectCount to 1. A room not in the list is appended, and connectCount becomes the
            // new list size.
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

            // The adapter refresh and the page move wait until the widget is attached.
            TabAndGiftUtil.postWhenAttached(this, new Runnable() {
                @Override
                public void run() {
                    roomAdapter.notifyDataSetChanged();
                    if (viewPager != null) {
                        viewPager.setCurrentItem(connectCount, false);
                    }
                }
            });
        }
        // The badge refreshes unless one of the early returns above was taken.
        refreshUnreadBadge();


    }

    @Override
    public void onPause() {
        // The keyboard is closed before the pause is passed on.
        if (chatInput != null) chatInput.closeKeyboard();
        super.onPause();
        // The anchor's video is muted while paused, but only with a ready engine and a positive
        // anchor id.
        if (AgoraVideoEngine.getInstance().isEngineReady() && room != null && room.getUser_id() > 0) {
            remoteVideoMuted = true;
            AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), remoteVideoMuted);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A page that recorded a follow in closeLiveRoom only reloads room info and skips the rest
        // of resume.
        if (isFollowed) {
            presenter.loadRoomInfo();
            return;
        }
        presenter.getCurrentUser().setIs_operator(presenter.isOperatorFlag());
        // Stored full-room content finishes the page, though the remaining steps below still run.
        if (!TextUtils.isEmpty(content)) {
            MLog.i("live", "vip 拦截退出");
            finish();
        }

        // After resetLiveState, the cover shows and the wish banners reload from the presenter's
        // room 500 ms later.
        if (isAirDropShown) {
            setVisibility(coverImage, View.VISIBLE);
            postDelayed(() -> showWishBanners(presenter.room != null ? presenter.room.getWishes() : null), 500);
        }
        isAirDropShown = false;
        // viewPager is dereferenced without a check, so it must exist when the page resumes.
        viewPager.setUserInputEnabled(true);
        // The call interceptor and screen callback are installed on each resume and removed in
        // onDestroy.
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
        // The red-packet tag is updated with the packet converted to a bag; a missing view or
        // packet is ignored.
        if (redPacketTagView != null && pack != null) {
            redPacketTagView.notifyBagUpdate(pack.toLuckBag());
        }
    }

    @Override
    public synchronized void onFightMicStatus(LiveFight fight) {
        if (pkView == null || presenter.getFight() == null) {
            return;
        }
        // Only an update for the current opponent is applied. mic_status 0 selects the mute icon
        // and mutes the opponent's audio, any other value unmutes it, and the fight's tip is
        // shown.
        if (presenter.isMicActive() && fight.getOther_user_id() == presenter.getFight().getOther_user_id()) {//若处于通话中 则进行静音处理
            boolean flag = fight.getMic_status() == 0;
            int user_id = fight.getOther_user_id();
            pkView.otherMuteImage.setSelected(flag);
            AgoraVideoEngine.getInstance().muteRemoteAudio(user_id, flag);
            showToast(fight.getTips());
        }
    }


    @Override
    public void showRedPacketResult(RedPacket pack) {
        if (redPacketTagView != null && pack != null) {
            redPacketTagView.notifyBagStatus(pack.toLuckBag());
        }
    }


    /**
     * @Description 初始状态
     */
    public final synchronized void resetLiveState() {
        // Releases the page holder, clears the chats and marks isAirDropShown for the next
        // onResume. It then pauses audio and resets the engine when it is ready, or calls
        // redirectDialog when it is not.
        if (controllers != null) {
            controllers.release();
        }
        resetChatViews();
        isAirDropShown = true;
        AgoraVideoEngine.getInstance().pauseAllAudio();
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().resetEngine();
        } else {
            redirectDialog();
        }
    }

    /**
     * @Description 列表停止滚动后延迟复位位置并切换封面图
     */
    public synchronized void scheduleScrollReset() {
        // The first call while the list still moves only sets isLiked and returns; the next call
        // clears it and goes ahead even if the list has not stopped.
        if ((!isLiked && recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)) {
            isLiked = true;
            return;
        } else {
            isLiked = false;
        }
        // After 800 ms the frame returns to its recorded offset, the current cover hides and the
        // previous cover shows.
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
                if (backupCover == coverImage && coverImage != null) {
                    //前后两次一样的情況如果要隐藏需要重新设置 否则会出现背景图看不到
                    coverImage.setVisibility(View.GONE);
                }
                // The current cover becomes the previous one for the next run.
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

        // A pending application is reported cancelled, and all seats are ended before any other
        // step, so every room change leaves the mic.
        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            showToast("你的连麦申请已取消");
        }
        endAllMics();

        setVisibility(R.id.fl_wish_banner_container, View.GONE);
        if (null != airDropView) {
            airDropView.cancelCountdown();
        }
        // Without the Agora plugin, the progress shows and entry retries at the same position when
        // the plugin arrives.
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
            // Positions outside the list are ignored, and the follow flag is reset only for valid
            // ones.
            if (roomIndex >= 0 && roomIndex < liveRoomInfo.getRooms().size()) {
                isFollowed = false;
                final View itemView = recyclerView.getLayoutManager().findViewByPosition(roomIndex);
                // An item that is not laid out yet is retried after 2 ms, at connectCount rather
                // than at position.
                if (itemView == null) {
                    this.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MLog.e("live", "postDelayed itemView == null");
                            enterLiveRoomAt(connectCount);
                        }
                    }, 2);
                    return;
                }
                // The old page holder is released and the chat cleared before the new holder is
                // taken from the item view's tag and reset.
                if (controllers != null) {
                    controllers.release();
                }
                resetChatViews();
                controllers = (LiveRoomAdapter.RoomViewHolder) itemView.getTag();
                if (controllers != null) {
                    controllers.reset();
                }
                showChatView();
                // The new page's background becomes the cover, and its PK view gets
                // pkViewListener.
                this.coverImage = controllers.background;
                this.pkView = controllers.pkView;
                this.pkView.setCallBack(pkViewListener);

                // The notice is turned off and the top views hidden only when leaving a room
                // entered earlier.
                if (room != null) {
                    presenter.toggleNotice(false);
                    hideTopViews();
                }
                ProtoProvider.getAppRouter().resetTopView();
                // room becomes the list entry itself, so later edits to room change the list.
                room = liveRoomInfo.getRooms().get(roomIndex);

                if (giftView != null) {
                    giftView.setUserId(room.getUser_id());
                    giftView.loadData();
                }

                // For a positive anchor id, the presenter enters the room by that id together with
                // the list's red-packet id.
                if (presenter != null && room.getUser_id() > 0) {
                    refreshAirDrop();
                    //进入指定房间
                    presenter.enterRoom(room.getUser_id(), liveRoomInfo.getRedPacketId());
                }
                // handleExit measures the closer guide time from this request.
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
        // Chat items go straight to the page holder's barrage adapter.
        if (controllers != null) {
            controllers.barrageAdapter.addItems(chats);
        }
    }

    @Override
    public void onAnchorLeft(RoomChat chat) {
        // Without PK or a PK view the leave text is shown as a toast tip and the session label and
        // tab index are reset.
        if (!presenter.isMicActive() || pkView == null) {
            showToastTip(chat.getContent(), room);
            SessionState.getInstance().setLabel("");
            SessionState.getInstance().setTabIndex(-1);
        } else {
            // In PK the leave text goes onto the fight view as live_status 1, which through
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
        // Status 4 enters the rectify state, and any other status leaves it. Status 2 then closes
        // the live page and finishes.
        if (room != null) {
            updateLiveStatus(room.getStatus() == 4, room.getDescribe());
        }
        if (room != null && room.getStatus() == 2) {
            presenter.getAppRouter().closeLivePage();
            MLog.i("live", "updateRoomInfo 退出");
            finish();
        }
    }

    @Override
    public void onRectifyEnded(RoomChat chat) {
        MLog.d("zhangsan", "主播整改关闭了");
        // Ending rectify clears the overlay, or the PK view state, using the chat content as text.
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
    public void onRectifyStarted(RoomChat chat) {
        MLog.d("zhangsan", "主播整改去了");
        updateLiveStatus(true, chat.getContent());
    }

    @Override
    public void showRoomTitle(Room room) {
        // Same ended layout as the ended branch of showRoomCover, except that both advertising
        // rows are hidden before being refilled, so they stay hidden.
        controllers.closeView.show();
        controllers.closeView.setRoom(room);
        bottomLayout.setVisibility(View.GONE);
        setVisibility(roomChatView, View.GONE);
        setVisibility(R.id.fl_bannner, View.INVISIBLE);
        setVisibility(bottomRightLayout, View.GONE);
        setVisibility(bottomBarLayout, View.GONE);
        addAdvertisingViews(room, true, bottomRightLayout);
        addAdvertisingViews(room, false, bottomBarLayout);
    }

    @Override
    public synchronized void updateFight(LiveFight fight) {
        // The PK view shows the fight only with an active mic. updateMicStatus then applies the
        // opponent's mute state, which it does only with an active mic as well.
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkView.showFight(fight);
            }
            updateMicStatus(presenter.getFight().getOther_user_id(), fight);
        }
    }

    public final void updateMicStatus(int roomId, LiveFight fight) {
        // The first argument is used as the user id in the mute calls, and callers pass the
        // anchor's or the opponent's id. live_status 0 plays video and mutes audio only when
        // mic_status is 0; 1 and 2 mute both; other values, or an inactive mic, change nothing.
        if (presenter.isMicActive()) {
            if (fight.getLive_status() == 0) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, false);
                AgoraVideoEngine.getInstance().muteRemoteAudio(roomId, fight.getMic_status() == 0);
            } else if (fight.getLive_status() == 1) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(roomId, true);
            } else if (fight.getLive_status() == 2) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(roomId, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(roomId, true);
            }
        }

    }

    //清空输入框并同步钻石余额
    @Override
    public void showBarrage(BarrageMessage message) {
        // A diamond amount of 0 or more replaces the user's balance; a negative amount leaves it.
        if (chatInput != null) {
            chatInput.setContent("");
        }
        if (message.getDiamond_amount() > -1) {
            User user = presenter.getCurrentUser();
            if (user != null) {
                user.getDiamond_info().setAmount(message.getDiamond_amount());
            }
        }
    }

    @Override
    public void onRoomExited(boolean isClosed) {
        // Only a closed result finishes, and exitSuccess stops clearMicViews from ending the mic
        // again.
        if (isClosed) {
            exitSuccess = true;
            MLog.i("live", "exitLiveRoomSuccess  退出");
            finish();
        }
    }


    public final void showChatView() {
        // Does nothing without a page holder. Otherwise the bottom bar follows the panels' state
        // and the chat list is shown.
        if (controllers != null) {
            updateBottomLayoutVisibility();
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
        if (this.vipOnlineNoticeView == null) {
            return;
        }
        // Each room status is queued on the VIP notice view, which is made visible first.
        this.vipOnlineNoticeView.setVisibility(View.VISIBLE);
        this.vipOnlineNoticeView.enqueue(room);
    }

    public void resetChatViews() {
        // Hides the bar, closes the input panels at once, and empties the chat, VIP chat and VIP
        // notice views, each only when present.
        setVisibility(bottomLayout, View.GONE);
        if (chatInput != null) {
            chatInput.hidePanelsImmediate();
        }
        if (roomChatView != null) {
            roomChatView.clearMessages();
        }
        if (vipChatView != null) {
            vipChatView.clearAll();
        }
        if (vipOnlineNoticeView != null) {
            vipOnlineNoticeView.clearAll();
        }
    }

    @Subscribe
    public void onEventMainThread(UserDialogEvent event) {
        // Only live events load user info, with the event's scene id used as the room.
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
                        // Built like showUserDetailDialog, but through configureViewer, and with
                        // the follow callback only when the event asks for it.
                        userDetailsDialog = new LiveUserDetailsDialogKiwi(getActivity(), quataTixDetail.getUser());
                        userDetailsDialog.configureViewer(quataTixDetail.getUser().getId(), quataTixDetail.getRoomId(), false);
                        if (room != null) {
                            userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
                            if (room.isIs_support_live_connect_mics()) {
                                userDetailsDialog.setMicListener(connectCallback);
                            }
                        }
                        userDetailsDialog.setFollowListener(quataTixDetail.isOnFollowCallback() ? followCallback : null);
                        ValvoRoView valvoRoView = findValvoRoView(quataTixDetail.getUser().getId());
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
        // Every state is logged, and only some change the UI or the engine.
        switch (state) {
            //加入中
            case 1:
                MLog.r("agoraStatus  我加入中");
                break;

            //已加入
            case 2:
                MLog.r("agoraStatus  我已加入");
                // Once joined, the client role is set to 2.
                AgoraVideoEngine.getInstance().setClientRole(2);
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
                // When the anchor goes offline the cover is shown; other users going offline
                // change nothing here.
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
                // Debug builds show the full state and reason; other builds show a generic failure
                // toast.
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
                onUpdateOffMic(uid);

                break;

            case 51:
                MLog.r("连麦成功 uid " + uid);
                //当前正在上麦
                onUpdateOnMic(uid);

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
                // Leaving the channel runs redirectDialog, which finishes for an accepted call and
                // otherwise clears the call fields.
                redirectDialog();
                break;

            //远端视频第一帧解码
            case 39:
                MLog.r("agoraStatus", "agoraStatus 第一帧解码成功" + uid);
                // The first decoded frame triggers the frame reset and cover swap. A seat with
                // that uid shows its connected video, with a close button for operators.
                scheduleScrollReset();
                ValvoRoView valvoRoView = findValvoRoView(uid);
                if (valvoRoView != null && valvoRoView.getValvoRo() != null) {
                    MLog.d("agoraStatus", "AGORA_REMOTE_VIDEO_FIRST_DECODE 是连麦视频留 " + uid);
                    valvoRoView.showConnected(valvoRoView.getValvoRo());
                    if (presenter.getCurrentUser().isIs_operator()) {
                        valvoRoView.showCloseButton();
                    }
                } else if (uid != -1 && uid != room.getUser_id() && pkView != null) {
                    pkView.handleEvent(presenter.getState().getState(), new Integer(uid));
                }

                break;

            default:
                break;
        }
    }
    /**
     * Page chosen last by the field-initialized page callback; a selected position that differs
     * from it starts a room switch.
     */
    public int selectedPosition;
    public boolean roomEntered = false;
    /**
     * When true, the next idle state of the pager or the chat list runs switchToPendingRoom, which
     * clears it.
     */
    public boolean switchingRoom = false;
    public boolean videoShown = false;

    public RecyclerView.OnScrollListener chatScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            // The tip guide is closed and a pending room switch runs only once the chat list has
            // stopped moving, as with the pager's idle state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && SeeLiveWidgetKiwi.this.presenter.isLiveListFirst()) {
                setVisibility(R.id.rl_tip_guide, View.GONE);
                SeeLiveWidgetKiwi.this.presenter.markLiveListShown();
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE && switchingRoom) {
                SeeLiveWidgetKiwi.this.switchToPendingRoom();
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            FrameLayout videoLayout = SeeLiveWidgetKiwi.this.frameLayout;
            if (videoLayout != null) {
                videoLayout.scrollBy(videoLayout.getScrollX(), dy);
                MLog.i("devlog",
                        "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():"
                        + SeeLiveWidgetKiwi.this.frameLayout.getScrollX());
            }
        }
    };

    /**
     * Same rule as chatClickListener: entries without a sender open nothing.
     */
    public RoomChatAdapter.OnMessageClickListener chatUserClickListener = new RoomChatAdapter.OnMessageClickListener() {
        public void onMessageClick(RoomChat chat) {
            if (chat == null) {
                return;
            }
            User sender = chat.getSender();
            if (sender == null) {
                return;
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.showUserDetails(sender, widget.presenter.getRoomId());
        }
    };

    /** Opens the link a chat message carries. */
    public interface LinkListener {
        void onLink(String link);
    }

    /**
     * Non-empty links go to the app router's URL handler; empty ones are ignored.
     */
    public LinkListener messageClickListener = new LinkListener() {
        public void onLink(String link) {
            if (!TextUtils.isEmpty(link)) {
                SeeLiveWidgetKiwi.this.presenter.getAppRouter().handleUrl(link);
            }
        }
    };

    /**
     * Same steps as exitListener: exit turns the notice on and finishes, and following calls
     * followUser for the anchor.
     */
    public ExitLiveDialogKiwi.ExitLiveListener exitConfirmCallback = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            SeeLiveWidgetKiwi.this.presenter.toggleNotice(true);
            MLog.i("live", "exitConfirmCallback  \u9000\u51fa");
            SeeLiveWidgetKiwi.this.finish();
        }

        @Override
        public void onFollowExit() {
            if (room != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.followUser(widget.room.getUser_id(), true);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Like userDetailsListener, setFollowed always gets false here.
     */
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailFollowListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean followed) {
            SeeLiveWidgetKiwi.this.setFollowed(false);
        }
    };

    /**
     * Cancelling finishes the page; confirming does nothing.
     */
    public GeneralDialog.GeneralListener vipExitDialogListener = new GeneralDialog.GeneralListener() {
        public void onConfirm(String tag, String extra) {
        }

        public void onCancel(String extra) {
            MLog.i("live", "vip  \u62e6\u622a \u53d6\u6d88\u9000\u51fa");
            SeeLiveWidgetKiwi.this.finish();
        }
    };

    /**
     * Unlike topTipListener, rejecting checks whether the broadcaster is connected and re-enters
     * at currentPosition rather than at connectCount.
     */
    public VideoTopTipView.TipCallback videoTipListener = new VideoTopTipView.TipCallback() {
        public void onCancel() {
            if (agoraDialog != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.respondCall(widget.agoraDialog.getId(), "reject");
            }
            if (!AgoraVideoEngine.getInstance().isBroadcasterConnected()) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.enterLiveRoomAt(widget.currentPosition);
            }
            CallDialogPresenter callPresenter = VideoChatDialog.presenter;
            if (callPresenter != null) {
                callPresenter.playCloseSound();
            }
        }

        public void onConfirm() {
            if (agoraDialog != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.respondCall(widget.agoraDialog.getId(), "accept");
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            if (widget.findValvoRoView(widget.presenter.getCurrentUser().getId()) == null) {
                pendingRequest = false;
                SeeLiveWidgetKiwi.this.presenter.toggleNotice(true);
            }
        }
    };

    /**
     * Only calls super, so the field initializers above stay in effect for this constructor.
     */
    public SeeLiveWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public GeneralDialog recommendDialog;
    /**
     * When set, the plugin callback in checkEnvAndPlay stops retrying.
     */
    public boolean isRoomReady = false;

    /** A gift sent from the panel: the panel closes and the combo button for it appears. */
    public final void handleGift(Gift gift) {
        // Needs both the panel and a room; the panel hides before the combo shows.
        if (giftView == null || room == null) {
            return;
        }
        giftView.setVisibility(View.GONE);
        TabAndGiftUtil.showGiftCombo(gift, room.getId(), "live", room.getUser_id());
    }

    /** Adds the seat view of a mic already connected when the room is entered. */
    public final void addValvoRo(LiveRoomValvoRo mic) {
        if (micContainer == null || mic == null) {
            return;
        }
        ValvoRoView view = new ValvoRoView(getActivity());
        view.setCallback(valvoRoListener);
        view.bindValvoRo(mic);
        view.updateMicStatus(mic.isOpenMic());
        // Only another user's video seat shows remote video; audio seats show the avatar.
        if (mic.isVideo() && mic.isNotMe()) {
            scheduleMicUpdate(mic);
            view.showConnected(mic);
        }
        // Seats added on entry are appended at the end, while seats added by live updates go in at
        // index 0.
        micContainer.addView(view);
        presenter.setContainer(micContainer);
    }

    /** Back to the 195 dp chat height used outside a PK. */
    public final void resetChatViewHeight() {
        View chatView = findViewById(R.id.rl_chatview);
        if (chatView == null) {
            return;
        }
        ViewGroup.LayoutParams params = chatView.getLayoutParams();
        // The height is written only when it differs, so no layout request is made when it is
        // already 195 dp.
        if (params.height != DisplayHelper.dp2px(195)) {
            params.height = DisplayHelper.dp2px(195);
            chatView.setLayoutParams(params);
        }
    }

    /** A fan-rank update of the running PK refreshes our side's contribution list. */
    @Override
    public synchronized void showFightInvite(LiveFight fight) {
        if (pkView != null && fight != null && presenter.isMicActive()) {
            pkView.updateRanks(fight, true);
        }
    }

    @Override
    public void setOnlineCount(int count) {
        // Nothing happens until onlineUsersView is set.
        if (onlineUsersView != null) {
            onlineUsersView.setText(String.valueOf(count));
        }
    }

    @Override
    public void showRoomError(int code, String message) {
        // Only the message is toasted; the code does not change the result.
        showToast(message);
    }

    @Override
    public void showChatHistory(List<RoomChat> list) {
        showChatList(list);
    }

    /** The room's ranking is its online-user list. */
    @Override
    public void showRank(Room room) {
        if (room != null) {
            showOnlineUserDialog();
        }
    }

    /** The opponent's rectify state shows in the PK view and mutes the opponent's stream. */
    @Override
    public synchronized void updateOtherRectify(LiveFight fight) {
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkView.updateOtherRectify(fight);
            }
            updateMicStatus(presenter.getFight().getOther_user_id(), fight);
        }
    }

    /** Runs the room switch that was held back while the pager or list was still moving. */
    public final void switchToPendingRoom() {
        // Cleared before entering, so an idle event arriving during entry does not start the
        // switch a second time.
        switchingRoom = false;
        enterLiveRoomAt(currentPosition);
    }

    public SeeLiveWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
