package k.i.w.i.m.live.seelive;

import albert.ui.module.utils.ParseKt;
import albert.ui.module.utils.ResourceHelper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.app.activity.BaseWidget;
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

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.airdropview.AirDropView;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;
import k.i.w.i.m.live.views.StationGiftViewKiwi;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;

import call.CallListener;

import click.ClickController;

import app.ui.TabAndGiftUtil;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import liveroom.LivePresenter;
import liveroom.LiveView;

import app.gift.presenter.ImageLoader;

import videocall.CallDialogManager;

import viewoutline.DemandTags;

import z.albert.wish_list_f.wish.WishDialog;

/**
 * Viewer-side widget for one live room; it implements the live-room, Agora status and call
 * callbacks, so most methods here are driven by the presenter or the call layer, not by the widget
 * itself.
 */
public class SeeLiveWidgetKiwi extends BaseWidget
        implements LiveView, AgoraStatusListener, CallListener {

    public VipOnlineNoticeView vipOnlineNoticeView;
    public RoomChatView roomChatView;
    public SpecialEffectsManagementDialog specialEffectsDialog;
    public VideoTopTipView topTipView;
    public ImageView iconView;
    public WishDialog wishDialog;
    public GiftView giftView;
    public StationGiftViewKiwi stationGiftView;
    public CircularProgressBar circularProgressBar;
    public ConnectMicApplyWaitDialog micApplyWaitDialog;
    public LinearLayout micContainer;
    public ConnectMicApplyListDialog micApplyListDialog;
    public LivePresenter presenter;
    public ImageLoader imageLoader;
    public FrameLayout frameLayout;
    public AirDropView airDropView;
    public ImageView valvoRoIcon;
    public Viewpager2Parent pagerParent;
    public ImageView tipImage;
    public Room room;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public LuckBagDialog luckBagDialog;
    public LiveOnlineUserDialogKiwi onlineUserDialog;
    public boolean isLiked;
    public AgoraDialog agoraDialog;
    public LivePKRankingDialog pkRankingDialog;
    public SeeLivePKViewKiwi pkView;
    public VipChatView vipChatView;
    public int currentPosition = 0;
    public boolean isLoading = false;
    public boolean callAccepted = false;
    public boolean isAirDropShown = false;
    public boolean isProgressRunning = false;
    public boolean isRectifying;
    public boolean pendingRequest;
    public ClickController clickController;
    public LiveUserDetailsDialogKiwi.FollowStateListener followCallback;
    public LiveUserDetailsDialogKiwi.MicConnectListener connectCallback;
    public GeneralDialog.GeneralListener recommendDialogListener;
    public int connectCount;
    public ConnectMicApplyWaitDialog.ApplyWaitListener applyWaitCallback;

    private void hideTvToastTip() {
        setVisibility(R.id.tv_toast_tip, View.GONE);
    }

    private void connectRemoteVideo(LiveRoomValvoRo mic) {
        MLog.d(DemandTags.tag, "connectRemoteVideo");
        ValvoRoView view = findValvoRoView(mic.getId());
        if (view != null) {
            AgoraVideoEngine.getInstance().setupRemoteVideo(view.getVideoView(), mic.getUser_id());
        }
    }

    private void onEnterRoomFailed2(Room error) {
        MLog.i("live", "enterRoomFailed isIs_kick_out 退出");
        finish();
        presenter.getUserController2().showToast(error.getError_reason());
    }

    private void showWishDialog(WishBanner banner, int position) {
        if (wishDialog == null) {
            wishDialog = new WishDialog(getContext(), false, new WishDialogListener(this));
        }
        // A user id of zero or below leaves the dialog's previous user id in place.
        if (room.getUser_id() > 0) {
            wishDialog.setUserId(String.valueOf(room.getUser_id()));
        }
    }

    private void closeRoom() {
        finish();
    }

    private void enterLiveRoom() {
        enterLiveRoomAt(currentPosition);
    }

    private void onCategorySelected(SelectCategoryDialog dialog, int index, Category category) {
        // Any category other than "cancel" goes on to a second confirmation. The selection dialog
        // is dismissed in every case.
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
    public void onReverseCall(AgoraDialog dialog) {
        // A closed call is left untouched. Otherwise the stored dialog is updated in place rather
        // than replaced.
        if (agoraDialog.isClose()) {
            return;
        }
        // An empty action keeps the previous one, while token and channel are always overwritten
        // with the new call's values.
        if (!TextUtils.isEmpty(dialog.getAction())) {
            agoraDialog.setAction(dialog.getAction());
        }
        agoraDialog.setToken(dialog.getToken());
        agoraDialog.setChannel_no(dialog.getChannel_no());
        // The receiver is held in a local so the two parties can be swapped without losing one of
        // them.
        User receiver = agoraDialog.getReceiver();
        agoraDialog.setReceiver(agoraDialog.getSender());
        agoraDialog.setSender(receiver);
        agoraDialog.setReverseCall(true);
        agoraDialog.setIs_show_chat(dialog.isIs_show_chat());
        agoraDialog.setIs_show_dialog_game(dialog.isIs_show_dialog_game());
        agoraDialog.setVideo_red_packet_info(dialog.getVideo_red_packet_info());
        resetLiveState();
    }

    @Override
    public void showRoomLoading() {
        if (onlineUserDialog == null) {
            onlineUserDialog = new LiveOnlineUserDialogKiwi(getActivity());
        }
        // The room id is set on every show, so a reused dialog always lists the current room.
        onlineUserDialog.setData(presenter.getRoomId(), false);
        onlineUserDialog.show();
    }

    public final void onUpdateOffMic(int uid) {
        MLog.d(DemandTags.tag, "onUpdateOffMic uid =" + uid);
        if (presenter.getMic() != null && presenter.getMic().hasValvoRo()) {
            presenter.requestMic(presenter.getMic().getId());
        }
    }

    public final void showValnoToDialog() {
        ValnoToForm valnoToForm = new ValnoToForm();
        valnoToForm.scene = "live";
        valnoToForm.scene_id = ParseKt.parseInt(presenter.getRoomId());

        MLog.e("showValnoToDialog", "valnoToForm.scene_id " + valnoToForm.scene_id);

        if (luckBagDialog == null) {
            luckBagDialog = new LuckBagDialog(getContext(), valnoToForm);
        }
        // The dialog is created once, but the form is pushed on every call so scene_id always
        // follows the current room id.
        luckBagDialog.updateForm(valnoToForm);

        luckBagDialog.show();
    }

    public final void onUpdateOnMic(int userId) {
        MLog.d(DemandTags.tag, "onUpdateOnMic uid =" + userId + "// " + presenter.getMic());
        if (presenter.getMic() != null && presenter.getMic().isReadyAction()) {
            presenter.inviteMic(presenter.getMic().getId());
        }
    }

    @Override
    public void showAcceptWaiting() {
        showProgress(R.string.video_chat_accetp_wait, false, false);
    }

    @Override
    public void showGiftAnimation(Gift gift) {
        if (stationGiftView != null && gift != null) {
            stationGiftView.showGift(gift);
        }
        // The station view is refreshed even when the gift is null.
        if (stationGiftView != null) {
            stationGiftView.refresh();
        }
    }

    @Override
    public void setMicEnabled(boolean micEnabled) {

        if (micApplyListDialog != null) {
            micApplyListDialog.setMicEnabled(micEnabled);
        }

        // An operator in a room that supports connect mics always gets the default entrance icon,
        // whatever micEnabled says. The apply list dialog above is still updated in that case.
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
        if (controllers != null) {
            RoomChatView chatView = roomChatView;
            if (chatView != null) {
                // Chats are added on the view's message queue. The field is read again inside the
                // runnable because it may have been cleared by the time it runs.
                chatView.post(new Runnable() {
                    @Override
                    public void run() {
                        RoomChatView view = roomChatView;
                        if (view != null) {
                            view.addChats(chats);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onExitRequested() {
        handleExit();
    }

    public final void redirectDialog() {
        // Leaving is needed only when a call was actually accepted. Both manager callbacks are
        // cleared first so nothing is delivered to this widget after finish().
        if (callAccepted && agoraDialog != null) {
            CallDialogManager.getInstance().setCallback(null);
            CallDialogManager.getInstance().setDialogCallback(null);
            MLog.i("live", "redirectDialog 接听通话退出");
            finish();
        } else {
            // With no accepted call, both fields are reset so a stale dialog cannot satisfy the
            // check later.
            callAccepted = false;
            agoraDialog = null;
        }
    }

    @Override
    public void showFollowStatus() {
        if (topTipView != null) {
            topTipView.dismissTip();
        }
    }

    public final void removeValvoRoView(ValvoRoView view) {
        if (view != null) {
            // Remote video for the user is released before the view itself is released and
            // detached. The presenter is told about the removal even when the container is null.
            AgoraVideoEngine.getInstance().releaseRemoteVideo(view.getUserId(), true);
            view.release();
            if (micContainer != null) {
                micContainer.removeView(view);
            }
            presenter.onMicViewRemoved(micContainer);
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
        // The layout is sized to the full real window dimensions.
        frameLayout.getLayoutParams().width = DisplayHelper.getWindowRealWidth(getContext());
        frameLayout.getLayoutParams().height = DisplayHelper.getWindowRealHeight(getContext());
    }

    public final void updateLiveStatus(boolean rectifying, String msg) {
        // During a PK the status is shown in the PK view instead of the room overlay
        if (presenter.isMicActive() && pkView != null) {
            LiveFight liveFight = new LiveFight();
            // Rectifying maps to live status 2, otherwise 0. Mic status is derived from it: true
            // gives status 2 and mic 0, false gives status 0 and mic 1.
            liveFight.setLive_status(rectifying ? 2 : 0);
            liveFight.setLive_describe(msg);
            liveFight.setMic_status(liveFight.getLive_status() == 0 ? 1 : 0);
            pkView.update(liveFight);
            // This branch returns before the remote stream is muted and before isRectifying is
            // set, so during a PK both keep their previous values.
            updateMicStatus(room.getUser_id(), liveFight);
            return;
        }
        if (controllers != null) {
            controllers.rectifyView.setVisibility(rectifying ? View.VISIBLE : View.GONE);
            controllers.rectifyText.setText(msg);
        }
        // The mute state and the isRectifying flag change only when a room is known, and they
        // change together.
        if (room != null) {
            AgoraVideoEngine.getInstance().muteRemoteStream(room.getUser_id(), rectifying);
            this.isRectifying = rectifying;
        }
    }

    @Override
    public void showGiftBroadcast(Gift gift) {
        if (giftView == null) {
            return;
        }
        // The regular gift view is hidden before the combo is shown.
        giftView.setVisibility(View.GONE);
        TabAndGiftUtil.showGiftCombo(gift, room.getId(), "live", room.getUser_id());
    }

    @Override
    public void showRecommendHot(RecommendHot recommendHot) {
        // Nothing is shown without an error reason, or when the activity can no longer host a
        // dialog.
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
        // The button wired to onConfirm is labelled "取消" and only finishes the widget. The one
        // wired to onCancel is labelled "确定" and closes the room with the given reason. Keep each
        // label paired with its callback if either is changed.
        generalDialog.setConfirmText("取消");
        generalDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.other_color));
        generalDialog.setCancelText("确定");
        generalDialog.setCancelTextColor(-6994946);
        generalDialog.setCancelVisibility(View.VISIBLE);
        generalDialog.show();
    }

    public final void showShareDialog() {
        if (room == null) {
            return;
        }
        shareLive();
    }

    @Override
    public void showRoomInfo(Room r) {

        // The rectify overlay and toast tip are cleared first, so any status other than 4 removes
        // a previous rectifying state.
        if (controllers != null) {
            controllers.rectifyView.setVisibility(View.GONE);
        }
        hideTvToastTip();

        // Status 4 is shown as rectifying. A leave state is shown only as a line in the chat.
        if (r.getStatus() == 4) {
            updateLiveStatus(true, r.getDescribe());
        } else if (r.isLiveLeave()) {
            RoomChat rc = new RoomChat();
            rc.setContent(r.getDescribe());
            showGiftChat(rc);
        }
    }

    public final void showValvoRoChoices() {
        // Order matters: an active connection blocks any new request, and a pending request
        // reopens the wait dialog instead of offering the choices again.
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
        // Choosing the "cancel" entry only dismisses the dialog; see onCategorySelected.
        categories.add(new Category("取消", "cancel", Color.parseColor("#999999")));
        SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), categories);
        dialog.setListener((index, category) -> {
            this.onCategorySelected(dialog, index, category);
        });
        dialog.show();
    }

    public final void showValvoRoApplyWait() {
        if (micApplyWaitDialog == null) {
            micApplyWaitDialog = new ConnectMicApplyWaitDialog(getContext());
            // The callback is attached only when the dialog is first created. Avatars are
            // refreshed on every show, as long as a room is known.
            micApplyWaitDialog.setCallback(applyWaitCallback);
        }

        if (room != null) {
            micApplyWaitDialog.setAvatars(presenter.getCurrentUser().getAvatar_url(), room.getAvatar_url());
        }
        micApplyWaitDialog.show();

    }

}
