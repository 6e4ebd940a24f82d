package k.i.w.i.m.live.seelive;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.draviria.lucky.ValnoToType;
import com.draviria.m.valnoto.LuckBagDialog;
import com.draviria.m.luckyview.ValnoToARedPacketTagView;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.bravatro.kiwi.view.VideoTopTipView;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import call.CallListener;
import callstate.CallStateCallback;
import chat.ChatInputHelper;
import listener.NormalClickListener;
import app.live.room.ExitLiveDialogUtil;
import gift.GiftListener;
import gift.GiftListenerDefaults;
import app.gift.presenter.ImageLoader;
import app.live.room2.LiveRoomPresenter;
import app.live.room2.LiveRoomView;
import viewoutline.DemandTags;
import valnoto.ValnoToTagViewHelper;
import message.MessageItem;
import app.popup.GeneralDialogCallbacks;
import route.RouteManager;
import videocall.CallDialogManager;
import app.adapter2.WishBannerAdapter;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

/**
 * 观众端
 */
public class SeeLiveWidgetKiwi extends BaseWidget implements LiveRoomView, AgoraStatusListener, CallListener {

    public ChatInput2 chatInput;
    public RoomChatView roomChatView;
    public ImageView coverImage;
    public ImageView backupCover;
    public WishBannerAdapter airDropController;
    public ValnoToARedPacketTagView redPacketTagView;
    public ConnectMicApplyWaitDialog micApplyWaitDialog;
    public LinearLayout micContainer;
    public ConnectMicApplyListDialog micApplyListDialog;
    public LiveRoomPresenter presenter;
    public ImageLoader helper;
    public GeneralDialog generalDialog2;
    public ViewPager2 viewPager;
    public LinearLayout bottomBarLayout;
    public RecyclerView recyclerView;
    public LinearLayout bottomRightLayout;
    public TextureView textureView;
    public FrameLayout frameLayout;
    public int scrollX;
    public int scrollY;
    public int selectedPosition;
    public Viewpager2Parent pagerParent;
    public LiveRoomP liveRoomInfo;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public long connectRequestTime;
    public GeneralDialog generalDialog;
    public LuckBagDialog luckBagDialog;
    public GeneralDialog connectDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public AgoraDialog agoraDialog;
    public LivePKRankingDialog pkRankingDialog;
    public VipChatView vipChatView;
    public int currentPosition = 0;
    public boolean isLoading = false;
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
    public boolean roomEntered = false;
    public boolean switchingRoom = false;
    public boolean videoShown = false;

    /**
     * Page-change handling for the room pager. A room switch is never started from inside a pager
     * callback: onPageSelected posts it, and a switch left pending is only carried out once
     * scrolling settles.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // page that was shown when the user started dragging
        public int dragStartItem;

        // Both position fields are set before entering the room. A later onPageSelected for the
        // same position then takes the hide-cover branch instead of entering the room again.
        private void selectPage(int position) {
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.currentPosition = position;
            widget.selectedPosition = position;
            widget.enterLiveRoomAt(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // State 1 is ViewPager2.SCROLL_STATE_DRAGGING. The item is recorded here so the idle
            // branch can tell a cancelled swipe from a real page change.
            if (state == 1) {
                dragStartItem = SeeLiveWidgetKiwi.this.viewPager.getCurrentItem();
            } else if (state == 0) {
                // State 0 is ViewPager2.SCROLL_STATE_IDLE. A pending room switch takes priority
                // here, so the cover is left alone when a switch is about to run.
                if (SeeLiveWidgetKiwi.isSwitchPending(SeeLiveWidgetKiwi.this)) {
                    SeeLiveWidgetKiwi.this.switchToPendingRoom();
                } else if (SeeLiveWidgetKiwi.getRoomViewHolder(SeeLiveWidgetKiwi.this) != null) {
                    SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                    // The drag ended on the page it started from, so no room change follows and
                    // the cover shown during the drag must be hidden again (8 is View.GONE).
                    if (widget.selectedPosition == dragStartItem) {
                        SeeLiveWidgetKiwi.getRoomViewHolder(widget).coverView.setVisibility(8);
                    }
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
            // The cover becomes visible (0 is View.VISIBLE) once the next page is more than 70%
            // in. For example, offset 0.75 shows it and 0.5 does not. It is hidden again in
            // onPageSelected or when the drag returns to its start page.
            if (positionOffset > 0.7F && SeeLiveWidgetKiwi.getRoomViewHolder(SeeLiveWidgetKiwi.this) != null) {
                SeeLiveWidgetKiwi.getRoomViewHolder(SeeLiveWidgetKiwi.this).coverView.setVisibility(0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            MLog.e("live onPageSelected", " position:" + position);
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            // A new position enters its room through post(), so enterLiveRoomAt runs after this
            // callback returns. The early return keeps the cover up until then. A position equal
            // to selectedPosition only hides the cover.
            if (position != widget.selectedPosition && widget.viewPager != null) {
                widget.post(() -> selectPage(position));
                return;
            }
            if (SeeLiveWidgetKiwi.getRoomViewHolder(widget) != null) {
                SeeLiveWidgetKiwi.getRoomViewHolder(SeeLiveWidgetKiwi.this).coverView.setVisibility(8);
            }
        }
    };

    public RecyclerView.OnScrollListener chatScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            // newState 0 is RecyclerView.SCROLL_STATE_IDLE. The tip guide is closed and a pending
            // room switch runs only once the chat list has stopped moving, as with the pager's
            // idle state.
            if (newState == 0 && SeeLiveWidgetKiwi.this.presenter.shouldHideTipGuide()) {
                SeeLiveWidgetKiwi.setViewVisibilityById(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, 8);
                SeeLiveWidgetKiwi.this.presenter.onTipGuideClosed();
            }
            if (newState == 0 && SeeLiveWidgetKiwi.isSwitchPending(SeeLiveWidgetKiwi.this)) {
                SeeLiveWidgetKiwi.this.switchToPendingRoom();
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            super.onScrolled(view, dx, dy);
            FrameLayout videoLayout = SeeLiveWidgetKiwi.this.frameLayout;
            if (videoLayout != null) {
                // The chat list's vertical delta dy is applied to the video layout, so both move
                // by the same amount on every scroll frame.
                videoLayout.scrollBy(videoLayout.getScrollX(), dy);
                MLog.i("devlog",
                        "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():"
                        + SeeLiveWidgetKiwi.this.frameLayout.getScrollX());
            }
        }
    };

    public GiftListener giftListener = new GiftListener() {
        @Override
        public void onClose() {
            SeeLiveWidgetKiwi.onQuadeLioClosed(SeeLiveWidgetKiwi.this);
        }

        @Override
        public void onSendGift(Gift gift) {
            SeeLiveWidgetKiwi.this.sendGift(gift);
        }

        @Override
        public void onGiftSelected(Gift gift, String extra) {
            GiftListenerDefaults.onGiftSelected(this, gift, extra);
        }

        @Override
        public void onOpen() {
            GiftListenerDefaults.onOpen(this);
        }

        @Override
        public void onRefresh() {
            GiftListenerDefaults.onRefresh(this);
        }
    };

    public RoomChatAdapter.OnSenderClickListener chatUserClickListener = new RoomChatAdapter.OnSenderClickListener() {
        @Override
        public void onSenderClick(RoomChat chat) {
            // Messages without a chat object or sender are ignored, so the details dialog always
            // gets a user.
            if (chat == null) {
                return;
            }
            User sender = chat.getSender();
            if (sender == null) {
                return;
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            SeeLiveWidgetKiwi.showUserDetails(widget, sender, widget.presenter.getRoomId());
        }
    };

    public MessageItem.OnClickListener messageClickListener = new MessageItem.OnClickListener() {
        @Override
        public void onClick(MessageItem item) {
            String link = item.getLink();
            // A null or empty link does nothing.
            if (!TextUtils.isEmpty(link)) {
                SeeLiveWidgetKiwi.this.presenter.getAppController().getRouter().open(link);
            }
        }
    };

    public ExitLiveDialogKiwi.ExitLiveListener exitConfirmCallback = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            // Notices are toggled before finish() so this runs while the widget is still active.
            SeeLiveWidgetKiwi.this.presenter.toggleNotice(true);
            MLog.i("live", "exitConfirmCallback  \u9000\u51fa");
            SeeLiveWidgetKiwi.this.finish();
        }

        @Override
        public void onFollowExit() {
            // Following needs the room's anchor id; with no room, the follow-and-exit action does
            // nothing.
            if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.followUser(SeeLiveWidgetKiwi.getRoom(widget).getUser_id(), true);
            }
        }

        @Override
        public void onCancel() {
        }
    };

    public StationGiftViewKiwi.OnGiftClickListener stationGiftListener = new StationGiftViewKiwi.OnGiftClickListener() {
        @Override
        public void onGiftClick(Gift gift) {
            if (gift == null) {
                return;
            }
            // Nothing happens without both a receiver and a non-empty room id.
            String roomId = gift.getRoom_id();
            User receiver = gift.getReceiver();
            if (receiver != null && !TextUtils.isEmpty(roomId)) {
                // The gift's room is the one being watched, so a toast is shown and nothing else
                // happens.
                if (TextUtils.equals(roomId, SeeLiveWidgetKiwi.this.presenter.getRoomId())) {
                    SeeLiveWidgetKiwi.this.showToast("\u60a8\u5df2\u5728\u5f53\u524d\u76f4\u64ad\u95f4");
                    return;
                }
                // While connected on a mic, leaving goes through a confirmation step. Otherwise
                // the jump happens at once.
                if (SeeLiveWidgetKiwi.this.presenter.getValvoRo() != null
                        && SeeLiveWidgetKiwi.this.presenter.getValvoRo().hasValvoRo()) {
                    SeeLiveWidgetKiwi.this.confirmJumpToRoom(roomId, receiver);
                    return;
                }
                SeeLiveWidgetKiwi.this.jumpToRoom(roomId, receiver);
            }
        }
    };

    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailFollowListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean followed) {
            // Any follow change refreshes the follow view with false, whatever the new state is.
            SeeLiveWidgetKiwi.this.refreshFollowView(false);
        }
    };

    public GeneralDialog.GeneralDialogListener vipExitDialogListener = new GeneralDialog.GeneralDialogListener() {
        @Override
        public void onCancel(String extra) {
            MLog.i("live", "vip  \u62e6\u622a \u53d6\u6d88\u9000\u51fa");
            // Cancelling this dialog finishes the widget; confirming does nothing.
            SeeLiveWidgetKiwi.this.finish();
        }

        @Override
        public void onConfirm(String tag, String extra) {
        }

        @Override
        public void onDismiss(String extra) {
            GeneralDialogCallbacks.applySecond(this, extra);
        }
    };

    public SeeLivePKViewKiwi.SeeLivePKListener pkViewListener = new SeeLivePKViewKiwi.SeeLivePKListener() {
        @Override
        public void onMuteOtherAnchor(boolean muted) {
            LiveFight liveFight = SeeLiveWidgetKiwi.this.presenter.getLiveFight();
            // Muting applies only while a fight is active and its data is present. The toast
            // appears only when muting, not when unmuting, and only for fight data marked as
            // coming from HTTP.
            if (liveFight != null && SeeLiveWidgetKiwi.this.presenter.isFighting()) {
                int otherUserId = liveFight.getOther_user_id();
                AgoraVideoEngine.getInstance().muteRemoteStream(otherUserId, muted);
                if (liveFight.isFromHttp() && muted) {
                    SeeLiveWidgetKiwi.this.showToast(R.string.close_other_anchor_mic);
                }
            }
        }

        @Override
        public void onTextureViewCreated(TextureView textureView) {
            // A null view keeps the previously stored texture view, but addTextureView still runs
            // with the current frameLayout.
            if (textureView != null) {
                SeeLiveWidgetKiwi.this.textureView = textureView;
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            widget.addTextureView(widget.frameLayout);
        }

        @Override
        public void onShowRanking(boolean isLived) {
            // The ranking dialog is created once and reused. Its refresh listener is attached only
            // at creation, so later calls do not stack listeners.
            if (SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this) == null) {
                SeeLiveWidgetKiwi.setPkRankingDialog(SeeLiveWidgetKiwi.this,
                        new LivePKRankingDialog(SeeLiveWidgetKiwi.this.getContext()));
                SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this).setRefreshListener(new LivePKRankingDialog.RefreshListener() {
                    @Override
                    public void onSendGiftClick() {
                        SeeLiveWidgetKiwi.this.refreshGiftView();
                    }
                });
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            // With no presenter the dialog may already have been created, but it is neither filled
            // nor shown.
            if (widget.presenter == null) return;
            SeeLiveWidgetKiwi.getPkRankingDialog(widget).setData(SeeLiveWidgetKiwi.this.presenter.getFightRoom(),
                    SeeLiveWidgetKiwi.this.presenter.getLiveFight(), isLived, false);
            SeeLiveWidgetKiwi.getPkRankingDialog(SeeLiveWidgetKiwi.this).show();
        }

        @Override
        public void onOtherAnchorClick() {
            LiveFight data = SeeLiveWidgetKiwi.this.presenter.getLiveFight();
            if (data == null || !SeeLiveWidgetKiwi.this.presenter.isFighting()) {
                return;
            }
            // Only the id and noble level are known for the opposing anchor, so the user object
            // passed on carries just those two fields.
            User user = new User();
            user.setId(data.getOther_user_id());
            user.setNoble_level(data.getOther_noble_level());
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            SeeLiveWidgetKiwi.callUpdateUserState(widget, user, widget.presenter.getRoomId(), false, false);
        }

        @Override
        public void onFightChanged(LiveFight liveFight) {
            SeeLiveWidgetKiwi.this.updateFight(liveFight);
        }
    };

    public float downX = 0.0F;
    public float downY = 0.0F;

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_send_gift) {
                SeeLiveWidgetKiwi.this.refreshGiftView();
            } else if (view.getId() == R.id.iv_close) {
                presenter.refreshView();
            } else if (view.getId() == R.id.item_inputbox_fake) {
                presenter.refreshLiveView();
            } else if (view.getId() == R.id.rl_tip_guide) {
                SeeLiveWidgetKiwi.setViewVisibility(SeeLiveWidgetKiwi.this, R.id.rl_tip_guide, View.GONE);
                presenter.onTipGuideClosed();
            } else if (view.getId() == R.id.iv_menu) {
                SeeLiveWidgetKiwi.callRefreshMicState(SeeLiveWidgetKiwi.this);
            } else if (view.getId() == R.id.rl_mic_connect_apply_list) {
                // Priority order: a user already on a mic gets the mic menu; an operator in a room
                // that supports connect mics sees the apply list, with the count badge reset to
                // "0" and hidden; everyone else gets the connect choices.
                if (presenter.isOnMic()) {
                    presenter.showOnMicMenu();
                } else if (presenter.getCurrentUser().isIs_operator()
                        && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null
                        && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).isIs_support_live_connect_mics()) {
                    SeeLiveWidgetKiwi.setTextById(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, "0");
                    SeeLiveWidgetKiwi.setWidgetVisibility(SeeLiveWidgetKiwi.this, R.id.tv_mic_connect_apply_count, GONE);
                    SeeLiveWidgetKiwi.showMicApplyListDialog(SeeLiveWidgetKiwi.this);
                } else {
                    SeeLiveWidgetKiwi.showValvoRoChoices(SeeLiveWidgetKiwi.this);
                }
            } else if (view.getId() == R.id.iv_first_recharge) {
                // Each link of room, guide and recharge is checked, since any of them may be null;
                // otherwise the click does nothing.
                if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null
                        && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getGuide() != null
                        && SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getGuide().getRecharge() != null) {
                    RouteManager.getInstance().showRecharge(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getGuide().getRecharge());
                }
            } else if (view.getId() == R.id.fl_recommend_hot) {
                if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null) {
                    // The second argument here is 0, whereas recommendDialogListener passes 1 for
                    // the same room.
                    presenter.loadRoomRank(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), 0);
                }
            } else if (view.getId() == R.id.rl_open_chat) {
                RouteManager.getInstance().openChat();
            } else if (view.getId() == R.id.air_drop_view) {
                // The room id is set before show() so the banner opens for the room currently
                // being watched.
                if (SeeLiveWidgetKiwi.getAirDropController(SeeLiveWidgetKiwi.this) != null) {
                    SeeLiveWidgetKiwi.getAirDropController(SeeLiveWidgetKiwi.this).setRoomId(presenter.getRoomId());
                    SeeLiveWidgetKiwi.getAirDropController(SeeLiveWidgetKiwi.this).show();
                }
            }
        }
    };

    public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
        @Override
        public void onInputShown() {
            // Pager swiping is off while the input or a panel is shown, and on again only in
            // onPanelHidden, so an open keyboard cannot swipe to another room.
            if (viewPager != null)
                viewPager.setUserInputEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s) {
            // Only a warning is shown; the text is not cut. For example, 49 characters shows
            // nothing and 50 or more shows the toast on each change.
            if (!TextUtils.isEmpty(s) && s.toString().length() >= 50) {
                showToast("最多输入50字");
            }
        }

        @Override
        public void onPanelHidden() {
            SeeLiveWidgetKiwi.onInputPanelClosed(SeeLiveWidgetKiwi.this);
            SeeLiveWidgetKiwi.setViewVisibilityOf(SeeLiveWidgetKiwi.this, chatInput, View.GONE);
            if (viewPager != null)
                viewPager.setUserInputEnabled(true);
        }

        @Override
        public void onPanelShown(View panel) {
            if (viewPager != null)
                viewPager.setUserInputEnabled(false);
        }

        @Override
        public void onSendMessage(int type, String text, String filePath) {
            // Without a chat input the message is dropped and nothing is sent.
            if (chatInput == null)
                return;

            // Only type 0 is sent with the flag set to true; every other type sends false.
            presenter.sendBarrage(type == 0, text);

            FrameLayout chatLayout = roomChatView;
            if (chatLayout != null) {
                // Scrolling is posted so it runs on a later pass of the main thread rather than
                // inside this send call.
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
        public void onLoadStarted() {
            ChatInputHelper.onLoadStarted(this);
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
        public void onSendMessageWithData(int type, String text, String filePath, Pair data) {
            ChatInputHelper.onSendMessageWithData(this, type, text, filePath, data);
        }

        @Override
        public void onVoiceClick() {
            ChatInputHelper.onVoiceClick(this);
        }

        @Override
        public void onPhotoClick() {
            ChatInputHelper.onPhotoClick(this);
        }

        @Override
        public void onKeyboardVisibilityChanged(boolean visible) {
            ChatInputHelper.onKeyboardVisibilityChanged(this, visible);
        }
    };

    public VideoTopTipView.OnTipActionListener videoTipListener = new VideoTopTipView.OnTipActionListener() {
        @Override
        public void onCancel() {
            // A reject is sent only when an incoming-call dialog was stored. The live room at
            // currentPosition is re-entered only if the engine is not in a call. The static
            // VideoChatDialog.stateCallback is notified only when it is set.
            if (SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.replyCall(SeeLiveWidgetKiwi.getAgoraDialog(widget).getId(), "reject");
            }
            if (!AgoraVideoEngine.getInstance().isInCall()) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.enterLiveRoomAt(widget.currentPosition);
            }
            CallStateCallback callStateCallback = VideoChatDialog.stateCallback;
            if (callStateCallback != null) {
                callStateCallback.onReject();
            }
        }

        @Override
        public void onConfirm() {
            if (SeeLiveWidgetKiwi.getAgoraDialog(SeeLiveWidgetKiwi.this) != null) {
                SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
                widget.presenter.replyCall(SeeLiveWidgetKiwi.getAgoraDialog(widget).getId(), "accept");
            }
            SeeLiveWidgetKiwi widget = SeeLiveWidgetKiwi.this;
            // Pending reset is cleared and notices toggled only when the current user has no
            // connect-mic view. A user already on a mic keeps the current state.
            if (widget.findValvoRoView(widget.presenter.getCurrentUser().getId()) == null) {
                SeeLiveWidgetKiwi.setPendingReset(SeeLiveWidgetKiwi.this, false);
                SeeLiveWidgetKiwi.this.presenter.toggleNotice(true);
            }
        }
    };

    public CallDialogManager.OnDialogListener agoraDialogListener = new CallDialogManager.OnDialogListener() {
        @Override
        public void onDialog(AgoraDialog dialog) {
            // The dialog is stored before the tip is shown, because both tip actions read it back
            // through getAgoraDialog to send their reply.
            SeeLiveWidgetKiwi.setAgoraDialog(SeeLiveWidgetKiwi.this, dialog);
            SeeLiveWidgetKiwi.setVideoEnabled(SeeLiveWidgetKiwi.this, true);
            SeeLiveWidgetKiwi.showCallTip(SeeLiveWidgetKiwi.this);
        }
    };

    public LiveUserDetailsDialogKiwi.FollowStateListener followCallback = new LiveUserDetailsDialogKiwi.FollowStateListener() {
        @Override
        public void onFollowChanged(boolean followed) {
            presenter.setFollowState(followed);
        }
    };

    public LiveUserDetailsDialogKiwi.MicConnectListener connectCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
        @Override
        public void onConnect(long userId, String userName) {
            presenter.inviteValvoRo(userId, userName);
        }
    };

    public GeneralDialog.GeneralDialogListener recommendDialogListener = new GeneralDialog.GeneralDialogListener() {
        @Override
        public void onConfirm(String tag, String extra) {
            // Confirming reloads the rank with 1 as the second argument, and only while a room is
            // set.
            if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null)
                presenter.loadRoomRank(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), 1);
        }

        @Override
        public void onCancel(String extra) {

        }

        @Override
        public void onDismiss(String extra) {
            GeneralDialogCallbacks.applySecond(this, extra);
        }
    };

    public int connectCount = 0;

    // 红包
    public ValnoToARedPacketTagView.Callback redPacketListener = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo valnoTo) {
            presenter.openRedPacket(valnoTo);
        }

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

    /**
     * Lucky bag callbacks. Clicks open a lucky bag instead of a red packet, and onBagShown is
     * ignored.
     */
    public ValnoToARedPacketTagView.Callback valnoToCallback = new ValnoToARedPacketTagView.Callback() {
        @Override
        public void onBagClick(ValnoTo bag) {
            presenter.openValnoTo(bag);
        }

        @Override
        public void onRefreshRequest() {
            ValnoToTagViewHelper.hide(this);
        }

        @Override
        public void onBagShown(ValnoTo bag) {
        }

        @Override
        public void onTagStateChanged(ValnoToType valnoToType, boolean enabled) {
            ValnoToTagViewHelper.show(this, valnoToType, enabled);
        }
    };

    // 连线
    public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {

        @Override
        public void onMicEnd(long userId) {
            presenter.requestMic(userId);
        }

        @Override
        public void onUserLeave(int userId) {
            // The user info lookup needs the room id, so a leave event with no room is ignored.
            if (SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this) != null)
                presenter.loadUserInfo(SeeLiveWidgetKiwi.getRoom(SeeLiveWidgetKiwi.this).getId(), userId);
        }
    };

    public ExitLiveDialogKiwi.ExitLiveListener exitCallback = new ExitLiveDialogKiwi.ExitLiveListener() {
        @Override
        public void onExit() {
            // This exit path toggles notices and releases the chat input but does not call
            // finish().
            MLog.r(DemandTags.tag, "观众主动退出直播间");
            presenter.toggleNotice(true);
            if (chatInput != null) {
                chatInput.release();
            }
        }

        @Override
        public void onFollowExit() {

            // A mic request is sent only when a connect-mic object exists and reports an active
            // connection.
            if (presenter.getValvoRo() != null) {
                if (presenter.getValvoRo().hasValvoRo()) {
                    presenter.requestMic(presenter.getValvoRo().getId());
                }
            }

        }

        @Override
        public void onCancel() {
            // On cancel this listener is handed back to ExitLiveDialogUtil.addExitListener.
            ExitLiveDialogUtil.addExitListener(this);
        }
    };

    public ConnectMicApplyWaitDialog.ApplyWaitListener applyWaitCallback = new ConnectMicApplyWaitDialog.ApplyWaitListener() {
        @Override
        public void onCancelApply() {
            // A follow request is sent only when a connect-mic object exists; otherwise cancelling
            // does nothing.
            if (presenter.getValvoRo() != null) {
                presenter.requestFollow();
            }
        }
    };

    public ConnectMicApplyListDialog.ApplyListListener micApplyListListener = new ConnectMicApplyListDialog.ApplyListListener() {
        @Override
        public void onApplyResult(boolean isOnMic) {
            // Once on a mic, a follow request is sent; otherwise the connect choices are shown
            // again.
            if (isOnMic) {
                presenter.requestFollow();
            } else {
                SeeLiveWidgetKiwi.showValvoRoChoices(SeeLiveWidgetKiwi.this);
            }
        }
    };

    /**
     * Layout-inflation constructor; all listeners above are built as field initializers before
     * this body runs.
     */
    public SeeLiveWidgetKiwi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
