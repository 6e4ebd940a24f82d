package k.i.w.i.m.live.seelive.au;

import albert.ui.module.utils.ResourceHelper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter2.WishBannerAdapter;
import agora.AgoraEventListener;
import app.agora.AgoraVideoEngine;
import call.CallListener;
import app.net.callbacks.RequestCallback;
import app.config.BaseRuntimeData;
import config.UserInfoHolder;
import app.quatatix.FightState;
import app.live.room3.LiveRoomPresenter;
import app.live.room3.LiveRoomView;
import app.permission2.PermissionCallback;
import pluginloader.PluginManager;
import app.gift.presenter.ImageLoader;
import app.thread.ExecutorFacade;
import ui.ViewUtil;
import viewoutline.DemandTags;

import com.braletia.chatinput.ChatInput2;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.LiveRankUser;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WishBanner;
import com.app.moudle.Category;
import com.app.plugin.PluginB;
import com.app.util.MLog;
import com.app.util.Util;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.kiwi.dialog.SpecialEffectsManagementDialog;
import com.bravatro.kiwi.view.VideoTopTipView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.MoreMenuDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyListDialog;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import z.albert.wish_list_f.wish.WishDialog;

public class SeeLiveWidgetBlockAu extends BaseWidget implements LiveRoomView, AgoraEventListener, CallListener {

    public TextureView textureView;
    public FrameLayout videoContainer;
    public LiveRoomPresenter presenter;
    public LiveRoomAdapter.RoomViewHolder currentItem; // 当前直播间的UI

    public int pageIndex = 0;
    public LinearLayout valvoRoContainer; // 连麦的容器
    public LinearLayout bottomLayout;

    public int scrollX, scrollY;
    public float touchDownX;
    public boolean isLocked = false;
    public boolean hasMoved = false;

    public int currentPage;

    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public Banner banner;


    public Room room;
    public long lastClickTime;


    public GeneralDialog exitDialog;
    public ConnectMicApplyListDialog valvoRoApplyListDialog;
    public ConnectMicApplyWaitDialog valvoRoApplyWaitDialog;
    public GeneralDialog confirmDialog;
    public GeneralDialog confirmDialog3;

    public MoreMenuDialogKiwi moreMenuDialog; // 更多功能窗口
    public LiveOnlineUserDialogKiwi onlineUserDialog; // 在线用户的弹窗
    public LiveUserDetailsDialogKiwi userDetailsDialog; // 用户详情的弹窗
    public LivePKRankingDialog pkRankingDialog; // PK排行榜的弹窗
    public WishDialog wishDialog; // 愿望弹窗

    public ChatInput2 chatInput; // 聊天框
    public TextView inputBoxFake;
    public LinearLayout bottomBar;
    public RoomChatView roomChatView; // 聊天列表
    public LinearLayout rightPanel;

    public SeeLivePKViewKiwi pkView;

    public VideoTopTipView.Listener topTipListener;

    public VipChatView vipChatView; // VIP 聊天消息
    public VipOnlineNoticeView vipOnlineNoticeView; // VIP 成员进场提醒

    public WishBannerAdapter wishBannerAdapter;
    public boolean chatEnabled, bannerReady;
    public ImageLoader imageLoader;
    public ImageView coverImageView;

    public ExitLiveDialogKiwi.Listener exitListener;
    public ExitLiveDialogKiwi.Listener exitRoomListener;
    public GeneralDialog.GeneralListener generalDialogListener;
    public ConnectMicApplyListDialog.Listener micApplyListener;

    /**
     * Leaving has three outcomes. If the current user holds a connect-mic seat, they drop back to
     * plain viewing and stay in the room. Otherwise an exit dialog appears when the room status is
     * not 1, more than closer_guide_time seconds have passed since lastClickTime (for example 30
     * gives 30000 ms), and the viewer is not the host. In every other case the user leaves the
     * room at once.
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
            // The toast is shown only when the user's own connect-mic application was still
            // pending.
            if (presenter.getCurrentMic() != null && presenter.getCurrentMic().isWaitingAgree()) {
                showToast("你的连麦申请已取消");
            }
            presenter.exitRoom(true);
            MLog.i("live", "showExitDialog  退出");
            finish();
        }
    }

    /**
     * prepareAgora returning false means the plugin is not ready yet. A progress indicator is
     * shown and joining is left to the callback. On true, the engine is initialised with the
     * user's agoraId before joinChannel, and the join must stay after that init.
     */
    public final void checkEnvAndJoin(Room room, ViewGroup container) {
        boolean isOk = PluginManager.getInstance().prepareAgora(new RequestCallback<PluginB>() {
            @Override
            public void dataCallback(PluginB data) {
                // The callback can arrive after the widget is gone, so it is ignored then. A null
                // result is also ignored and never joins.
                if(isDetached(SeeLiveWidgetBlockAu.this)) return;
                if(null != data){
                    joinAfterCheck(SeeLiveWidgetBlockAu.this, room, container);
                }
            }
        });
        MLog.e("live","check env " + isOk);
        if(!isOk){
            showProgress();
            return;
        }
        hideProgress();
        AgoraVideoEngine.getInstance().initEngine(UserInfoHolder.getInstance().getUser().agoraId);
        joinChannel(room, container);
    }

    /**
     * The switch happens only on confirm. Cancelling keeps the current room and mic.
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
            AgoraVideoEngine.getInstance().muteRemoteStream(targetRoom.getUser_id(), true);

            // chatEnabled is set only when a target room is given. A title-only call leaves it
            // unchanged.
            chatEnabled = true;
        }
    }

    /**
     * One dialog is reused. The first call passes the text to the constructor, and later calls
     * replace it with setContentHtml. Nothing is shown while the activity is unusable.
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
        if (currentItem == null) return;
        ViewUtil.postDelayedWhenAttached(currentItem.topView, new Runnable() {
            @Override
            public void run() {
                getRoomViewHolder(SeeLiveWidgetBlockAu.this).topView.showRankUser(rankUser, false);
            }
        }, 30);
    }

    @Override
    public void onRoomClosed() {
        isLocked = BaseRuntimeData.getInstance().isLocked();
        if (chatInput != null) {
            chatInput.release();
        }
        presenter.exitRoom(false);
        presenter.getUserController2().leaveLiveRoom(presenter.getLiveRoomId(), true);
        MLog.i("live", "isClose 退出");
        finish();
    }

    @Override
    public void onRoomSwitched(Room room) {
        MLog.d(DemandTags.tag, "enterRoomFailed");
        if (room != null) {
            if (room.isLiveEnd()) { // 直播结束
                currentItem.closeView.reset();
                currentItem.closeView.bind(room);
                bottomBar.setVisibility(View.GONE);
                setVisibility(roomChatView, View.GONE);
                // INVISIBLE rather than GONE, so the banner area keeps its space in the layout.
                setVisibility(R.id.fl_bannner, View.INVISIBLE);
                showAdvertising(room, true, rightPanel);
                showAdvertising(room, false, bottomLayout);
                return;
            }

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
        imageLoader.loadGif(R.mipmap.icon_seelive_connect_mic_entrance_ing, coverImageView);
    }

    /**
     * Without a cover view there is nothing to guide on. Otherwise the guide runs 300 ms later on
     * the main executor.
     */
    public final void showMicConnectGuide() {
        if (coverImageView == null) {
            return;
        }
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new MicConnectGuideRunnable(this), 300L);
    }

    @Override
    public synchronized void setPlayState(int messageType) {
        if (pkView == null) return;
        if (messageType == FightState.STATE_END) {
            resetChatViewHeight();
            pkView.updateState(messageType, null);
            // 下播的时候 关闭pk连麦排行弹窗
            if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
                pkRankingDialog.dismiss();
                // The reference is dropped, so the next ranking dialog is built anew.
                pkRankingDialog = null;
            }
            presenter.setFight(null);
        } else if (messageType == FightState.STATE_CONNECTING) {
            adjustChatViewHeight();
            pkView.bindTarget(FightState.STATE_CONNECTING, textureView);
            pkView.bindTarget(FightState.STATE_CONNECTING, presenter.getFight().getOther_user_id());
            pkView.updateState(FightState.STATE_CONNECTING, presenter.getFight());
        } else if (messageType == FightState.STATE_ACTIVE) {
            // In STATE_ACTIVE, the chat height is adjusted only when the fight came from HTTP. In
            // STATE_CONNECTING it is adjusted unconditionally.
            if (presenter.getFight() != null && presenter.getFight().isFromHttp()) {
                adjustChatViewHeight();
            }
            pkView.bindTarget(FightState.STATE_ACTIVE, textureView);
            pkView.bindTarget(FightState.STATE_ACTIVE, presenter.getFight().getOther_user_id());
            pkView.updateState(FightState.STATE_ACTIVE, presenter.getFight());
        }
        // 刷新pk数据
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.refresh();
        }
        updateBottomLayoutVisibility();
    }

    /**
     * The bottom bar shows only when neither the close view nor the exit-room view is showing.
     * When either one shows, VIP chat and entry notices are cleared.
     */
    public final void refreshBottomVisibility() {
        if (currentItem == null) return;

        boolean isShowing = !currentItem.closeView.isShowing() && !currentItem.exitRoomView.isShowing();
        setVisibility(bottomBar, isShowing ? View.VISIBLE : View.GONE);

        if (currentItem.closeView.isShowing() || currentItem.exitRoomView.isShowing()) {
            vipChatView.clearAll();
            vipOnlineNoticeView.clearAll();
        }
    }

    @Override
    public synchronized void showWishBanners(List<WishBanner> bannerList) {
        if (banner == null || bannerList == null || bannerList.isEmpty()) {
            setVisibility(R.id.fl_wish_banner_container, View.GONE);
            return;
        }
        MLog.d("zalbert", "getWishBannerSuccess --> 进来了 : " + bannerList.get(0).getProgress_text());

        setVisibility(R.id.fl_wish_banner_container, View.VISIBLE);

        if (wishBannerAdapter != null) {
            wishBannerAdapter.setDatas(bannerList);
        } else {
            wishBannerAdapter = new WishBannerAdapter(bannerList);
            banner.setAdapter(wishBannerAdapter);
            banner.setLoopTime(5000);
            banner.setUserInputEnabled(false);
            banner.addBannerLifecycleObserver(getActivity());
            wishBannerAdapter.setOnBannerListener((bannerData, position) -> {
                onWishBannerClick(bannerData,position);
            });
        }
    }

    /**
     * Copies fields into the existing room object instead of replacing it, so everything holding
     * this reference sees the new values. Nothing happens if either room is null. The operator
     * flag is also copied to the current user, which showMoreMenu uses for the role type.
     */
    public final void updateRoomInfo(Room newRoom) {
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
            valvoRo(valvoRo);
        });
    }

    public final void showMoreMenu() {
        if (room == null || mActivity == null) return;

        if (moreMenuDialog == null) {
            moreMenuDialog = new MoreMenuDialogKiwi(mActivity);
            moreMenuDialog.setActionListener(new MoreMenuDialogKiwi.ActionListener() {
                @Override
                public void onSpecialManager() {
                    if (getSpecialEffectsDialog(SeeLiveWidgetBlockAu.this) == null) {
                        setSpecialEffectsDialog(SeeLiveWidgetBlockAu.this, new SpecialEffectsManagementDialog(getCoreActivity(SeeLiveWidgetBlockAu.this)));
                    }
                    getSpecialEffectsDialog(SeeLiveWidgetBlockAu.this).show();
                }

                @Override
                public void onShare() { // 分享
                    shareLive(SeeLiveWidgetBlockAu.this);
                }

                @Override
                public void onReport() { // 举报
                    // Without a room no report form is sent.
                    if (getRoom(SeeLiveWidgetBlockAu.this) == null) {
                        return;
                    }
                    HashMap<String, String> form = new HashMap<>();
                    form.put("scene", "live");
                    form.put("scene_id", getRoom(SeeLiveWidgetBlockAu.this).getId());
                    UserForm userForm = new UserForm();
                    userForm.setUserid(getRoom(SeeLiveWidgetBlockAu.this).getUser_id());
                    userForm.setForm(form);
                    presenter.getUserController2().sendForm(userForm);
                }
            });
        }
        // The role is recomputed on every show: 1 for an operator, 2 otherwise.
        int roleType = presenter.getCurrentUser().isIs_operator() ? 1 : 2;
        moreMenuDialog.showMenu(room.getId(), roleType);
        moreMenuDialog.show();

    }

    /**
     * Mic-down is requested only for a connected mic while bannerReady is false. The container is
     * emptied before its reference is dropped, and the dialog fields are only set to null here.
     */
    public final void releaseValvoRo() {
        if (presenter.getCurrentMic() != null && presenter.getCurrentMic().hasValvoRo() && !bannerReady) {
            presenter.requestMicDown(presenter.getCurrentMic().getId());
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
        for (int i = 0; i < valvoRoContainer.getChildCount(); i++) {
            ValvoRoView child = (ValvoRoView) valvoRoContainer.getChildAt(i);
            if (child == null || child.getValvoRo() == null) continue;
            if (child.getValvoRo().isMe()) {
                if (AgoraVideoEngine.getInstance().getChannelProfile() == 1) {
                    AgoraVideoEngine.getInstance().setClientRoleOptions(presenter.getRoleOptions());
                } else {
                    AgoraVideoEngine.getInstance().muteRemoteVideo(child.getUserId(), true);
                }
            } else {
                AgoraVideoEngine.getInstance().muteRemoteVideo(child.getUserId(), true);
            }
            child.resetView();
        }
        // After all seats are reset, audio is paused and the microphone is unmuted. The container
        // is then emptied before the presenter is told the mics are cleared.
        AgoraVideoEngine.getInstance().pauseAllAudio();
        setMicMuted(false);
        valvoRoContainer.removeAllViews();
        presenter.onMicCleared();
    }

    /**
     * On channel profile 1, removing any seat resets the role options and pauses all audio. On
     * other profiles, only that user's remote video is muted. The container is handed to the
     * presenter even when it is null.
     */
    public final void removeValvoRo(ValvoRoView childView) {
        if (childView == null || childView.getValvoRo() == null) return;

        childView.resetView();
        if (AgoraVideoEngine.getInstance().getChannelProfile() == 1) {
            AgoraVideoEngine.getInstance().setClientRoleOptions(presenter.getRoleOptions());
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

    /**
     * Only the types "audio" and "video" lead to an application. It is sent only after the
     * matching permission is granted. A denial is just logged, and any other type does nothing.
     */
    public final void confirmValvoRoRequest(Category category) {
        MLog.d(DemandTags.tag, "showReConfirmValvoRoDialog");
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
                            presenter.applyValvoRo(type);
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
                            presenter.applyValvoRo(type);
                        }
                    });
                }
            }
        });
        dialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        dialog.show();
    }

    /**
     * The input panels are hidden so only the input row shows. The bottom bar is hidden even when
     * chatInput is null.
     */
    public void showChatInput() {
        if (chatInput != null) {
            chatInput.setVisibility(View.VISIBLE);
            chatInput.hideInputPanels();
        }
        setVisibility(bottomBar, View.GONE);
    }

    /**
     * A new dialog is built on every call, and room must be non-null. It is marked waiting when
     * the user's own application is still pending.
     */
    public final void showValvoRoApplyList() {
        valvoRoApplyListDialog = new ConnectMicApplyListDialog(getContext(), room.getId(), micApplyListener, false);
        if (presenter.getCurrentMic() != null && presenter.getCurrentMic().isWaitingAgree()) {
            valvoRoApplyListDialog.setWaitingAgree(true);
        }
        valvoRoApplyListDialog.show();
    }
}
