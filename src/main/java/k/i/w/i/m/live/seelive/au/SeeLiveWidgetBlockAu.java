/*
 * Runs a viewer's live-room screen: a vertical ViewPager2 of rooms taken from the cached
 * LiveRoomP. Each settled page goes through switchToRoom(int), which clears connect-mic seats and
 * chat, takes the page's RoomViewHolder as currentItem and asks LiveRoomPresenter to enter the
 * anchor's room. The presenter answers through the LiveRoomView callbacks, and onRoomEntered then
 * either plays a pre-recorded video or joins an Agora channel, draws the anchor on a TextureView
 * and rebuilds the ValvoRoView seats in valvoRoContainer. Agora status codes, EventBus events and
 * CallDialogManager call dialogs feed back into the same shared fields: room, liveRoom, pageIndex,
 * currentItem, agoraDialog and isCallAccepted. onCreateContent must run findViews before
 * initViewPager, and both dereference presenter, so getPresenter must already have created it.
 */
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
import k.i.w.i.m.live.views.LivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;
import app.globalview.ViewCallback;
import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;
import app.agora.AgoraStatusListener;
import call.CallListener;
import cache.ImageCacheManager;
import app.gift.ui.GiftHelper;
import app.adapter2.WishBannerAdapter;
import app.live.room3.LiveRoomView;
import app.live.room3.LiveRoomPresenter;
import listener.NormalClickListener;
import z.albert.wish_list_f.wish.WishDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.BaseConst;
import com.app.util.MLog;
import k.i.w.i.m.live.R;
import app.gift.ui.GiftViewCallback;
import app.agora.AgoraVideoEngine;
import app.gift.presenter.ImageLoader;
import app.api.ProtoProvider;
import app.calldialog.presenter.CallDialogPresenter;
import viewoutline.DemandTags;
import videocall.CallDialogManager;
import albert.ui.module.utils.ParseKt;
import albert.ui.module.utils.ResourceHelper;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import app.agora.AgoraStatusListener;
import com.app.activity.CoreActivity;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.WishBanner;
import com.app.model.protocol.form.ValnoToForm;
import com.app.moudle.Category;
import com.app.util.DisplayHelper;
import com.app.util.Util;
import app.ui.TabAndGiftUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.net.callbacks.RequestCallback;
import app.config.BaseRuntimeData;
import app.quatatix.FightState;
import app.permission2.PermissionCallback;
import pluginloader.PluginManager;
import app.thread.ExecutorFacade;
import albert.ui.module.utils.ViewUtil;
import com.app.dialog.PermissionDialogUtils;
import beauty.BeautyManager;
import app.agora.VideoEngineCallback;
import app.agora.UnityPreprocessor;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.plugin.PluginB;
import java.util.HashMap;
import androidx.appcompat.app.AppCompatActivity;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.ShareParam;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import beauty.BeautyManager;
import app.config.AppRuntime;
import slider.SliderView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.app.model.protocol.bean.TagInfo;
import io.agora.rtc2.IRtcEngineEventHandler;
import k.i.w.i.m.live.dialog.LiveVIPDialogKiwi;
import app.agora.ResultHolder;
import app.gift.presenter.ProtocolPresenter;
import app.quatatix.SessionState;
import statusbar.ImmersiveBar;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.util.StatusBarHelper;
import com.dueeeke.videoplayer.player.VideoView;
import app.agora.ChannelInfo;
import app.api.ServiceProvider;
import app.gift.GiftAnimationManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.app.model.protocol.BarrageMessage;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.UserDialogEvent;
import callback.ResultListener;
import android.util.AttributeSet;
import android.util.Pair;
import com.app.model.protocol.bean.EmoticonImage;
import app.live.room.ExitLiveDialogUtil;
import app.popup.GeneralDialogCallbacks;

/**
 * Most state is kept in public fields that the anonymous listeners below read and write. Many
 * listener fields get an instance from their initializer and are then reassigned in the
 * two-argument constructor, so for a view built from XML the constructor's versions are the ones
 * later registered on views. The one- and three-argument constructors keep the initializer
 * versions.
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraStatusListener, CallListener {
    /**
     * The hot-recommend entry. findViews looks it up by fl_recommend_hot, showRecommendHotLayout
     * shows it when the room supports it, and hideCountdown hides it when the user moves to
     * another room.
     */
    public AnsenFrameLayout recommendHotLayout;
    /**
     * Air-drop entry. Its clicks route through clickListener and its callbacks reach the
     * presenter. On room changes switchToRoom hides its container and resetAirDrop stops its
     * countdown.
     */
    public AirDropView airDropView;
    /**
     * Image slider for operation banners. showBanners(list, sliderLayout) fills it, onResume
     * starts its cycling, and onDestroy stops it and drops the reference.
     */
    public SliderLayout sliderLayout;
    public PagerIndicator pagerIndicator;
    public StationGiftViewKiwi stationGiftView;
    public GiftEntranceView giftEntranceView;
    /**
     * Wish banner carousel; showWishBanners hides the wish container whenever this is null.
     */
    public Banner banner;

    // ─── 视频区域 ───
    public FrameLayout videoContainer;
    public FrameLayout playerContainer;

    /**
     * Cover image of the current page. switchToRoom points it at currentItem.liveBg, and Agora
     * code 4 for the anchor shows it. The delayed runnables in playPreVideo and
     * scheduleScrollRestore hide it once video is on screen.
     */
    public ImageView ivCover;
    /**
     * Incoming-call banner. onCallDialog creates a new one for each call and attaches it to the
     * current activity, and onDestroy removes it.
     */
    public VideoTopTipView videoTopTipView;


    /**
     * Surface for the anchor's stream. attachTextureView creates it on demand, and the PK view can
     * hand back its own through onTextureViewRemoved. releaseLiveVideo detaches and drops it, so
     * the next join builds a new one.
     */
    public TextureView textureView;
    /**
     * Player for a room's pre-recorded video. initVideoPlayer builds it and playPreVideo hosts it
     * in mp4Container.
     */
    public IjkVideoView videoView;
    public PrepareView prepareView;
    public MyVideoController videoController;

    // ─── 聊天区域 ───
    public RoomChatView roomChatView;

    public VipChatView vipChatView; // VIP 聊天消息
    public VipOnlineNoticeView vipOnlineNoticeView; // VIP 成员进场提醒


    /**
     * The chat input. findViews wires chatInputListener, dispatchTouchEvent feeds it every touch,
     * and onRoomEntered sets its hints, quick phrases and switches.
     */
    public ChatInput2 chatInput;

    // ─── 点赞/礼物 ───
    public KsgLikeView likeView;
     public ValnoToTagView valnoToTagView;
    public ValnoToAnimView valnoToAnimView;

    // ─── 底部操作栏 ───
    public LinearLayout rightPanel;
    public TextView inputBoxFake;

    public ImageView coverImageView;

    // ─── PK / 连麦 ───
    public SeeLivePKViewKiwi pkView;
    /**
     * Ring that counts down the hot-recommend interval. startCountdown drives it, and
     * hideCountdown or the timer's finish hides it.
     */
    public CircularProgressBar countdownProgress;
    /**
     * Timer behind countdownProgress. hideCountdown and onDestroy cancel and null it so it stops
     * touching the ring.
     */
    public CountDownTimer countDownTimer;
    public LinearLayout valvoRoContainer; // 连麦的容器

    // ─── ViewPager2 滑动 ───
    public ViewPager2 viewPager;
     /**
      * ViewPager2's inner RecyclerView. initViewPager takes it as the pager's first child so
      * scroll state and pixel offsets can be observed.
      */
     public RecyclerView recyclerView;
     /**
      * Wrapper around the pager. It scrolls pages on request and asks the OnScrollPageListener set
      * in initViewPager before paging.
      */
     public Viewpager2Parent viewPagerParent;

    // ==================== 运行时状态 ====================
    public boolean isPlaying;
     /**
      * Page whose room was last switched to. onPageSelected compares against it, so selecting the
      * same page only hides the cover instead of re-entering the room.
      */
     public int currentPage;
    public long timestamp;
    public String content;

    // ==================== Helper / 业务对象 ====================
    public LiveRoomPresenter presenter;
    /**
     * Adapter over liveRoom's room list. After rooms are added (switchToRoom with an id,
     * onNewIntent), notifyDataSetChanged must run before the pager moves to the new index.
     */
    public LiveRoomAdapter adapterHelper;
    /**
     * Holder of the page being watched; it owns liveBg, pkView, topView, closeView, exitRoomView
     * and barrageAdapter. switchToRoom releases the old holder before taking the new one from the
     * item view's tag. Until the first switch it is null, so other code must null-check it.
     */
    public LiveRoomAdapter.RoomViewHolder currentItem;
    public ImageCacheManager imageCacheManager;

    public WishBannerAdapter wishBannerAdapter;

    // ==================== 房间/用户数据 ====================
    public Room room;
    /**
     * Room list taken from the app cache under live_rooms in onCreateContent and onNewIntent;
     * onDestroy nulls it.
     */
    public LiveRoomP liveRoom;

    // ==================== 礼物系统 ====================
    public GiftHelper liveHelper;
     /**
      * Opens the room of a tapped gift broadcast. Nothing happens without a receiver or room id,
      * and a toast is shown for the current room. Leaving a connect-mic room asks for confirmation
      * first. The two-argument constructor replaces this instance.
      */
     public StationGiftViewKiwi.StationGiftListener stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
         @Override
         public void onGiftClick(Gift gift) {
             if (gift == null) {
                 return;
             }
             String targetRoomId = gift.getRoom_id();
             User receiver = gift.getReceiver();
             if (receiver == null || TextUtils.isEmpty(targetRoomId)) {
                 return;
             }
             if (TextUtils.equals(targetRoomId, presenter.getRoomId())) {
                 showToast("您已在当前直播间");
                 return;
             }
             if (room != null && room.isValvoRo()) {
                 showExitConfirm(targetRoomId, receiver);
             } else {
                 switchToRoom(targetRoomId, receiver);
             }
         }
     };

    // ==================== 连麦/PK 状态 ====================
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
     /**
      * Receives seat-view events. Ending a seat asks the presenter to take that id off the mic,
      * and a user leaving makes the presenter fetch that user for the current room.
      */
     public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {
         @Override
         public void onMicEnd(long targetUid) {
             presenter.requestMicDown(targetUid);
         }

         @Override
         public void onUserLeave(int agoraUserId) {
             if (room == null) {
                return;
             }
             presenter.fetchUser(room.getId(), agoraUserId);
         }
     };
     /**
      * Result of the apply list: a cancel leaves the seat, and anything else shows the waiting
      * dialog. onApplyStateChanged branches the same way on its flag.
      */
     public ConnectMicApplyListDialog.Listener micApplyListener = new ConnectMicApplyListDialog.Listener() {
         @Override
         public void onApplyResult(boolean isCancel) {
             if (isCancel) {
                 presenter.leaveMicSeat();
             } else {
                 showValvoRoApplyWait();
             }
         }

        public void onApplyStateChanged(boolean isApplying) {
            if (isApplying) {
                presenter.leaveMicSeat();
            } else {
                showValvoRoApplyWait();
            }
        }
     };
     /**
      * Buttons of the waiting dialog, set on it when showValvoRoApplyWait first builds it.
      * Cancelling an apply needs a room, while cancelling the wait needs a mic record in the
      * presenter.
      */
     public ConnectMicApplyWaitDialog.Listener micWaitListener = new ConnectMicApplyWaitDialog.Listener() {
         @Override
         public void onCancelApply() {
             if (room == null) {
                return;
             }
             presenter.leaveMicSeat();
         }

        public void onCancelWait() {
            if (presenter.getMic() != null) {
                presenter.leaveMicSeat();
            }
        }
     };
    public ExitLiveDialogKiwi.ExitLiveListener valvoRoExitListener;

     /**
      * Like-animation images handed to likeView in findViews. The two-argument constructor
      * rebuilds an array with the same six entries.
      */
     public Integer[] heartIcons ={
                    R.mipmap.heart0,
                    R.mipmap.heart2,
                    R.mipmap.heart2,
                    R.mipmap.heart3,
                    R.mipmap.heart4,
                    R.mipmap.heart5,
    };

    /**
     * The call being offered or taken. onCallDialog stores it, and the tip buttons answer it by
     * id. acceptCall and startVideoCall hand it to CallDialogManager, and onDestroy shows it again
     * 100 ms later if it was not accepted.
     */
    public AgoraDialog agoraDialog;

    public MoreMenuDialogKiwi moreMenuDialog; // 更多功能窗口
     public SpecialEffectsManagementDialog specialEffectsDialog;
    public WishDialog wishDialog; // 愿望弹窗
    public LivePKRankingDialog pkRankingDialog; // PK排行榜的弹窗
    public LiveOnlineUserDialogKiwi onlineUserDialog; // 在线用户的弹窗
    public LiveUserDetailsDialogKiwi userDetailsDialog; // 用户详情的弹窗
    public LuckBagDialog luckBagDialog;
    public GiftView giftView;

     /**
      * Page callbacks for the pager. The two-argument constructor swaps in an equivalent instance
      * that calls loadPendingRoom instead of scheduleScrollRestore on idle.
      */
     public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
         // 开始拖动时所在的页
         public int pageBeforeScroll;

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
             super.onPageScrolled(position, positionOffset, positionOffsetPixels);
             MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
             // positionOffset is how far the view has moved toward the next page, from 0 to 1.
             // Past 0.7 the current cover is shown, so the outgoing stream is hidden before the
             // page changes.
             if (positionOffset > 0.7f && currentItem != null) {
                 currentItem.liveBg.setVisibility(View.VISIBLE);
             }
         }

         private void applyPageChange(int position) {
             pageIndex = position;
             currentPage = position;
             switchToRoom(position);
         }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // The page at drag start is kept so the idle state can tell a snap-back, where the
            // page is unchanged and the cover is hidden again, from a real change.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragStartItem = viewPager.getCurrentItem();
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (isScrolling) {
                    scheduleScrollRestore();
                } else if (currentItem != null) {
                    if (currentPage == dragStartItem) {
                        currentItem.liveBg.setVisibility(View.GONE);
                    }
                }
            }
        }

         @Override
         public void onPageSelected(int position) {
             super.onPageSelected(position);
             MLog.e("live onPageSelected", " position:" + position);
             // A new page is handled in a posted task so the pager finishes its selection and
             // layout before switchToRoom looks up the item view. The same page just hides the
             // cover.
             if (position != currentPage && viewPager != null) {
                 post(() -> applyPageChange(position));
             } else if (currentItem != null) {
                 currentItem.liveBg.setVisibility(View.GONE);
             }
         }

        public int dragStartItem;

        private void switchPage(int position) {
            pageIndex = position;
            currentPage = position;
            switchToRoom(position);
        }
     };

     public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int state) {
             super.onScrollStateChanged(recyclerView, state);
             // The first time the list settles, the swipe guide is hidden and the presenter
             // records that the list has been seen.
             if (state == RecyclerView.SCROLL_STATE_IDLE && presenter.isLiveListFirst()) {
                 setVisibility(R.id.rl_tip_guide, View.GONE);
                 presenter.markLiveListSeen();
             }
             // A restore left pending by scheduleScrollRestore runs once scrolling stops.
             if (state == RecyclerView.SCROLL_STATE_IDLE && isScrolling) {
                 scheduleScrollRestore();
             }
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
             super.onScrolled(recyclerView, dx, dy);
             // 视频区域跟随列表纵向滚动
             if (videoContainer != null) {
                 videoContainer.scrollBy(videoContainer.getScrollX(), dy);
                 MLog.i("dev", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + videoContainer.getScrollX());
             }
         }
     };
    public ViewCallback viewCallback;
    public RoomChatAdapter.OnMessageClickListener chatItemListener;
     /**
      * Lets the pre-video play only while the app reports no busy call.
      */
     public MyVideoView.VideoStateListener videoViewListener = new MyVideoView.VideoStateListener() {
         @Override
         public boolean isVideoAllowed() {
             if (!ProtoProvider.getAppRouter().isCallBusy()) {
                 return true;
             } else {
                 return false;
             }
         }
     };
    public ExitLiveDialogKiwi.ExitLiveListener exitLiveListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsCallback;
    public LiveUserDetailsDialogKiwi.FollowStateListener otherUserDetailsCallback;

     // 用户详情弹窗
     public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
         @Override
         public void onFollowChanged(boolean isFollow) {
            // The room is marked followed, without closing, whatever the follow state is.
            setFollowed(false);
         }
     };
    public GeneralDialog.GeneralListener dialogListener;
    public GeneralDialog.GeneralListener confirmDialogListener;

     /**
      * PK view callbacks. Opponent details and muting act only while a fight exists and the mic is
      * active. The ranking dialog is built once, and its send-gift button opens the gift panel.
      */
     public LivePKViewKiwi.PkViewCallback pkViewListener = new LivePKViewKiwi.PkViewCallback() {
         @Override
         public void onOtherCoverClick() {
             LiveFight liveFight = presenter.getFight();
             if (liveFight == null || !presenter.isMicActive()) {
                 return;
             }
             User user = new User();
             user.setId(liveFight.getOther_user_id());
             user.setNoble_level(liveFight.getOther_noble_level());
             showUserDetailsDialog(user, presenter.getRoomId(), false, false);
         }

         @Override
         public void onMuteChanged(boolean openOther) {
             LiveFight liveFight = presenter.getFight();
             if (liveFight == null || !presenter.isMicActive()) {
                 return;
             }
             int otherUserId = liveFight.getOther_user_id();
             // openOther is passed straight through as the mute flag for the opponent's audio. For
             // a fight created from an HTTP response, muting also shows a toast.
             AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, openOther);
             if (liveFight.isFromHttp() && openOther) {
                 showToast(R.string.close_other_anchor_mic);
             }
         }

         @Override
         public void onContributionSwitch(boolean showMyAd) {
             // The dialog is created before the presenter check, so later opens reuse it. setData
             // gets the current state, the fight and which side's list to show.
             if (pkRankingDialog == null) {
                 pkRankingDialog = new LivePKRankingDialog(getContext());
                 pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                     @Override
                     public void onSendGift() {
                         refreshGift();
                     }
                 });
             }
             if (presenter == null) {
                 return;
             }
             pkRankingDialog.setData(presenter.getState(), presenter.getFight(), showMyAd, false);
             pkRankingDialog.show();
         }

         public void onFightEnded(LiveFight liveFight) {
             updateOtherRectify(liveFight);
         }

         @Override
         public void onTextureViewRemoved(TextureView textureView) {
             // A null view keeps the stored surface. Either way, the surface is put back into
             // videoContainer if it is detached.
             if (textureView != null) {
                 SeeLiveWidgetBlockAu.this.textureView = textureView;
             }
             attachTextureView(videoContainer);
         }

        public void onVideoTextureReady(TextureView textureView) {
            if (textureView != null) {
                SeeLiveWidgetBlockAu.this.textureView = textureView;
            }
            SeeLiveWidgetBlockAu.this.attachTextureView(videoContainer);
        }

        public void onRankingClick(boolean isAnchor) {
            if (pkRankingDialog == null) {
                pkRankingDialog = new LivePKRankingDialog(getContext());
                pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                    @Override
                    public void onSendGift() {
                        refreshGift();
                    }
                });
            }
            if (presenter == null) {
                return;
            }
            pkRankingDialog.setData(presenter.getState(), presenter.getFight(), isAnchor, false);
            pkRankingDialog.show();
        }

        public void onCloseOtherMic(boolean isMute) {
            LiveFight fight = presenter.getFight();
            if (fight == null || !presenter.isMicActive()) {
                return;
            }
            int otherUserId = fight.getOther_user_id();
            AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, isMute);

            if (fight.isFromHttp() && isMute) {
                showToast(R.string.close_other_anchor_mic);
            }
        }

        public void onPkFightClick(LiveFight pkProgressInfo) {
            updateOtherRectify(pkProgressInfo);
        }

        public void onPkUserClick() {
            LiveFight fight = presenter.getFight();
            if (fight == null || !presenter.isMicActive()) {
                return;
            }
            User user = new User();
            user.setId(fight.getOther_user_id());
            user.setNoble_level(fight.getOther_noble_level());
            showUserDetailsDialog(user, presenter.getRoomId(), false, false);
        }
     };

     /**
      * Routes every registered click by view id. The two-argument constructor replaces it with a
      * version whose close and fake-input branches call closeView and showChatInput instead.
      */
     public NormalClickListener clickListener = new NormalClickListener() {

         @Override
         public void onNormalClick(View v) {
             if (v.getId() == R.id.iv_send_gift) {
                 refreshGift();
             } else if (v.getId() == R.id.iv_close) {
                 presenter.reloadView();
             } else if (v.getId() == R.id.item_inputbox_fake) {
                 presenter.openChatInput();
             } else if (v.getId() == R.id.rl_tip_guide) {
                 setVisibility(R.id.rl_tip_guide, View.GONE);
                 presenter.markLiveListSeen();
             } else if (v.getId() == R.id.iv_menu) {
                 showMoreMenu();
             } else if (v.getId() == R.id.rl_mic_connect_apply_list) {
                 // 主播/管理员查看申请列表，其他人申请连麦
                 if (presenter.getCurrentUser().isIs_operator()
                         && room != null
                         && room.isIs_support_live_connect_mics()) {
                     // The pending-apply badge is reset to zero and hidden before the list opens,
                     // since the operator is about to see every request.
                     setText(R.id.tv_mic_connect_apply_count, "0");
                     setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
                     showValvoRoApplyList();
                 } else {
                     showValvoRoApplyWait();
                 }
             } else if (v.getId() == R.id.iv_first_recharge) {
                 // Opens recharge only when the room, its guide and the guide's recharge are all
                 // present.
                 if ((room != null)
                         && (room.getGuide() != null)
                         && (room.getGuide().getRecharge() != null)) {
                     ProtoProvider.getAppRouter().showRechargeB(room.getGuide().getRecharge());
                 }
             } else if (v.getId() == R.id.fl_recommend_hot) {
                 if (null != room) {
                     presenter.loadHotRecommend(room.getId(), 0);
                 }
             } else if (v.getId() == R.id.rl_open_chat) {
                 ProtoProvider.getAppRouter().showChatListDialog();
             } else if(v.getId() == R.id.air_drop_view){
                 if (airDropView!=null){
                     airDropView.setTargetId(presenter.getRoomId());
                     airDropView.showDialog();
                 }
             }
         }
     };

     /**
      * Keeps the pager from paging while the keyboard, a panel or the menu is open, so a vertical
      * gesture in the input cannot move to another room. Hiding the input re-enables paging and
      * hides the input view.
      */
     public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
         @Override
         public void onInputShown() {
             if (viewPager != null) {
                 viewPager.setUserInputEnabled(false);
             }
         }

         @Override
         public void onSendMessage(int type, String content, String progress) {
             if (chatInput == null) {
                 return;
             }
             // Type 0 is sent as the text kind. The chat scroll is posted so it runs after the
             // view's pending layout.
             presenter.sendBarrage(type == 0,content);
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
         public void onInputTextChanged(CharSequence textInput) {
             if (!TextUtils.isEmpty(textInput)) {
                 // Only warns. A text of 50 or more characters, such as a 52-character draft,
                 // shows the toast but is not cut here.
                 if (textInput.toString().length() >= 50) {
                     showToast("最多输入50字");
                 }
             }
         }

         @Override
         public void onPanelShown(View panel) {
             if (viewPager != null) {
                 viewPager.setUserInputEnabled(false);
             }
         }

         @Override
         public void onPanelHidden() {
             isInputVisible = false;
             setVisibility(chatInput, View.GONE);
             if (viewPager != null) {
                 viewPager.setUserInputEnabled(true);
             }
         }


        @Override
        public void onInputHidden() {
            isInputVisible = false;
            setVisibility(chatInput, View.GONE);
            if (viewPager != null) {
                viewPager.setUserInputEnabled(true);
            }
        }

        public void onMenuClick(View v) {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(false);
            }
        }

        public void onTextChanged(CharSequence addText) {
            if (!TextUtils.isEmpty(addText) && addText.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }


        /**
         * 用户点击发送
         * @param msgType     消息的类型   0：文字类型消息
         * @param sendContent 发送的消息内容
         */

        public void onSend(int msgType, String sendContent, String atUsersJson) {
            if (chatInput == null) {
                return;
            }
            presenter.sendBarrage(msgType == 0, sendContent);

            if (roomChatView != null) {
                roomChatView.post(new Runnable() {
                    @Override
                    public void run() {
                        roomChatView.scrollToBottom();
                    }
                });
            }
        }

        public void onKeyboardShow() {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(false);
            }
        }

        public void onInputEnd() {

        }
     };
    /**
     * Buttons on the incoming-call banner. Accepting answers the call and, when the user has no
     * seat, drops the call flag and reloads room settings with true. Rejecting answers the call,
     * re-enters the current page if the engine is not ready, and plays the close sound.
     */
    public VideoTopTipView.TipCallback topTipListener = new VideoTopTipView.TipCallback() {
        @Override
        public void onConfirm() { // 接受
            if (agoraDialog != null) {
                presenter.respondCall(agoraDialog.getId(), "accept");
            }
            if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                isCallActive = false;
                presenter.loadRoomSettings(true);
            }
        }

        @Override
        public void onCancel() { // 拒绝
            if (agoraDialog != null) {
                presenter.respondCall(agoraDialog.getId(), "reject");
            }
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                switchToRoom(pageIndex);
            }
            CallDialogPresenter callPresenter = VideoChatDialog.presenter;
            if (callPresenter != null) {
                callPresenter.playCloseSound();
            }

        }


    };
    public ValnoToTagView.Listener valnoToTagListener;

     public boolean isInputVisible = false;
     public ImageView iconImageView;
     public GeneralDialog confirmDialog3;
    public ImageLoader imageLoader;
     public LinearLayout bottomLayout;


    public GeneralDialog exitDialog;
    public int screenWidth;
    public int screenHeight;
    public LiveRoomAdapter.RoomViewHolder currentHolder;

     public long lastClickTime;
     public GeneralDialog confirmDialog;
     public GeneralDialog confirmDialog2;

     public int pageIndex = 0;
     public boolean chatEnabled = false;
    public boolean hasLoaded = false;
    public boolean bannerReady = false;
     /**
      * Gift panel callbacks. Loading calls go through GiftHelper, and a chosen gift goes to
      * onGiftReceived.
      */
     public GiftViewCallback giftListener = new GiftViewCallback() {
         @Override
         public void showLoading() {
             GiftHelper.onLoading(this);
         }

         @Override
         public void hideLoading() {
             GiftHelper.onLoaded(this);
         }

         @Override
         public void showGift(Gift gift) {
             onGiftReceived(gift);
         }
         @Override
         public void showGiftWithMessage(Gift gift, String msg) {
             GiftHelper.onGiftSentWithText(this, gift, msg);
         }
         @Override
         public void showError() {
             hideProgress();
         }
     };
    /**
     * Tapping a chat line opens the sender's details; lines without a sender are ignored.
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
     /**
      * Exit dialog used by handleExit. Exit reloads room settings with true and finishes the page.
      * The follow button follows the anchor with true instead of leaving.
      */
     public ExitLiveDialogKiwi.ExitLiveListener exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onExit() {
             presenter.loadRoomSettings(true);
             MLog.i("live", "exitConfirmCallback  退出");
             finish();
         }

         @Override
         public void onFollowExit() {
             if (room == null) {
                 return;
             }
             presenter.followUser(room.getUser_id(), true);
         }
     };

     /**
      * Full-room dialog. Cancel finishes the page, confirm does nothing here, and dismiss is
      * passed to GeneralDialogCallbacks.
      */
     public GeneralDialog.GeneralListener vipDialogListener = new GeneralDialog.GeneralListener() {
         @Override
         public void onConfirm(String action, String param) {
         }
         @Override
         public void onCancel(String action) {
          MLog.i("live", "vip  拦截 取消退出");
             finish();
         }
         @Override
         public void onDismiss(String action) {
             GeneralDialogCallbacks.onDismiss(this, action);
        }
     };

    /**
     * Where the last ACTION_DOWN landed, in view pixels; dispatchTouchEvent measures later
     * movement from it.
     */
    public float touchDownX = 0f;
    public float touchDownY = 0f;

    /**
     * Screen callback for call dialogs. It raises the call flag and hands the dialog to
     * onCallDialog, which stores it.
     */
    public CallDialogManager.ScreenCallback agoraListener = new CallDialogManager.ScreenCallback() {
        @Override
        public void onDialog(AgoraDialog agoraDialog) {
            agoraDialog = agoraDialog;
            isCallActive = true;
            onCallDialog(agoraDialog);
        }
    };

    /**
     * Passes follow changes from details opened by bus event 88 to the presenter.
     */
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsFollowListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollowed) {
            presenter.setFollowed(isFollowed);
        }
    };

     /**
      * Sends the connect-mic message from a details dialog to the presenter.
      */
     public LiveUserDetailsDialogKiwi.MicConnectListener valvoRoCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
         @Override
         public void onConnect(long targetUserId, String message) {
             presenter.sendLiveMessage(targetUserId, message);
         }
     };
    /**
     * Confirm on the hot-recommend error dialog asks again with 1, whereas a tap on the entry asks
     * with 0.
     */
    public GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onCancel(String tip) {
        }

        @Override
        public void onConfirm(String tip, String content) {
            if (room != null) {
                presenter.loadHotRecommend(room.getId(), 1);
            }
        }

    };
    public int selectedIndex = 0;

     /**
      * A tapped lucky bag is opened through the presenter; expiry needs no action.
      */
     public ValnoToTagView.Listener valnoToListener = new ValnoToTagView.Listener() {
         @Override
         public void onBagExpired(ValnoTo valnoTo) {
        }

         @Override
         public void onBagClick(ValnoTo valnoTo) {
             presenter.openValnoTo(valnoTo);
         }
     };
     /**
      * Listener for the connect-mic exit dialog. Cancel registers it with ExitLiveDialogUtil. Exit
      * reloads room settings and hides input panels without finishing the page. The middle button
      * takes the user off the mic when the room is connect-mic and the presenter has a mic record.
      */
     public ExitLiveDialogKiwi.ExitLiveListener exitDialogListener = new ExitLiveDialogKiwi.ExitLiveListener() {

         @Override
         public void onCancel() {
             ExitLiveDialogUtil.addExitListener(this);
         }

         @Override
         public void onExit() {
             MLog.r(DemandTags.tag, "观众主动退出直播间");
             presenter.loadRoomSettings(true);
             if (chatInput != null) {
                 chatInput.hidePanelsImmediate();
             }
         }

         @Override
         public void onFollowExit() {
             if (room == null) {
                 return;
             }
             if (room.isValvoRo() && presenter.getMic() != null) {
                 presenter.requestMicDown(presenter.getMic().getId());
             }
         }
     };

    /**
     * Keeps the listener instances from the field initializers; only the two-argument constructor
     * replaces them.
     */
    public SeeLiveWidgetBlockAu(Context context) {
        super(context);
    }

    public ImageView bottomImageView;
    /**
     * Together with a set agoraDialog, makes handleRedirectDialog finish the page.
     */
    public boolean isInitialized = false;
    public LuckBagDialog redBagDialog;

    /**
     * One-shot flag of scheduleScrollRestore. It is set when a restore is asked for during
     * scrolling and cleared when the restore is queued.
     */
    public boolean isMuted = false;
    /**
     * Stops startCountdown from starting a second timer while one is running.
     */
    public boolean countdownRunning = false;
    public boolean hasEntered;
    public int lastPosition;

    /**
     * Only FrameLayout and RelativeLayout parents are handled. A view in any other parent stays
     * attached, and null does nothing.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(view);
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) parent;
            relativeLayout.removeView(view);
        }
    }


    private void hideToastTip() {
        setVisibility(R.id.tv_toast_tip, View.GONE);
    }

    /**
     * The seat is found by connect-mic id, and its surface is bound to the seat user's stream.
     * Without a seat, nothing is bound.
     */
    private void connectRemoteVideo(LiveRoomValvoRo mic) {
        MLog.d(DemandTags.tag, "connectRemoteVideo");
        ValvoRoView valvoRoItemView = findValvoRoView(mic.getId());
        if (valvoRoItemView != null) {
            TextureView textureView = valvoRoItemView.getVideoView();
            AgoraVideoEngine.getInstance().setupRemoteView(textureView, mic.getUser_id());
        }
    }

    /**
     * The room must be non-null. The error-reason toast is shown after finish is requested.
     */
    private void enterRoomFailed(Room room) {
        MLog.i("live", "enterRoomFailed isIs_kick_out 退出");
        finish();
        showToast(room.getError_reason());
    }

    /**
     * Creates the dialog once. Wishes are searched only when the current room's anchor id is
     * positive, and room must be non-null.
     */
    private void showWishDialog(WishBanner wishBanner, int imgResId) {
        if (this.wishDialog == null) {
            this.wishDialog = new WishDialog(getContext(), false, new WishListener(this));
        }
        if (this.room.getUser_id() > 0) {
            this.wishDialog.searchWishes(String.valueOf(this.room.getUser_id()));
        }
    }

    private void finishActivity() {
        finish();
    }

    private void switchToCurrentRoom() {
        switchToRoom(this.pageIndex);
    }

    /**
     * Any category but cancel goes to confirmation; the picker is closed either way.
     */
    private void onCategorySelected(SelectCategoryDialog dialog, int index, Category category) {
        if (!"cancel".equals(category.getType())) {
            confirmValvoRoRequest(category);
        }
        dialog.dismiss();
    }

    /**
     * Updates the stored call instead of the given one, so agoraDialog must already be set; a
     * closed call is left alone. Sender and receiver are swapped and the call is marked reverse,
     * then acceptCall takes over. For example, a stored call from A to B becomes a call from B to
     * A.
     */
    @Override
    public void showAgoraDialog(AgoraDialog agoraDialog) {
        if (this.agoraDialog.isClose()) {
            return;
        }
        if (!TextUtils.isEmpty(agoraDialog.getAction())) {
            this.agoraDialog.setAction(agoraDialog.getAction());
        }
        this.agoraDialog.setToken(agoraDialog.getToken());
        this.agoraDialog.setChannel_no(agoraDialog.getChannel_no());
        User receiver = this.agoraDialog.getReceiver();
        this.agoraDialog.setReceiver(this.agoraDialog.getSender());
        this.agoraDialog.setSender(receiver);
        this.agoraDialog.setReverseCall(true);
        this.agoraDialog.setIs_show_chat(agoraDialog.isIs_show_chat());
        this.agoraDialog.setIs_show_dialog_game(agoraDialog.isIs_show_dialog_game());
        this.agoraDialog.setVideo_red_packet_info(agoraDialog.getVideo_red_packet_info());
        acceptCall();
    }

    /**
     * Opens the online-user list for the current room, building the dialog on first use.
     */
    @Override
    public void resetRoom() {
        if (this.onlineUserDialog == null) {
            this.onlineUserDialog = new LiveOnlineUserDialogKiwi(getActivity());
        }
        this.onlineUserDialog.setData(presenter.getRoomId(), false);
        this.onlineUserDialog.show();
    }

    /**
     * When isInitialized is set and a call is pending, clears the call hooks and closes the page.
     * Otherwise it clears the flag and the stored call.
     */
    public final void handleRedirectDialog() {
        if (this.isInitialized && agoraDialog != null) {
            CallDialogManager.getInstance().setInterceptor(null);
            CallDialogManager.getInstance().setScreenCallback(null);
            MLog.i("live", "redirectDialog 接听通话退出");
            finish();
        } else {
            this.isInitialized = false;
            this.agoraDialog = null;
        }
    }

    /**
     * The form is rebuilt on each open and pushed into the reused dialog, so the scene id follows
     * the current room. The room id is parsed to an int.
     */
    public final void showValnoToDialog() {
        ValnoToForm valnoToForm = new ValnoToForm();
        valnoToForm.scene = "live";
        valnoToForm.scene_id = ParseKt.parseInt(presenter.getRoomId());
        MLog.e("showValnoToDialog","valnoToForm.scene_id "+valnoToForm.scene_id);
        if (this.redBagDialog == null) {

            this.redBagDialog = new LuckBagDialog(getContext(), valnoToForm);
        }
        this.redBagDialog.updateForm(valnoToForm);
        this.redBagDialog.show();
    }

    /**
     * The seat user's video is muted before the view is reset and removed. Afterwards the
     * presenter is given the container again.
     */
    public final void removeValvoRoView(ValvoRoView valvoRoItemView) {
        if (valvoRoItemView != null) {
            AgoraVideoEngine.getInstance().muteRemoteVideo(valvoRoItemView.getUserId(), true);
            valvoRoItemView.resetView();
            LinearLayout valvoRoContainer2 = this.valvoRoContainer;
            if (valvoRoContainer2 != null) {
                valvoRoContainer2.removeView(valvoRoItemView);
            }
            presenter.setContainer(this.valvoRoContainer);
        }
    }

    @Override
    public void showCallAcceptWait() {
        showProgress(R.string.video_chat_accetp_wait, false, false);
    }

    @Override
    public void showGiftEffect(Gift gift) {
        if (this.stationGiftView != null && gift != null) {
            this.stationGiftView.showGift(gift);
        }
        if (this.stationGiftView != null) {
            this.stationGiftView.clear();
        }
    }

    @Override
    public void setMicEnabled(boolean enabled) {
        if (this.valvoRoApplyListDialog != null) {
            this.valvoRoApplyListDialog.setMicEnabled(enabled);
        }
        // An operator in a room that supports connect-mics always gets the entrance reset,
        // whatever the enabled value. The apply-list dialog is refreshed before this check either
        // way.
        if (presenter.getCurrentUser().isIs_operator()
                && room != null
                && room.isIs_support_live_connect_mics()) {
            resetMicEntrance();
            return;
        }
        // For other users, enabled shows the in-progress entrance icon and disabled restores the
        // default one.
        if (enabled) {
            showValvoRoEntranceIcon();
        } else {
            resetMicEntrance();
        }
    }

    /**
     * Sizes the video container to the real window size by changing its layout params in place.
     */
    public final void resizeFullscreenFrame() {
        FrameLayout frameLayout = this.videoContainer;
        if (frameLayout == null) {
            return;
        }
        frameLayout.getLayoutParams().width =
                DisplayHelper.getWindowRealWidth(getContext());
        this.videoContainer.getLayoutParams().height =
                DisplayHelper.getWindowRealHeight(getContext());
    }

    @Override
    public void showChatHistory(List<RoomChat> list) {
        // Messages are added in a posted task, which reads roomChatView again in case it changed
        // before the task ran.
        if (this.currentItem != null &&
                this.roomChatView != null) {
            this.roomChatView.post(new Runnable() {
                @Override
                public void run() {
                    RoomChatView chatView = SeeLiveWidgetBlockAu.this.roomChatView;
                    if (chatView != null) {
                        chatView.addMessages(list);
                    }
                }
            });
        }
    }

    @Override
    public void showRoomEnd() {
        handleExit();
    }

    /**
     * Sets the rectify state. With the mic active and a PK view, the anchor's state goes to the PK
     * view and to updateMicLiveStatus. Otherwise the holder's rectify banner shows the text, and
     * the anchor's audio is muted while live is true.
     */
    public final void updateLiveState(boolean live, String describe) {
        if (presenter.isMicActive()) {
            if (pkView != null) {
                LiveFight liveFight = new LiveFight();
                // live true gives live status 2 and mic status 0; false gives 0 and 1. Traced
                // through updateMicLiveStatus, true mutes the anchor's video and audio, and false
                // unmutes both. room must be non-null on this path.
                liveFight.setLive_status(live ? 2 : 0);
                liveFight.setLive_describe(describe);
                if (liveFight.getLive_status() == 0) {
                    liveFight.setMic_status(1);
                } else {
                    liveFight.setMic_status(0);
                }
                pkView.updateOtherRectify(liveFight);
                updateMicLiveStatus(room.getUser_id(), liveFight);
                return;
            }
        }
        if (currentItem != null) {
            currentItem.rectifyLayout.setVisibility(live ? View.VISIBLE : View.GONE);
            currentItem.rectifyText.setText(describe);
        }
        if (room != null) {
            AgoraVideoEngine.getInstance().muteRemoteAudio(room.getUser_id(), live);
            chatEnabled = live;
        }
    }

    @Override
    public void showLoadingFailure() {
        VideoTopTipView videoTopTipView2 = this.videoTopTipView;
        if (videoTopTipView2 != null) {
            videoTopTipView2.dismissTip();
        }
    }

    public final void shareRoomIfReady() {
        if (this.room == null) {
            return;
        }
        shareRoom();
    }

    @Override
    public void openChatInput() {
        showChatInput();
    }

    /**
     * A running connect-mic shows a toast, and a pending apply reopens the waiting dialog.
     * Otherwise the user picks video, audio or cancel, and confirmValvoRoRequest reads the chosen
     * type string.
     */
    public final void showValvoRoSelector() {
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
            showToast("当前正在连麦中");
            return;
        }
        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            showValvoRoApplyWait();
            return;
        }
        List<Category> categories = new ArrayList<Category>();
        categories.add(new Category("视频连麦", "video", Color.parseColor("#333333")));
        categories.add(new Category("语音连麦", "audio", Color.parseColor("#333333")));
        categories.add(new Category("取消", "cancel", Color.parseColor("#999999")));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), categories);
        dialog.setListener((index, category) -> onCategorySelected(dialog, index, category));
        dialog.show();
    }

    /**
     * The dialog is created once and reused. When a room exists, the avatars of the user and the
     * anchor are refreshed on each open.
     */
    public final void showValvoRoApplyWait() {
        if (valvoRoApplyWaitDialog == null) {
            valvoRoApplyWaitDialog = new ConnectMicApplyWaitDialog(getContext());
            valvoRoApplyWaitDialog.setListener(micWaitListener);
        }
        if (room != null) {
            valvoRoApplyWaitDialog.setAvatars(presenter.getCurrentUser().getAvatar_url(), room.getAvatar_url());
        }
        valvoRoApplyWaitDialog.show();
    }


    /**
     * Hides the gift panel and starts the combo for the current room's anchor. room must be
     * non-null when the panel exists.
     */
    @Override
    public void onGiftReceived(Gift gift) {
        if (giftView == null) {
            return;
        }
        giftView.setVisibility(View.GONE);
        TabAndGiftUtil.showGiftCombo(gift, room.getId(), "live", room.getUser_id());
    }

    @Override
    public void showRecommendHot(RecommendHot recommendHot) {
        // Only a non-empty error reason opens a dialog, and only while the activity is usable. Its
        // confirm asks again through confirmListener.
        if (recommendHot != null && !TextUtils.isEmpty(recommendHot.getError_reason())) {
            if (!Util.isActivityUseable(getActivity())) {
                return;
            }
            GeneralDialog generalDialog = new GeneralDialog(getActivity(), "", recommendHot.getError_reason(),
                    getString(R.string.confirm), getString(R.string.cancel), "", this.confirmListener);
            generalDialog.setConfirmTextColor(Color.parseColor("#8560FE"));
            generalDialog.show();
        }
    }

    @Override
    public void showRoomError(int roomStatus, String errorReason) {
        CoreActivity activity = getActivity();
        Objects.requireNonNull(activity);
        Context context = activity;
        // The confirm button finishes the page, and the cancel button asks the presenter to exit
        // with roomStatus. The texts and colours of both buttons are set after construction. The
        // activity must be non-null.
        GeneralDialog kickDialog = new GeneralDialog(context, errorReason, "", new GeneralDialog.GeneralListener() {
            @Override
            public void onCancel(String tag) {
                presenter.exitRoom(roomStatus);
            }

            @Override
            public void onConfirm(String tag, String text) {
                MLog.i("live", "showConflictDialog 退出");
                finish();
            }
        });
        kickDialog.setConfirmText("取消");
        kickDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.other_color));
        kickDialog.setCancelText("确定");
        kickDialog.setCancelTextColor(0xFF9543FE);
        kickDialog.setCancelVisibility(View.VISIBLE);
        kickDialog.show();
    }

    /**
     * Three-way exit for a connect-mic viewer, answered by exitDialogListener.
     */
    public final void showExitLiveDialog() {
        ExitLiveDialogKiwi exitLiveDialog = new ExitLiveDialogKiwi(getActivity(), room);
        exitLiveDialog.setContentText("当前处于连麦状态，请确认是否需要\n【断开连麦】还是【退出直播间】");
        exitLiveDialog.setCancelText("再想想");
        exitLiveDialog.setCancelTextColor(Color.parseColor("#474747"));
        exitLiveDialog.setFollowExitText("断开连麦");
        exitLiveDialog.setFollowExitTextColor(Color.parseColor("#9543FE"));
        exitLiveDialog.setExitText("退出直播间");
        exitLiveDialog.setExitTextColor(Color.parseColor("#7C7C7C"));
        exitLiveDialog.setListener(exitDialogListener);
        exitLiveDialog.show();
    }

    @Override
    public void onRoomUpdated(Room room2) {
        if (this.currentItem != null) {
            this.currentItem.rectifyLayout.setVisibility(View.GONE);
        }
        hideToastTip();
        // Status 4 goes to the rectify state and skips the leave check. A leave state posts the
        // description as an anchor-left event.
        if (room2.getStatus() == 4) {
            updateLiveState(true, room2.getDescribe());
            return;
        }
        if (room2.isLiveLeave()) {
            RoomChat roomChat = new RoomChat();
            roomChat.setContent(room2.getDescribe());
            onAnchorLeft(roomChat);
        }
    }

    /**
     * Creates the surface on first use and adds it at index 0, below the container's other
     * children, filling the container. A surface that is already attached anywhere is left where
     * it is.
     */
    public void attachTextureView(ViewGroup container) {
        // 创建 TextureView
        if (textureView == null) {
            textureView = new TextureView(getContext());
        }
        // 将 TextureView 添加到布局中
        if (textureView.getParent() == null) {
            container.addView(textureView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

        }
    }
    public boolean isLocked = false;
    public boolean hasMoved = false;
    public LinearLayout bottomBar;
    public ExitLiveDialogKiwi.ExitLiveListener exitRoomListener;
    public GeneralDialog.GeneralListener generalDialogListener;

    /**
     * Back and end handling. A user on a seat only leaves the seat. Otherwise the exit dialog
     * shows when the room status is not 1, the user has stayed longer than closer_guide_time
     * seconds since switchToRoom stamped lastClickTime (for example 40 s against a 30 s guide
     * time), and the user is not the anchor. Anything else cancels a pending apply, leaves the
     * seat and finishes.
     */
    public void handleExit() {
        ValvoRoView valvoRo = findValvoRoView(presenter.getCurrentUser().getId());
        if (null != valvoRo) {
            showPlayerOnly();
        } else if (null != room && room.getStatus() != 1 && System.currentTimeMillis() - lastClickTime > room.getCloser_guide_time() * 1000
                && !presenter.isCurrentUser(room.getUser_id())) {
            ExitLiveDialogKiwi exitLiveDialog = new ExitLiveDialogKiwi(getActivity(), room);
            exitLiveDialog.setListener(exitListener);
            exitLiveDialog.show();
        } else {
            if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
                showToast("你的连麦申请已取消");
            }
            presenter.leaveMicSeat();
            MLog.i("live", "showExitDialog  退出");
            finish();
        }
    }

    public final void checkEnvAndJoin(Room room, ViewGroup container) {
        // prepareAgora returns whether the plugin is ready now. If it is not, a spinner shows and
        // the callback joins later. The callback skips the join when the widget has left the
        // window or the plugin data is null.
        boolean isOk = PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB data) {
                if(!isAttachedToWindow()) return;
                if(null != data){
                    hideProgress();
                    AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
                    joinChannel(room, container);
                }
            }
        });
        MLog.e("live","check env " + isOk);
        if(!isOk){
            showProgress();
            return;
        }
        hideProgress();
        AgoraVideoEngine.getInstance().initEngine(AppRuntime.getInstance().getAppConfig().agoraId);
        joinChannel(room, container);
    }

    /**
     * Shown before jumping to a gift's room while connect-mic is on; confirm switches to that
     * room.
     */
    public void showExitConfirm(String targetRoomId, User user) {
        GeneralDialog dialog = new GeneralDialog(getContext(),"","当前正在连麦中，确认退出吗？","确定","取消", "", new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String type, String text) {
                switchToRoom(targetRoomId,user);
            }
        });
        dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        dialog.show();
    }

    /**
     * 显示提示文本，传入房间时同时静音主播的远端音视频
     */
    public final void showToastTip(String title, final Room targetRoom) {
        setVisibility(R.id.tv_toast_tip, View.VISIBLE);
        setText(R.id.tv_toast_tip, title);
        if (null != targetRoom) {
            AgoraVideoEngine.getInstance().muteRemoteVideo(targetRoom.getUser_id(), true);
            AgoraVideoEngine.getInstance().muteRemoteAudio(targetRoom.getUser_id(), true);

            // A room argument also raises chatEnabled; onAnchorBack lowers it again.
            chatEnabled = true;
        }
    }

    /**
     * The dialog is built once; later calls only replace its content, parsed as HTML.
     */
    public final void showConfirmDialog(String text) {
        if (!Util.isActivityUseable(getActivity())) {
            MLog.e("seelive", "showGeneralDialog getActivity() 不可用");
            return;
        }
        if (null == confirmDialog3) {
            confirmDialog3 = new GeneralDialog(getActivity(), null, text, getString(R.string.got_it), "");
        } else {
            confirmDialog3.setContentHtml(text);
        }
        confirmDialog3.show();
    }

    @Override
    public void showRankUser(LiveRankUser rankUser) {
        // The update is posted to run 30 ms later on the top view, and it reads currentItem again
        // when it runs.
        if (currentItem == null) return;
        currentItem.topView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentItem.topView.updateOnlineUser(rankUser, false);
            }
        }, 30);
    }

    /**
     * Releases the input before asking the router to close the live page and finishing.
     */
    @Override
    public void closeLiveRoom() {
        if (chatInput != null) {
            chatInput.release();
        }
        presenter.getAppRouter().closeLivePage();
        MLog.i("live", "isClose 退出");
        finish();
    }

    @Override
    public void onRoomSwitched(Room room) {
        MLog.d(DemandTags.tag, "enterRoomFailed");
        if (room != null) {
            // An ended room shows the close view and ads and hides the chat and the bottom bar.
            if (room.isLiveEnd()) { // 直播结束
                currentItem.closeView.show();
                currentItem.closeView.setRoom(room);
                bottomBar.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.INVISIBLE);
                showAdvertising(room, true, rightPanel);
                showAdvertising(room, false, bottomLayout);
                return;
            }

            // A positive watch status reloads the room by id if the user has moved a finger
            // (hasMoved is set by dispatchTouchEvent), or otherwise enters it after 500 ms. Any
            // other status shows the error as a toast.
            if (hasMoved && room.getWatch_status() > 0) {
                presenter.loadRoomById(room.getId());
            } else if (!hasMoved && room.getWatch_status() > 0) {
                postDelayed(() -> enterRoom(room), 500);
            } else {
                showToast(room.getError_reason());
            }
        }
    }

    public final void showValvoRoEntranceIcon() {
        imageLoader.displayImage(R.mipmap.icon_seelive_connect_mic_entrance_ing, coverImageView);
    }

    /**
     * Posts MicConnectGuideRunnable to the main executor after 300 ms. Nothing is posted without
     * the entrance image.
     */
    public final void showMicConnectGuide() {
        if (coverImageView == null) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new MicConnectGuideRunnable(this), 300L);
    }

    /**
     * Drives the PK view from the fight state. End restores the chat height, drops the ranking
     * dialog and clears the fight. Connecting shrinks the chat and feeds the PK view the surface,
     * opponent id and fight. Active does the same, but shrinks the chat only for a fight from
     * HTTP. Connecting and active need a non-null fight. After any state, an open ranking dialog
     * and the bottom layout are refreshed.
     */
    @Override
    public synchronized void setPlayState(int messageType) {
        if (pkView == null) return;
        if (messageType == FightState.STATE_END) {
            resetChatViewHeight();
            pkView.handleEvent(messageType, null);
            // 下播的时候 关闭pk连麦排行弹窗
            if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
                pkRankingDialog.dismiss();
                pkRankingDialog = null;
            }
            presenter.setFight(null);
        } else if (messageType == FightState.STATE_CONNECTING) {
            adjustChatViewHeight();
            pkView.handleEvent(FightState.STATE_CONNECTING, textureView);
            pkView.handleEvent(FightState.STATE_CONNECTING, presenter.getFight().getOther_user_id());
            pkView.handleEvent(FightState.STATE_CONNECTING, presenter.getFight());
        } else if (messageType == FightState.STATE_ACTIVE) {
            if (presenter.getFight() != null && presenter.getFight().isFromHttp()) {
                adjustChatViewHeight();
            }
            pkView.handleEvent(FightState.STATE_ACTIVE, textureView);
            pkView.handleEvent(FightState.STATE_ACTIVE, presenter.getFight().getOther_user_id());
            pkView.handleEvent(FightState.STATE_ACTIVE, presenter.getFight());
        }
        // 刷新pk数据
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.refresh();
        }
        updateBottomLayoutVisibility();
    }

    public final void refreshBottomVisibility() {
        if (currentItem == null) return;

        // The bar is shown only while neither the close view nor the exit view is up. When either
        // is up, VIP messages and notices are cleared.
        boolean isShowing = !currentItem.closeView.isShowing() && !currentItem.exitRoomView.isShowing();
        setVisibility(bottomBar, isShowing ? View.VISIBLE : View.GONE);

        if (currentItem.closeView.isShowing() || currentItem.exitRoomView.isShowing()) {
            vipChatView.clearAll();
            vipOnlineNoticeView.clearAll();
        }
    }

    @Override
    public synchronized void showWishBanners(List<WishBanner> bannerList) {
        // A missing carousel or an empty list hides the container.
        if (banner == null || bannerList == null || bannerList.isEmpty()) {
            setVisibility(R.id.fl_wish_banner_container, View.GONE);
            return;
        }
        MLog.d("zalbert", "getWishBannerSuccess --> 进来了 : " + bannerList.get(0).getProgress_text());

        setVisibility(R.id.fl_wish_banner_container, View.VISIBLE);

        // The adapter is built once: a 5000 ms loop, no swiping, a lifecycle tied to the activity,
        // and a tap that opens the wish dialog. Later lists only replace its data.
        if (wishBannerAdapter != null) {
            wishBannerAdapter.setDatas(bannerList);
        } else {
            wishBannerAdapter = new WishBannerAdapter(bannerList);
            banner.setAdapter(wishBannerAdapter);
            banner.setLoopTime(5000);
            banner.setUserInputEnabled(false);
            banner.addBannerLifecycleObserver(getActivity());
            wishBannerAdapter.setOnBannerListener((bannerData, position) -> {
                showWishDialog(bannerData, position);
            });
        }
    }

    @Override
    public void onRoomLoaded(Room newRoom) {
        // Copies each field into the existing room object instead of replacing the reference, so
        // anything holding the same object sees the update. Nothing happens while either room is
        // null. The operator flag is also copied to the current user.
        if (room != null && newRoom != null) {
            room.setId(newRoom.getId());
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
            presenter.getCurrentUser().setIs_operator(newRoom.isIs_operator());
        }
    }

    /**
     * Always posted to the main executor, so valvoRo runs later even when called from the main
     * thread.
     */
    public final void startValvoRoAsync(LiveRoomValvoRo valvoRo) {
        ExecutorFacade.getInstance().getMainExecutor().execute(() -> {
            updateLiveRoomValvoRo(valvoRo);
        });
    }

    /**
     * The menu is built once, together with its listener. Each open passes the room id and a role:
     * 1 for an operator, 2 for anyone else.
     */
    public final void showMoreMenu() {
        if (room == null || mActivity == null) return;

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
                public void onShare() { // 分享
                    shareRoom();
                }

                @Override
                public void onValnoTo() {
                    showValnoToDialog();
                }

                @Override
                public void onRedPackage() {
                    showValnoToDialog();
                }

                @Override
                public void onMicConnect(boolean open) {
                    showValvoRoSelector();
                }

                @Override
                public void onWish() {
                    showWishDialog(null, 0);
                }

                // Beauty and PK entries belong to the anchor's menu; a viewer's menu ignores them.
                @Override
                public void onBeauty() {}

                @Override
                public void onPkRecord() {}

                @Override
                public void onPkEntrance(boolean open) {}

                @Override
                public void onReport() { // 举报
                    if (room == null) {
                        return;
                    }
                    HashMap<String, String> form = new HashMap<>();
                    form.put("scene", "live");
                    form.put("scene_id", room.getId());
                    UserForm userForm = new UserForm();
                    userForm.setUserid(room.getUser_id());
                    userForm.setForm(form);
                    presenter.getAppRouter().openReport(userForm);
                }
            });
        }
        int roleType = presenter.getCurrentUser().isIs_operator() ? 1 : 2;
        moreMenuDialog.showMenu(room.getId(), roleType);
        moreMenuDialog.show();

    }

    public final void releaseValvoRo() {
        // A seat is given up only while bannerReady is false; onRoomExited sets it to true.
        // Nulling the container makes findValvoRoView return null afterwards.
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo() && !bannerReady) {
            presenter.requestMicDown(presenter.getMic().getId());
        }
        if (valvoRoContainer != null) {
            valvoRoContainer.removeAllViews();
            valvoRoContainer = null;
        }
        if (valvoRoApplyWaitDialog != null) {
            valvoRoApplyWaitDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog = null;
        }
    }

    /**
     * Every child of valvoRoContainer is cast to ValvoRoView, so the container must hold
     * only those views. For the user's own seat on channel profile 1, the role options are reset.
     * Other seats, and the own seat on other profiles, have their remote video muted.
     */
    public void disconnectAllMics() {
        if (valvoRoContainer == null) return;
        // Views are reset inside the loop and removed only after it, so child indexes stay valid
        // while iterating.
        for (int i = 0; i < valvoRoContainer.getChildCount(); i++) {
            ValvoRoView child = (ValvoRoView) valvoRoContainer.getChildAt(i);
            if (child == null || child.getValvoRo() == null) continue;
            if (child.getValvoRo().isMe()) {
                if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
                    AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleB());
                } else {
                    AgoraVideoEngine.getInstance().muteRemoteVideo(child.getUserId(), true);
                }
            } else {
                AgoraVideoEngine.getInstance().muteRemoteVideo(child.getUserId(), true);
            }
            child.resetView();
        }
        // After the loop, all audio is paused, the entrance icon is reset through
        // setMicEnabled(false), and the presenter is told that the seats are clear.
        AgoraVideoEngine.getInstance().pauseAllAudio();
        setMicEnabled(false);
        valvoRoContainer.removeAllViews();
        presenter.onMicCleared();
    }

    /**
     * A client role of 1 restores role config B and pauses audio; any other role mutes the seat
     * user's video. The view is then removed and the presenter is told.
     */
    public final void removeValvoRo(ValvoRoView childView) {
        if (childView == null || childView.getValvoRo() == null) return;

        childView.resetView();
        if (AgoraVideoEngine.getInstance().getClientRole() == 1) {
            AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleB());
            AgoraVideoEngine.getInstance().pauseAllAudio();
        } else {
            AgoraVideoEngine.getInstance().muteRemoteVideo(childView.getUserId(), true);
        }

        if (valvoRoContainer != null) {
            valvoRoContainer.removeView(childView);
        }
        presenter.setContainer(valvoRoContainer);
        presenter.onMicCleared();
    }

    public final void confirmValvoRoRequest(Category category) {
        MLog.d(DemandTags.tag, "showReConfirmValvoRoDialog");
        // The category type travels as the dialog payload. Confirm asks for microphone permission
        // for audio, or video-call permission for video, and applies only when permission is
        // granted. A denial is logged, and other types do nothing.
        GeneralDialog dialog = new GeneralDialog(getContext(),"确定要和对方申请"+category.getText()+"？",category.getType(), new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String type, String text) {
                if ("audio".equals(type)) {
                    PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "语音连麦 拒绝给麦克风权限");
                        }
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "语音连麦 有麦克风权限");
                            presenter.sendApplyValvoRo(type);
                        }
                    }, true);
                }else if ("video".equals(type)) {
                    PermissionDialogUtils.requestVideoPermissionAnyDevice(new PermissionCallback() {
                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "视频连麦 拒绝给视频通话权限");
                        }
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "视频连麦 有视频通话权限");
                            presenter.sendApplyValvoRo(type);
                        }
                    });
                }
            }
        });
        dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        dialog.show();
    }

    /**
     * Shows the real input in place of the bottom bar, with its panels closed.
     */
    public void showChatInput() {
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
            chatInput.hidePanelsImmediate();
        }
        setVisibility(bottomBar, View.GONE);
    }

    /**
     * A new dialog is built on each open. If the user has a pending apply, it opens in waiting
     * mode. room must be non-null.
     */
    public final void showValvoRoApplyList() {
        valvoRoApplyListDialog = new ConnectMicApplyListDialog(getContext(), room.getId(), micApplyListener, false);
        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            valvoRoApplyListDialog.setWaiting(true);
        }
        valvoRoApplyListDialog.show();
    }
    public ConnectMicApplyWaitDialog applyWaitDialog;
     public LiveRoomP liveRoomP;
     public LiveRoomAdapter.RoomViewHolder roomViewHolder;
    public FrameLayout mp4Container;
    public String agoraUid;
    public SeeLivePKViewKiwi pkRoundsKiwi;
    public int scrollX = 0;
    public SliderView.OnSliderClickListener sliderClickListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener userActionListener;
    public LiveUserDetailsDialogKiwi.MicConnectListener userValvoRoListener;
     public int fullHeight = 0;

    @Override
    public synchronized void showFightUpdate(LiveFight fight) {
        if (pkRoundsKiwi != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                // An empty room id becomes 0, and a non-numeric one throws. For room "1024" and a
                // fight with room id 1024, the ranks are drawn as this room's side.
                int roomId = !TextUtils.isEmpty(presenter.getRoomId()) ? Integer.parseInt(presenter.getRoomId()) : 0;
                pkRoundsKiwi.updateRanks(fight, fight.getRoom_id() == roomId);
            }
        }
    }

    /**
     * The bottom layout is hidden while the mic is active and shown otherwise.
     */
    public final void updateBottomLayoutVisibility() {
        if (presenter.isMicActive()) {
            setVisibility(bottomLayout, View.GONE);
        } else {
            setVisibility(bottomLayout, View.VISIBLE);
        }
    }

    /**
     * Shares the current room by id, together with the anchor id; room must be non-null.
     */
    public final void shareRoom() {
        ShareParam param = new ShareParam();
        param.setType("live");
        param.setId(presenter.getRoomId());
        param.setRoom_user_id(room.getUser_id());
        presenter.getAppRouter().shareTo(param);
    }

    /**
     * Applies a connect-mic event according to its action. Apply reminders set the badge, ready
     * adds the user's own seat, close removes a seat, begin adds or updates a seat, and a denial
     * clears the presenter's mic state.
     */
    @Override
    public void updateLiveRoomValvoRo(LiveRoomValvoRo mic) {
        if (mic == null) {
            return;
        }
        MLog.d(DemandTags.tag, "updateLiveRoomValvoRo " + mic.getAction());
        if (mic.isApplyRemindAction()) {
            // A count of 3 shows "3" on the badge; 0 or less hides it.
            if (mic.getNum() > 0) {
                int tv_mic_connect_apply_count = R.id.tv_mic_connect_apply_count;
                setText(tv_mic_connect_apply_count, String.valueOf(mic.getNum()));
                setVisibility(tv_mic_connect_apply_count, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
            }
        } else if (mic.isReadyAction() && valvoRoContainer != null) {
            presenter.setMic(mic);
            AgoraVideoEngine.getInstance().muteLocalAudio(false);
            ValvoRoView view = new ValvoRoView(getActivity());
            view.setValvoRo(mic);
            view.setCallback(valvoRoListener);
            if (mic.isVideo()) {
                setupLocalVideo(view);
                AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleA());
                view.showConnected(mic);
            } else if (mic.isAudio()) {
                AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleC());
                view.bindValvoRo(mic);
            }
            valvoRoContainer.addView(view, 0);
        } else if (mic.isCloseAction()) {
            // When the event is for this user, the local mic status is set to 0 and local audio is
            // unmuted before the seat is removed.
            if (mic.getUser_id() == presenter.getCurrentUser().getId()) {
                presenter.setLocalMicStatus(0);
                AgoraVideoEngine.getInstance().muteLocalAudio(false);
            }
            ValvoRoView view = findValvoRoView(mic.getId());
            if (view != null) {
                if (mic.isMe()) {
                    removeValvoRo(view);
                } else {
                    removeValvoRo(view);
                }
            }
        } else if (mic.isBeginAction()) {
            // Begin marks the user's own status as 3 and creates the seat when it is missing. A
            // remote video seat is shown with its stream, and the user's own video seat with a
            // close button. Audio seats show the close button only for the user.
            if (mic.getUser_id() == presenter.getCurrentUser().getId()) {
                presenter.setLocalMicStatus(3);
            }
            ValvoRoView view = findValvoRoView(mic.getId());
            if (view == null && valvoRoContainer != null) {
                view = new ValvoRoView(getActivity());
                view.setCallback(valvoRoListener);
                view.setValvoRo(mic);
                valvoRoContainer.addView(view, 0);
            }
            if (view != null) {
                view.updateMicStatus(mic.isOpenMic());
                if (mic.isVideo()) {
                    if (mic.isNotMe()) {
                        connectRemoteVideo(mic);
                        view.showConnected(mic);
                    } else {
                        view.showConnected(mic);
                        view.showCloseButton();
                    }
                } else if (mic.isAudio()) {
                    view.bindValvoRo(mic);
                    if (mic.isMe()) {
                        view.showCloseButton();
                    }
                }
            }
            // The presenter is given the container again, and an open call banner is dismissed.
            presenter.setContainer(valvoRoContainer);
            if (videoTopTipView != null && videoTopTipView.isShowing()) {
                videoTopTipView.dismissTip();
            }
        } else if (mic.isDenied()) {
            presenter.onMicCleared();
        }
    }

    /**
     * Stops the preview, leaves the channel and unregisters this listener.
     */
    public final void releaseEngine() {
        AgoraVideoEngine.getInstance().stopPreview();
        AgoraVideoEngine.getInstance().leaveChannel();
        AgoraVideoEngine.getInstance().removeStatusListener(this);
    }

    /**
     * Built once. The direction is stored as the payload string and reset on each open, so a
     * reused dialog scrolls the latest way. Confirm drops all seats in a connect-mic room, then
     * pages forward for "true" and back for anything else.
     */
    public final void showSlideCloseMicConnectDialog(boolean isToNext) {
        if (exitDialog == null) {
            exitDialog = new GeneralDialog(getContext(), "",
                    "\u5f53\u524d\u6b63\u5728\u8fde\u9ea6\u4e2d\uff0c\u786e\u8ba4\u9000\u51fa\u5417\uff1f",
                    "\u786e\u5b9a", "\u53d6\u6d88", "" + isToNext, new GeneralDialog.GeneralListener() {
                @Override
                public void onConfirm(String payload, String payload2) {
                    MLog.d(DemandTags.tag, "showSlideCloseMicConnectDialog isToNext=" + payload);
                    //退出连麦
                    if (room != null && room.isValvoRo()) {
                        SeeLiveWidgetBlockAu.this.disconnectAllMics();
                    }
                    if (viewPagerParent != null) {
                        if (Boolean.parseBoolean(payload)) {
                            viewPagerParent.scrollToNextPage();
                        } else {
                            viewPagerParent.scrollToPreviousPage();
                        }
                    }
                }
            });
            TextView titleView = exitDialog.getTitleView();
            if (titleView != null) {
                titleView.setTextSize(17.0F);
                if (titleView.getPaint() != null) {
                    titleView.getPaint().setFakeBoldText(true);
                }
                exitDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
            }
        }
        exitDialog.setPayload("" + isToNext);
        exitDialog.show();
    }

    @Override
    public synchronized void updateFightScore(LiveFight fight) {
        if (pkRoundsKiwi == null) {
            return;
        }
        // Scores come from the presenter's fight and are redrawn only while the mic is active.
        if (presenter.isMicActive()) {
            pkRoundsKiwi.updateScore(presenter.getFight());
        }
    }

    @Override
    public void onCallDialog(AgoraDialog agoraDialog) {
        if (null == agoraDialog) {
            return;
        }
        // A rejected, cancelled, closed or timed-out call only hides the banner, and only when its
        // id matches the stored call.
        if (agoraDialog.isReject() || agoraDialog.isCancel() ||
                agoraDialog.isClose() || agoraDialog.isTimeout()) {
            if (null != this.agoraDialog && null != videoTopTipView) {
                if (agoraDialog.getId().equals(this.agoraDialog.getId())) {
                    videoTopTipView.dismissTip();
                }
            }
            return;
        }
        // The banner shows the other party: the receiver when this user placed the call, the
        // sender otherwise. Nothing is shown without that user or a current activity.
        final User user = agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender();
        final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (user == null || activity == null) {
            return;
        }

        this.agoraDialog = agoraDialog;

        // Built on the main executor with scene 2 and topTipListener as its callback.
        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                isCallActive = true;
                videoTopTipView = new VideoTopTipView(activity);
                videoTopTipView.attachToActivity(R.layout.layout_video_top_tip, activity);
                videoTopTipView.setCallBack(SeeLiveWidgetBlockAu.this.topTipListener);
                videoTopTipView.setSence(2);
                videoTopTipView.showDialogWithFlag(agoraDialog, 2);
            }
        });
    }

    public final void dismissDialogs() {
        if (userDetailsDialog != null && userDetailsDialog.isShowing()) {
            userDetailsDialog.dismiss();
        }
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.dismiss();
        }
    }

    public final void showUserDetails(User user, String source) {
        showUserDetailsDialog(user, source, false, false);
    }

    @Override
    public void onRoomChanged(Room updatedRoom) {
        if (currentItem != null) {
            currentItem.topView.post(new Runnable() {
                @Override
                public void run() {
                    currentItem.topView.bindRoom(updatedRoom, false);
                }
            });
        }
    }

    public final void hideCountdown() {
        setVisibility(recommendHotLayout, View.GONE);
        setVisibility(countdownProgress, View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countdownRunning = false;
    }

    /**
     * Builds a new dialog on every call. The follow listener is set only with withActions. The
     * user is flagged as the PK opponent when their id matches the fight's. A connect-mic room
     * lets the dialog send an apply, and the seat's mic id, or 0, is passed in.
     */
    public final void showUserDetailsDialog(User user, String source, boolean withActions, boolean detailed) {
        userDetailsDialog = new LiveUserDetailsDialogKiwi(getContext(), user);
        userDetailsDialog.setFollowListener(withActions ? followListener : null);
        LiveFight fight = presenter.getFight();
        // the user is the opponent anchor of the running PK
        if (fight != null && presenter.isMicActive() && user.getId() > 0 && user.getId() == fight.getOther_user_id()) {
            userDetailsDialog.setFightOpponent(true);
        }
        if (room != null) {
            userDetailsDialog.setSupportConnectMics(room.isIs_support_live_connect_mics());
            if (room.isIs_support_live_connect_mics()) {
                userDetailsDialog.setMicListener((roomId, type) -> presenter.sendApplyValvoRo(type));
            }
        }
        ValvoRoView view = findValvoRoView(user.getId());
        userDetailsDialog.setMicId(view != null ? view.getMicId() : 0L);
        userDetailsDialog.configureRole(user.getId(), source, false, detailed);
        userDetailsDialog.show();
    }

    // Matches a mic view by its connect-mic id or by its user id.
    public ValvoRoView findValvoRoView(long id) {
        if (valvoRoContainer == null) {
            return null;
        }
        for (int i = 0; i < valvoRoContainer.getChildCount(); i++) {
            if (valvoRoContainer.getChildAt(i) != null) {
                // Every child of valvoRoContainer must be a ValvoRoView. Any other child
                // makes this cast throw ClassCastException.
                ValvoRoView childAt = (ValvoRoView) valvoRoContainer.getChildAt(i);
                if (childAt != null && childAt.getValvoRo() != null
                        && (childAt.getValvoRo().getId() == id || childAt.getValvoRo().getUser_id() == id)) {
                    return childAt;
                }
            }
        }
        return null;
    }

    /**
     * Plays the room's pre-recorded video inside mp4Container, using the cache manager's proxy
     * URL; room and bottomMenu must be set. After 800 ms the new cover is hidden, the previous
     * page's cover is shown again, and the new cover is remembered for the next switch.
     */
    public final void playPreVideo() {
        if (videoView == null) {
            return;
        }

        if (videoView.isPlaying()) {
            videoView.release();
        }
        removeFromParent(videoView);
        final String url = bottomMenu.getProxyUrl(
                room.getPre_video_url());
        videoView.setUrl(url);
        videoController.removeAllControlComponent();
        videoController.addControlComponent(prepareView, true);
        videoView.setCallback(videoViewListener);
        videoView.setRootView(mp4Container);
        videoView.start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != ivCover) {
                    ivCover.setVisibility(View.GONE);
                }
                if (null != bottomImageView) {
                    bottomImageView.setVisibility(View.VISIBLE);
                }
                if (bottomImageView == ivCover && null != ivCover) {
                    ivCover.setVisibility(View.GONE);
                }
                bottomImageView = ivCover;
            }
        }, 800L);
    }

    @Override
    public void onRoomNotice(Room room) {
        if (room == null) {
            return;
        }
        showNotice(room.getContent());
    }

    @Override
    public synchronized void showFightStart(LiveFight fight) {
        if (pkRoundsKiwi != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkRoundsKiwi.showFight(fight);
            }
        }
    }

    public final void adjustChatViewHeight() {
        // fullHeight is measured by the root layout listener in findViews. While it is still 0, it
        // falls back to the larger of the screen width and the app height.
        if (fullHeight == 0) {
            fullHeight = Math.max(DisplayHelper.getWidthPixels(), DisplayHelper.getAppHeight(mActivity));
        }
        // width is the shorter screen side. For example, with fullHeight 2340, width 1080 and 3 px
        // per dp, the chat gets 2340 − 618 − 768 − 204 = 750 px.
        int width = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels());
        // chat area takes what is left below the top bars and half of the video area
        int rlChatViewHeight = fullHeight - DisplayHelper.dp2px(206) - (int) (width * 1.4227 / 2.0) - DisplayHelper.dp2px(68);
        View rlChatview = findViewById(R.id.rl_chatview);
        if (rlChatview == null) return;
        ViewGroup.LayoutParams params = rlChatview.getLayoutParams();
        params.height = rlChatViewHeight;
        rlChatview.setLayoutParams(params);
    }

    /**
     * Uses the room service's beauty preprocessor when there is one, otherwise the shared
     * UnityPreprocessor. The preprocessor is initialised before local video is enabled, and the
     * beauty API before the seat's surface is bound.
     */
    public final void setupLocalVideo(ValvoRoView view) {
        BeautyManager beautyProvider = presenter.getRoomService();
        VideoEngineCallback preProcessor;
        if (beautyProvider != null) {
            preProcessor = beautyProvider.createFuPreProcessor();
        } else {
            preProcessor = UnityPreprocessor.getInstance();
        }
        preProcessor.init();
        AgoraVideoEngine.getInstance().enableLocalVideo(true);
        preProcessor.initBeautyApi();
        preProcessor.setupLocalVideo(view.getVideoView(), 1);
    }

    /**
     * Puts the chat area back to 195 dp, touching the layout only when the height differs.
     */
    public final void resetChatViewHeight() {
        View rlChatview = findViewById(R.id.rl_chatview);
        if (rlChatview == null) {
            MLog.d("seelive", "rlChatview \u4e3a\u7a7a");
            return;
        }
        ViewGroup.LayoutParams params = rlChatview.getLayoutParams();
        if (params.height != DisplayHelper.dp2px(195)) {
            params.height = DisplayHelper.dp2px(195);
            rlChatview.setLayoutParams(params);
        }
    }

    /**
     * Returns early when there is no ring or no data, no remaining time, or a timer already
     * running.
     */
    public final void startCountdown(final RecommendHot recommendHot) {
        if (countdownProgress == null || recommendHot == null) {
            return;
        }
        if (recommendHot.getRemaining_at() <= 0) {
            return;
        }
        if (countdownRunning) {
            return;
        }
        countdownRunning = true;
        countdownProgress.setVisibility(View.VISIBLE);
        countdownProgress.setBackgroundColor(0);
        countdownProgress.setProgressBarColor(Integer.MIN_VALUE);
        countdownProgress.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);
        // Both values arrive in seconds. With a 60 s interval and 45 s left, the ring's max is
        // 60000 and it starts at 15000. Each second the timer sets it to the milliseconds left,
        // and at the end it fills to 60000 and hides. With one second or less left, the ring is
        // shown once and hidden.
        final long time = recommendHot.getRemaining_at() * 1000;
        final long intervalMillis = recommendHot.getInterval_time() * 1000;
        long progress = intervalMillis - time;
        if (progress < 0) {
            progress = 0;
        }
        MLog.d("cody", "max=" + intervalMillis + " ;time=" + time + " ;progress=" + progress);
        countdownProgress.setProgressMax(intervalMillis);
        countdownProgress.setProgress(progress);
        if (time <= 1000) {
            //  只是需要显示一下进度
            countdownProgress.setVisibility(View.GONE);
            countdownRunning = false;
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownProgress.setProgress(millisUntilFinished);
                MLog.d("cody", "millisUntilFinished " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //  效果显示结束隐藏
                countdownProgress.setProgress(intervalMillis);
                countdownProgress.setVisibility(View.GONE);
                countdownRunning = false;
            }
        }.start();
    }

    /**
     * For this user, the local microphone is muted when micOpen is false. The seat found by user
     * id shows the new state.
     */
    @Override
    public void onMicStatusChanged(int userId, boolean micOpen) {
        if (userId == presenter.getCurrentUser().getId()) {
            AgoraVideoEngine.getInstance().muteLocalAudio(!micOpen);
        }
        ValvoRoView view = findValvoRoView(userId);
        if (view != null) {
            view.updateMicStatus(micOpen);
        }
    }

    public void showBanners(List<com.app.model.protocol.bean.Banner> list, SliderLayout sliderLayout) {
        if (sliderLayout == null) {
            return;
        }
        // Old slides are removed first. Each banner becomes a slide with its index and redirect
        // URL. No banners hide the slider, and exactly one stops auto cycling and hides the
        // indicator.
        sliderLayout.removeAllSliders();
        if (list != null && list.size() > 0) {
            sliderLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                SliderView sliderView = new DiscoverySliderView(getContext());
                sliderView.image(list.get(i).getImage_url()).setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(sliderClickListener);
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(list.get(i).getRedirect_url());
                sliderLayout.addSlider(sliderView);
            }
        } else {
            sliderLayout.setVisibility(View.GONE);
        }
        if (list != null && list.size() == 1) {
            sliderLayout.stopAutoCycle();
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    public final void updateUnreadChatCount() {
        AnsenTextView textView = findViewById(R.id.tv_open_chat);
        if (null != textView) {
            // The unread count is read inside the posted task. Above 99 it shows "99+", so 120
            // reads "99+"; 0 or less hides the badge.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    int count = ChatListDM.getNoFamilyUnReadCount();
                    if (MLog.debug) {
                        MLog.d("SeeLive", "update " + count);
                    }
                    if (count > 0) {
                        textView.setVisibility(View.VISIBLE);
                        if (count > 99) {
                            textView.setText("99+");
                        } else {
                            textView.setText("" + count);
                        }
                    } else textView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * In a PK with the mic active, the anchor is marked with live status 0 and mic status 1, which
     * unmutes video and audio through updateMicLiveStatus. Otherwise the message shows for 1 s,
     * the anchor is unmuted and chatEnabled is lowered.
     */
    @Override
    public void onAnchorBack(RoomChat roomChat) {
        if (presenter.isMicActive() && pkRoundsKiwi != null) {
            LiveFight liveFight = new LiveFight();
            liveFight.setLive_status(0);
            liveFight.setMic_status(1);
            liveFight.setLive_describe(roomChat.getContent());
            pkRoundsKiwi.updateMyRectify(liveFight);
            updateMicLiveStatus(room.getUser_id(), liveFight);
        } else {
            setVisibility(R.id.tv_toast_tip, View.VISIBLE);
            setText(R.id.tv_toast_tip, roomChat.getContent());
            postDelayed(() -> hideToastTip(), 1000L);
            if (null != room) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), false);
                AgoraVideoEngine.getInstance().muteRemoteAudio(room.getUser_id(), false);
                chatEnabled = false;
            }
        }
    }
    public int scrollY;
    public String dialogTitle;
    public ChatInput2 usefulExpressionsPanel;

     public ImageCacheManager bottomMenu;
    public ImageView closeImageView;
    public RoomChatAdapter.OnMessageClickListener roomChatCallback;
    public CallDialogManager.ScreenCallback screenCallback;

    /**
     * Jumps to a room by id. A room already in the list is selected in a posted task. Otherwise a
     * stub room with the id and the user's id is inserted at pageIndex, pushing the current room
     * down one place: for rooms [A, B, C] at page 1, target D gives [A, D, B, C] with D at page 1.
     * The switch runs 100 ms later, after the adapter has been notified. user_info must be
     * non-null on this path.
     */
    public void switchToRoom(String room_id, User user_info) {
        for (int i = 0; i < liveRoom.getRooms().size(); i++) {
            Room roomTemp = liveRoom.getRooms().get(i);
            if (roomTemp != null && TextUtils.equals(roomTemp.getId(), room_id)) {
                pageIndex = i;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewPager != null) {
                            viewPager.setCurrentItem(pageIndex, false);
                        }
                        switchToRoom(pageIndex);
                    }
                });
                return;
            }

        }
        Room roomTemp = new Room();
        roomTemp.setId(room_id);
        roomTemp.setUser_id(user_info.getId());
        liveRoom.getRooms().add(pageIndex, roomTemp);
        adapterHelper.notifyDataSetChanged();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                switchToRoom(pageIndex);
                if (viewPager != null) {
                    viewPager.setCurrentItem(pageIndex, false);
                }
            }
        }, 100);
    }

    /**
     * Attaches the click handlers and the gift and chat callbacks.
     */
    @Override
    public void addViewAction() {
        setViewOnClick(giftEntranceView, clickListener);
        setViewOnClick(closeImageView, clickListener);
        setViewOnClick(inputBoxFake, clickListener);
        setViewOnClick(giftEntranceView, clickListener);
        setViewOnClick(R.id.rl_tip_guide, clickListener);
        setViewOnClick(R.id.iv_first_recharge, clickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.rl_open_chat, clickListener);
        setViewOnClick(R.id.rl_mic_connect_apply_list, clickListener);
        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        if (roomChatView != null) {
            roomChatView.setRoomChatViewCallback(roomChatCallback);
        }
        setViewOnClick(recommendHotLayout, clickListener);
    }

    @Override
    public void agoraStatus(int type, int code, String channelName, ResultHolder
            resultHolder) {
        // Code 53 carries an array of volume entries in resultHolder. The code treats uid 0 as the
        // current user and swaps in their id. An audio seat belonging to the speaker restarts its
        // wave.
        if (type == 53) {
            IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos = (IRtcEngineEventHandler.AudioVolumeInfo[]) resultHolder.value;
            for (IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo : audioVolumeInfos) {
                int uid = audioVolumeInfo.uid;
                if (uid == 0) {
                    uid = Integer.parseInt(AppRuntime.getInstance().getUserId());
                }
                ValvoRoView completeSpeakView = findValvoRoView(uid);
                if (completeSpeakView != null) {
                    if (completeSpeakView.getValvoRo() != null && completeSpeakView.getValvoRo().isAudio()) {
                        completeSpeakView.resumeWave();
                    }
                }
            }
        }
    }

    /**
     * Plays one like animation and reports one like to the presenter.
     */
    @Override
    public void addLike(int status) {
        likeView.addFavor();
        presenter.addLikes(1);
    }

    /**
     * The entry is shown only for a count of exactly 1, and the badge is hidden.
     */
    @Override
    public void showMicConnectStatus(int count) {
        resetMicEntrance();
        setVisibility(R.id.rl_mic_connect_apply_list, count == 1);
        setVisibility(R.id.tv_mic_connect_apply_count, GONE);
    }


    /**
     * Switches a seat between video and audio. The user's own seat either starts the local preview
     * with config A, or mutes local audio and uses config C, and then gets a close button. Another
     * user's video seat is replayed through startValvoRoAsync with the seat's own record. Own
     * local audio then follows the open-mic flag, and the matched seat shows it.
     */
    @Override
    public void onMicStateChanged(LiveRoomValvoRo micUserInfo) {
        if (micUserInfo == null) return;
        ValvoRoView accompanyHotView = findValvoRoView(micUserInfo.getUser_id());
        if (accompanyHotView != null) {
            if (accompanyHotView.getValvoRo() != null) {
                accompanyHotView.getValvoRo().setType(micUserInfo.isVideo() ? "video" : "audio");
                Log.d("agoraStatus", accompanyHotView.getValvoRo().getType());
                if (presenter.getCurrentUser().getId() == micUserInfo.getUser_id()) {
                    if (micUserInfo.isVideo()) {
                        setupLocalVideo(accompanyHotView);
                        AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleA());
                        accompanyHotView.showConnected(accompanyHotView.getValvoRo());
                    } else {
                        AgoraVideoEngine.getInstance().muteLocalAudio(true);
                        AgoraVideoEngine.getInstance().setRoleConfig(presenter.getStyleC());
                        accompanyHotView.bindValvoRo(accompanyHotView.getValvoRo());
                    }
                    accompanyHotView.showCloseButton();
                } else {
                    if (micUserInfo.isVideo()) {
                        startValvoRoAsync(accompanyHotView.getValvoRo());
                    } else {
                        accompanyHotView.bindValvoRo(accompanyHotView.getValvoRo());
                    }
                }


                if (micUserInfo.getUser_id() == presenter.getCurrentUser().getId()) {
                    AgoraVideoEngine.getInstance().enableLocalAudio(micUserInfo.isOpenMic());
                }
                accompanyHotView.updateMicStatus(micUserInfo.isOpenMic());
            }
        }
    }

    public final void bindMicMainLayout() {
        // Seats are looked up and removed through this container; releaseValvoRo nulls it.
        valvoRoContainer = findViewById(R.id.ll_mcv_main);
    }

    /**
     * Shows the entry and starts the ring only when the recommendation is supported.
     */
    public final void showRecommendHotLayout(RecommendHot recommendHot) {
        if (recommendHot != null) {
            if (recommendHot.isIs_support()) {
                setVisibility(recommendHotLayout, View.VISIBLE);
                startCountdown(recommendHot);
            }
        }
    }

    @Override
    public void close() {
        MLog.i("live", "close 退出");
        finish();
    }

    /**
     * Clears the follow state in the close view and the room, writes the room back at pageIndex,
     * and rebinds the top bar.
     */
    @Override
    public void onUnfollowed() {
        if (currentItem != null) {
            currentItem.closeView.setFollowed(false);
        }
        if (room != null && liveRoom != null) {
            room.setFollowing(false);
            liveRoom.getRooms().set(pageIndex, room);
            if (currentItem != null) {
                currentItem.topView.bindRoom(room, false);
            }
        }
    }

    /**
     * Points the gift panel at the room's room_id, reloads the gifts and opens the panel.
     */
    @Override
    public void refreshGift() {
        if (room != null && giftView != null) {
            giftView.setOptionId(room.getRoom_id());
            giftView.reloadGifts();
            giftView.show();
        }
    }


    public void initViewPager() {
        viewPagerParent = findViewById(R.id.vp2_container);
        viewPager = viewPagerParent.getVpMain();

        // ViewPager2 keeps its RecyclerView as child 0; scroll pixels are observed there.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.addOnScrollListener(scrollListener);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        adapterHelper = new LiveRoomAdapter(liveRoom, getActivity(), presenter);
        viewPager.setAdapter(adapterHelper);
        adapterHelper.onPageSelected(viewPager);
        // Both checks return false outside a connect-mic room. Inside one, they return true while
        // the parent exists. Moving back clears isLocked unless already at the first page, and
        // moving on sets it unless already at the last.
        viewPagerParent.setOnScrollPageListener(new Viewpager2Parent.OnScrollPageListener() {
            @Override
            public boolean canScrollPrevious() {
                if (room == null || room.isValvoRo() == false) {
                    return false;
                }
                if (viewPagerParent != null) {
                    if (!viewPagerParent.isAtFirstPage()) {
                        isLocked = false;
                    }
                    return true;
                }
                return false;

            }

            @Override
            public boolean canScrollNext() {
                if (room == null || room.isValvoRo() == false) {
                    return false;
                }
                if (viewPagerParent != null) {
                    if (!viewPagerParent.isAtLastPage()) {
                        isLocked = true;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Coordinates are multiplied by 100 and compared against 300, so a move of more than 3 px on
     * either axis counts. For example, a press at y 100.0 and a move to 103.5 gives 350 and sets
     * hasMoved. After that the check stops. Every event still reaches the chat input and then the
     * normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断当前widget是否移动，移动了就不进行点击动作了
        if (!hasMoved) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX();
                    touchDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    //当前移动的距离大于一定值的话就认为这widget是移动了，就不是点击事件了
                    if (Math.abs(touchDownX * 100 - moveX * 100) > 300 || Math.abs(touchDownY * 100 - moveY * 100) > 300) {
                        hasMoved = true;
                    }
                    break;
            }
        }
        if (chatInput != null) {
            chatInput.handleTouchDown(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * An empty list hides the banner frame; otherwise the slides are rebuilt.
     */
    @Override
    public void showBanners(List<com.app.model.protocol.bean.Banner> list) {
        if (list == null || list.size() == 0) {
            setVisibility(R.id.fl_bannner, View.GONE);
        } else {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            showBanners(list, sliderLayout);
        }
    }

    @Override
    public void showValnoTo(ValnoTo valnoTo) {
        if (valnoToTagView != null) {
            valnoToTagView.notifyBagUpdate(valnoTo);
        }
    }

    /**
     * Binds the bag views, links the tag view to the animation layer, and loads the bags with
     * valnoToListener.
     */
    public final void initLuckyBags(List<ValnoTo> bags) {
        valnoToTagView = findViewById(R.id.valnoToTagView);
        valnoToAnimView = findViewById(R.id.valnoToAnimView);
        if (valnoToTagView != null) {
            valnoToTagView.setAnimLayout(valnoToAnimView);
            valnoToTagView.setBags(bags);
            valnoToTagView.setCallBack(valnoToListener);
        }
    }


    /**
     * A room argument opens the VIP dialog instead. The full-room dialog is built once and cannot
     * be dismissed by tapping outside or pressing back; later calls only change its content. The
     * title text is kept in dialogTitle.
     */
    @Override
    public void showShareDialog(final String titleText, String title, Room room) {
        if (room != null) {
            new LiveVIPDialogKiwi(getActivity(), room).show();
            return;
        }
        if (exitDialog == null) {
            exitDialog = new GeneralDialog(getActivity(), "爆满了", titleText, getString(R.string.live_open_vip), getString(R.string.got_it), title, vipDialogListener);
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.setCancelable(false);
            exitDialog.setTitleTextColor(-37693);
        } else {
            exitDialog.setContentHtml(titleText);
        }
        dialogTitle = titleText;

        exitDialog.show();
    }

    /**
     * The layout is emptied even when room is null. With top, the top ads are laid out as 34 dp
     * icons in a row with an 8 dp right margin; otherwise the side ads get an 8 dp top margin.
     * Each icon opens its click URL.
     */
    public final void showAdvertising(Room room, boolean top, LinearLayout rightLayout) {
        rightLayout.removeAllViews();
        if (room == null) {
            return;
        }
        List<TagInfo> tagInfos = room.getSide_advertising_info();
        if (top) {
            tagInfos = room.getTop_advertising_info();
        }
        if (tagInfos != null && tagInfos.size() > 0) {
            for (TagInfo tagInfo : tagInfos) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_advertising_view, rightLayout, false);
                ImageView imageView = view.findViewById(R.id.iv_advertising_img);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayHelper.dp2px(34), DisplayHelper.dp2px(34));
                if (top) {
                    layoutParams.rightMargin = DisplayHelper.dp2px(8);

                } else {
                    layoutParams.topMargin = DisplayHelper.dp2px(8);

                }
                imageLoader.displayNoPlaceholder(tagInfo.getIcon(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.getAppRouter().openUrl(tagInfo.getClick_url(), null);
                    }
                });
                rightLayout.addView(view, layoutParams);
            }
        }
    }

    /**
     * The player loops, does not cache, does not take audio focus and crops to fill. bottomMenu is
     * set here because playPreVideo needs it for the proxy URL.
     */
    public final void initVideoPlayer() {
        bottomMenu = ImageCacheManager.getInstance(getContext());
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController);
    }

    /**
     * Creates the presenter once; the image loader is replaced on every call.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new LiveRoomPresenter(this);
        }
        imageLoader = new ImageLoader(-1);
        return presenter;
    }

    /**
     * Applies an entered room; both the argument and the current room must be set. An ended room
     * or a positive watch status shows a blocking view and returns, and a kicked-out user leaves
     * after 1 s. Otherwise the room becomes current, video starts, overlays and the chat input are
     * set up, and seats are rebuilt from the room's connect-mics.
     */
    @Override
    public void onRoomEntered(Room room) {
        MLog.d(DemandTags.tag, "enterRoomSuccess");
        if (room == null || this.room == null) {
            return;
        }
        SessionState.getInstance().setLabel(presenter.getRoomId());
        SessionState.getInstance().setTabIndex(room.getUser_id());
        // Status 4 goes to the rectify state before the end checks run.
        if (room.getStatus() == 4) {
            updateLiveState(true, room.getDescribe());
        }
        initLuckyBags(room.getLucky_bags());
        if (room.isLiveEnd()) {
            // A room opened from a client URL closes the page when it has ended; otherwise the
            // close view covers the page.
            if (liveRoom != null && liveRoom.isFromClientUrl()) {
                finish();
            } else {
                currentItem.closeView.show();
                currentItem.closeView.setRoom(room);
                bottomBar.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                setVisibility(R.id.fl_bannner, View.GONE);
                setVisibility(R.id.fl_wish_banner_container, View.GONE);
                if (airDropView != null) {
                    airDropView.hideContainer();
                }
                setVisibility(rightPanel, View.GONE);
                setVisibility(bottomLayout, View.GONE);
            }
            return;
        }

        if (room.getWatch_status() > 0) {
            currentItem.exitRoomView.show();
            currentItem.exitRoomView.setRoom(room);
            bottomBar.setVisibility(View.GONE);
            setVisibility(roomChatView, View.GONE);
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(rightPanel, View.GONE);
            setVisibility(bottomLayout, View.GONE);
            return;
        }
        // The apply entry shows only in a connect-mic room, and the badge only for a positive
        // count.
        setVisibility(R.id.rl_mic_connect_apply_list, room.isValvoRo());
        setText(R.id.tv_mic_connect_apply_count, "" + room.getLive_connect_mic_apply_remind_num());
        setVisibility(R.id.tv_mic_connect_apply_count, room.getLive_connect_mic_apply_remind_num() > 0 ? View.VISIBLE : GONE);
        if (room.isValvoRo()) {
            showValvoRoEntranceIcon();
        }
        showAdvertising(room, true, rightPanel);

        showAdvertising(room, false, bottomLayout);
        setVisibility(rightPanel, View.VISIBLE);
        setVisibility(bottomLayout, View.VISIBLE);
        setVisibility(R.id.fl_bannner, View.VISIBLE);

        if (room.isIs_kick_out() || room.isKickOut()) {
            //已经被踢出了
            presenter.getView().showToast(room.getError_reason());
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MLog.i("live", "enterRoomSuccess isIs_kick_out 退出");
                    finish();
                }
            }, 1000);
            return;
        }

        giftEntranceView.refresh(room.getGift_version_code(), room.getGift_tag_url());
        // From here the entered room object becomes the current room in place of the list entry,
        // and its id is copied into room_id and into the presenter.
        this.room = room;

        this.room.setRoom_id(room.getId());
        presenter.setRoomId(room.getId());
        // No pre-video means live play: the player is stopped, its frame hidden and the channel
        // joined. With a pre-video, a ready engine is reset and the video plays instead.
        if (TextUtils.isEmpty(this.room.getPre_video_url())) {
            if (videoView != null && videoView.isPlaying()) {
                videoView.release();
            }
            setVisibility(mp4Container, View.GONE);
            checkEnvAndJoin(this.room, videoContainer);
        } else {
            if (AgoraVideoEngine.getInstance().isEngineReady()) {
                AgoraVideoEngine.getInstance().resetEngine();
            }
            setVisibility(mp4Container, View.VISIBLE);
            playPreVideo();
        }
        currentItem.closeView.hide();
        currentItem.exitRoomView.hide();
        showRecommendHotLayout(room.getRecommend_hot());
        if (room.isLiveLeave()) {
            showToastTip(room.getDescribe(), room);
        }
        if (room.isForbidden() && !TextUtils.isEmpty(room.getForbidden_text())) {
            showConfirmDialog(room.getForbidden_text());
        }
        if (room.getGuide() != null) {
            setVisibility(R.id.iv_first_recharge, View.VISIBLE);
        } else {
            setVisibility(R.id.iv_first_recharge, View.GONE);
        }

        if (roomChatView != null) {
            roomChatView.setRoom(room);
        }
        chatInput.setHints("来撩Ta呀~", room.getFlying_price_text());
        chatInput.setHaveSwitchButton(true);
        chatInput.setCanOpenUEPanelView(true);
        chatInput.setFilterEnabled(true);

        chatInput.setHaveUsefulExpressions(room.getFast_messages());
        currentItem.topView.bindRoom(room, false);
        ImmersiveBar.getInstance().fitTitleBar(mActivity, currentItem.topView);
        chatInput.bringToFront();
        presenter.loadAirDropActivities();
        // Seats from the previous room are torn down before the entered room's connect-mics are
        // added.
        resetMicEntrance();
        if (valvoRoContainer != null && valvoRoContainer.getChildCount() > 0) {
            disconnectAllMics();
        }
        if (room.getConnect_mics() != null) {
            MLog.d(DemandTags.tag, "enterSuccessRoom");
            for (int i = 0; i < room.getConnect_mics().size(); i++) {
                addValvoRo(room.getConnect_mics().get(i));
            }
        }
    }

    /**
     * Invite dialog whose answers go to InviteDialogListener together with this room.
     */
    @Override
    public void onRoomUnfollowed(final Room room) {
        confirmDialog2 = new GeneralDialog(getContext(), null, room.getContent(), "接受", "拒绝", null, new InviteDialogListener(this, room));
        confirmDialog2.show();
    }
    public ImageView ivMenu;
    public TextView tvFakeInput;
    public LinearLayout moreViewContainer;
    public CircularProgressBar recommendHotProgress;
    public LinearLayout sideAdvertisingLayout;
    public LinearLayout topAdvertisingLayout;
    public ImageView ivValvoRo;
    public Banner heartBanner;
    public int position;
    public boolean isReady;
    public String vipInterceptTip;
    public int selectIndex = 0;
    public boolean isFirstLoad = false;
    public boolean isCallAccepted = false;
    public boolean isLiveFinished = false;
    public boolean isTimerRunning = false;
    public Integer[] likeImages;
    public boolean isRemoteMuted;
    public boolean isScrolling;
    public RoomChatAdapter.OnMessageClickListener chatItemCallback;
    public StationGiftViewKiwi.StationGiftListener stationGiftCallback;
    public LivePKViewKiwi.PkViewCallback pkViewCallback;
    public ChatInput2.ChatInputCallback chatInputCallback;
    public CallDialogManager.ScreenCallback callDialogCallback;

    /**
     * Looks up views and wires their callbacks. The scroll origin of videoContainer is saved so
     * scheduleScrollRestore can return to it.
     */
    public void findViews() {
        recommendHotLayout = findViewById(R.id.fl_recommend_hot);
        recommendHotProgress = findViewById(R.id.cpb_recommend_hot_progress);
        sideAdvertisingLayout = findViewById(R.id.ll_side_advertising_info);
        topAdvertisingLayout = findViewById(R.id.ll_top_advertising_info);
        videoContainer = findViewById(R.id.fl_live_video);
        scrollX = videoContainer.getScrollX();
        scrollY = videoContainer.getScrollY();
        initVideoPlayer();
        prepareView = findViewById(R.id.prepare_view);
        mp4Container = findViewById(R.id.fl_mp4_container);
        StationGiftViewKiwi giftViewKiwi = findViewById(R.id.station_giftView);
        stationGiftView = giftViewKiwi;
        giftViewKiwi.setCallBack(stationGiftCallback);
        pagerIndicator = findViewById(R.id.pagerIndicator);
        ivValvoRo = findViewById(R.id.iv_connect_mic);
        sliderLayout = findViewById(R.id.slider_banner);
        sliderLayout.setCustomIndicator(pagerIndicator);
        airDropView = findViewById(R.id.air_drop_view);
        heartBanner = findViewById(R.id.heart_banner);
        airDropView.setCallback(new AirDropView.Callback() {
            @Override
            public void onDismiss() {
                SeeLiveWidgetBlockAu.this.refreshGift();
            }

            @Override
            public void reportReceive(String s1, String s2, String s3) {
                SeeLiveWidgetBlockAu.this.presenter.sendRoomRequest(s1, s2, s3);
            }

            @Override
            public void onClaim(AirDropActivities activities) {
                SeeLiveWidgetBlockAu.this.presenter.loadAirDrop(activities);
            }

            @Override
            public void onCountdownEnd() {
                SeeLiveWidgetBlockAu.this.presenter.loadAirDropActivities();
            }
        });
        airDropView.setScene("room");
        // Posted because viewPager is only set in initViewPager, which runs after this method.
        // Page 0 is selected directly, since setCurrentItem on the page already shown fires no
        // selection. Any other index goes through setCurrentItem and onPageSelected.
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
        if (this.presenter.isLiveListFirst()) {
            setVisibility(R.id.rl_tip_guide, View.VISIBLE);
        }
        tvFakeInput = findViewById(R.id.item_inputbox_fake);
        chatInput = findViewById(R.id.chat_input);
        chatInput.setCallback(chatInputListener);
        roomChatView = findViewById(R.id.roomChatView);
        vipChatView = findViewById(R.id.ll_vip_message);
        vipOnlineNoticeView = findViewById(R.id.vip_online_notice);
        giftEntranceView = findViewById(R.id.iv_send_gift);
        ivMenu = findViewById(R.id.iv_menu);
        moreViewContainer = findViewById(R.id.more_view_container);
        giftView = findViewById(R.id.giftview);
        likeView = findViewById(R.id.live_view);
        likeView.addLikeImages(heartIcons);
        initBottomBar();
        initListeners();
        View rootView = findViewById(R.id.root_view);
        // Records the root view height once, on the first layout pass that measures it
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (rootView.getMeasuredHeight() > 0 && fullHeight == 0) {
                    fullHeight = rootView.getMeasuredHeight();
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * The uid is parsed from the current user id. A ready engine switches channel; otherwise it
     * joins. The surface is attached and bound to the anchor, and checkVideoState reattaches it 1
     * s later if it became detached.
     */
    public void joinChannel(Room room, ViewGroup group) {
        if (room == null) {
            return;
        }
        MLog.e("live joinChannel", "" + room);
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.channelName = room.getChannel_no();
        channelInfo.uid = Integer.parseInt(BaseRuntimeData.getInstance().getUserId());
        channelInfo.token = room.getToken();
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            AgoraVideoEngine.getInstance().switchChannel(channelInfo);
        } else {
            AgoraVideoEngine.getInstance().joinChannel(channelInfo);
        }
        attachTextureView(group);
        AgoraVideoEngine.getInstance().setupRemoteView(textureView, room.getUser_id());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                SeeLiveWidgetBlockAu.this.checkVideoState();
            }
        }, 1000L);
    }

    @Override
    public void setFollowed(boolean finishAfter) {
        if (currentItem != null) {
            currentItem.topView.hideFollow();
        }
        if (room == null) {
            return;
        }
        room.setFollowing(true);
        if (currentItem != null) {
            currentItem.topView.bindRoom(room, false);
        }
        // With finishAfter the page finishes after a delay. Without it, the room stays open.
        if (finishAfter) {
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
    public void onRoomOpened(Room vipRoom) {
        // Runs in a task posted on the VIP chat view; errors from showing the room are ignored.
        vipChatView.post(new Runnable() {
            @Override
            public void run() {
                if (vipChatView != null && vipRoom != null) {
                    try {
                        vipChatView.setVisibility(View.VISIBLE);
                        vipChatView.showRoom(vipRoom);
                    } catch (Exception e) {
                    }
                    return;
                }
                MLog.i("seelive", "vipChatView == null");
            }
        });
    }

    @Override
    public void showPrivacyTip() {
        setVisibility(R.id.iv_first_recharge, View.GONE);
    }

    @Override
    public void showUserDetail(User user) {
        showUserDetails(user, presenter.getRoomId());
    }

    /**
     * Applies only in rooms with connect-mics. true shows the in-progress entrance. false closes
     * the waiting dialog if an apply is pending and resets the badge to 0.
     */
    @Override
    public void onOperatorChanged(boolean hasApply) {
        if (room != null && room.isIs_support_live_connect_mics()) {
            if (hasApply) {
                showValvoRoEntranceIcon();
            } else {
                if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
                    dismissApplyWaitDialog();
                }
                int applyCountId = R.id.tv_mic_connect_apply_count;
                setText(applyCountId, "0");
                setVisibility(applyCountId, View.GONE);
            }
        }
    }

    /**
     * agoraDialog must already hold the call. The accept action and the fields from the reply are
     * copied in before acceptCall.
     */
    @Override
    public void onCallAccepted(AgoraDialog dialog) {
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
    public void showSystemChat(RoomChat chat) {
        roomChatView.addMessage(chat);
    }

    /**
     * Closes the room after 1 s.
     */
    @Override
    public void onKickedOut() {
        MLog.i("live", "isKickOut \u63d0\u51fa\u9000\u51fa");
        postDelayed(() -> closeLiveRoom(), 1000L);
    }

    @Override
    public void onRecommendHotLoaded(RecommendHot hot) {
        showRecommendHot(hot);
    }

    /**
     * Opens the anchor's details with follow actions and the detailed view.
     */
    public void showAnchorDetail() {
        if (room == null) {
            return;
        }
        User user = new User();
        user.setId(room.getUser_id());
        showUserDetailsDialog(user, room.getId(), true, true);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        if (giftView != null) {
            giftView.init(mActivity, -1, "live", true);
        }
    }

    /**
     * The cache is read right after the layout loads, and without it the page finishes. EventBus
     * is registered before findViews, and initViewPager must follow findViews.
     */
    @Override
    public void onCreateContent() {
        loadLayout(R.layout.see_live_widget_block_au);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
        liveRoom = liveRoomP;
        if (liveRoomP == null) {
            finish();
            return;
        }
        selectIndex = liveRoomP.getSelectIndex();
        EventBus.getDefault().register(this);
        findViews();
        initViewPager();
        presenter.loadBanners();
    }

    /**
     * Tears down in this order: players and surface, pager callback, timer, holder, EventBus, call
     * hooks, chat and panels, then the engine.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        releaseLiveVideo();
        ProtoProvider.getAppRouter().resetTopView();
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = null;
        isTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        if (currentItem != null) {
            currentItem.release();
        }
        EventBus.getDefault().post(44);
        EventBus.getDefault().unregister(this);
        ProtoProvider.getAppRouter().resetTopView();
        CallDialogManager.getInstance().setInterceptor(null);
        CallDialogManager.getInstance().setScreenCallback(null);
        liveRoom = null;
        if (roomChatView != null) {
            roomChatView.clearMessages();
        }
        if (airDropView != null) {
            airDropView.release();
        }
        if (chatInput != null) {
            chatInput.release();
        }
        if (giftView != null) {
            giftView.release();
        }
        removeAllViews();
        if (roomChatView != null) {
            roomChatView.release();
        }
        if (videoTopTipView != null) {
            videoTopTipView.removeTip();
        }
        chatItemCallback = null;
        // After 100 ms, a call that was offered but not accepted is handed back to
        // CallDialogManager to show.
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (agoraDialog != null
                        && !isCallAccepted) {
                    CallDialogManager.getInstance().showDialog(agoraDialog);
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
        GiftAnimationManager.getInstance().clear();
        releaseResources();
        super.onDestroy();
    }

    /**
     * The hang-up event re-selects the page at selectIndex; event 10 reloads the room.
     */
    @Subscribe
    public void onEventMainThread(Integer integer) {
        if (integer.intValue() == BaseConst.EventBus.VIDEO_CALL_HANG_UP) {
            selectPage(selectIndex);
        } else if (integer.intValue() == 10) {
            refreshRoom();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled by handleExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new cached list whose first anchor is the current one is ignored. Otherwise the pager
        // moves to the entry with the same anchor, or the room is appended: for [A, B] and a new
        // C, selectIndex becomes 2. The adapter refresh and page move run in a posted task.
        LiveRoomP liveRoomP = (LiveRoomP) ServiceProvider.getAppApi().takeCache("live_rooms", true);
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
                this.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterHelper.notifyDataSetChanged();
                        if (viewPager != null) {
                            viewPager.setCurrentItem(selectIndex, false);
                        }
                    }
                });
            }
            refreshRoom();
        }
    }

    /**
     * Closes the keyboard, mutes the anchor's video while the engine is ready, and pauses the
     * pre-video.
     */
    @Override
    public void onPause() {
        if (chatInput != null) {
            chatInput.closeKeyboard();
        }
        super.onPause();
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            if (room != null && room.getUser_id() > 0) {
                isRemoteMuted = true;
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), isRemoteMuted);
            }
        }
        VideoView player = videoView;
        if (player != null) {
            player.pause();
        }
    }

    /**
     * A finished live only reloads the room info. Otherwise a stored VIP tip finishes the page,
     * and a call accepted earlier re-enters the page after 500 ms behind the cover. Paging is then
     * re-enabled, call hooks installed, the anchor's video unmuted and the data refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLiveFinished) {
            presenter.loadRoomInfo();
            return;
        }
        presenter.getCurrentUser().setIs_operator(presenter.isOperator());
        if (!TextUtils.isEmpty(vipInterceptTip)) {
            MLog.i("live", "vip \u62e6\u622a\u9000\u51fa");
            finish();
        }
        if (isCallAccepted) {
            setVisibility(ivCover, View.VISIBLE);
            postDelayed(() -> switchToRoom(pageIndex), 500L);
        }
        isCallAccepted = false;
        viewPager.setUserInputEnabled(true);
        CallDialogManager.getInstance().setInterceptor(this);
        CallDialogManager.getInstance().setScreenCallback(callDialogCallback);
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            if (room != null && room.getUser_id() > 0) {
                isRemoteMuted = false;
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), isRemoteMuted);
            }
        }
        if (sliderLayout != null) {
            sliderLayout.startAutoCycle();
        }
        refreshBottomVisibility();
        presenter.loadAirDropActivities();
        refreshRoom();
        VideoView player = videoView;
        if (player != null && !player.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public synchronized void onFightMicStatus(LiveFight fight) {
        if (pkView != null && presenter.getFight() != null) {
            // Applies only to the current opponent: mic status 0 mutes their audio and selects the
            // mute icon.
            if (presenter.isMicActive() && fight.getOther_user_id() == presenter.getFight().getOther_user_id()) {
                boolean muted = fight.getMic_status() == 0;
                int otherUserId = fight.getOther_user_id();
                pkView.otherMuteImage.setSelected(muted);
                AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, muted);
                showToast(fight.getTips());
            }
        }
    }

    /**
     * The page's video is dropped and local video is disabled first.
     */
    public final synchronized void acceptCall() {
        if (currentItem != null) {
            currentItem.release();
        }
        releaseLiveVideo();
        isCallAccepted = true;
        AgoraVideoEngine.getInstance().enableLocalVideo(false);
        // Leave the live channel first if joined; otherwise go straight to the call
        if (AgoraVideoEngine.getInstance().isEngineReady()) {
            // The call then starts from agoraStatus code 35 through onLeftChannel, once the
            // channel has been left.
            AgoraVideoEngine.getInstance().leaveChannel();
        } else {
            startVideoCall();
        }
    }

    public RecyclerView.OnScrollListener recyclerListener;
    public ResultListener resultListener;
    public MyVideoView.VideoCallback videoCallback;
    public ConnectMicApplyListDialog.Listener applyListCallback;

    /** Restores the video scroll position once the list has stopped scrolling. */
    public synchronized void scheduleScrollRestore() {
        // A first request while the list is still moving only sets isMuted; the next request
        // clears it and queues the restore. After 800 ms the video scrolls back to its saved
        // origin and the covers are swapped as in playPreVideo.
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
                    if (bottomImageView == ivCover && ivCover != null) {
                        ivCover.setVisibility(View.GONE);
                    }
                    bottomImageView = ivCover;
                }
            }, 800);
        }
    }


    /**
     * Older messages go into the holder's barrage adapter.
     */
    @Override
    public void prependChatHistory(List<RoomChat> newList) {
        if (currentItem != null) {
            currentItem.barrageAdapter.addItems(newList);
        }
    }

    @Override
    public void onAnchorLeft(RoomChat chat) {
        // In a PK with the mic active, live status 1 mutes the anchor's video and audio through
        // updateMicLiveStatus. Otherwise the tip mutes the anchor, and the session label and tab
        // index are cleared.
        if (presenter.isMicActive() && pkView != null) {
            LiveFight fightKiwi = new LiveFight();
            fightKiwi.setLive_status(1);
            fightKiwi.setLive_describe(chat.getContent());
            pkView.showFight(fightKiwi);
            updateMicLiveStatus(room.getUser_id(), fightKiwi);
        } else {
            showToastTip(chat.getContent(), room);
            SessionState.getInstance().setLabel("");
            SessionState.getInstance().setTabIndex(-1);
        }
    }


    /**
     * Enters the room at index. Seats and banners of the old room are cleared first. Nothing
     * further runs until the plugin is ready; the plugin callback calls this method again when it
     * gets a non-null result.
     */
    public void switchToRoom(final int index) {
        MLog.d(DemandTags.tag, "lookLive");
        if (presenter.getMic() != null && presenter.getMic().isWaitingAgree()) {
            showToast("你的连麦申请已取消");
        }
        disconnectAllMics();
        setVisibility(R.id.fl_wish_banner_container, View.GONE);
        if (null != airDropView) airDropView.hideContainer();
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
        // Out-of-range indexes stop here.
        if (recyclerView == null
                || liveRoom == null
                || liveRoom.getRooms() == null
                || index < 0
                || index >= liveRoom.getRooms().size()) {
            return;
        }
        isLocked = false;
        // The page view may not be laid out yet. The retry 2 ms later uses pageIndex, so a newer
        // selection wins.
        View itemView = recyclerView.getLayoutManager().findViewByPosition(index);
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
        // The old holder is released before the new one is taken from the item view's tag.
        if (currentItem != null) {
            currentItem.release();
        }

        clearChat();

        currentItem = (LiveRoomAdapter.RoomViewHolder) itemView.getTag();

        if (currentItem != null) {
            currentItem.onRecycle();
        }
        showRoomChatView();
        ivCover = currentItem.liveBg;
        pkView = currentItem.pkView;
        pkView.setCallBack(pkViewListener);
        // Leaving a room reloads its settings with false and stops its countdown.
        if (room != null) {
            presenter.loadRoomSettings(false);
            hideCountdown();

        }
        ProtoProvider.getAppRouter().resetTopView();
        // The gift panel targets the new anchor, and the room is entered only for a positive
        // anchor id. lastClickTime marks the entry time for handleExit.
        room = liveRoom.getRooms().get(index);
        if (giftView != null) {
            giftView.setUserId(room.getUser_id());
            giftView.reloadGifts();
        }
        if (presenter != null && room.getUser_id() > 0) {
            resetAirDrop();
            presenter.enterRoom(room.getUser_id(), liveRoom.getRedPacketId());
        }

        lastClickTime = System.currentTimeMillis();
    }


    @Override
    public void onRoomLiveStart(Room room) {
        // Status 4 turns the rectify state on and any other status turns it off; status 2 then
        // closes the live page.
        if (room != null)
            updateLiveState(room.getStatus() == 4, room.getDescribe());
        if (room != null && room.getStatus() == 2) {
            presenter.getAppRouter().closeLivePage();
            MLog.i("live", "updateRoomInfo 退出");
            finish();
        }
    }

    @Override
    public void onRectifyEnded(RoomChat chat) {
        MLog.d("lihua", "主播整改关闭了");
        updateLiveState(false, chat.getContent());
    }

    /**
     * Acts only while the mic is active. Status 0 shows video and mutes audio only for mic status
     * 0. Statuses 1 and 2 mute both. Other statuses change nothing.
     */
    public final void updateMicLiveStatus(int userId, LiveFight liveFightKiwi) {
        if (presenter.isMicActive()) {
            if (liveFightKiwi.getLive_status() == 0) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, false);
                AgoraVideoEngine.getInstance().muteRemoteAudio(userId, liveFightKiwi.getMic_status() != 0 ? false : true);

            } else if (liveFightKiwi.getLive_status() == 1) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(userId, true);

            } else if (liveFightKiwi.getLive_status() == 2) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(userId, true);
                AgoraVideoEngine.getInstance().muteRemoteAudio(userId, true);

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

    /**
     * Acts only with a current holder: the bottom bar is refreshed and the chat shown.
     */
    public final void showRoomChatView() {
        if (currentItem != null) {
            refreshBottomVisibility();
            setVisibility(roomChatView, View.VISIBLE);
        }
    }

    @Override
    public void clearChat() {
        setVisibility(bottomBar, View.GONE);
        if (chatInput != null)
            chatInput.hidePanelsImmediate();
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
    public void onRectifyStarted(RoomChat chat) {
        MLog.d("lihua", "主播整改去了");
        updateLiveState(true, chat.getContent());
    }

    @Override
    public void onRoomHeatUpdated(Room room) {
        // Hides the exit view, chat and panels, and redraws both ad areas; currentItem must be
        // set.
        currentItem.exitRoomView.hide();
        currentItem.exitRoomView.setRoom(room);
        bottomBar.setVisibility(View.GONE);
        setVisibility(roomChatView, View.GONE);
        setVisibility(R.id.fl_bannner, View.INVISIBLE);
        setVisibility(rightPanel, View.GONE);
        setVisibility(bottomLayout, View.GONE);
        showAdvertising(room, true, rightPanel);
        showAdvertising(room, false, bottomLayout);
    }

    public final void onMicOff(int id) {
        MLog.d(DemandTags.tag, "onUpdateOffMic uid =" + id);
        // The uid is only logged; the presenter's own seat is given up when it has one.
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo())
            presenter.requestMicDown(presenter.getMic().getId());
    }

    @Override
    public synchronized void updateOtherRectify(LiveFight liveFightKiwi) {
        // The PK view redraws only while the mic is active. The opponent's audio and video go
        // through updateMicLiveStatus, which checks the mic state itself.
        if (pkView != null && presenter.getFight() != null) {
            if (presenter.isMicActive()) {
                pkView.updateOtherRectify(liveFightKiwi);
            }
            updateMicLiveStatus(presenter.getFight().getOther_user_id(), liveFightKiwi);
        }
    }

    public final void onMicOn(int id) {
        MLog.d(DemandTags.tag, "onUpdateOnMic uid =" + id + "// " + presenter.getMic());
        // Moves the presenter's mic up when its record is in the ready action.
        if (presenter.getMic() != null && presenter.getMic().isReadyAction())
            presenter.requestMicUp(presenter.getMic().getId());
    }

    @Override
    public void showBarrageMessage(BarrageMessage message) {
        if (chatInput != null) chatInput.setContent("");
        // The input is cleared. A diamond amount of 0 or more becomes the user's balance; anything
        // lower leaves the balance unchanged.
        if (message.getDiamond_amount() > -1) {
            User user = presenter.getCurrentUser();
            if (user != null) {
                user.getDiamond_info().setAmount(message.getDiamond_amount());
            }
        }
    }

    @Override
    public void onRoomExited(boolean exit) {
        // Marks the exit so releaseValvoRo no longer gives up the seat, then finishes.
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
            valnoToTagView.controller.insertBag(valnoTo);
        }
    }

    @Override
    public void onRoomPlay(final Room room) {
        // Queues a VIP entry notice and makes the view visible.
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
            // Only live events fetch the user, using the event's scene and user ids.
            if (event.isLive() && presenter != null) {
                presenter.fetchUser(event.getSceneID(), event.getUserId());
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

                // Opened as a viewer. In a connect-mic room the dialog can send a mic request, and
                // the user's seat mic id, or 0, is passed as the room id.
                userDetailsDialog = new LiveUserDetailsDialogKiwi(getActivity(), quataTixDetail.getUser());
                userDetailsDialog.configureViewer(quataTixDetail.getUser().getId(), quataTixDetail.getRoomId(), false);
                if (null != room) {
                    userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
                    if (room.isIs_support_live_connect_mics()) {
                        userDetailsDialog.setMicListener(valvoRoCallback);
                    }
                }

                userDetailsDialog.setFollowListener(quataTixDetail.isOnFollowCallback() ? userDetailsFollowListener : null);
                ValvoRoView valvoRoView = findValvoRoView(quataTixDetail.getUser().getId());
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
        // Only the codes below have effects beyond logging; other codes are ignored.
        switch (arg0) {
            case -1:
                // Debug builds show the code and reason in the toast; other builds show a generic
                // retry message.
                final String msg = "agoraStatus 声网出错了:" + arg0 + " reason:" + reason;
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
                // After joining, client role 2 is set.
                AgoraVideoEngine.getInstance().setClientRole(2);
                break;

            case 3:
                MLog.r("agoraStatus  对方加入");
                break;

            case 4:
                MLog.r("agoraStatus  对方离线");
                // Only the anchor going offline shows the cover.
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
                // The first decoded frame restores the video position and covers. A seat user's
                // frame shows that seat. Any other uid that is neither -1 nor the anchor goes to
                // the PK view as the opponent's stream. room must be non-null.
                scheduleScrollRestore();
                ValvoRoView valvoRoView = findValvoRoView(arg1);
                if (valvoRoView != null && valvoRoView.getValvoRo() != null) {
                    MLog.d("agoraStatus", "AGORA_REMOTE_VIDEO_FIRST_DECODE 是连麦视频留 "
                            + arg1);
                    valvoRoView.showConnected(valvoRoView.getValvoRo());
                } else {
                    if (arg1 != -1 && arg1 != room.getUser_id() && pkView != null) {
                        pkView.handleEvent(FightState.STATE_CONNECT, Integer.valueOf(arg1));
                    }
                }
                break;
            }
            case 51:
                MLog.r("连麦成功 uid " + arg1);
                // Codes 51 and 52 move the presenter's own mic up or down; the uid is only logged.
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
    public ImageView topImageView;
    public GeneralDialog valnoToDialog;
    public LinearLayout llPanel;
    public LinearLayout llFreeGift;
    public GeneralDialog loginDialog;
    public FrameLayout flLiveVideo;
    public int viewWidth;
    public int viewHeight;
    public GeneralDialog exitHintDialog;
    public LiveOnlineUserDialogKiwi liveOnlineUserDialog;
    public boolean permissionGranted;
    public boolean showChatInput;
    public MyVideoView.PlayChecker videoPlayChecker;
    public LiveUserDetailsDialogKiwi.FollowStateListener pagingListener;
    public LivePKViewKiwi.PkViewCallback pkListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener followListener;
    public GeneralDialog.GeneralListener hotRecommendListener;
    public int unreadCount;
    public ExitLiveDialogKiwi.ExitLiveListener audienceExitListener;
    public ConnectMicApplyWaitDialog.Listener valvoRoApplyWaitListener;
    public ConnectMicApplyListDialog.Listener valvoRoApplyListListener;

    /**
     * XML constructor. Field initializers run before this body, which then replaces most listener
     * fields and creates the ones the initializers leave null, such as pkListener, followListener
     * and the apply-dialog listeners. The replacements differ in places: for example, page idle
     * calls loadPendingRoom, and the station gift confirms when the presenter's mic has a seat.
     */
    public SeeLiveWidgetBlockAu(Context context, AttributeSet attrs) {
        super(context, attrs);
        Integer[] icons = new Integer[6];
        icons[0] = R.mipmap.heart0;
        int heart2 = R.mipmap.heart2;
        icons[1] = heart2;
        icons[2] = heart2;
        icons[3] = R.mipmap.heart3;
        icons[4] = R.mipmap.heart4;
        icons[5] = R.mipmap.heart5;
        heartIcons = icons;
        bannerReady = false;
        permissionGranted = false;
        showChatInput = false;
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            // item shown when the user started dragging
            public int dragStartItem;

            // Same three steps as selectPage in the widget.
            private void selectPage(int position) {
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                au.pageIndex = position;
                au.currentPage = position;
                au.switchToRoom(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The item at drag start is recorded here so the idle branch can tell a
                // snap-back from a page change.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartItem = SeeLiveWidgetBlockAu.this.viewPager.getCurrentItem();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (isScrolling) {
                        SeeLiveWidgetBlockAu.this.loadPendingRoom();
                    } else if (currentItem != null) {
                        SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                        if (au.currentPage == dragStartItem) {
                            currentItem.liveBg.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
                // positionOffset is the fraction (0 to 1) of the way from position to the next
                // page. At 0.75, for example, the current holder's cover is shown, while below 0.7
                // it is left as is.
                if (positionOffset > 0.7F && currentItem != null) {
                    currentItem.liveBg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MLog.e("live onPageSelected", " position:" + position);
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                if (position != au.currentPage && au.viewPager != null) {
                    au.post(() -> selectPage(position));
                    return;
                }
                if (currentItem != null) {
                    currentItem.liveBg.setVisibility(View.GONE);
                }
            }
        };
        // Replaces scrollListener; idle with isScrolling set runs loadPendingRoom.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // The first idle after a scroll hides the tip guide and marks the list as seen, the
                // same as tapping the guide.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && SeeLiveWidgetBlockAu.this.presenter.isLiveListFirst()) {
                    setVisibility(R.id.rl_tip_guide, View.GONE);
                    SeeLiveWidgetBlockAu.this.presenter.markLiveListSeen();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolling) {
                    SeeLiveWidgetBlockAu.this.loadPendingRoom();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                FrameLayout videoLayout = SeeLiveWidgetBlockAu.this.videoContainer;
                if (videoLayout != null) {
                    // The video container follows the list's vertical scroll by dy.
                    videoLayout.scrollBy(videoLayout.getScrollX(), dy);
                    MLog.i("devtrace",
                            "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():"
                            + videoLayout.getScrollX());
                }
            }
        };
        // Both gift callbacks go to onGiftReceived, and loading uses the widget's spinner.
        giftListener = new GiftViewCallback() {
            @Override
            public void showError() {
                hideProgress();
            }

            @Override
            public void showGift(Gift gift) {
                SeeLiveWidgetBlockAu.this.onGiftReceived(gift);
            }

            @Override
            public void showGiftWithMessage(Gift gift, String message) {
                SeeLiveWidgetBlockAu.this.onGiftReceived(gift);
            }

            @Override
            public void showLoading() {
                showProgress();
            }

            @Override
            public void hideLoading() {
                hideProgress();
            }
        };
        chatClickListener = new RoomChatAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(RoomChat chat) {
                if (chat == null) {
                    return;
                }
                User sender = chat.getSender();
                if (sender == null) {
                    return;
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                showUserDetails(sender, au.presenter.getRoomId());
            }
        };
        // Blocks playback while the app reports a busy call.
        videoPlayChecker = new MyVideoView.PlayChecker() {
            @Override
            public boolean isPlayBlocked() {
                return ProtoProvider.getAppRouter().isCallBusy();
            }
        };
        exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                MLog.i("live", "exitConfirmCallback  退出");
                SeeLiveWidgetBlockAu.this.finish();
            }

            @Override
            public void onFollowExit() {
                if (room != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.followUser(room.getUser_id(), true);
                }
            }

            @Override
            public void onCancel() {}
        };
        stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
            @Override
            public void onGiftClick(Gift gift) {
                if (gift == null) {
                    return;
                }
                String roomId = gift.getRoom_id();
                User receiver = gift.getReceiver();
                if (receiver != null && !TextUtils.isEmpty(roomId)) {
                    if (TextUtils.equals(roomId, SeeLiveWidgetBlockAu.this.presenter.getRoomId())) {
                        SeeLiveWidgetBlockAu.this.showToast("您已在当前直播间");
                        return;
                    }
                    // Confirmation is asked for when the presenter's mic has a seat.
                    if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null && SeeLiveWidgetBlockAu.this.presenter.getMic().hasValvoRo()) {
                        SeeLiveWidgetBlockAu.this.showExitConfirm(roomId, receiver);
                        return;
                    }
                    SeeLiveWidgetBlockAu.this.switchToRoom(roomId, receiver);
                }
            }
        };
        // Any follow change disables paging.
        pagingListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean isFollow) {
                SeeLiveWidgetBlockAu.this.setPagingEnabled(false);
            }
        };
        vipDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onCancel(String s) {
                MLog.i("live", "vip  拦截 取消退出");
                SeeLiveWidgetBlockAu.this.finish();
            }

            @Override
            public void onConfirm(String s, String s1) {}
        };
        // Same PK behaviour as pkViewListener for muting, ranking, the texture and opponent
        // details.
        pkListener = new LivePKViewKiwi.PkViewCallback() {
            @Override
            public void onMuteChanged(boolean mute) {
                LiveFight fight = SeeLiveWidgetBlockAu.this.presenter.getFight();
                if (fight != null && SeeLiveWidgetBlockAu.this.presenter.isMicActive()) {
                    int otherUserId = fight.getOther_user_id();
                    AgoraVideoEngine.getInstance().muteRemoteAudio(otherUserId, mute);
                    if (fight.isFromHttp() && mute) {
                        SeeLiveWidgetBlockAu.this.showToast(R.string.close_other_anchor_mic);
                    }
                }
            }

            @Override
            public void onTextureViewRemoved(TextureView view) {
                // A null view keeps the previously stored texture view. The video is reattached to
                // videoContainer either way.
                if (view != null) {
                    SeeLiveWidgetBlockAu.this.textureView = view;
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                au.attachTextureView(au.videoContainer);
            }

            @Override
            public void onContributionSwitch(boolean isShowClose) {
                if (pkRankingDialog == null) {
                    pkRankingDialog = new LivePKRankingDialog(SeeLiveWidgetBlockAu.this.getContext());
                    pkRankingDialog.setCallback(new LivePKRankingDialog.Callback() {
                        @Override
                        public void onSendGift() {
                            SeeLiveWidgetBlockAu.this.refreshGift();
                        }
                    });
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                if (au.presenter == null) {
                    return;
                }
                pkRankingDialog
                        .setData(SeeLiveWidgetBlockAu.this.presenter.getState(), SeeLiveWidgetBlockAu.this.presenter.getFight(), isShowClose, false);
                pkRankingDialog.show();
            }

            @Override
            public void onOtherCoverClick() {
                LiveFight fight = SeeLiveWidgetBlockAu.this.presenter.getFight();
                if (fight != null && SeeLiveWidgetBlockAu.this.presenter.isMicActive()) {
                    User otherUser = new User();
                    otherUser.setId(fight.getOther_user_id());
                    otherUser.setNoble_level(fight.getOther_noble_level());
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    showUserDetailsDialog(otherUser, au.presenter.getRoomId(), false, false);
                }
            }

            public void onFightEnd(LiveFight fight) {
                SeeLiveWidgetBlockAu.this.updateOtherRectify(fight);
            }
        };
        touchDownX = 0.0F;
        touchDownY = 0.0F;
        // Close asks the presenter to close the view, the fake input opens the real one, and the
        // guide is hidden and recorded as seen.
        clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (view.getId() == R.id.iv_send_gift) {//点击送礼
                    SeeLiveWidgetBlockAu.this.refreshGift();
                } else if (view.getId() == R.id.iv_close) {
                    SeeLiveWidgetBlockAu.this.presenter.closeView();
                } else if (view.getId() == R.id.item_inputbox_fake) {
                    SeeLiveWidgetBlockAu.this.showChatInput();
                } else {
                    int viewId = view.getId();
                    int rlTipGuide = R.id.rl_tip_guide;
                    if (viewId == rlTipGuide) {
                        setVisibility(rlTipGuide, View.GONE);
                        SeeLiveWidgetBlockAu.this.presenter.markLiveListSeen();
                        return;
                    }
                    if (view.getId() == R.id.iv_menu) {
                        showMoreMenu();
                    } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                        //用户是场控时，点击连麦按钮弹窗显示连麦列表
                        if (SeeLiveWidgetBlockAu.this.presenter.getCurrentUser().isIs_operator()
                                && room != null
                                && room.isIs_support_live_connect_mics()) {
                            SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                            int tvMicConnectApplyCount = R.id.tv_mic_connect_apply_count;
                            setText(tvMicConnectApplyCount, "0");
                            setVisibility(tvMicConnectApplyCount, View.GONE);
                            showValvoRoApplyList();
                        } else {
                            showValvoRoApplyWait();
                        }
                    } else if (view.getId() == R.id.iv_first_recharge) {
                        //跳转至充值页
                        if (room != null
                                && room.getGuide() != null
                                && room.getGuide().getRecharge() != null) {
                            ProtoProvider.getAppRouter().showRechargeB(room.getGuide().getRecharge());
                        }
                    } else if (view.getId() == R.id.fl_recommend_hot) {
                        if (room != null) {
                            SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                            au.presenter.loadHotRecommend(room.getId(), 0);
                        }
                    } else if (view.getId() == R.id.rl_open_chat) {
                        ProtoProvider.getAppRouter().showChatListDialog();
                    } else if (view.getId() == R.id.air_drop_view
                            && airDropView != null) { // 空投入口
                        airDropView.setTargetId(SeeLiveWidgetBlockAu.this.presenter.getRoomId());
                        airDropView.showDialog();
                    }
                }
            }
        };
        // Replaces chatInputListener. It locks paging while the input or a panel is shown and
        // sends type 0 as text.
        chatInputListener = new ChatInput2.ChatInputCallback() {
            @Override
            public void onInputShown() {
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onInputTextChanged(CharSequence sequence) {
                if (!TextUtils.isEmpty(sequence) && sequence.toString().length() >= 50) {
                    SeeLiveWidgetBlockAu.this.showToast("最多输入50字");
                }
            }

            @Override
            public void onInputHidden() {
                isInputVisible = false;
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                setVisibility(au.chatInput, View.GONE);
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(true);
                }
            }

            @Override
            public void onPanelShown(View view) {
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onSendMessage(int type, String text, String extra) {
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                if (au.chatInput == null) {
                    return;
                }
                au.presenter.sendBarrage(type == 0, text);
                FrameLayout chatLayout = SeeLiveWidgetBlockAu.this.roomChatView;
                if (chatLayout != null) {
                    chatLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            SeeLiveWidgetBlockAu.this.roomChatView.scrollToBottom();
                        }
                    });
                }
            }

            public void onInputFocus() {}

            public void onInputBlur() {}
        };
        // Reject stores the call id as the last closed call instead of playing a sound.
        topTipListener = new VideoTopTipView.TipCallback() {
            @Override
            public void onCancel() {
                if (agoraDialog != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.respondCall(agoraDialog.getId(), "reject");
                }
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.switchToRoom(au.pageIndex);
                }
                CallDialogPresenter callPresenter = VideoChatDialog.presenter;
                if (callPresenter != null && agoraDialog != null) {
                    callPresenter.setLastCloseCallId(agoraDialog.getId());
                }
            }

            @Override
            public void onConfirm() {
                if (agoraDialog != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.respondCall(agoraDialog.getId(), "accept");
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                if (au.findValvoRoView(au.presenter.getCurrentUser().getId()) == null) {
                    isCallActive = false;
                    SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                }
            }
        };
        // Hides the follow button only when the user followed.
        followListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean isFollow) {
                if (isFollow && currentItem != null) {
                    currentItem.topView.hideFollow();
                }
            }
        };
        hotRecommendListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String s, String s1) {
                if (room != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.loadHotRecommend(room.getId(), 1);
                }
            }

            @Override
            public void onCancel(String s) {}
        };
        unreadCount = 0;
        valnoToListener = new ValnoToTagView.Listener() {
            @Override
            public void onBagClick(ValnoTo bag) {
                SeeLiveWidgetBlockAu.this.presenter.openValnoTo(bag);
            }

            @Override
            public void onBagExpired(ValnoTo bag) {}
        };
        // A user leaving a seat opens that user's details.
        valvoRoListener = new ValvoRoView.ValvoRoListener() {
            @Override
            public void onMicEnd(long micId) {
                SeeLiveWidgetBlockAu.this.presenter.requestMicDown(micId);
            }

            @Override
            public void onUserLeave(int userId) {
                User user = new User();
                user.setId(userId);
                showUserDetail(user);
            }
        };
        // Exit reloads room settings with true and releases the input. The middle button gives up
        // the presenter's seat when it has one.
        audienceExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                MLog.r(DemandTags.tag, "观众主动退出直播间");
                SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                ChatInput2 input = SeeLiveWidgetBlockAu.this.chatInput;
                if (input != null) {
                    input.release();
                }
            }

            @Override
            public void onFollowExit() {
                if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null && SeeLiveWidgetBlockAu.this.presenter.getMic().hasValvoRo()) {
                    LiveRoomPresenter roomPresenter = SeeLiveWidgetBlockAu.this.presenter;
                    roomPresenter.requestMicDown(roomPresenter.getMic().getId());
                }
            }

            @Override
            public void onCancel() {}
        };
        valvoRoApplyWaitListener = new ConnectMicApplyWaitDialog.Listener() {
            @Override
            public void onCancelApply() {
                // Cancelling an apply does nothing when there is no mic. Otherwise the seat is left.
                if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null) {
                    SeeLiveWidgetBlockAu.this.presenter.leaveMicSeat();
                }
            }
        };
        // Accepted reloads the room info; otherwise the waiting dialog opens.
        valvoRoApplyListListener = new ConnectMicApplyListDialog.Listener() {
            @Override
            public void onApplyResult(boolean accepted) {
                if (accepted) {
                    SeeLiveWidgetBlockAu.this.presenter.loadRoomInfo();
                } else {
                    showValvoRoApplyWait();
                }
            }
        };
    }
     public boolean isLiveStarted = false;
     public boolean isCallActive = false;
     public GeneralDialog generalDialog;

     /**
      * Keeps the initializer listeners, like the one-argument constructor.
      */
     public SeeLiveWidgetBlockAu(Context context, AttributeSet attrs, int defStyleAttr) {
         super(context, attrs, defStyleAttr);
     }

     public WishBannerAdapter airDropDialog;


     /**
      * Call-banner callbacks matching the constructor's topTipListener.
      */
     public VideoTopTipView.TipCallback videoTopTipListener = new VideoTopTipView.TipCallback() {
         @Override
         public void onCancel() {
             if (agoraDialog != null) {
                 presenter.respondCall(agoraDialog.getId(), "reject");
             }
             if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                 switchToRoom(pageIndex);
             }
             CallDialogPresenter callPresenter = VideoChatDialog.presenter;
             if (callPresenter != null && agoraDialog != null) {
                 callPresenter.setLastCloseCallId(agoraDialog.getId());
             }
         }

         @Override
         public void onConfirm() {
             if (agoraDialog != null) {
                 presenter.respondCall(agoraDialog.getId(), "accept");
             }
             if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                 isCallActive = false;
                 presenter.loadRoomSettings(true);
             }
         }
     };
     /**
      * Confirm asks for the hot recommendation again with 1; dismiss goes to
      * GeneralDialogCallbacks.
      */
     public GeneralDialog.GeneralListener hotRecommendDialogListener = new GeneralDialog.GeneralListener() {
         @Override
         public void onConfirm(String action, String param) {
             if (room != null) {
                 presenter.loadHotRecommend(room.getId(), 1);
             }
         }
         @Override
         public void onCancel(String action) {
         }
         @Override
         public void onDismiss(String action) {
             GeneralDialogCallbacks.onDismiss(this, action);
         }
     };

    @Override
    public void scrollChatToBottom() {
        if (roomChatView != null) roomChatView.scrollToBottom();
    }

    @Override
    public void onCountChanged(int count) {
        // Any count change re-reads the unread count.
        updateUnreadChatCount();
    }

    /** Hides the call tip when it shows the dialog being dismissed. */
    @Override
    public void dismissAgoraDialog(AgoraDialog dialog) {
        if (videoTopTipView != null && agoraDialog != null && dialog != null && TextUtils.equals(dialog.getId(), agoraDialog.getId())) {
            videoTopTipView.dismissTip();
        }
    }

    /** The current user leaves their connect-mic seat and goes back to plain viewing; the room stays open. */
    public final void showPlayerOnly() {
        ValvoRoView view = findValvoRoView(presenter.getCurrentUser().getId());
        if (view != null) {
            presenter.requestMicDown(view.getMicId());
            removeValvoRo(view);
        }
    }

    /** Enters the given room through the presenter; rooms without an anchor id are not entered. */
    public final void enterRoom(Room target) {
        if (presenter != null && target != null && target.getUser_id() > 0) {
            presenter.enterRoom(target.getUser_id(), liveRoom != null ? liveRoom.getRedPacketId() : "");
        }
    }

    /** Shows a room notice as a system line in the chat. */
    public final void showNotice(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RoomChat chat = new RoomChat();
        chat.setContent(content);
        showSystemChat(chat);
    }

    /** Adds a mic view for a connect-mic that is already running when the room is entered. */
    public final void addValvoRo(LiveRoomValvoRo mic) {
        // Seats added here go at the end of the container, and a remote video seat is bound to its
        // stream right away.
        if (valvoRoContainer == null || mic == null) {
            return;
        }
        ValvoRoView view = new ValvoRoView(getActivity());
        view.setCallback(valvoRoListener);
        view.bindValvoRo(mic);
        view.updateMicStatus(mic.isOpenMic());
        if (mic.isVideo() && mic.isNotMe()) {
            connectRemoteVideo(mic);
            view.showConnected(mic);
        }
        valvoRoContainer.addView(view);
        presenter.setContainer(valvoRoContainer);
    }

    public final void initBottomBar() {
        bottomBar = findViewById(R.id.ll_bottom_bar);
        bottomLayout = findViewById(R.id.ll_bottom_layout);
        rightPanel = findViewById(R.id.ll_right_panel);
        inputBoxFake = findViewById(R.id.item_inputbox_fake);
    }

    /** Every clickable view of the room goes to clickListener, which tells them apart by id. */
    public final void initListeners() {
        int[] ids = {R.id.iv_send_gift, R.id.iv_close, R.id.item_inputbox_fake, R.id.rl_tip_guide, R.id.iv_menu,
                R.id.rl_mic_connect_apply_list, R.id.iv_first_recharge, R.id.fl_recommend_hot, R.id.rl_open_chat,
                R.id.air_drop_view};
        for (int id : ids) {
            setViewOnClick(id, clickListener);
        }
    }

    public final void dismissApplyWaitDialog() {
        if (valvoRoApplyWaitDialog != null && valvoRoApplyWaitDialog.isShowing()) {
            valvoRoApplyWaitDialog.dismiss();
        }
    }

    /**
     * Records the page as both pageIndex and currentPage before switching, so onPageSelected
     * treats it as current.
     */
    public final void selectPage(int position) {
        pageIndex = position;
        currentPage = position;
        switchToRoom(position);
    }

    /** Reloads the current room's data; the answer arrives in onRoomChanged. */
    public final void refreshRoom() {
        if (room != null && presenter != null && !TextUtils.isEmpty(presenter.getRoomId())) {
            presenter.loadRoomInfo();
        }
    }

    /** Stops the pre-video player and takes it off the screen. */
    public final void releasePlayer() {
        if (videoView != null) {
            videoView.release();
            removeFromParent(videoView);
        }
    }

    /** Takes the live stream's view off the screen; the next join creates a new one. */
    public final void releaseLiveVideo() {
        removeFromParent(textureView);
        textureView = null;
    }

    public final void releaseResources() {
        releaseEngine();
        if (imageCacheManager != null) {
            imageCacheManager.release();
        }
    }

    /** Opens the accepted call once the live channel has been left. */
    public final void startVideoCall() {
        // Nothing starts without a stored call.
        if (agoraDialog != null) {
            CallDialogManager.getInstance().showDialog(agoraDialog);
        }
    }

    /**
     * Reached from agoraStatus code 35; starts the call that acceptCall deferred.
     */
    public final void onLeftChannel() {
        if (isCallAccepted) {
            startVideoCall();
        }
    }

    /** Re-attaches the live stream's view when the join left it detached. */
    public final void checkVideoState() {
        if (textureView != null && textureView.getParent() == null && videoContainer != null) {
            attachTextureView(videoContainer);
        }
    }

    /** Enters the room of the page the scroll settled on. */
    public final void loadPendingRoom() {
        // isScrolling is cleared first so later idle states do not switch again.
        isScrolling = false;
        switchToRoom(pageIndex);
    }

    /**
     * Toggles swipe paging on the pager when it exists.
     */
    public final void setPagingEnabled(boolean enabled) {
        if (viewPager != null) {
            viewPager.setUserInputEnabled(enabled);
        }
    }
}
