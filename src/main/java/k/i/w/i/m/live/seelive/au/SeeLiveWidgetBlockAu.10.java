package k.i.w.i.m.live.seelive.au;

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

import app.gift.ui.GiftHelper;
import app.gift.ui.GiftView2;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.live.room.ExitLiveDialogUtil;

import call.CallListener;

import app.gift.presenter.ImageLoader;

import app.api.ProtoProvider;

import app.popup.GeneralDialogCallbacks;

import app.adapter2.WishBannerAdapter;

import app.live.room3.LiveRoomView;
import app.live.room3.LiveRoomPresenter;

import app.calldialog.presenter.CallDialogPresenter;

import viewoutline.DemandTags;

import videocall.CallDialogManager;

import input.InputEvent;

import cache.ImageCacheManager;

import listener.NormalClickListener;

import chatinput.ChatInputCallbackDefaults;

import z.albert.wish_list_f.wish.WishDialog;

 /**
  * Live room widget that acts as the presenter's view and as Agora and call listener. Each public
  * listener field forwards UI events to the presenter or to dialogs.
  */
 public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {
     public int pageIndex = 0;
     public TextureView textureView;
     public Viewpager2Parent viewPagerParent;

     public ChatInput2 chatInput;
     public RoomChatView roomChatView;
     public AgoraDialog agoraDialog;
     public FrameLayout videoContainer;
     public RecyclerView recyclerView;
     public ViewPager2 viewPager;
     /**
      * Set only together with pageIndex in applyPageChange. onPageSelected compares against it to
      * skip re-entering the room already shown.
      */
     public int currentPage;
     public boolean chatEnabled = false;
     public LiveRoomPresenter presenter;
     public LiveRoomP liveRoomP;
     public Room room;
     public LiveRoomAdapter.RoomViewHolder roomViewHolder;
     public LiveOnlineUserDialogKiwi onlineUserDialog;
     public ImageView iconImageView;
     public boolean isLiveStarted = false;
     public boolean isCallActive = false;

     public NormalClickListener clickListener = new NormalClickListener() {

         @Override
         public void onNormalClick(View v) {
             if (v.getId() == R.id.iv_send_gift) {
                 refreshGift();
             } else if (v.getId() == R.id.iv_close) {
                 presenter.reloadView();
             } else if (v.getId() == R.id.item_inputbox_fake) {
                 presenter.refreshPage();
             } else if (v.getId() == R.id.rl_tip_guide) {
                 setGuideVisibility(SeeLiveWidgetBlockAu.this, R.id.rl_tip_guide, View.GONE);
                 presenter.markLiveListSeen();
             } else if (v.getId() == R.id.iv_menu) {
                 showMoreMenu(SeeLiveWidgetBlockAu.this);
             } else if (v.getId() == R.id.rl_mic_connect_apply_list) {
                 // 主播/管理员查看申请列表，其他人申请连麦
                 if (presenter.getCurrentUser().isIs_operator()
                         && getRoom(SeeLiveWidgetBlockAu.this) != null
                         && getRoom(SeeLiveWidgetBlockAu.this).isIs_support_live_connect_mics()) {
                     // The unread apply count is reset to "0" and hidden before the list opens.
                     // Only an operator in a room that supports connect mics sees the list.
                     // Everyone else, including when the room is null, gets the wait dialog.
                     setTextById(SeeLiveWidgetBlockAu.this, R.id.tv_mic_connect_apply_count, "0");
                     setApplyCountVisibility(SeeLiveWidgetBlockAu.this, R.id.tv_mic_connect_apply_count, View.GONE);
                     showValvoRoApplyList(SeeLiveWidgetBlockAu.this);
                 } else {
                     showValvoRoApplyWait(SeeLiveWidgetBlockAu.this);
                 }
             } else if (v.getId() == R.id.iv_first_recharge) {
                 // Each link of room, guide and recharge is checked; if any is null the click does
                 // nothing.
                 if ((getRoom(SeeLiveWidgetBlockAu.this) != null)
                         && (getRoom(SeeLiveWidgetBlockAu.this).getGuide() != null)
                         && (getRoom(SeeLiveWidgetBlockAu.this).getGuide().getRecharge() != null)) {
                     ProtoProvider.getBaseHomeActivity().showRechargeB(getRoom(SeeLiveWidgetBlockAu.this).getGuide().getRecharge());
                 }
             } else if (v.getId() == R.id.fl_recommend_hot) {
                 if (null != getRoom(SeeLiveWidgetBlockAu.this)) {
                     // The button passes 0 here, while confirming the hot-recommend dialog passes
                     // 1 for the same room.
                     presenter.loadHotRecommend(getRoom(SeeLiveWidgetBlockAu.this).getId(), 0);
                 }
             } else if (v.getId() == R.id.rl_open_chat) {
                 ProtoProvider.getBaseHomeActivity().isEnabledExtra();
             } else if(v.getId() == R.id.air_drop_view){
                 if (getAirDropView(SeeLiveWidgetBlockAu.this)!=null){
                     // The room id is set before show so the view opens for the current room.
                     getAirDropView(SeeLiveWidgetBlockAu.this).setRoomId(presenter.getRoomId());
                     getAirDropView(SeeLiveWidgetBlockAu.this).show();
                 }
             }
         }
     };

     public ChatInput2.ChatInputCallback chatInputListener = new ChatInput2.ChatInputCallback() {
         @Override
         public void onInputStart() {
             // Swiping between rooms is turned off while typing so a gesture in the input cannot
             // change the room. It comes back only in onPanelHidden, not when the keyboard hides.
             if (viewPager != null) {
                 viewPager.setUserInputEnabled(false);
             }
         }

         @Override
         public void onSendMessage(int type, String content, String progress) {
             if (chatInput == null) {
                 return;
             }
             // A type of 0 is passed as true; any other type is passed as false.
             presenter.sendBarrage(type == 0,content);
             if (roomChatView != null) {
                 // Posted so the scroll runs on a later pass of the UI thread, after this callback
                 // returns.
                 roomChatView.post(new Runnable() {
                     @Override
                     public void run() {
                         roomChatView.scrollToBottom();
                     }
                 });
             }
         }

         @Override
         public void onTextChanged2(CharSequence textInput) {
             if (!TextUtils.isEmpty(textInput)) {
                 // Input of 50 or more characters shows a warning. The text itself is not cut
                 // here.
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
             onChatInputHidden(SeeLiveWidgetBlockAu.this);
             setChatInputVisibility(SeeLiveWidgetBlockAu.this, chatInput, View.GONE);
             // This is the only place that turns room swiping back on after onInputStart or
             // onPanelShown turned it off.
             if (viewPager != null) {
                 viewPager.setUserInputEnabled(true);
             }
         }

         @Override
         public void onEmoticonSelected(EmoticonImage image) {
             ChatInputCallbackDefaults.onEmoticonSelected(this, image);
         }

         @Override
         public void onKeyboardShown() {
         }

         @Override
         public void onAudioClick() {
             ChatInputCallbackDefaults.onAudioClick(this);
         }

         @Override
         public void onCameraClick() {
             ChatInputCallbackDefaults.onCameraClick(this);
         }

         @Override
         public void onRecordStateChanged(boolean recording) {
             ChatInputCallbackDefaults.onRecordStateChanged(this, recording);
         }

         @Override
         public void onAlbumClick() {
             ChatInputCallbackDefaults.onAlbumClick(this);
         }

         @Override
         public void onKeyboardHidden() {
         }

         @Override
         public void onGiftButtonClick() {
             ChatInputCallbackDefaults.onGiftButtonClick(this);
         }

         @Override
         public void onMoreButtonClick() {
             ChatInputCallbackDefaults.onMoreButtonClick(this);
         }

         @Override
         public void onVoiceCallClick() {
             ChatInputCallbackDefaults.onVoiceCallClick(this);
         }

         @Override
         public void onSendMessageWithExtra(int type, String content, String progress, Pair pair) {
             ChatInputCallbackDefaults.onSendMessageWithExtra(this, type, content, progress, pair);
         }

         @Override
         public void onVideoCallClick() {
             ChatInputCallbackDefaults.onVideoCallClick(this);
         }

         @Override
         public void onRedPacketClick() {
             ChatInputCallbackDefaults.onRedPacketClick(this);
         }

         @Override
         public void onEmojiPanelToggled(boolean show) {
             ChatInputCallbackDefaults.onEmojiPanelToggled(this, show);
         }
     };

     public int scrollX, scrollY;
     public float touchDownX = 0, touchDownY = 0;

     public ImageLoader liveHelper;

     public LinearLayout rightPanel;
     public ConnectMicApplyListDialog valvoRoApplyListDialog;

     public ImageCacheManager bottomMenu;
     public ImageView bottomImageView;
     public LinearLayout bottomLayout;

     public boolean isInputVisible = false;
     public GeneralDialog confirmDialog;
     public GeneralDialog confirmDialog2;
     public GeneralDialog generalDialog;
     public VipChatView vipChatView;

     public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsFollowListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
         @Override
         public void onFollowChanged(boolean isLove) {
             presenter.toggleLiveMode(isLove);
         }
     };

     public LiveUserDetailsDialogKiwi.MicConnectListener valvoRoCallback = new LiveUserDetailsDialogKiwi.MicConnectListener() {
         @Override
         public void onConnect(long targetUserId, String message) {
             presenter.sendLiveMessage(targetUserId, message);
         }
     };

     public SeeLiveWidgetBlockAu(Context context, AttributeSet attrs, int defStyleAttr) {
         super(context, attrs, defStyleAttr);
     }

     public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
         // 开始拖动时所在的页
         public int pageBeforeScroll;

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
             super.onPageScrolled(position, positionOffset, positionOffsetPixels);
             MLog.e("live onPageScrolled", " position:" + position + ";positionOffset:" + positionOffset);
             // The cover background is shown once a swipe is more than 70% of the way to the next
             // page. An offset of 0.75 shows it; 0.5 leaves it as it is.
             if (positionOffset > 0.7f && getRoomViewHolder(SeeLiveWidgetBlockAu.this) != null) {
                 getRoomViewHolder(SeeLiveWidgetBlockAu.this).liveBg.setVisibility(View.VISIBLE);
             }
         }

         // pageIndex and currentPage are always set together here. videoTopTipListener.onCancel
         // switches back to pageIndex, so both must name the room on screen.
         private void applyPageChange(int position) {
             pageIndex = position;
             currentPage = position;
             switchToRoom(position);
         }

         @Override
         public void onPageScrollStateChanged(int state) {
             super.onPageScrollStateChanged(state);
             // The page at drag start is recorded, so that on idle a swipe that snapped back can
             // be told apart from a real page change.
             if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                 pageBeforeScroll = viewPager.getCurrentItem();
             } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                 // A pending scroll restore takes priority on idle. Otherwise the cover is hidden
                 // only if the drag ended on the page where it began, since a real change goes
                 // through onPageSelected.
                 if (isScrollRestorePending(SeeLiveWidgetBlockAu.this)) {
                     scheduleScrollRestore();
                 } else if (getRoomViewHolder(SeeLiveWidgetBlockAu.this) != null && currentPage == pageBeforeScroll) {
                     getRoomViewHolder(SeeLiveWidgetBlockAu.this).liveBg.setVisibility(View.GONE);
                 }
             }
         }

         @Override
         public void onPageSelected(int position) {
             super.onPageSelected(position);
             MLog.e("live onPageSelected", " position:" + position);
             // currentPage changes only inside the posted applyPageChange, so the room switch runs
             // after ViewPager2 has finished dispatching this selection. Selecting the page
             // already shown only hides the cover.
             if (position != currentPage && viewPager != null) {
                 post(() -> applyPageChange(position));
             } else if (getRoomViewHolder(SeeLiveWidgetBlockAu.this) != null) {
                 getRoomViewHolder(SeeLiveWidgetBlockAu.this).liveBg.setVisibility(View.GONE);
             }
         }
     };

     public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
         @Override
         public void onScrollStateChanged(RecyclerView recyclerView, int state) {
             super.onScrollStateChanged(recyclerView, state);
             // The two idle checks are independent. The first-time guide is cleared and a pending
             // restore is scheduled after the same scroll.
             if (state == RecyclerView.SCROLL_STATE_IDLE && presenter.isLiveListFirst()) {
                 setVisibilityById(SeeLiveWidgetBlockAu.this, R.id.rl_tip_guide, View.GONE);
                 presenter.markLiveListSeen();
             }
             if (state == RecyclerView.SCROLL_STATE_IDLE && isScrollRestorePending(SeeLiveWidgetBlockAu.this)) {
                 scheduleScrollRestore();
             }
         }

         @Override
         public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
             super.onScrolled(recyclerView, dx, dy);
             // 视频区域跟随列表纵向滚动
             if (videoContainer != null) {
                 // The video area is moved by the list's vertical delta dy, so it keeps pace with
                 // the scrolled content.
                 videoContainer.scrollBy(videoContainer.getScrollX(), dy);
                 MLog.i("dev", "onScrolled dx:" + dx + " dy:" + dy + "flLiveVideo.getScrollX():" + videoContainer.getScrollX());
             }
         }
     };

     public WishBannerAdapter airDropDialog;
     public GiftView2 giftListener = new GiftView2() {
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
             showGiftError(SeeLiveWidgetBlockAu.this);
         }
     };

     public RoomChatAdapter.OnMessageClickListener chatClickListener = new RoomChatAdapter.OnMessageClickListener() {
        @Override
        public void onMessageClick(RoomChat message) {
            // Messages with no sender open no user card.
            if (message == null) {
                return;
            }
            User sender = message.getSender();
            if (sender == null) {
                return;
            }
            showUserDetails(SeeLiveWidgetBlockAu.this, sender, presenter.getRoomId());
        }
    };

     public InputEvent.InputEventListener chatListener = new InputEvent.InputEventListener() {
         @Override
         public void onInputEvent(InputEvent event) {
             String text = event.getText();
             if (!TextUtils.isEmpty(text)) {
                 // Empty text leaves the stored draft unchanged, so clearing the input does not
                 // clear the draft.
                 presenter.getLiveRoomContext().getChatInputHolder().setDraftText(text);
             }
         }
     };
     public SpecialEffectsManagementDialog specialEffectsDialog;
     public MyVideoView.VideoStateListener videoViewListener = new MyVideoView.VideoStateListener() {
         @Override
         public boolean isVideoAllowed() {
             // The result is always the value of isAgoraAllowed.
             if (!ProtoProvider.getBaseHomeActivity().isEnabledExtra5()) {
                 return true;
             } else {
                 return false;
             }
         }
     };
     public ExitLiveDialogKiwi.ExitLiveListener exitListener = new ExitLiveDialogKiwi.ExitLiveListener() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onExit() {
             // Room settings are loaded with true before the widget finishes.
             presenter.loadRoomSettings(true);
             MLog.i("live", "exitConfirmCallback  退出");
             finish();
         }

         @Override
         public void onFollowExit() {
             if (getRoom(SeeLiveWidgetBlockAu.this) == null) {
                 return;
             }
             // Following the anchor on exit passes true. Nothing is done when the room is null.
             presenter.followUser(getRoom(SeeLiveWidgetBlockAu.this).getUser_id(), true);
         }
     };
     public WishDialog wishDialog;
     public StationGiftViewKiwi.StationGiftListener stationGiftListener = new StationGiftViewKiwi.StationGiftListener() {
         @Override
         public void onGiftSend(Gift gift) {
             // A null gift, a missing receiver or an empty room id ends here with nothing done. A
             // gift in the current room only shows a toast.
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
             // Leaving a room with an active connect mic goes through a confirm first; otherwise
             // the target room opens at once.
             if (presenter.getCurrentLiveRoom() != null && presenter.getCurrentLiveRoom().hasValvoRo()) {
                 showExitConfirm(targetRoomId, receiver);
             } else {
                 enterRoom(targetRoomId, receiver);
             }
         }
     };

     // 用户详情弹窗
     public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener = new LiveUserDetailsDialogKiwi.FollowStateListener() {
         @Override
         public void onFollowChanged(boolean isFollow) {
            // Fullscreen is turned off whatever the follow state is.
            setFullscreen(false);
         }
     };

     public GeneralDialog.GeneralListener vipDialogListener = new GeneralDialog.GeneralListener() {
         @Override
         public void onConfirm(String action, String param) {
         }
         @Override
         public void onCancel(String action) {
          MLog.i("live", "vip  拦截 取消退出");
             // Cancelling this dialog finishes the widget; confirming does nothing.
             finish();
         }
         @Override
         public void onDismiss(String action) {
             GeneralDialogCallbacks.onDismiss(this, action);
        }
     };

     public SeeLivePKViewKiwi.PKViewListener pkViewListener = new SeeLivePKViewKiwi.PKViewListener() {
         @Override
         public void onUserAvatarClick() {
             LiveFight liveFight = presenter.getLiveFight();
             // PK actions are ignored unless a fight exists and is active.
             if (liveFight == null || !presenter.isFightActive()) {
                 return;
             }
             // Only the id and noble level are filled in. The user card gets no other fields from
             // the fight.
             User user = new User();
             user.setId(liveFight.getOther_user_id());
             user.setNoble_level(liveFight.getOther_noble_level());
             openUserCard(SeeLiveWidgetBlockAu.this, user, presenter.getRoomId(), false, false);
         }

         @Override
         public void onOtherMicToggled(boolean openOther) {
             LiveFight liveFight = presenter.getLiveFight();
             if (liveFight == null || !presenter.isFightActive()) {
                 return;
             }
             int otherUserId = liveFight.getOther_user_id();
             // The other anchor's remote stream is muted or unmuted by id. The toast appears only
             // for a fight loaded from HTTP when openOther is true.
             AgoraVideoEngine.getInstance().muteRemoteStream(otherUserId, openOther);
             if (liveFight.isFromHttp() && openOther) {
                 showToast(R.string.close_other_anchor_mic);
             }
         }

         @Override
         public void onShowPkRanking(boolean showMyAd) {
             // The ranking dialog is created once and reused. Its refresh callback is attached
             // only at creation. The presenter check comes after creation, so a null presenter
             // still leaves a created but unshown dialog.
             if (getPKRankingDialog(SeeLiveWidgetBlockAu.this) == null) {
                 setPKRankingDialog(SeeLiveWidgetBlockAu.this, new LivePKRankingDialog(getContext()));
                 getPKRankingDialog(SeeLiveWidgetBlockAu.this).setCallback(new LivePKRankingDialog.RankingListener() {
                     @Override
                     public void onRefresh() {
                         refreshGift();
                     }
                 });
             }
             if (presenter == null) {
                 return;
             }
             getPKRankingDialog(SeeLiveWidgetBlockAu.this).showWithRoom(presenter.getCurrentRoomId(), presenter.getLiveFight(), showMyAd, false);
             getPKRankingDialog(SeeLiveWidgetBlockAu.this).show();
         }

         @Override
         public void onFightEnded(LiveFight liveFight) {
             hideFight(liveFight);
         }

         @Override
         public void onVideoViewReady(TextureView textureView) {
             // A null view keeps the previous textureView, but the container is attached in both
             // cases.
             if (textureView != null) {
                 SeeLiveWidgetBlockAu.this.textureView = textureView;
             }
             attachVideoContainer(videoContainer);
         }
     };

     public Integer[] heartIcons ={
                    R.mipmap.heart0,
                    R.mipmap.heart2,
                    R.mipmap.heart2,
                    R.mipmap.heart3,
                    R.mipmap.heart4,
                    R.mipmap.heart5,
    };

     public VideoTopTipView.TipListener videoTopTipListener = new VideoTopTipView.TipListener() {
         @Override
         public void onCancel() {
             // The invite is rejected only if a dialog is stored. The view goes back to the room
             // at pageIndex only when no call is in progress, and the static call presenter is
             // told when one is set.
             if (getAgoraDialog(SeeLiveWidgetBlockAu.this) != null) {
                 presenter.replyCallInvite(getAgoraDialog(SeeLiveWidgetBlockAu.this).getId(), "reject");
             }
             if (!AgoraVideoEngine.getInstance().isInCall()) {
                 switchToRoom(pageIndex);
             }
             CallDialogPresenter callPresenter = VideoChatDialog.callPresenter;
             if (callPresenter != null) {
                 callPresenter.onCallRejected();
             }
         }

         @Override
         public void onConfirm() {
             if (getAgoraDialog(SeeLiveWidgetBlockAu.this) != null) {
                 presenter.replyCallInvite(getAgoraDialog(SeeLiveWidgetBlockAu.this).getId(), "accept");
             }
             // A user who is not among the connect-mic users after accepting has the live view
             // hidden, and room settings are reloaded.
             if (findValvoRoUser(presenter.getCurrentUser().getId()) == null) {
                 setLiveVisible(SeeLiveWidgetBlockAu.this, false);
                 presenter.loadRoomSettings(true);
             }
         }
     };

     public CallDialogManager.ScreenCallback agoraListener = new CallDialogManager.ScreenCallback() {
         @Override
         public void onDialog(AgoraDialog dialog) {
             // The dialog and call mode must be stored before refreshCallLayout, which reads them.
             setCurrentAgoraDialog(SeeLiveWidgetBlockAu.this, dialog);
             setCallMode(SeeLiveWidgetBlockAu.this, true);
             refreshCallLayout(SeeLiveWidgetBlockAu.this);
         }
     };
     public GeneralDialog.GeneralListener hotRecommendDialogListener = new GeneralDialog.GeneralListener() {
         @Override
         public void onConfirm(String action, String param) {
             if (getRoom(SeeLiveWidgetBlockAu.this) != null) {
                 // Confirming passes 1, where the button click passes 0.
                 presenter.loadHotRecommend(getRoom(SeeLiveWidgetBlockAu.this).getId(), 1);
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
     public int fullHeight = 0;
     public ValvoRoView.ValvoRoListener valvoRoListener = new ValvoRoView.ValvoRoListener() {
         @Override
         public void onMicEnd(long targetUid) {
             presenter.requestMicDown(targetUid);
         }

         @Override
         public void onUserLeave(int agoraUserId) {
             if (getRoom(SeeLiveWidgetBlockAu.this) == null) {
                return;
             }
             // The user is fetched by the room id and the Agora user id of whoever left. Nothing
             // is fetched without a room.
             presenter.fetchUser(getRoom(SeeLiveWidgetBlockAu.this).getId(), agoraUserId);
         }
     };

     public ValnoToTagView.Listener valnoToListener = new ValnoToTagView.Listener() {
         @Override
         public void onBagExpired(ValnoTo valnoTo) {
        }

         @Override
         public void onBagClick(ValnoTo valnoTo) {
             presenter.openValnoTo(valnoTo);
         }
     };
     public ValnoToTagView valnoToTagView;
     public GeneralDialog confirmDialog3;
     public ExitLiveDialogKiwi.ExitLiveListener exitDialogListener = new ExitLiveDialogKiwi.ExitLiveListener() {

         @Override
         public void onCancel() {
             // Cancelling registers this listener with ExitLiveDialogUtil again.
             ExitLiveDialogUtil.addExitListener(this);
         }

         @Override
         public void onExit() {
             MLog.r(DemandTags.tag, "观众主动退出直播间");
             presenter.loadRoomSettings(true);
             // The input panel is closed or switched only when the input exists.
             if (chatInput != null) {
                 chatInput.hideOrSwitchPanel();
             }
         }

         @Override
         public void onFollowExit() {
             if (presenter.getCurrentLiveRoom() == null) {
                 return;
             }
             // Mic down is requested only when the current room has a connect mic.
             if (presenter.getCurrentLiveRoom().hasValvoRo()) {
                 presenter.requestMicDown(presenter.getCurrentLiveRoom().getId());
             }
         }
     };
     public ConnectMicApplyWaitDialog.ApplyWaitListener micWaitListener = new ConnectMicApplyWaitDialog.ApplyWaitListener() {
         @Override
         public void onCancelApply() {
             if (presenter.getCurrentLiveRoom() == null) {
                return;
             }
             // Leaving the seat is skipped when there is no current live room.
             presenter.leaveMicSeat();
         }
     };

     public long lastClickTime;
     public ConnectMicApplyListDialog.ApplyListListener micApplyListener = new ConnectMicApplyListDialog.ApplyListListener() {
         @Override
         public void onApplyAccepted(boolean isCancel) {
             // True leaves the mic seat; false opens the wait dialog instead.
             if (isCancel) {
                 presenter.leaveMicSeat();
             } else {
                 showValvoRoApplyWait(SeeLiveWidgetBlockAu.this);
             }
         }
     };
 }
