package k.i.w.i.m.live.seelive.au;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.calldialog.dialog.VideoChatDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoView;
import com.app.util.MLog;
import com.app.views.viewpager.Viewpager2Parent;
import com.draviria.m.luckyview.ValnoToTagView;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.view.VideoTopTipView;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import agoradialog.AgoraDialogManager;
import app.api.ProtoProvider;
import call.CallListener;
import app.calldialog.presenter.CallDialogPresenter;
import clicklistener.SafeClickListener;
import app.gift.ui.GiftView2;
import app.gift.presenter.ImageLoader;
import livehelper.LiveHelper;
import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;
import log.LogTags;
import roomhelper.RoomHelper;
import span.LinkSpan;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * Audience live room widget: pages between rooms with a ViewPager2 and wires the room's views and dialogs.
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView topImageView;
    public ImageView bottomImageView;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public LiveHelper liveHelper;
    public WishDialog wishDialog;
    public ValnoToTagView valnoToTagView;
    public GeneralDialog valnoToDialog;
    public LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public ViewPager2 viewPager;
    public LinearLayout llPanel;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public RecyclerView recyclerView;
    public LinearLayout llFreeGift;
    public TextureView textureView;
    public GeneralDialog loginDialog;
    public FrameLayout flLiveVideo;
    public int viewWidth;
    public int viewHeight;
    public int currentPage;
    public Viewpager2Parent viewPagerParent;
    public LiveRoomP liveRoomP;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder currentHolder;
    public long lastClickTime;
    public GeneralDialog exitHintDialog;
    public RoomHelper roomHelper;
    public GeneralDialog confirmDialog;
    public LiveOnlineUserDialogKiwi liveOnlineUserDialog;
    public AgoraDialog agoraDialog;
    public VipChatView vipChatView;
    public int pageIndex = 0;
    public boolean hasLoaded = false;
    public Integer[] heartIcons;
    public boolean bannerReady;
    public boolean permissionGranted;
    public boolean showChatInput;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public GiftView2 giftListener;
    public RoomChatAdapter.OnMessageClickListener chatClickListener;
    public LinkSpan.OnLinkClickListener linkClickListener;
    public MyVideoView.PlayChecker videoPlayChecker;
    public ExitLiveDialogKiwi.ExitLiveListener exitListener;
    public StationGiftViewKiwi.OnStationGiftClickListener stationGiftListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener pagingListener;
    public GeneralDialog.GeneralListener vipDialogListener;
    public SeeLivePKViewKiwi.PKViewListener pkListener;
    public float touchDownX;
    public float touchDownY;
    public SafeClickListener clickListener;
    public ChatInput2.ChatInputListener chatInputListener;
    public VideoTopTipView.TipListener topTipListener;
    public AgoraDialogManager.OnDialogListener agoraDialogListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener followListener;
    public LiveUserDetailsDialogKiwi.OnUserOperateListener userOperateListener;
    public GeneralDialog.GeneralListener hotRecommendListener;
    public int unreadCount;
    public ValnoToTagView.OnValnoToListener valnoToListener;
    public ValvoRoView.ValvoRoListener valvoRoListener;
    public ExitLiveDialogKiwi.ExitLiveListener audienceExitListener;
    public ConnectMicApplyWaitDialog.Listener valvoRoApplyWaitListener;
    public ConnectMicApplyListDialog.Listener valvoRoApplyListListener;

    public SeeLiveWidgetBlockAu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six slots are filled, but slots 1 and 2 hold the same drawable. Any index from 0 to 5
        // resolves, with five distinct images.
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

            // Both indices are updated before switchRoom, so the switch and any later callback see
            // the new page. pageIndex is the value the top-tip cancel path uses to rejoin the
            // room.
            private void selectPage(int position) {
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                au.pageIndex = position;
                au.currentPage = position;
                au.switchRoom(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // ViewPager2 scroll state 1 is dragging and 0 is idle. The item at drag start is
                // recorded here so the idle branch can tell a snap-back from a page change.
                if (state == 1) {
                    dragStartItem = SeeLiveWidgetBlockAu.this.viewPager.getCurrentItem();
                } else if (state == 0) {
                    // A pending room load takes priority over the cover handling. Only one of the
                    // two runs per idle event.
                    if (SeeLiveWidgetBlockAu.needRefresh(SeeLiveWidgetBlockAu.this)) {
                        SeeLiveWidgetBlockAu.this.loadPendingRoom();
                    } else if (SeeLiveWidgetBlockAu.getCurrentHolder(SeeLiveWidgetBlockAu.this) != null) {
                        SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                        // currentPage is compared here, not the pager's current item. If the drag
                        // snapped back, the two match and the cover is hidden. After a real page
                        // change, selectPage has moved currentPage away from dragStartItem, so the
                        // cover stays for the switch.
                        if (au.currentPage == dragStartItem) {
                            SeeLiveWidgetBlockAu.getCurrentHolder(au).coverView.setVisibility(8);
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
                // it is left as is. Value 0 is View.VISIBLE and 8 is View.GONE.
                if (positionOffset > 0.7F && SeeLiveWidgetBlockAu.getCurrentHolder(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu.getCurrentHolder(SeeLiveWidgetBlockAu.this).coverView.setVisibility(0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MLog.e("live onPageSelected", " position:" + position);
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                // Only a position that differs from currentPage triggers a switch. Reselecting the
                // current page, or having no pager, just hides the cover.
                if (position != au.currentPage && au.viewPager != null) {
                    // A new page is switched on a later message-loop pass rather than inside the
                    // pager callback. The early return leaves the cover alone; the switch is left
                    // to handle it.
                    au.post(() -> selectPage(position));
                    return;
                }
                if (SeeLiveWidgetBlockAu.getCurrentHolder(au) != null) {
                    SeeLiveWidgetBlockAu.getCurrentHolder(SeeLiveWidgetBlockAu.this).coverView.setVisibility(8);
                }
            }
        };
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // RecyclerView state 0 is idle. The first idle after a scroll hides the tip guide
                // and marks the list as seen, the same as tapping the guide.
                if (newState == 0 && SeeLiveWidgetBlockAu.this.presenter.isTipGuideShowing()) {
                    SeeLiveWidgetBlockAu.setVisibilityById(SeeLiveWidgetBlockAu.this, R.id.rl_tip_guide, 8);
                    SeeLiveWidgetBlockAu.this.presenter.markLiveListSeen();
                }
                // As in the pager callback, a pending room load is started only once scrolling has
                // settled.
                if (newState == 0 && SeeLiveWidgetBlockAu.needRefresh(SeeLiveWidgetBlockAu.this)) {
                    SeeLiveWidgetBlockAu.this.loadPendingRoom();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                FrameLayout videoLayout = SeeLiveWidgetBlockAu.this.flLiveVideo;
                if (videoLayout != null) {
                    // The video layer is moved vertically by the same dy as the list, so it tracks
                    // the list's scroll.
                    videoLayout.scrollBy(videoLayout.getScrollX(), dy);
                    MLog.i("devtrace",
                            "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():"
                            + SeeLiveWidgetBlockAu.this.flLiveVideo.getScrollX());
                }
            }
        };
        giftListener = new GiftView2() {
            @Override
            public void showError() {
                SeeLiveWidgetBlockAu.onGiftViewError(SeeLiveWidgetBlockAu.this);
            }

            @Override
            public void showGift(Gift gift) {
                SeeLiveWidgetBlockAu.this.onGiftReceived(gift);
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
                SeeLiveWidgetBlockAu.showUserCard(au, sender, au.presenter.getRoomId());
            }
        };
        linkClickListener = new LinkSpan.OnLinkClickListener() {
            @Override
            public void onLinkClick(LinkSpan span) {
                String link = span.getLink();
                if (!TextUtils.isEmpty(link)) {
                    SeeLiveWidgetBlockAu.this.presenter.getController().getNavigator().openUrl(link);
                }
            }
        };
        videoPlayChecker = new MyVideoView.PlayChecker() {
            @Override
            public boolean isPlayBlocked() {
                return ProtoProvider.getBaseHomeActivity().isEnabledExtra5();
            }
        };
        exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                // Settings are reloaded before finish, so the request starts while the widget is
                // still alive.
                SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                MLog.i("live", "exitConfirmCallback  退出");
                SeeLiveWidgetBlockAu.this.finish();
            }

            @Override
            public void onFollowExit() {
                // Following on exit does nothing when no room is loaded. This path does not finish
                // the widget.
                if (SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.followUser(SeeLiveWidgetBlockAu.getRoom(au).getUser_id(), true);
                }
            }

            @Override
            public void onCancel() {}
        };
        stationGiftListener = new StationGiftViewKiwi.OnStationGiftClickListener() {
            @Override
            public void onGiftClick(Gift gift) {
                if (gift == null) {
                    return;
                }
                String roomId = gift.getRoom_id();
                User receiver = gift.getReceiver();
                // A gift without a receiver or a room id does nothing. The same room gets a toast
                // and stops. An active connected mic needs confirmation before leaving. Otherwise
                // the switch happens directly.
                if (receiver != null && !TextUtils.isEmpty(roomId)) {
                    if (TextUtils.equals(roomId, SeeLiveWidgetBlockAu.this.presenter.getRoomId())) {
                        SeeLiveWidgetBlockAu.this.showToast("您已在当前直播间");
                        return;
                    }
                    if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null && SeeLiveWidgetBlockAu.this.presenter.getMic().hasValvoRo()) {
                        SeeLiveWidgetBlockAu.this.showExitConfirm(roomId, receiver);
                        return;
                    }
                    SeeLiveWidgetBlockAu.this.switchToRoom(roomId, receiver);
                }
            }
        };
        pagingListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean isFollow) {
                // Paging is disabled on any follow change, whether isFollow is true or false.
                SeeLiveWidgetBlockAu.this.setPagingEnabled(false);
            }
        };
        vipDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onCancel(String s) {
                MLog.i("live", "vip  拦截 取消退出");
                // Cancelling the VIP dialog leaves the room. Confirm does nothing.
                SeeLiveWidgetBlockAu.this.finish();
            }

            @Override
            public void onConfirm(String s, String s1) {}
        };
        pkListener = new SeeLivePKViewKiwi.PKViewListener() {
            @Override
            public void onMuteOtherAnchor(boolean mute) {
                LiveFight fight = SeeLiveWidgetBlockAu.this.presenter.getFight();
                // Muting needs both a fight and an active mic. The toast appears only when muting
                // a fight that came from HTTP, never on unmute.
                if (fight != null && SeeLiveWidgetBlockAu.this.presenter.isMicActive()) {
                    int otherUserId = fight.getOther_user_id();
                    AgoraVideoEngine.getInstance().muteRemoteStream(otherUserId, mute);
                    if (fight.isFromHttp() && mute) {
                        SeeLiveWidgetBlockAu.this.showToast(R.string.close_other_anchor_mic);
                    }
                }
            }

            @Override
            public void onTextureViewReady(TextureView view) {
                // A null view keeps the previously stored texture view. The video is reattached to
                // flLiveVideo either way.
                if (view != null) {
                    SeeLiveWidgetBlockAu.this.textureView = view;
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                au.attachVideoView(au.flLiveVideo);
            }

            @Override
            public void onShowRanking(boolean isShowClose) {
                // The ranking dialog is built once and reused. It is created before the presenter
                // check, so with a null presenter it exists but is never filled or shown.
                if (SeeLiveWidgetBlockAu.getPkRankingDialog(SeeLiveWidgetBlockAu.this) == null) {
                    SeeLiveWidgetBlockAu.setPkRankingDialog(SeeLiveWidgetBlockAu.this,
                            new LivePKRankingDialog(SeeLiveWidgetBlockAu.this.getContext()));
                    // Sending a gift from the ranking dialog opens the same gift refresh as the
                    // send-gift button.
                    SeeLiveWidgetBlockAu.getPkRankingDialog(SeeLiveWidgetBlockAu.this).setOnDismissListener(new LivePKRankingDialog.Callback() {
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
                SeeLiveWidgetBlockAu.getPkRankingDialog(au)
                        .updateRanking(SeeLiveWidgetBlockAu.this.presenter.getState(), SeeLiveWidgetBlockAu.this.presenter.getFight(), isShowClose, false);
                SeeLiveWidgetBlockAu.getPkRankingDialog(SeeLiveWidgetBlockAu.this).show();
            }

            @Override
            public void onOtherAnchorClick() {
                LiveFight fight = SeeLiveWidgetBlockAu.this.presenter.getFight();
                if (fight != null && SeeLiveWidgetBlockAu.this.presenter.isMicActive()) {
                    // Only the id and noble level are set. The detail dialog gets nothing else
                    // about the other anchor.
                    User otherUser = new User();
                    otherUser.setId(fight.getOther_user_id());
                    otherUser.setNoble_level(fight.getOther_noble_level());
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    SeeLiveWidgetBlockAu.openUserDetail(au, otherUser, au.presenter.getRoomId(), false, false);
                }
            }

            @Override
            public void onFightEnd(LiveFight fight) {
                SeeLiveWidgetBlockAu.this.hideFight(fight);
            }
        };
        touchDownX = 0.0F;
        touchDownY = 0.0F;
        clickListener = new SafeClickListener() {
            @Override
            public void onNormalClick(View view) {
                if (view.getId() == R.id.iv_send_gift) {//点击送礼
                    SeeLiveWidgetBlockAu.this.refreshGift();
                } else if (view.getId() == R.id.iv_close) {
                    SeeLiveWidgetBlockAu.this.presenter.closeRoom();
                } else if (view.getId() == R.id.item_inputbox_fake) {
                    SeeLiveWidgetBlockAu.this.presenter.showInputBox();
                } else {
                    int viewId = view.getId();
                    int rlTipGuide = R.id.rl_tip_guide;
                    if (viewId == rlTipGuide) {
                        // The tip guide click returns early, so no other id branch is checked
                        // after it.
                        SeeLiveWidgetBlockAu.changeVisibilityById(SeeLiveWidgetBlockAu.this, rlTipGuide, 8);
                        SeeLiveWidgetBlockAu.this.presenter.markLiveListSeen();
                        return;
                    }
                    if (view.getId() == R.id.iv_menu) {
                        SeeLiveWidgetBlockAu.openMenu(SeeLiveWidgetBlockAu.this);
                    } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                        //用户是场控时，点击连麦按钮弹窗显示连麦列表
                        if (SeeLiveWidgetBlockAu.this.presenter.getCurrentUser().isIs_operator()
                                && SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null
                                && SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this).isIs_support_live_connect_mics()) {
                            SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                            int tvMicConnectApplyCount = R.id.tv_mic_connect_apply_count;
                            SeeLiveWidgetBlockAu.setTextById(au, tvMicConnectApplyCount, "0");
                            SeeLiveWidgetBlockAu.updateVisibilityById(SeeLiveWidgetBlockAu.this, tvMicConnectApplyCount, 8);
                            SeeLiveWidgetBlockAu.refreshMicApplyList(SeeLiveWidgetBlockAu.this);
                        } else {
                            SeeLiveWidgetBlockAu.showMicApplyList(SeeLiveWidgetBlockAu.this);
                        }
                    } else if (view.getId() == R.id.iv_first_recharge) {
                        //跳转至充值页
                        if (SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null
                                && SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this).getGuide() != null
                                && SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this).getGuide().getRecharge() != null) {
                            ProtoProvider.getBaseHomeActivity().showRechargeB(SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this).getGuide().getRecharge());
                        }
                    } else if (view.getId() == R.id.fl_recommend_hot) {
                        if (SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null) {
                            SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                            // The second argument is 0 here and 1 from the hot recommend dialog's
                            // confirm.
                            au.presenter.loadHotRecommend(SeeLiveWidgetBlockAu.getRoom(au).getId(), 0);
                        }
                    } else if (view.getId() == R.id.rl_open_chat) {
                        ProtoProvider.getBaseHomeActivity().isEnabledExtra();
                    } else if (view.getId() == R.id.air_drop_view
                            && SeeLiveWidgetBlockAu.getAirDropView(SeeLiveWidgetBlockAu.this) != null) { // 空投入口
                        SeeLiveWidgetBlockAu.getAirDropView(SeeLiveWidgetBlockAu.this).setRoomId(SeeLiveWidgetBlockAu.this.presenter.getRoomId());
                        SeeLiveWidgetBlockAu.getAirDropView(SeeLiveWidgetBlockAu.this).show();
                    }
                }
            }
        };
        chatInputListener = new ChatInput2.ChatInputListener() {
            @Override
            public void onShow() {
                // Room swiping is blocked while the input or its panel is showing, so gestures in
                // the input don't page to another room. onHide turns it back on.
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence) {
                // The limit is only warned about, never enforced here. The toast appears at
                // exactly 50 characters and on every change beyond that.
                if (!TextUtils.isEmpty(sequence) && sequence.toString().length() >= 50) {
                    SeeLiveWidgetBlockAu.this.showToast("最多输入50字");
                }
            }

            @Override
            public void onHide() {
                // The input is hidden before swiping is re-enabled, so paging cannot resume while
                // the input is still visible.
                SeeLiveWidgetBlockAu.onChatInputClosed(SeeLiveWidgetBlockAu.this);
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                SeeLiveWidgetBlockAu.setViewVisibility(au, au.chatInput, 8);
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(true);
                }
            }

            @Override
            public void onPanelShow(View view) {
                ViewPager2 pager = SeeLiveWidgetBlockAu.this.viewPager;
                if (pager != null) {
                    pager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onSend(int type, String text, String extra) {
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                // Sending is ignored once chatInput is gone. A type of 0 is passed on as true.
                if (au.chatInput == null) {
                    return;
                }
                au.presenter.sendMessage(type == 0, text);
                FrameLayout chatLayout = SeeLiveWidgetBlockAu.this.roomChatView;
                if (chatLayout != null) {
                    // The scroll to the bottom is posted, so it runs on a later pass than the send
                    // rather than inline.
                    chatLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            SeeLiveWidgetBlockAu.this.roomChatView.scrollToBottom();
                        }
                    });
                }
            }

            @Override
            public void onInputFocus() {}

            @Override
            public void onInputBlur() {}
        };
        topTipListener = new VideoTopTipView.TipListener() {
            @Override
            public void onCancel() {
                // A call is rejected only if an Agora dialog was stored. If the engine is not
                // joined, the current page's room is switched to again. Any open call presenter is
                // told the invite was rejected.
                if (SeeLiveWidgetBlockAu.getAgoraDialog(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.replyCall(SeeLiveWidgetBlockAu.getAgoraDialog(au).getId(), "reject");
                }
                if (!AgoraVideoEngine.getInstance().isJoined()) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.switchRoom(au.pageIndex);
                }
                CallDialogPresenter callPresenter = VideoChatDialog.callPresenter;
                if (callPresenter != null) {
                    callPresenter.onInviteRejected();
                }
            }

            @Override
            public void onConfirm() {
                if (SeeLiveWidgetBlockAu.getAgoraDialog(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.replyCall(SeeLiveWidgetBlockAu.getAgoraDialog(au).getId(), "accept");
                }
                SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                // Accepting freezes room switching and reloads settings only when the current user
                // is not already among the connect-mic users.
                if (au.findValvoRoUser(au.presenter.getCurrentUser().getId()) == null) {
                    SeeLiveWidgetBlockAu.setAllowSwitch(SeeLiveWidgetBlockAu.this, false);
                    SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                }
            }
        };
        agoraDialogListener = new AgoraDialogManager.OnDialogListener() {
            @Override
            public void onShowDialog(AgoraDialog dialog) {
                // The dialog is stored before the flag is set and the tip shown, so the tip's
                // cancel and confirm can read its id.
                SeeLiveWidgetBlockAu.setAgoraDialog(SeeLiveWidgetBlockAu.this, dialog);
                SeeLiveWidgetBlockAu.setShowingCallTip(SeeLiveWidgetBlockAu.this, true);
                SeeLiveWidgetBlockAu.showCallTip(SeeLiveWidgetBlockAu.this);
            }
        };
        followListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean isFollow) {
                SeeLiveWidgetBlockAu.this.presenter.updateFollow(isFollow);
            }
        };
        userOperateListener = new LiveUserDetailsDialogKiwi.OnUserOperateListener() {
            @Override
            public void onOperate(long userId, String action) {
                SeeLiveWidgetBlockAu.this.presenter.operateUser(userId, action);
            }
        };
        hotRecommendListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String s, String s1) {
                if (SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.loadHotRecommend(SeeLiveWidgetBlockAu.getRoom(au).getId(), 1);
                }
            }

            @Override
            public void onCancel(String s) {}
        };
        unreadCount = 0;
        valnoToListener = new ValnoToTagView.OnValnoToListener() {
            @Override
            public void onValnoToClick(ValnoTo bag) {
                SeeLiveWidgetBlockAu.this.presenter.openValnoTo(bag);
            }

            @Override
            public void onValnoToEnd(ValnoTo bag) {}
        };
        valvoRoListener = new ValvoRoView.ValvoRoListener() {
            @Override
            public void onHangUp(long micId) {
                SeeLiveWidgetBlockAu.this.presenter.hangUpMic(micId);
            }

            @Override
            public void onMicStateChanged(int state) {
                if (SeeLiveWidgetBlockAu.getRoom(SeeLiveWidgetBlockAu.this) != null) {
                    SeeLiveWidgetBlockAu au = SeeLiveWidgetBlockAu.this;
                    au.presenter.changeMicState(SeeLiveWidgetBlockAu.getRoom(au).getId(), state);
                }
            }
        };
        audienceExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                MLog.r(LogTags.LIVE, "观众主动退出直播间");
                SeeLiveWidgetBlockAu.this.presenter.loadRoomSettings(true);
                ChatInput2 input = SeeLiveWidgetBlockAu.this.chatInput;
                if (input != null) {
                    input.release();
                }
            }

            @Override
            public void onFollowExit() {
                // Following on exit hangs up only a mic that is actually connected. Exit itself
                // releases the chat input after the settings reload.
                if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null && SeeLiveWidgetBlockAu.this.presenter.getMic().hasValvoRo()) {
                    LiveRoomPresenter roomPresenter = SeeLiveWidgetBlockAu.this.presenter;
                    roomPresenter.hangUpMic(roomPresenter.getMic().getId());
                }
            }
        };
        valvoRoApplyWaitListener = new ConnectMicApplyWaitDialog.Listener() {
            @Override
            public void onCancelApply() {
                // Cancelling an apply does nothing when there is no mic. Otherwise it goes through
                // the same presenter call as an accepted apply.
                if (SeeLiveWidgetBlockAu.this.presenter.getMic() != null) {
                    SeeLiveWidgetBlockAu.this.presenter.onValvoRoApply();
                }
            }
        };
        valvoRoApplyListListener = new ConnectMicApplyListDialog.Listener() {
            @Override
            public void onResult(boolean accepted) {
                // A rejected result reopens the apply list, so the user stays in the flow.
                if (accepted) {
                    SeeLiveWidgetBlockAu.this.presenter.onValvoRoApply();
                } else {
                    SeeLiveWidgetBlockAu.showMicApplyList(SeeLiveWidgetBlockAu.this);
                }
            }
        };
    }
}
