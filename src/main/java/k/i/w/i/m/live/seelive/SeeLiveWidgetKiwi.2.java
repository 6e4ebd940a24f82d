package k.i.w.i.m.live.seelive;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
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
import com.app.model.protocol.bean.EmoticonImage;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.views.viewpager.Viewpager2Parent;
import com.draviria.lucky.LuckyItem;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.bravatro.kiwi.view.VideoTopTipView;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import app.gift.ui.GiftHelper;
import app.gift.ui.GiftView2;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import exitlive.ExitLiveCallbacks;

import callstate.CallListener;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import app.popup.GeneralDialogCallbacks;

import app.adapter2.WishBannerAdapter;

import liveroom.LivePresenter;
import app.live.room2.LiveRoomView;

import app.calldialog.presenter.CallDialogPresenter;

import videocall.CallDialogManager;

import inputhelper.ChatInputHelper;

import listener.NormalClickListener;

import valnoto.ValnoToTagViewHelper;

import logtag.LogTags;

import roomlink.RoomLink;

/**
 * This is the audience-side live room widget. The constructor builds every listener it hands out,
 * and each one reads the presenter and the fields at call time.
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView coverImage;
    public ImageView backupCover;
    public WishBannerAdapter airDropController;
    public ValnoToARedPacketTagView redPacketTagView;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public LinearLayout micContainer;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public LivePresenter presenter;
    public ImageLoader helper;
    public GeneralDialog connectDialog;
    public ViewPager2 viewPager;
    public LinearLayout bottomBarLayout;
    public RecyclerView recyclerView;
    public LinearLayout bottomRightLayout;
    public TextureView textureView;
    /**
     * 视频解码窗口
     */
    public FrameLayout frameLayout;
    public int scrollX;
    public int scrollY;
    /**
     * This is the index of the pager page whose room is entered.
     */
    public int counter;
    public Viewpager2Parent pagerParent;
    public LiveRoomP liveRoomInfo;
    public Room room;
    /**
     * 相当于直播房间布局
     */
    public LiveRoomAdapter.RoomViewHolder controllers;
    public long currentTime;
    public GeneralDialog noticeDialog;
    public LuckBagDialog luckBagDialog;
    public GeneralDialog pkExitDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public AgoraDialog agoraDialog;
    public LivePKRankingDialog pkRankingDialog;
    public VipChatView vipChatView;
    /**
     * This is the room index re-entered when a call is declined before the video engine is ready.
     */
    public int connectCount = 0;
    public boolean isLoading = false;
    public boolean isAirDropShown = false;
    public Integer[] heartIcons;
    public boolean lock;
    public boolean exitSuccess;
    public boolean isEnabledThird;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public RecyclerView.OnScrollListener scrollListener;
    public GiftView2 giftListener;
    public RoomChatAdapter.OnMessageClickListener chatClickListener;
    public RoomLink.OnRoomLinkClickListener attachListener;
    public ExitLiveDialogKiwi.ExitLiveListener exitListener;
    public StationGiftViewKiwi.StationGiftListener stationGiftListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener;
    public GeneralDialog.GeneralListener vipDialogListener;
    public SeeLivePKViewKiwi.PKViewListener pkViewListener;
    public float downX;
    public float downY;
    public NormalClickListener clickListener;
    public ChatInput2.ChatInputCallback chatInputListener;
    public VideoTopTipView.TipCallback topTipListener;
    public CallDialogManager.ScreenCallback agoraDialogListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener followListener;
    public LiveUserDetailsDialogKiwi.UserActionListener userActionListener;
    public GeneralDialog.GeneralListener recommendDialogListener;
    public int valnoToCount;
    public ValnoToARedPacketTagView.TagListener valnoToTagListener;
    public ValnoToARedPacketTagView.TagListener redPacketTagListener;
    public ValvoRoView.MicActionListener valvoRoListener;
    public ExitLiveDialogKiwi.ExitLiveListener audienceExitListener;
    public ConnectMicApplyWaitDialog.WaitListener applyWaitListener;
    public ConnectMicApplyListDialog.ApplyListener applyListListener;

    public SeeLiveWidgetKiwi(Context context) {
        super(context);
        // There are six cover icons, indexed 0 to 5.
        heartIcons = new Integer[]{
                R.mipmap.heart0, R.mipmap.heart2, R.mipmap.heart2, R.mipmap.heart3,
                R.mipmap.heart4, R.mipmap.heart5};
        lock = false;
        exitSuccess = false;
        isEnabledThird = false;

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public int dragStartPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
                // ViewPager2 reports positionOffset as the fraction of the next page that is
                // showing, from 0 up to 1. The cover is shown once more than 70% of the next page
                // is visible: 0.75 shows it, 0.5 does not. This callback never hides it. It is
                // hidden again in onPageSelected when the pager settles on the current page, or on
                // idle when no room switch has been recorded.
                if (positionOffset > 0.7f) {
                    if (SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                        SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MLog.e("live onPageSelected", " position:" + position);
                // counter holds the index of the room that is currently entered. Selecting that
                // same page again only hides the cover and does not re-enter the room.
                if (position != counter && viewPager != null) {
                    // switch rooms after the pager has settled
                    post(() -> selectPage(position));
                } else {
                    if (SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                        SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // This records the page the drag began on. selectPage is posted, so counter
                    // may not change until after the pager has already gone idle.
                    dragStartPage = viewPager.getCurrentItem();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (SeeLiveWidgetKiwi.isValvoRoEnabled(SeeLiveWidgetKiwi.this)) {
                        scheduleScrollReset();
                    } else if (SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                        // The cover is hidden only while counter still equals the page the drag
                        // began on. When connect mic is enabled, the scroll reset is scheduled
                        // instead and the cover is left unchanged.
                        if (counter == dragStartPage) {
                            SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // connectCount and counter are both set to the new position before entering the room.
            // topTipListener's onCancel later re-enters the room at connectCount, so the two must
            // stay in step.
            private void selectPage(int position) {
                connectCount = position;
                counter = position;
                enterLiveRoomAt(position);
            }
        };

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The first-use guide is dismissed the first time the list comes to rest, and
                    // it is recorded as shown so this runs only while isLiveListFirst reports
                    // true.
                    if (presenter.isLiveListFirst()) {
                        SeeLiveWidgetKiwi.setLayoutVisibility(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, View.GONE);
                        presenter.markLiveListShown();
                    }
                }
                // While connect mic is enabled, each settled scroll schedules a scroll reset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && SeeLiveWidgetKiwi.isValvoRoEnabled(SeeLiveWidgetKiwi.this)) {
                    scheduleScrollReset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the video frame follows the list's vertical scroll
                if (frameLayout != null) {
                    // The frame is shifted by the list's vertical delta dy, and its current
                    // horizontal scroll is passed as the x step.
                    frameLayout.scrollBy(frameLayout.getScrollX(), dy);
                    MLog.i("rowan", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + frameLayout.getScrollX());
                }
            }
        };

        giftListener = new GiftView2() {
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
                SeeLiveWidgetKiwi.callShowValnoToDialog(SeeLiveWidgetKiwi.this);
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

        chatClickListener = new RoomChatAdapter.OnMessageClickListener() {
            @Override
            public void onMessageClick(RoomChat message) {
                // Messages with no message or no sender are ignored.
                if (message == null) {
                    return;
                }
                User userRole = message.getSender();
                if (userRole == null) {
                    return;
                }
                SeeLiveWidgetKiwi.callUpdateUser(SeeLiveWidgetKiwi.this, userRole, presenter.getRoomId());
            }
        };

        attachListener = new RoomLink.OnRoomLinkClickListener() {
            @Override
            public void onClick(RoomLink message) {
                String roomId = message.getRoomId();
                // Links with an empty room id are ignored.
                if (!TextUtils.isEmpty(roomId)) {
                    presenter.getRoomController().getRoomLoader().loadRoomById(roomId);
                }
            }
        };

        exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                // The notice is toggled on before the widget is finished.
                presenter.toggleNotice(true);
                MLog.i("live", "exitConfirmCallback  退出");
                finish();
            }

            @Override
            public void onFollowExit() {
                // Following on exit happens only when a room is loaded.
                if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                    presenter.followUser(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getUser_id(), true);
                }
            }

            @Override
            public void onCancel() {

            }
        };
        stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
            @Override
            public void onGiftClick(Gift gift) {
                // A gift is ignored unless it has both a receiver and a non-empty room id. A gift
                // for the room already open only shows a toast.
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
                    switchRoomWithValvoRo(roomId, receiver);
                } else {
                    locateRoom(roomId, receiver);
                }
            }
        };

        userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                // The followed flag is not passed on. onFollowSuccess always receives false here.
                onFollowSuccess(false);
            }
        };

        vipDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String message, String email) {
            }

            @Override
            public void onCancel(String message) {
                // Cancelling the VIP dialog finishes the widget. Confirming does nothing.
                MLog.i("live", "vip  拦截 取消退出");
                finish();
            }

            @Override
            public void onDismiss(String message) {
                GeneralDialogCallbacks.applySecond(this, message);
            }
        };
        pkViewListener = new SeeLivePKViewKiwi.PKViewListener() {
            @Override
            public void onOtherAnchorClick() {
                // This needs both a fight and an active mic. The user passed on carries only the
                // other anchor's id and noble level.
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
                SeeLiveWidgetKiwi.callUpdateUserState(SeeLiveWidgetKiwi.this, user, presenter.getRoomId(), false, false);
            }

            @Override
            public void onFightChanged(LiveFight fight) {
                onLiveFight(fight);
            }

            @Override
            public void onShowRanking(boolean show) {
                // The ranking dialog is created once and then reused. It is created before the
                // presenter check, so it can exist even when nothing is bound or shown.
                if (SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this) == null) {
                    SeeLiveWidgetKiwi.setPkRankingDialog(SeeLiveWidgetKiwi.this, new LivePKRankingDialog(getContext()));
                    SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this).setRankingListener(new LivePKRankingDialog.RankingListener() {
                        @Override
                        public void onSendGiftClick() {
                            SeeLiveWidgetKiwi.this.refreshGiftView();
                        }
                    });
                }
                if (presenter == null) {
                    return;
                }
                SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this).bindData(presenter.getState(), presenter.getFight(), show, false);
                SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this).show();
            }

            @Override
            public void onTextureReady(TextureView textureView) {
                // A null texture keeps the one stored earlier, and the stored texture is added to
                // the video frame in either case.
                if (textureView != null) {
                    SeeLiveWidgetKiwi.this.textureView = textureView;
                }
                addTextureView(frameLayout);
            }

            @Override
            public void onMuteOtherAnchor(boolean force) {
                LiveFight liveFight = presenter.getFight();
                if (liveFight == null) {
                    return;
                }
                if (!presenter.isMicActive()) {
                    return;
                }
                int userId = liveFight.getOther_user_id();
                // The other anchor's stream is muted by their user id. The toast appears only when
                // the fight came from HTTP and the mute is forced.
                AgoraVideoEngine.getInstance().muteRemoteStream(userId, force);
                if (liveFight.isFromHttp() && force) {
                    showToast(R.string.close_other_anchor_mic);
                }
            }
        };
        downX = 0;
        downY = 0;

        clickListener = new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (v.getId() == R.id.iv_send_gift) {  //发礼物
                    refreshGiftView();
                } else if (v.getId() == R.id.iv_close) {
                    presenter.refreshView();
                } else if (v.getId() == R.id.item_inputbox_fake) {
                    presenter.refreshLiveView();
                } else if (v.getId() == R.id.rl_tip_guide) {
                    // Tapping the guide hides it and marks the live list as shown, the same as the
                    // first idle scroll does.
                    SeeLiveWidgetKiwi.setViewVisibility(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, View.GONE);
                    presenter.markLiveListShown();
                } else if (v.getId() == R.id.iv_menu) {
                    SeeLiveWidgetKiwi.callRefreshMicState(SeeLiveWidgetKiwi.this);
                } else if (v.getId() == R.id.rl_mic_connect_apply_list) {
                    // An apply that is already pending is cancelled. An operator in a room that
                    // supports connect mics has the badge reset to "0", hidden, and sees the apply
                    // list. Every other user sends a connect request.
                    if (presenter.isApplying()) {
                        presenter.cancelApply();
                    } else {
                        if (presenter.getCurrentUser().isIs_operator()
                                && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null
                                && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).isIs_support_live_connect_mics()) {
                            SeeLiveWidgetKiwi.setTextById(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, "0");
                            SeeLiveWidgetKiwi.setWidgetVisibility(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, View.GONE);
                            SeeLiveWidgetKiwi.showValvoRoApplyList(SeeLiveWidgetKiwi.this);
                        } else {
                            SeeLiveWidgetKiwi.requestValvoRo(SeeLiveWidgetKiwi.this);
                        }
                    }
                } else if (v.getId() == R.id.iv_first_recharge) {
                    Room currentRoom = SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this);
                    // Recharge needs the room, its guide and the guide's recharge all to be
                    // non-null.
                    if (currentRoom == null || currentRoom.getGuide() == null || currentRoom.getGuide().getRecharge() == null) {
                        return;
                    }
                    ProtoProvider.getBaseHomeActivity().showRechargeB(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getGuide().getRecharge());
                } else if (v.getId() == R.id.fl_recommend_hot) {
                    if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                        // The second argument here is 0. The recommend dialog's confirm passes 1
                        // for the same room.
                        presenter.loadRoomRank(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), 0);
                    }
                } else if (v.getId() == R.id.rl_open_chat) {
                    ProtoProvider.getBaseHomeActivity().isEnabledExtra();
                } else if (v.getId() == R.id.air_drop_view) {
                    if (SeeLiveWidgetKiwi.getAirDropView(SeeLiveWidgetKiwi.this) != null) {
                        SeeLiveWidgetKiwi.getAirDropView(SeeLiveWidgetKiwi.this).setRoomId(presenter.getRoomId());
                        SeeLiveWidgetKiwi.getAirDropView(SeeLiveWidgetKiwi.this).show();
                    }
                }
            }
        };

        chatInputListener = new ChatInput2.ChatInputCallback() {
            @Override
            public void onInputShown() {
                if (viewPager != null) {
                    // Page swiping is turned off while the input or a panel is open, so a gesture
                    // made while typing does not switch rooms. Only onInputHidden turns it back
                    // on.
                    viewPager.setUserInputEnabled(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence text) {
                // This only warns and does not truncate the text. 49 characters give no toast; 50
                // or more give a toast on every change.
                if (!TextUtils.isEmpty(text) && text.toString().length() >= 50) {
                    showToast("最多输入50字");
                }
            }

            @Override
            public void onInputHidden() {
                // Closing the input brings the bottom bar back and hides the input view before
                // swiping is turned on again.
                SeeLiveWidgetKiwi.showBottomBar(SeeLiveWidgetKiwi.this);
                SeeLiveWidgetKiwi.setViewVisibilityOf(SeeLiveWidgetKiwi.this, chatInput, View.GONE);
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
                // Nothing is sent while the input view is absent.
                if (chatInput == null) {
                    return;
                }
                // The first argument is true only when id is 0. The scroll to the newest message
                // is queued on the chat view rather than run at once.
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
            public void onEmoticonClick(EmoticonImage image) {
                ChatInputHelper.onEmoticonClick(this, image);
            }

            @Override
            public void onMoreClick() {
            }

            @Override
            public void onImageClick() {
                ChatInputHelper.onImageClick(this);
            }

            @Override
            public void onCameraClick() {
                ChatInputHelper.onCameraClick(this);
            }

            @Override
            public void onKeyboardChanged(boolean shown) {
                ChatInputHelper.onKeyboardChanged(this, shown);
            }

            @Override
            public void onRecordStart() {
                ChatInputHelper.onRecordStart(this);
            }

            @Override
            public void onPanelReset() {
            }

            @Override
            public void onRecordEnd() {
                ChatInputHelper.onRecordEnd(this);
            }

            @Override
            public void onRecordCancel() {
                ChatInputHelper.onRecordCancel(this);
            }

            @Override
            public void onGiftClick() {
                ChatInputHelper.onGiftClick(this);
            }

            @Override
            public void onSendQuotedMessage(int id, String message, String sessionId, Pair quotedMessage) {
                ChatInputHelper.onSendQuotedMessage(this, id, message, sessionId, quotedMessage);
            }

            @Override
            public void onTopicClick() {
                ChatInputHelper.onTopicClick(this);
            }

            @Override
            public void onAtClick() {
                ChatInputHelper.onAtClick(this);
            }

            @Override
            public void onEmojiPanelChanged(boolean shown) {
                ChatInputHelper.onEmojiPanelChanged(this, shown);
            }
        };

        topTipListener = new VideoTopTipView.TipCallback() {
            @Override
            public void onCancel() {
                if (SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                    presenter.respondCall(SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this).getId(), "reject");
                }
                // If the video engine is not ready when the call is declined, the room at
                // connectCount is entered again. A reject is sent only if a call dialog is being
                // held.
                if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                    enterLiveRoomAt(connectCount);
                }
                // The close sound goes through the static presenter of VideoChatDialog, and only
                // if one is set.
                CallDialogPresenter callPresenter = VideoChatDialog.presenter;
                if (callPresenter != null) {
                    callPresenter.playCloseSound();
                }
            }

            @Override
            public void onConfirm() {
                if (SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                    presenter.respondCall(SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this).getId(), "accept");
                }
                // If the current user has no connect mic view, accepting the call clears the
                // pending reset and calls toggleNotice(true).
                if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                    SeeLiveWidgetKiwi.setPendingReset(SeeLiveWidgetKiwi.this, false);
                    presenter.toggleNotice(true);
                }
            }
        };

        agoraDialogListener = new CallDialogManager.ScreenCallback() {
            @Override
            public void onDialogReceived(AgoraDialog dialog) {
                // The dialog is stored before the tip is shown, because the tip's cancel and
                // confirm read the dialog's id from it.
                SeeLiveWidgetKiwi.setAgoraDialog(SeeLiveWidgetKiwi.this, dialog);
                SeeLiveWidgetKiwi.setCallDialogShown(SeeLiveWidgetKiwi.this, true);
                SeeLiveWidgetKiwi.showCallTip(SeeLiveWidgetKiwi.this);
            }
        };

        followListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
            @Override
            public void onFollowChanged(boolean followed) {
                presenter.updateFollow(followed);
            }
        };

        userActionListener = new LiveUserDetailsDialogKiwi.UserActionListener() {
            @Override
            public void onUserAction(long userId, String action) {
                presenter.handleUserAction(userId, action);
            }
        };

        recommendDialogListener = new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(String message, String extra) {
                if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                    presenter.loadRoomRank(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), 1);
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

        valnoToTagListener = new ValnoToARedPacketTagView.TagListener() {
            @Override
            public void onTagClick(ValnoTo bag) {
                // Tapping the tag opens the bag through the presenter. Timer end and item changes
                // are handled by the shared tag helper.
                presenter.openValnoTo(bag);
            }

            @Override
            public void onTimeEnd() {
                ValnoToTagViewHelper.onTimeEnd(this);
            }

            @Override
            public void onTagUpdate(ValnoTo bag) {
                ValnoToTagViewHelper.onTagUpdate(this, bag);
            }

            @Override
            public void onItemChanged(LuckyItem item, boolean shown) {
                ValnoToTagViewHelper.onItemChanged(this, item, shown);
            }
        };

        redPacketTagListener = new ValnoToARedPacketTagView.TagListener() {
            @Override
            public void onTagClick(ValnoTo bag) {
                // This listener opens a red packet instead of a lucky bag, and it ignores tag
                // updates.
                presenter.openRedPacket(bag);
            }

            @Override
            public void onTimeEnd() {
                ValnoToTagViewHelper.onTimeEnd(this);
            }

            @Override
            public void onTagUpdate(ValnoTo bag) {
            }

            @Override
            public void onItemChanged(LuckyItem item, boolean shown) {
                ValnoToTagViewHelper.onItemChanged(this, item, shown);
            }
        };

        valvoRoListener = new ValvoRoView.MicActionListener() {
            @Override
            public void onHangUp(long micId) {
                presenter.disconnectMic(micId);
            }

            @Override
            public void onSeatClick(int position) {
                if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                    // A seat is requested only when a room is loaded, and the seat position is
                    // passed as given.
                    presenter.requestMicSeat(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), position);
                }
            }
        };

        audienceExitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
            @Override
            public void onExit() {
                MLog.r(LogTags.LIVE_ROOM, "观众主动退出直播间");
                presenter.toggleNotice(true);
                // The audience exit toggles the notice and hides the input. It does not finish the
                // widget.
                ChatInput2 input = chatInput;
                if (input != null) {
                    input.hideInput();
                }
            }

            @Override
            public void onFollowExit() {
                // A follow-exit from the audience dialog hangs up the mic only if one is
                // connected.
                if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
                    presenter.disconnectMic(presenter.getMic().getId());
                }
            }

            @Override
            public void onCancel() {
                ExitLiveCallbacks.onCancel(this);
            }
        };

        applyWaitListener = new ConnectMicApplyWaitDialog.WaitListener() {
            @Override
            public void onCancelWait() {
                // Cancelling the wait is skipped when there is no mic. The apply list's cancel
                // does not make this check.
                if (presenter.getMic() != null) {
                    presenter.cancelValvoRo();
                }
            }
        };

        applyListListener = new ConnectMicApplyListDialog.ApplyListener() {
            @Override
            public void onApplyResult(boolean cancel) {
                // A cancelled apply result drops the connect mic request. Any other result sends a
                // new request.
                if (cancel) {
                    presenter.cancelValvoRo();
                } else {
                    SeeLiveWidgetKiwi.requestValvoRo(SeeLiveWidgetKiwi.this);
                }
            }
        };
    }
}
