package k.i.w.i.m.live.seelive;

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
import com.app.util.MLog;
import com.app.views.viewpager.Viewpager2Parent;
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

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import airdrop.AirDropController;
import call.CallListener;
import videocall.CallDialogManager;
import app.calldialog.presenter.CallDialogPresenter;
import viewoutline.DemandTags;
import app.gift.ui.GiftView2;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import livecontract.LivePresenter;
import livecontract.LiveView;
import app.api.ProtoProvider;
import roomentry.RoomEntry;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

/**
 * Widget for watching live rooms in a vertical pager. It relays pager, list, chat, gift, PK, call
 * and connect mic events to the LivePresenter.
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements LiveView, AgoraStatusListener, CallListener {


    public ViewPager2 viewPager;
    public FrameLayout frameLayout;
    public RecyclerView recyclerView;
    public LiveRoomP liveRoomInfo;
    public ChatInput2 chatInput;
    public ImageView coverImage;
    public ImageView backupCover;
    public RoomChatView roomChatView;
    public LivePresenter presenter;
    public ImageLoader helper;

    public Room room;
    public LuckBagDialog luckBagDialog;
    public LinearLayout micContainer;
    public TextureView textureView;
    public int scrollX;
    public int scrollY;
    public ConnectMicApplyListDialog micApplyListDialog;
    public ConnectMicApplyWaitDialog micApplyWaitDialog;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public int connectCount = 0;
    public int counter;
    public long connectRequestTime;
    public LiveOnlineUserDialogKiwi onlineUserDialog;

    public GeneralDialog connectDialog;
    public GeneralDialog recommendDialog;
    public LinearLayout bottomBarLayout;
    public boolean isLoading = false;
    public Integer[] heartIcons = {R.mipmap.heart0, R.mipmap.heart2, R.mipmap.heart2, R.mipmap.heart3, R.mipmap.heart4, R.mipmap.heart5};

    public AgoraDialog agoraDialog;
    public LinearLayout bottomRightLayout;
    public Viewpager2Parent pagerParent;

    public boolean exitSuccess = false;

    public boolean isEnabledThird = false;
    public boolean isRoomReady = false;
    public boolean isAirDropShown = false;
    public LivePKRankingDialog pkRankingDialog;
    public AirDropController airDropController;
    public VipChatView vipChatView;

    public GeneralDialog generalDialog;
    public ValnoToARedPacketTagView redPacketTagView;

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {


        // Page that was current when the user began dragging. It tells a completed swipe from a
        // drag that snapped back.
        private int dragStartPage;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                dragStartPage = viewPager.getCurrentItem();
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // With connect mic enabled, the idle state schedules a scroll reset instead of
                // touching the cover.
                if (isValvoRoEnabled(SeeLiveWidgetKiwi.this)) {
                    scheduleScrollReset();
                } else if (getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                    // Counter still equals the page the drag began on, so the swipe snapped back.
                    // The cover shown during the drag is hidden again.
                    if (counter == dragStartPage) {
                        getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.GONE);
                    }
                }
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
            // The cover is shown once the pager is more than 70% of the way to the adjacent page,
            // for example at offset 0.75.
            if (positionOffset > 0.7f && SeeLiveWidgetKiwi.getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.VISIBLE);
            }
        }

        private void selectPage(int position) {
            // connectCount is set together with counter. The call tip's cancel path re-enters the
            // room at connectCount.
            connectCount = position;
            counter = position;
            enterLiveRoomAt(position);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            MLog.e("live onPageSelected", " position:" + position);
            // A new position differs from counter only on the first selection of that page,
            // because selectPage updates counter. The switch is posted so the room is entered
            // after the pager finishes dispatching this callback. Reselecting the current page
            // only hides the background cover.
            if (position != counter && viewPager != null) {
                post(() -> selectPage(position));
            } else {
                if (getLiveViewHolder(SeeLiveWidgetKiwi.this) != null) {
                    getLiveViewHolder(SeeLiveWidgetKiwi.this).background.setVisibility(View.GONE);
                }
            }
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The first-use guide is dismissed and marked as shown only after a scroll settles.
            // The click path on rl_tip_guide does the same.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (presenter.isLiveListFirst()) {
                    setLayoutVisibility(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, View.GONE);
                    presenter.markLiveListShown();
                }
                if (isValvoRoEnabled(SeeLiveWidgetKiwi.this)) {
                    scheduleScrollReset();
                }

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (frameLayout != null) {
                // Moves the video frame by the list's vertical delta so the video layer follows
                // the scrolling room list.
                frameLayout.scrollBy(frameLayout.getScrollX(), dy);
                MLog.i("devuser", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + frameLayout.getScrollX());
            }
        }

    };

    public GiftView2 giftListener = new GiftView2() {
        @Override
        public void showError() {
            callShowValnoToDialog(SeeLiveWidgetKiwi.this);
        }

        @Override
        public void showGift(Gift gift) {
            showGiftEffect(gift);
        }
    };


    public float downX = 0;
    public float downY = 0;

    public RoomChatAdapter.OnMessageClickListener chatClickListener = new RoomChatAdapter.OnMessageClickListener() {

        @Override
        public void onMessageClick(RoomChat roomChat) {
            // Clicks on chat lines with no message or no sender are ignored.
            if (roomChat == null) {
                return;
            }
            User sender = roomChat.getSender();
            if (sender == null) {
                return;
            }
            callUpdateUser(SeeLiveWidgetKiwi.this, sender, presenter.getRoomId());
        }
    };
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_send_gift) {
                refreshGiftView();
            } else if (view.getId() == R.id.iv_close) {
                presenter.refreshView();
            } else if (view.getId() == R.id.item_inputbox_fake) {
                presenter.refreshLiveView();
            } else if (view.getId() == R.id.rl_tip_guide) {
                setViewVisibility(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, GONE);
                presenter.markLiveListShown();
            } else if (view.getId() == R.id.iv_menu) {
                callRefreshMicState(SeeLiveWidgetKiwi.this);
            } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                // While a mic connection is active, this button only closes it.
                if (presenter.isConnectingMic()) {
                    presenter.closeValvoRo();
                    return;
                }
                // Operators in rooms that support connect mics see the apply list. The pending
                // count badge is reset to "0" and hidden before the list opens. Everyone else gets
                // the connect choices.
                if (presenter.getCurrentUser().isIs_operator() && getRoom(SeeLiveWidgetKiwi.this) != null && getRoom(SeeLiveWidgetKiwi.this).isIs_support_live_connect_mics()) {
                    //管理员
                    setTextById(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, "0");
                    setWidgetVisibility(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, View.GONE);
                    showMicApplyList(SeeLiveWidgetKiwi.this);
                } else {
                    callShowValvoRoChoices(SeeLiveWidgetKiwi.this);
                }
            } else if (view.getId() == R.id.iv_first_recharge) { // 首冲按钮
                // Each link of room, guide and recharge may be null. The recharge page opens only
                // when all three are present.
                if (getRoom(SeeLiveWidgetKiwi.this) != null && getRoom(SeeLiveWidgetKiwi.this).getGuide() != null && getRoom(SeeLiveWidgetKiwi.this).getGuide().getRecharge() != null) {
                    ProtoProvider.getBaseHomeActivity().showRechargeB(getRoom(SeeLiveWidgetKiwi.this).getGuide().getRecharge());
                }
            } else if (view.getId() == R.id.fl_recommend_hot) { // 推荐热门
                if (getRoom(SeeLiveWidgetKiwi.this) != null) {
                    presenter.loadRoomRank(getRoom(SeeLiveWidgetKiwi.this).getId(), 0);
                }
            } else if (view.getId() == R.id.rl_open_chat) { // 开启私聊
                ProtoProvider.getBaseHomeActivity().isEnabledExtra();
            } else if (view.getId() == R.id.air_drop_view) {
                if (getAirDropView(SeeLiveWidgetKiwi.this) != null) {

                    getAirDropView(SeeLiveWidgetKiwi.this).setRoomId(presenter.getRoomId());

                    getAirDropView(SeeLiveWidgetKiwi.this).open();
                }
            }
        }

    };

    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {

        @Override
        public void onSendMessage(int status, String text, String message) {
            if (chatInput == null) {
                return;
            }
            // A status of 0 is passed to the presenter as true.
            presenter.sendBarrage(status == 0, text);
            if (roomChatView != null) {
                // Scrolling is posted so it runs on a later pass of the UI queue, after the send
                // call returns.
                roomChatView.post(new Runnable() {
                    @Override
                    public void run() {
                        roomChatView.scrollToBottom();
                    }
                });
            }

        }

        @Override
        public void onPanelHidden() {
            onChatInputHidden(SeeLiveWidgetKiwi.this);
            setViewVisibilityOf(SeeLiveWidgetKiwi.this, chatInput, View.GONE);
            if (viewPager != null) {
                // Swiping between rooms is disabled while the input or panel is open and
                // re-enabled when the panel hides. This keeps drags inside the panel from changing
                // rooms.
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
        public void onTextChanged2(CharSequence s) {
            // Only a toast at 50 or more characters. Nothing here truncates the text.
            if (!TextUtils.isEmpty(s) && s.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }

        @Override
        public void onInputShown() {
            if (viewPager != null) {
                viewPager.setUserInputEnabled(false);
            }
        }

        @Override
        public void onExtraAction() {
        }

        @Override
        public void onInputReset() {
        }

    };
    public VideoTopTipView.TipCallback topTipListener = new VideoTopTipView.TipCallback() {
        @Override
        public void onConfirm() {
            if (getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                presenter.respondCall(getAgoraDialog(SeeLiveWidgetKiwi.this).getId(), "accept");
            }
            // A reset is cleared and the notice toggled only when the current user has no connect
            // mic view yet, meaning the accepted call has not placed them on mic.
            if (findValvoRoView(presenter.getCurrentUser().getId()) == null) {
                setPendingReset(SeeLiveWidgetKiwi.this, false);
                presenter.toggleNotice(true);

            }
        }

        @Override
        public void onCancel() {
            if (getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                presenter.respondCall(getAgoraDialog(SeeLiveWidgetKiwi.this).getId(), "reject");
            }
            // After rejecting, the room at connectCount is entered again if the video engine is
            // not ready.
            if (!AgoraVideoEngine.getInstance().isEngineReady()) {
                enterLiveRoomAt(connectCount);
            }
            CallDialogPresenter dialogPresenter = VideoChatDialog.presenter;
            if (dialogPresenter != null) {
                dialogPresenter.playCloseSound();
            }

        }
    };

    public CallDialogManager.ScreenCallback agoraDialogListener = new CallDialogManager.ScreenCallback() {

        @Override
        public void onDialog(AgoraDialog agoraDialog) {
            // The dialog is stored and video enabled before the call tip is shown, since the tip's
            // confirm and cancel read the stored dialog.
            setAgoraDialog(SeeLiveWidgetKiwi.this, agoraDialog);
            setVideoEnabled(SeeLiveWidgetKiwi.this, true);
            showCallTip(SeeLiveWidgetKiwi.this);
        }
    };

    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollow) {
            onFollowSuccess(false);
        }
    };

    public LiveUserDetailsDialogKiwi.FollowStateListener followCallback = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean isFollow) {
            presenter.setMicEnabled(isFollow);
        }
    };

    public LiveUserDetailsDialogKiwi.MicConnectListener connectCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
        @Override
        public void onConnect(long userId, String roomId) {
            presenter.kickUser(userId, roomId);
        }
    };
    /**
     * Exit confirmed: the notice is toggled before finish() closes the widget.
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
            if (getRoom(SeeLiveWidgetKiwi.this) != null) {
                // Follow on exit needs the room to know the anchor's user id.
                presenter.followUser(getRoom(SeeLiveWidgetKiwi.this).getUser_id(), true);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    public StationGiftViewKiwi.StationGiftListener stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
        @Override
        public void onStationGift(Gift gift) {
            if (gift == null) {
                return;
            }
            String roomId = gift.getRoom_id();
            User receiver = gift.getReceiver();
            // A gift without a receiver or a room id is ignored. A gift for the current room only
            // shows a toast.
            if (null != receiver && !TextUtils.isEmpty(roomId)) {
                if (TextUtils.equals(roomId, presenter.getRoomId())) {
                    showToast("您已在当前直播间");
                    return;
                }
                // With an active mic connection, leaving goes through a confirmation. Otherwise
                // the gift's room is located directly.
                if (presenter.getValvoRo() != null && presenter.getValvoRo().hasValvoRo()) {
                    showLeaveConfirm(roomId, receiver);
                } else {
                    locateRoom(roomId, receiver);
                }
            }
        }
    };

    public GeneralDialog.GeneralListener recommendDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag1, String tag2) {
            // Confirming the recommend dialog loads the room rank with 1. The hot-recommend button
            // passes 0.
            if (getRoom(SeeLiveWidgetKiwi.this) != null) {
                presenter.loadRoomRank(getRoom(SeeLiveWidgetKiwi.this).getId(), 1);
            }
        }

        @Override
        public void onCancel(String tag) {
        }
    };

    public GeneralDialog.GeneralListener vipDialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag1, String tag2) {
        }

        @Override
        public void onCancel(String tag) {
            // Cancelling the VIP dialog finishes the widget. Confirm does nothing.
            MLog.i("live", "vip  拦截 取消退出");
            finish();

        }
    };

    public SeeLivePKViewKiwi.PkViewListener pkViewListener = new SeeLivePKViewKiwi.PkViewListener() {
        @Override
        public void onTextureReady(TextureView textureView) {
            // A null texture keeps the previous textureView. The frame is still re-added either
            // way.
            if (null != textureView) {
                SeeLiveWidgetKiwi.this.textureView = textureView;
            }
            addTextureView(frameLayout);
        }

        @Override
        public void onPkFightDetail(LiveFight liveFight) {
            showPkFightDetail(liveFight);
        }

        @Override
        public void onPkUserClick() {
            LiveFight fightInfo = presenter.getLiveFight();
            if (fightInfo != null) {
                if (presenter.isInPk()) {
                    // Only the id and noble level of the other anchor are known here. A minimal
                    // User is built from the fight data.
                    User user = new User();
                    user.setId(fightInfo.getOther_user_id());
                    user.setNoble_level(fightInfo.getOther_noble_level());
                    callUpdateUserState(SeeLiveWidgetKiwi.this, user, presenter.getRoomId(), false, false);
                }
            }
        }

        @Override
        public void onOtherMicToggle(boolean muted) {
            LiveFight fightInfo = presenter.getLiveFight();
            if (fightInfo != null) {
                // The other anchor is muted only during a PK. The toast appears only when muting
                // and the fight data came over HTTP.
                if (presenter.isInPk()) {
                    int otherUserId = fightInfo.getOther_user_id();
                    AgoraVideoEngine.getInstance().muteRemoteStream(otherUserId, muted);
                    if (fightInfo.isFromHttp() && muted) {
                        showToast(R.string.close_other_anchor_mic);
                    }
                }
            }
        }

        @Override
        public void onPkRankingRequested(boolean isMine) {
            // The ranking dialog is created once and reused. The null presenter check comes after
            // creation, so a dialog may exist that was never shown.
            if (getPkRankingDialog(SeeLiveWidgetKiwi.this) == null) {
                setPkRankingDialog(SeeLiveWidgetKiwi.this, new LivePKRankingDialog(getContext()));
                getPkRankingDialog(SeeLiveWidgetKiwi.this).setListener(new LivePKRankingDialog.LivePKRankingListener() {
                    @Override
                    public void onRefresh() {
                        refreshGiftView();
                    }
                });
            }
            if (presenter == null) {
                return;
            }
            getPkRankingDialog(SeeLiveWidgetKiwi.this).setData(presenter.getPkData(), presenter.getLiveFight(), isMine, false);
            getPkRankingDialog(SeeLiveWidgetKiwi.this).show();
        }

    };

    public RoomEntry.OnEntryClickListener attachListener = new RoomEntry.OnEntryClickListener() {

        @Override
        public void onEntryClick(RoomEntry entry) {
            // 查看房间
            String roomId = entry.getRoomId();
            // Entries with an empty room id do not navigate.
            if (!TextUtils.isEmpty(roomId)) {
                presenter.getAppController().getRouter().enterLiveRoom(roomId);
            }
        }
    };
    /**
     * Unlike exitListener, this exit path does not finish the widget. It toggles the notice and
     * collapses the chat panel.
     */
    public ExitLiveDialogKiwi.ExitLiveListener exitCallback = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            MLog.r(DemandTags.tag, "观众主动退出直播间");

            presenter.toggleNotice(true);
            if (null != chatInput) {
                chatInput.hideOrSwitchPanel();
            }
        }

        @Override
        public void onFollowExit() {
            // Mic is requested only when a connect mic exists and reports an active connection.
            if (presenter.getValvoRo() != null && presenter.getValvoRo().hasValvoRo()) {
                presenter.requestMic(presenter.getValvoRo().getId());
            }
        }
    };
    public ConnectMicApplyWaitDialog.WaitCallback applyWaitCallback = new ConnectMicApplyWaitDialog.WaitCallback() {
        @Override
        public void onApplyWait() {
            // The follow request is sent only when a connect mic is present.
            if (presenter.getValvoRo() != null) {
                presenter.requestFollow();
            }
        }
    };
    public ConnectMicApplyListDialog.ApplyListListener micApplyListListener = new ConnectMicApplyListDialog.ApplyListListener() {

        @Override
        public void onApplyListResult(boolean isEnable) {
            // An enabled result sends the follow request. Otherwise the connect choices are shown
            // again.
            if (isEnable) {
                presenter.requestFollow();
            } else {
                callShowValvoRoChoices(SeeLiveWidgetKiwi.this);
            }

        }
    };
    public ValnoToARedPacketTagView.Callback redPacketListener = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo bagInfo) {
            presenter.openRedPacket(bagInfo);
        }
    };

    public ValnoToARedPacketTagView.Callback valnoToCallback = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagShown(ValnoTo bagInfo) {
        }

        @Override
        public void onBagClick(ValnoTo bagInfo) {
            presenter.openValnoTo(bagInfo);
        }
    };
    public int exitState = 0;

    public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {
        @Override
        public void onUserLeave(int id) {
            // Leaving users are looked up only while a room is known, since the room id is
            // required.
            if (getRoom(SeeLiveWidgetKiwi.this) != null) {
                presenter.loadUserInfo(getRoom(SeeLiveWidgetKiwi.this).getId(), id);
            }
        }

        @Override
        public void onMicEnd(long userId) {
            presenter.requestMic(userId);
        }
    };

    public SeeLiveWidgetKiwi(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
