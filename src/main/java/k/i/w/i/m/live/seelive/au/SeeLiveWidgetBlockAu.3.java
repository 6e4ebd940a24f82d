package k.i.w.i.m.live.seelive.au;

import albert.ui.module.utils.ParseKt;
import albert.ui.module.utils.ResourceHelper;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import call.CallListener;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.activity.CoreActivity;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;
import com.app.model.protocol.form.ValnoToForm;
import com.app.moudle.Category;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.views.viewpager.Viewpager2Parent;
import com.draviria.m.valnoto.LuckBagDialog;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.view.VideoTopTipView;

import app.ui.TabAndGiftUtil;

import image.ImagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;

import viewoutline.DemandTags;

import videocall.CallDialogManager;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * Viewer-side widget for one live room. It acts as the presenter's LiveRoomView and also receives
 * Agora status and call callbacks, so most methods here run on presenter or engine events rather
 * than user input.
 */
public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraStatusListener, CallListener {
    public ImageView bottomImageView;
    public int pageIndex = 0;
    public Room room;
    public GiftView giftView;
    public VideoTopTipView videoTopTipView;
    public Viewpager2Parent viewPagerParent;
    public WishDialog wishDialog;
    public StationGiftViewKiwi stationGiftView;
    public VipOnlineNoticeView vipOnlineNoticeView;
    public AgoraDialog agoraDialog;
    public CircularProgressBar countdownProgress;
    public SeeLivePKViewKiwi pkView;
    public boolean hasLoaded = false;
    public boolean isInitialized = false;
    public LuckBagDialog redBagDialog;
    public LinearLayout valvoRoContainer;
    public boolean isPlaying;
    public FrameLayout videoContainer;
    public AirDropView airDropView;
    public boolean isMuted = false;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public LivePKRankingDialog pkRankingDialog;
    public VipChatView vipChatView;
    public TextureView textureView;
    public boolean countdownRunning = false;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public SeeLiveAdapter.RoomViewHolder currentItem;
    public RoomChatView roomChatView;
    public LiveRoomPresenter presenter;
    public ImagePresenter imagePresenter;
    public boolean chatEnabled;
    public boolean hasEntered;
    public ChatInput2.d0_2 chatInputListener;
    public GeneralDialog.GeneralListener confirmListener;
    public int lastPosition;
    public ExitLiveDialogKiwi.ExitListener exitDialogListener;
    public ConnectMicApplyWaitDialog.Listener micWaitListener;

    /**
     * Only FrameLayout and RelativeLayout parents are handled. A view under any other parent stays
     * attached, and a null view is ignored.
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

    private void connectRemoteVideo(LiveRoomValvoRo mic) {
        MLog.d(DemandTags.tag, "connectRemoteVideo");
        ValvoRoView valvoRoItemView = findValvoRoView(mic.getId());
        if (valvoRoItemView != null) {
            TextureView textureView = valvoRoItemView.getVideoView();
            AgoraVideoEngine.getInstance().setupRemoteView(textureView, mic.getUser_id());
        }
    }

    private void enterRoomFailed(Room room) {
        MLog.i("live", "enterRoomFailed isIs_kick_out 退出");
        finish();
        presenter.getAppController().showToast(room.getError_reason());
    }

    private void showWishDialog(WishBanner wishBanner, int imgResId) {
        if (this.wishDialog == null) {
            this.wishDialog = new WishDialog(getContext(), false, new WishListener(this));
        }
        // The dialog is created lazily and only queried here; nothing shows it. A user id of 0 or
        // less skips the wish search.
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

    private void onCategorySelected(SelectCategoryDialog dialog, int index, Category category) {
        // The "cancel" type matches the third selector entry. The dialog is dismissed for every
        // choice.
        if (!"cancel".equals(category.getType())) {
            confirmValvoRoRequest(category);
        }
        dialog.dismiss();
    }

    @Override
    public void showAgoraDialog(AgoraDialog agoraDialog) {
        // A stored dialog that is already closed ignores updates. Otherwise the new token and
        // channel are copied in and the call is marked reversed before the live stream restarts.
        if (this.agoraDialog.isClose()) {
            return;
        }
        if (!TextUtils.isEmpty(agoraDialog.getAction())) {
            this.agoraDialog.setAction(agoraDialog.getAction());
        }
        this.agoraDialog.setToken(agoraDialog.getToken());
        this.agoraDialog.setChannel_no(agoraDialog.getChannel_no());
        // Keep the old receiver in a local so the two roles swap rather than both becoming the
        // sender.
        User receiver = this.agoraDialog.getReceiver();
        this.agoraDialog.setReceiver(this.agoraDialog.getSender());
        this.agoraDialog.setSender(receiver);
        this.agoraDialog.setReverseCall(true);
        this.agoraDialog.setIs_show_chat(agoraDialog.isIs_show_chat());
        this.agoraDialog.setIs_show_dialog_game(agoraDialog.isIs_show_dialog_game());
        this.agoraDialog.setVideo_red_packet_info(agoraDialog.getVideo_red_packet_info());
        restartLive();
    }

    @Override
    public void resetRoom() {
        if (this.onlineUserDialog == null) {
            this.onlineUserDialog = new LiveOnlineUserDialogKiwi(getActivity());
        }
        this.onlineUserDialog.load(presenter.getRoomId(), false);
        this.onlineUserDialog.show();
    }

    public final void handleRedirectDialog() {
        // Only an initialized widget with a pending Agora dialog clears the call interceptors and
        // closes. In every other case the pending state is dropped, so a later call to this method
        // does nothing until both are set again.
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

    public final void showValnoToDialog() {
        ValnoToForm valnoToForm = new ValnoToForm();
        valnoToForm.scene = "live";
        // The room id is a string, so it is parsed before being used as the scene id.
        valnoToForm.scene_id = ParseKt.parseInt(presenter.getRoomId());
        MLog.e("showValnoToDialog","valnoToForm.scene_id "+valnoToForm.scene_id);
        if (this.redBagDialog == null) {

            this.redBagDialog = new LuckBagDialog(getContext(), valnoToForm);
        }
        // The dialog is reused across calls, so the form is pushed again each time to carry the
        // current room id.
        this.redBagDialog.updateForm(valnoToForm);
        this.redBagDialog.show();
    }

    public final void removeValvoRoView(ValvoRoView valvoRoItemView) {
        if (valvoRoItemView != null) {
            // Remote video for this user is muted before the view is reset and detached, so the
            // engine stops drawing into it first. The presenter is then handed the container
            // again, even when it is null.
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
    public void setMicMuted(boolean muted) {
        if (this.valvoRoApplyListDialog != null) {
            this.valvoRoApplyListDialog.refreshMute(muted);
        }
        // An operator in a room that supports connect-mics always gets the entrance reset,
        // whatever the muted value. The apply-list dialog is refreshed before this check either
        // way.
        if (presenter.getCurrentUser().isIs_operator()
                && room != null
                && room.isIs_support_live_connect_mics()) {
            resetMicEntrance();
            return;
        }
        if (muted) {
            showValvoRoEntranceIcon();
        } else {
            resetMicEntrance();
        }
    }

    public final void resizeFullscreenFrame() {
        FrameLayout frameLayout = this.videoContainer;
        if (frameLayout == null) {
            return;
        }
        // Only the layout params are changed; the container is sized to the real window width and
        // height.
        frameLayout.getLayoutParams().width =
                DisplayHelper.getWindowRealWidth(getContext());
        this.videoContainer.getLayoutParams().height =
                DisplayHelper.getWindowRealHeight(getContext());
    }

    @Override
    public void showChatHistory(List<RoomChat> list) {
        if (this.currentItem != null &&
                this.roomChatView != null) {
            // Messages are added on a later UI pass. The field is read again inside the runnable
            // because the chat view may be cleared before it runs.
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

    public final void updateLiveState(boolean live, String describe) {
        // In PK mode with a PK view, the state goes to the PK panel instead and the method returns
        // early. For example, live=true gives live status 2 and mic status 0, and live=false gives
        // 0 and 1. If pkView is null, the normal path below runs.
        if (presenter.isPkMode()) {
            if (pkView != null) {
                LiveFight liveFight = new LiveFight();
                liveFight.setLive_status(live ? 2 : 0);
                liveFight.setLive_describe(describe);
                if (liveFight.getLive_status() == 0) {
                    liveFight.setMic_status(1);
                } else {
                    liveFight.setMic_status(0);
                }
                pkView.setFight(liveFight);
                updateMicLiveStatus(room.getUser_id(), liveFight);
                return;
            }
        }
        if (currentItem != null) {
            currentItem.rectifyLayout.setVisibility(live ? View.VISIBLE : View.GONE);
            currentItem.rectifyText.setText(describe);
        }
        if (room != null) {
            // live=true shows the rectify overlay, mutes the anchor's remote stream and sets
            // chatEnabled. live=false reverses all three.
            AgoraVideoEngine.getInstance().muteRemoteStream(room.getUser_id(), live);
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
        shareLiveRoom();
    }

    @Override
    public void hideQuadeLio() {
        showChatInput();
    }

    public final void showValvoRoSelector() {
        // The checks run in order. An active connection only shows a toast, and a pending request
        // reopens the wait dialog. Only otherwise is the video/audio/cancel selector built.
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

    public final void showValvoRoApplyWait() {
        if (valvoRoApplyWaitDialog == null) {
            valvoRoApplyWaitDialog = new ConnectMicApplyWaitDialog(getContext());
            // The listener is attached only when the dialog is first created. Later changes to
            // micWaitListener do not reach an existing dialog.
            valvoRoApplyWaitDialog.setListener(micWaitListener);
        }
        if (room != null) {
            valvoRoApplyWaitDialog.setAvatars(presenter.getCurrentUser().getAvatar_url(), room.getAvatar_url());
        }
        valvoRoApplyWaitDialog.show();
    }


    @Override
    public void onGiftReceived(Gift gift) {
        if (giftView == null) {
            return;
        }
        giftView.setVisibility(View.GONE);
        // Relies on room being set, since its id and user id are read without a check.
        TabAndGiftUtil.showGiftCombo(gift, room.getId(), "live", room.getUser_id());
    }

    @Override
    public void showRecommendHot(RecommendHot recommendHot) {
        if (recommendHot != null && !TextUtils.isEmpty(recommendHot.getError_reason())) {
            // No dialog is built once the activity is no longer usable.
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
        // The buttons are labelled the other way round from their callbacks. The confirm button
        // shows "取消" and finishes the screen. The cancel button shows "确定" and asks the presenter
        // to exit with the given roomStatus.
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
        // Status 4 is handed to updateLiveState(true, ...) and returns, so the leave notice below
        // is not posted for it. The rectify layout hidden above may be shown again by that call.
        if (room2.getStatus() == 4) {
            updateLiveState(true, room2.getDescribe());
            return;
        }
        if (room2.isLiveLeave()) {
            RoomChat roomChat = new RoomChat();
            roomChat.setContent(room2.getDescribe());
            showPrivateChat(roomChat);
        }
    }

    /**
     * The TextureView is created once and reused. It is added only when it has no parent, so a
     * view still attached elsewhere stays there; call removeFromParent first to move it. Index 0
     * keeps it beneath the container's other children.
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
}
