package k.i.w.i.m.live.seelive.au;

import android.content.Context;
import android.text.TextUtils;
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

import app.gift.ui.GiftView2;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import call.CallListener;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import livetool.LiveToolHelper;

import app.live.room3.LiveRoomView;
import app.live.room3.LiveRoomPresenter;

import app.calldialog.presenter.CallDialogPresenter;

import viewoutline.DemandTags;

import videocall.CallDialogManager;

import listener.NormalClickListener;

import chatpanel.ChatItem;

import imagecache.ImageCacheManager;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * 观众直播间
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {

    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView coverImageView;
    public ImageView iconImageView;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public LiveToolHelper liveToolHelper;
    public WishDialog wishDialog;
    public ValnoToTagView valnoToTagView;
    public GeneralDialog confirmDialog3;
    public LiveRoomPresenter presenter;
    public ImageLoader imageLoader;
    public ViewPager2 viewPager;
    public LinearLayout bottomLayout;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public RecyclerView recyclerView;
    public LinearLayout rightPanel;
    public TextureView textureView;
    public GeneralDialog exitDialog;
    public FrameLayout videoContainer;
    public int screenWidth;
    public int screenHeight;
    public int currentPage;
    public Viewpager2Parent viewPagerParent;
    public LiveRoomP liveRoom;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder currentHolder;
    public long lastClickTime;
    public GeneralDialog confirmDialog;
    public ImageCacheManager imageCacheManager;
    public GeneralDialog confirmDialog2;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public AgoraDialog agoraDialog;
    public VipChatView vipChatView;
    public int pageIndex = 0;
    public boolean chatEnabled = false;
    public Integer[] heartIcons = {
            R.mipmap.heart0, R.mipmap.heart2, R.mipmap.heart2,
            R.mipmap.heart3, R.mipmap.heart4, R.mipmap.heart5};
    public boolean hasLoaded = false;
    public boolean bannerReady = false;
    public boolean isInputVisible = false;
    /**
     * 页面切换回调
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        public int dragStartItem;

        private void switchPage(int position) {
            // Both indexes are set before switching, so later page callbacks compare against the
            // new page. Rejecting a call also switches back through pageIndex.
            pageIndex = position;
            currentPage = position;
            switchToRoom(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Remembers the page the drag started on, so the idle state can tell whether the
                // swipe actually changed rooms.
                dragStartItem = viewPager.getCurrentItem();
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // In fullscreen, a scroll restore is scheduled instead of touching the cover.
                if (isFullscreen(SeeLiveWidgetBlockAu.this)) {
                    scheduleScrollRestore();
                } else if (getCurrentHolder(SeeLiveWidgetBlockAu.this) != null) {
                    // The swipe settled back on the starting room, so the cover shown during the
                    // drag is hidden again. When the page did change, onPageSelected handles it.
                    if (currentPage == dragStartItem) {
                        getCurrentHolder(SeeLiveWidgetBlockAu.this).coverView.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
            // positionOffset runs from 0 to 1 across one page. The cover therefore appears once a
            // swipe is more than 70% of the way over, for example at 0.75 but not at 0.5.
            if (positionOffset > 0.7f && getCurrentHolder(SeeLiveWidgetBlockAu.this) != null) {
                getCurrentHolder(SeeLiveWidgetBlockAu.this).coverView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            MLog.e("live onPageSelected", " position:" + position);
            // A new page is switched with post, so the switch runs only after this callback
            // returns. Reselecting the page already shown does not switch rooms; it only hides the
            // cover.
            if (position != currentPage && viewPager != null) {
                post(() -> switchPage(position));
            } else if (getCurrentHolder(SeeLiveWidgetBlockAu.this) != null) {
                getCurrentHolder(SeeLiveWidgetBlockAu.this).coverView.setVisibility(View.GONE);
            }
        }
    };
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The first-time guide is dismissed only after the list comes to rest, and it is
            // marked as seen through the presenter.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && presenter.isLiveListFirst()) {
                setViewVisibilityById(SeeLiveWidgetBlockAu.this, R.id.rl_tip_guide, View.GONE);
                presenter.markLiveListSeen();
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE && isFullscreen(SeeLiveWidgetBlockAu.this)) {
                scheduleScrollRestore();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (videoContainer == null) {
                return;
            }
            // Moves the video container by the list's vertical delta, so the video follows the
            // list scroll.
            videoContainer.scrollBy(videoContainer.getScrollX(), dy);
            MLog.i("scroll", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + videoContainer.getScrollX());
        }
    };
    public GiftView2 giftListener = new GiftView2() {
        @Override
        public void showError() {
            onQuadeLioError(SeeLiveWidgetBlockAu.this);
        }

        @Override
        public void showGift(Gift gift) {
            onGiftReceived(gift);
        }
    };
    public RoomChatAdapter.OnMessageClickListener chatClickListener = new RoomChatAdapter.OnMessageClickListener() {
        @Override
        public void onMessageClick(RoomChat roomChat) {
            // A null message, or one without a sender, opens nothing.
            if (roomChat == null) {
                return;
            }
            User sender = roomChat.getSender();
            if (sender == null) {
                return;
            }
            showUserDetails(SeeLiveWidgetBlockAu.this, sender, presenter.getRoomId());
        }
    };
    public ChatItem.OnItemClickListener quickTextListener = new ChatItem.OnItemClickListener() {
        @Override
        public void onItemClick(ChatItem item) {
            String text = item.getContent();
            // Empty quick text is not sent.
            if (!TextUtils.isEmpty(text)) {
                presenter.getController().getChatController().sendQuickText(text);
            }
        }
    };
    public MyVideoView.VideoViewListener videoViewListener = new MyVideoView.VideoViewListener() {
        @Override
        public boolean isVideoAllowed() {
            return !ProtoProvider.getBaseHomeActivity().isEnabledExtra5();
        }
    };
    public ExitLiveDialogKiwi.ExitLiveListener exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {

        @Override
        public void onCancel() {

        }

        @Override
        public void onExit() {
            // The settings reload is issued before the widget finishes.
            presenter.loadRoomSettings(true);
            MLog.i("live", "exitConfirmCallback  退出");
            finish();
        }

        @Override
        public void onFollowExit() {
            if (getRoomInfo(SeeLiveWidgetBlockAu.this) != null) {
                presenter.followUser(getRoomInfo(SeeLiveWidgetBlockAu.this).getUser_id(), true);
            }
        }
    };

    public StationGiftViewKiwi.StationGiftListener stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
        @Override
        public void onGiftSend(Gift gift) {
            if (gift == null) return;
            String room_id = gift.getRoom_id();
            User receiver = gift.getReceiver();
            // A gift with no receiver or no room id is ignored.
            if (receiver == null || TextUtils.isEmpty(room_id)) return;
            // Jumping to the room that is already open only shows a toast.
            if (TextUtils.equals(room_id, presenter.getRoomId())) {
                showToast("您已在当前直播间");
                return;
            }
            boolean hasMic = presenter.getValvoRoInfo() != null && presenter.getValvoRoInfo().hasValvoRo();
            // While the viewer holds a connected mic, leaving goes through a confirmation.
            // Otherwise the room is entered directly.
            if (hasMic) {
                showExitConfirm(room_id, receiver);
            } else {
                enterRoom(room_id, receiver);
            }
        }
    };
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollowed) {
            setFullscreen(false);
        }
    };
    public GeneralDialog.GeneralListener vipDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onCancel(String tip) {
            MLog.i("live", "vip  拦截 取消退出");
            finish();
        }

        @Override
        public void onConfirm(String tip, String content) {

        }
    };

    public SeeLivePKViewKiwi.PkViewListener pkViewListener = new SeeLivePKViewKiwi.PkViewListener() {
        @Override
        public void onVideoTextureReady(TextureView textureView) {
            // A null texture keeps the previously stored one, but the video view is reattached
            // either way.
            if (textureView != null) {
                SeeLiveWidgetBlockAu.this.textureView = textureView;
            }
            SeeLiveWidgetBlockAu.this.attachVideoView(videoContainer);
        }

        @Override
        public void onRankingClick(boolean isAnchor) {
            // The ranking dialog is created once and then reused. It can be created while
            // presenter is null, and in that case nothing is shown.
            if (getPkRankingDialog(SeeLiveWidgetBlockAu.this) == null) {
                setPkRankingDialog(SeeLiveWidgetBlockAu.this, new LivePKRankingDialog(getContext()));
                getPkRankingDialog(SeeLiveWidgetBlockAu.this).setCallback(new LivePKRankingDialog.Callback() {
                    @Override
                    public void onGiftClick() {
                        refreshGift();
                    }
                });
            }
            if (presenter == null) {
                return;
            }
            getPkRankingDialog(SeeLiveWidgetBlockAu.this).setData(presenter.getFightRank(), presenter.getLiveFight(), isAnchor, false);
            getPkRankingDialog(SeeLiveWidgetBlockAu.this).show();
        }

        @Override
        public void onCloseOtherMic(boolean isMute) {
            LiveFight fight = presenter.getLiveFight();
            // Acts only during an ongoing PK that has fight data.
            if (fight == null || !presenter.isPkOngoing()) {
                return;
            }
            int otherUserId = fight.getOther_user_id();
            AgoraVideoEngine.getInstance().muteRemoteStream(otherUserId, isMute);

            // The toast appears only when muting, and only for a fight that came from http.
            if (fight.isFromHttp() && isMute) {
                showToast(R.string.close_other_anchor_mic);
            }
        }

        @Override
        public void onPkFightClick(LiveFight pkProgressInfo) {
            hideFight(pkProgressInfo);
        }

        @Override
        public void onPkUserClick() {
            LiveFight fight = presenter.getLiveFight();
            if (fight == null || !presenter.isPkOngoing()) {
                return;
            }
            // The details dialog gets a User that carries only the id and the noble level.
            User user = new User();
            user.setId(fight.getOther_user_id());
            user.setNoble_level(fight.getOther_noble_level());
            showUserDetailsDialog(SeeLiveWidgetBlockAu.this, user, presenter.getRoomId(), false, false);
        }
    };

    public float touchDownX = 0f;
    public float touchDownY = 0f;
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_send_gift) {
                refreshGift();
            } else if (v.getId() == R.id.iv_close) {
                presenter.onCloseClick();
            } else if (v.getId() == R.id.item_inputbox_fake) {
                presenter.showChatInput();
            } else if (v.getId() == R.id.rl_tip_guide) {
                hideViewById(SeeLiveWidgetBlockAu.this, R.id.rl_tip_guide, View.GONE);
                presenter.markLiveListSeen();
            } else if (v.getId() == R.id.iv_menu) {
                openMoreMenu(SeeLiveWidgetBlockAu.this);
            } else if (v.getId() == R.id.rl_mic_connect_apply_list) {
                // An operator in a room that supports connect mics resets the badge to "0" and
                // hides it before the list opens. Everyone else gets the apply tip.
                if (presenter.getCurrentUser().isIs_operator() && getRoomInfo(SeeLiveWidgetBlockAu.this) != null && getRoomInfo(SeeLiveWidgetBlockAu.this).isIs_support_live_connect_mics()) {
                    setTextById(SeeLiveWidgetBlockAu.this, R.id.tv_mic_connect_apply_count, "0");
                    hideCountById(SeeLiveWidgetBlockAu.this, R.id.tv_mic_connect_apply_count, View.GONE);
                    showMicApplyList(SeeLiveWidgetBlockAu.this);
                } else {
                    showMicApplyTip(SeeLiveWidgetBlockAu.this);
                }
            } else if (v.getId() == R.id.iv_first_recharge) {
                // Recharge opens only when the room info, its guide and the guide's recharge are
                // all present.
                if (getRoomInfo(SeeLiveWidgetBlockAu.this) != null && getRoomInfo(SeeLiveWidgetBlockAu.this).getGuide() != null && getRoomInfo(SeeLiveWidgetBlockAu.this).getGuide().getRecharge() != null) {
                    ProtoProvider.getBaseHomeActivity().showRechargeB(getRoomInfo(SeeLiveWidgetBlockAu.this).getGuide().getRecharge());
                }
            } else if (v.getId() == R.id.fl_recommend_hot) {
                if (getRoomInfo(SeeLiveWidgetBlockAu.this) != null) {
                    presenter.requestHotRecommend(getRoomInfo(SeeLiveWidgetBlockAu.this).getId(), 0);
                }
            } else if (v.getId() == R.id.rl_open_chat) {
                ProtoProvider.getBaseHomeActivity().isEnabledExtra();
            } else if (v.getId() == R.id.air_drop_view) {
                if (getAirDropView(SeeLiveWidgetBlockAu.this) != null) {
                    getAirDropView(SeeLiveWidgetBlockAu.this).setRoomId(presenter.getRoomId());
                    getAirDropView(SeeLiveWidgetBlockAu.this).show();
                }
            }
        }
    };

    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {

        @Override
        public void onInputClosed() {
            onChatInputClosed(SeeLiveWidgetBlockAu.this);
            setViewVisibility(SeeLiveWidgetBlockAu.this, chatInput, View.GONE);
            if (viewPager != null) {
                viewPager.setUserInputEnabled(true);
            }
        }

        @Override
        public void onMenuClick(View v) {
            if (viewPager != null) {
                // Swiping between rooms stays off while the input menu or keyboard is up.
                // onInputClosed turns it back on.
                viewPager.setUserInputEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence addText) {
            // Only warns once the text reaches 50 characters; the text itself is not cut here.
            if (!TextUtils.isEmpty(addText) && addText.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }


        /**
         * 用户点击发送
         * @param msgType     消息的类型   0：文字类型消息
         * @param sendContent 发送的消息内容
         */

        @Override
        public void onSend(int msgType, String sendContent, String atUsersJson) {
            if (chatInput == null) {
                return;
            }
            // Type 0 is sent as a text message, and every other type is passed as false.
            presenter.sendChat(msgType == 0, sendContent);

            if (roomChatView != null) {
                // The scroll to the bottom is posted, so it runs after the send call returns.
                roomChatView.post(new Runnable() {
                    @Override
                    public void run() {
                        roomChatView.scrollToBottom();
                    }
                });
            }
        }

        @Override
        public void onKeyboardShow() {
            if (viewPager != null) {
                // Same swipe lock as for the menu, applied when the keyboard appears.
                viewPager.setUserInputEnabled(false);
            }
        }

        @Override
        public void onInputStart() {

        }

        @Override
        public void onInputEnd() {

        }

    };
    public VideoTopTipView.TipCallback topTipListener = new VideoTopTipView.TipCallback() {
        @Override
        public void onConfirm() { // 接受
            if (getPendingDialog(SeeLiveWidgetBlockAu.this) != null) {
                presenter.respondToCall(getPendingDialog(SeeLiveWidgetBlockAu.this).getId(), "accept");
            }
            // The tip is hidden and settings are reloaded only when no connect mic view exists for
            // the current user.
            if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                setTopTipVisible(SeeLiveWidgetBlockAu.this, false);
                presenter.loadRoomSettings(true);
            }
        }

        @Override
        public void onCancel() { // 拒绝
            if (getPendingDialog(SeeLiveWidgetBlockAu.this) != null) {
                presenter.respondToCall(getPendingDialog(SeeLiveWidgetBlockAu.this).getId(), "reject");
            }
            // When the video engine is not ready after a rejection, the current page's room is
            // switched to again.
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                switchToRoom(pageIndex);
            }
            // VideoChatDialog.presenter is a static field and may be null. The close sound is
            // skipped then.
            CallDialogPresenter callPresenter = VideoChatDialog.presenter;
            if (callPresenter != null) {
                callPresenter.playCloseSound();
            }

        }


    };

    public CallDialogManager.ScreenCallback agoraListener = new CallDialogManager.ScreenCallback() {
        @Override
        public void onDialog(AgoraDialog agoraDialog) {
            // The pending dialog is stored first, so the top tip's accept and reject can answer
            // with its id.
            setPendingDialog(SeeLiveWidgetBlockAu.this, agoraDialog);
            setChatInputVisible(SeeLiveWidgetBlockAu.this, true);
            refreshBottomLayout(SeeLiveWidgetBlockAu.this);
        }
    };

    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsFollowListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollowed) {
            presenter.toggleLiveMode(isFollowed);
        }
    };
    public LiveUserDetailsDialogKiwi.MicConnectListener valvoRoCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
        @Override
        public void onConnect(long id, String callType) {
            presenter.sendLiveMessage(id, callType);
        }

    };
    public GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onCancel(String tip) {
        }

        @Override
        public void onConfirm(String tip, String content) {
            if (getRoomInfo(SeeLiveWidgetBlockAu.this) != null) {
                // Same request as the hot-recommend click, but with 1 instead of 0.
                presenter.requestHotRecommend(getRoomInfo(SeeLiveWidgetBlockAu.this).getId(), 1);
            }
        }

    };
    public int selectedIndex = 0;
    public ValnoToTagView.Listener valnoToListener = new ValnoToTagView.Listener() {
        @Override
        public void onBagExpired(ValnoTo bag) {
        }

        @Override
        public void onBagClick(ValnoTo valnoTo) {
            presenter.openValnoTo(valnoTo);
        }
    };
    public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {
        @Override
        public void onMicEnd(long userId) {
            presenter.endValvoRo(userId);
        }

        @Override
        public void onUserLeave(int userId) {
            if (getRoomInfo(SeeLiveWidgetBlockAu.this) != null) {
                presenter.onValvoRoUserLeave(getRoomInfo(SeeLiveWidgetBlockAu.this).getId(), userId);
            }
        }
    };
    public ExitLiveDialogKiwi.ExitLiveListener exitDialogListener = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            MLog.r(DemandTags.tag, "观众主动退出直播间");
            presenter.loadRoomSettings(true);
            if (chatInput != null) {
                chatInput.hideKeyboard();
            }
        }

        @Override
        public void onFollowExit() {
            // Only a connect mic that is actually held is ended, by its own id.
            if (presenter.getValvoRoInfo() != null && presenter.getValvoRoInfo().hasValvoRo()) {
                presenter.endValvoRo(presenter.getValvoRoInfo().getId());
            }
        }
    };
    public ConnectMicApplyWaitDialog.ApplyWaitListener micWaitListener = new ConnectMicApplyWaitDialog.ApplyWaitListener() {
        @Override
        public void onCancelWait() {
            // Cancelling is skipped when there is no connect mic info.
            if (presenter.getValvoRoInfo() != null) {
                presenter.cancelValvoRoApply();
            }
        }
    };
    public ConnectMicApplyListDialog.ApplyListListener micApplyListener = new ConnectMicApplyListDialog.ApplyListListener() {
        @Override
        public void onApplyStateChanged(boolean isApplying) {
            // While an application is pending this cancels it; otherwise only the tip is shown.
            if (isApplying) {
                presenter.cancelValvoRoApply();
            } else {
                showMicApplyTip(SeeLiveWidgetBlockAu.this);
            }
        }
    };

    public SeeLiveWidgetBlockAu(Context context) {
        super(context);
    }

}
