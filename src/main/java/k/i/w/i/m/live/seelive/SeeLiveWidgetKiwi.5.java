package k.i.w.i.m.live.seelive;

import albert.ui.module.utils.ResourceHelper;

import android.os.CountDownTimer;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.agora.AgoraStatusListener;
import app.agora.AgoraVideoEngine;
import app.agora.ResultHolder;
import app.agora.UnityPreprocessor;
import app.agora.VideoEngineCallback;
import beauty.BeautyManager;
import call.CallListener;
import gift.GiftViewCallback;
import app.gift.presenter.ImageLoader;
import listener.NormalClickListener;
import liveroom.LivePresenter;
import liveroom.LiveView;
import app.permission2.PermissionCallback;
import permission.PermissionCallbackDefaults;
import app.popup.GeneralDialogCallbacks;
import app.config.AppRuntime;
import viewoutline.DemandTags;
import app.thread.ExecutorFacade;
import app.ui.TabAndGiftUtil;

import com.braletia.chatinput.ChatInput2;
import com.braletia.shape.AnsenFrameLayout;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SPManager;
import com.teltetix.likeview.like.KsgLikeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torviren.livemessage.adapter.RoomChatAdapter;
import com.torviren.livemessage.views.RoomChatView;
import com.torviren.livemessage.views.VipChatView;
import com.torviren.livemessage.views.VipOnlineNoticeView;
import com.bravatro.giftview.GiftEntranceView;
import com.bravatro.giftview.GiftView;
import com.bravatro.kiwi.view.VideoTopTipView;

import io.agora.rtc2.IRtcEngineEventHandler;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.ExitLiveDialogKiwi;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.liveonlineuser.LiveOnlineUserDialogKiwi;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import kiwi.live.connect.mic.ValvoRoView;

public class SeeLiveWidgetKiwi extends BaseWidget implements LiveView, AgoraStatusListener,
        CallListener {
    public LivePresenter presenter;
    public LiveRoomP liveRoomInfo;
    public int connectCount = 0;
    public ImageLoader helper;

    public CountDownTimer countDownTimer;
    public boolean countdownRunning = false;

    public TextView titleTextView;
    public ImageView ivLiveTip;
    public GiftEntranceView giftEntrance;
    public GiftView giftView;

    public VipChatView vipChatView;
    public VipOnlineNoticeView vipOnlineNoticeView;//上线通知
    public VideoTopTipView topTipView;

    public int scrollX;
    public boolean chatEnabled;
    public KsgLikeView likeView;

    public GeneralDialog generalDialog;
    public ViewPager2 viewPager;
    public LiveRoomAdapter.RoomViewHolder controllers;
    public LinearLayout bottomLayout, micContainer, bottomBarLayout;
    public LiveOnlineUserDialogKiwi onlineUserDialog;

    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public RoomChatView roomChatView;
    public AgoraDialog agoraDialog;

    public SeeLivePKViewKiwi pkView;
    public LivePKRankingDialog pkRankingDialog;
    public Room room;
    public AnsenFrameLayout ansenFrameLayout;
    public CircularProgressBar circularProgressBar;
    public GeneralDialog confirmDialog;
    public String content;
    public FrameLayout frameLayout;
    public RecyclerView recyclerView;

    /**
     * 0 means the height has not been taken yet; adjustChatViewHeight fills it once.
     */
    public int exitState;//原始高度
    public ImageView entranceIcon;
    public TextureView textureView;
    public GiftViewCallback giftListener;
    public RoomChatAdapter.OnMessageClickListener chatClickListener;
    public LiveUserDetailsDialogKiwi.FollowStateListener userDetailsListener;
    public NormalClickListener clickListener;
    public ChatInput2.d0_2 chatInputListener;
    public VideoTopTipView.TipCallback topTipListener;
    public LiveUserDetailsDialogKiwi.MicConnectListener connectCallback;
    public ExitLiveDialogKiwi.ExitLiveListener exitCallback;

    /**
     * Fields are copied into the existing Room rather than replacing the reference, so anything
     * else holding this Room object sees the new values; nothing happens when either room is null.
     */
    public final void updateRoomInfo(Room newRoom) {
        Room current = room;
        if (current != null && newRoom != null) {
            current.setId(newRoom.getId());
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
            room.setInvite_limit_num(newRoom.getInvite_limit_num());
            // The current user's operator flag follows the room's, so role checks made on the user
            // stay in step with this room.
            presenter.getCurrentUser().setIs_operator(newRoom.isIs_operator());
        }
    }

    public final void updateBottomLayoutVisibility() {
        LiveRoomAdapter.RoomViewHolder holder = controllers;
        if (holder != null) {
            // The bottom layout is visible only while neither the gift panel nor the input panel
            // is open.
            setVisibility(bottomLayout,
                    !holder.quadeLio.isOpen() && !controllers.inputPanel.isShowing() ? View.VISIBLE : View.GONE);
            // an open panel covers the VIP effects, so they are hidden too
            if (controllers.quadeLio.isOpen() || controllers.inputPanel.isShowing()) {
                vipChatView.hide();
                vipOnlineNoticeView.hide();
            }
        }
    }

    @Override
    public void onAgoraDialog(final AgoraDialog agoraDialog) {
        if (agoraDialog == null) {
            return;
        }

        // A terminal answer to a mic request only closes the tip when its id matches the request
        // being shown, so a stale answer cannot dismiss a newer request.
        if (agoraDialog.isReject() || agoraDialog.isCancel() || agoraDialog.isClose() || agoraDialog.isTimeout()) {
            if (this.agoraDialog != null && topTipView != null) {
                if (agoraDialog.getId().equals(this.agoraDialog.getId())) {
                    topTipView.dismissTip();
                }
            }
        } else {
            // 连麦申请弹框
            User receiver = agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender();
            final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (receiver != null && activity != null) {
                // The request is stored before the tip is posted, so a terminal answer arriving
                // later can be matched by id.
                this.agoraDialog = agoraDialog;
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A new tip view is built on the main thread for every request, replacing
                        // any earlier one.
                        setPendingReset(SeeLiveWidgetKiwi.this, true);
                        setVideoTopTip(SeeLiveWidgetKiwi.this, new VideoTopTipView(activity));
                        getVideoTopTip(SeeLiveWidgetKiwi.this).attachToActivity(R.layout.layout_video_top_tip,
                                activity);
                        getVideoTopTip(SeeLiveWidgetKiwi.this).setCallBack(topTipListener);
                        getVideoTopTip(SeeLiveWidgetKiwi.this).setSence(2);
                        getVideoTopTip(SeeLiveWidgetKiwi.this).showDialogWithFlag(agoraDialog, 2);
                    }
                });
            }
        }
    }

    /**
     * The bottom bar is hidden for as long as the presenter reports a PK.
     */
    public final void updateMicTipVisibility() {
        boolean inValvoRo = presenter.isPking();
        if (inValvoRo) {
            setVisibility(bottomBarLayout, View.GONE);
        } else {
            setVisibility(bottomBarLayout, View.VISIBLE);

        }
    }

    public final void showReConfirmValvoRoDialog(final Category category) {
        MLog.d(DemandTags.tag, "showReConfirmValvoRoDialog");
        GeneralDialog generalDialog = new GeneralDialog(getContext(),
                "确定要和对方申请" + category.getText() + "？",
                category.getType(), new GeneralDialog.GeneralListener() {
            @Override
            public void onConfirm(final String type, String payload) {
                // Only "audio" and "video" lead anywhere; any other type closes the dialog with no
                // request.
                if ("audio".equals(type)) {
                    PermissionDialogUtils.requestAudioPermission(new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "语音连麦 有麦克风权限");
                            // The mic request is sent only after permission is granted; a denial
                            // is logged and nothing else happens.
                            presenter.requestValvoRo(type);
                        }

                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "语音连麦 拒绝给麦克风权限");
                        }

                        @Override
                        public void onCancel() {
                            PermissionCallbackDefaults.skipCancel(this);

                        }

                        @Override
                        public void onForceDenied(int requestCode, boolean force) {
                            PermissionCallbackDefaults.logForceDenied(this, requestCode, force);
                        }
                    }, true);
                } else if ("video".equals(type)) {
                    PermissionDialogUtils.requestVideoPermissionAnyDevice(new PermissionCallback() {
                        @Override
                        public void onPermissionsGranted(int requestCode) {
                            MLog.i("seelive", "视频连麦 有视频通话权限");
                            presenter.requestValvoRo(type);
                        }

                        @Override
                        public void onForceDenied(int requestCode) {
                            MLog.i("seelive", "视频连麦 拒绝给视频通话权限");
                        }

                        @Override
                        public void onCancel() {
                            PermissionCallbackDefaults.skipCancel(this);

                        }

                        @Override
                        public void onForceDenied(int requestCode, boolean force) {
                            PermissionCallbackDefaults.logForceDenied(this, requestCode, force);

                        }
                    });
                }

            }

            @Override
            public void onCancel(String payload) {
                GeneralDialogCallbacks.applyFirst(this, payload);
            }

            @Override
            public void onDismiss(String payload) {
                GeneralDialogCallbacks.applySecond(this, payload);
            }
        });
        generalDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
        generalDialog.show();
    }


    @Override
    public void updateRoomState(final Room room) {
        if (controllers == null) return;
        // The top view is updated only once it is attached; nothing happens while controllers is
        // null.
        TabAndGiftUtil.postWhenAttached(controllers.topView, new Runnable() {
            @Override
            public void run() {
                getLiveViewHolder(SeeLiveWidgetKiwi.this).topView.updateRoom(room);
                //房间内的信息修改
            }
        });
    }

    /**
     * Audio is paused before the engine is reset, and the status listener is cleared afterwards so
     * this widget stops receiving engine callbacks.
     */
    public final void resetRtcState() {
        AgoraVideoEngine.getInstance().pauseAllAudio();
        AgoraVideoEngine.getInstance().resetEngine();
        AgoraVideoEngine.getInstance().addStatusListener(null);
    }

    public final void showValnoToGuide() {
        // The guide animation plays once per user: the flag defaults to true and is stored as
        // false after the first showing.
        boolean isShowValnoToGuide = SPManager.getInstance().getUserIdBoolean("live_red_lucky_guide", true);
        if (isShowValnoToGuide) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lucky_bag_guide);
            entranceIcon.setAnimation(anim);
            entranceIcon.setVisibility(View.VISIBLE);
            SPManager.getInstance().putUserIdBoolean("live_red_lucky_guide", false);
        } else {
            entranceIcon.setVisibility(View.GONE);
        }
        // The entrance icon is hidden after 3000 ms whether or not the guide played.
        entranceIcon.postDelayed(() -> hideEntranceIcon(), 3000);
    }


    public final void dismissOpenDialogs() {
        if (userDetailsDialog != null && userDetailsDialog.isShowing()) {
            userDetailsDialog.dismiss();
        }
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.dismiss();
        }
    }

    public final void shareLive() {
        ShareParam shareParam = new ShareParam();
        shareParam.setType("live");
        shareParam.setId(presenter.getRoomId());
        // room must be non-null here, as it is read without a check.
        shareParam.setRoom_user_id(room.getUser_id());
        shareParam.setInvite_limit_num(room.getInvite_limit_num());
        presenter.getRouter().share(shareParam);
    }

    @Override
    public void showRoomSettings(Room room) {
        if (room == null) return;

        showGeneralDialog(room.getContent());
    }

    /**
     * The passed fight is ignored; the result shown is always the presenter's current fight, and
     * only while a PK is running.
     */
    @Override
    public synchronized void showFightResult(LiveFight liveFight) {
        if (pkView == null) return;
        if (presenter.isPking()) {
            LiveFight currentFight = presenter.getLiveFight();

            pkView.updateResult(currentFight);

        }

    }

    @Override
    public synchronized void showFightStart(LiveFight liveFight) {
        if (pkView == null) return;
        // Ranks come from the passed fight, but nothing is applied unless the presenter already
        // holds a fight.
        if (presenter.getLiveFight() == null) return;
        if (presenter.isPking()) {
            pkView.updateOtherRanks(liveFight.getOther_ranks(), false);
        }

    }

    public void exitLive() {
        // Notices are toggled back on before the widget finishes.
        presenter.toggleNotice(true);
        MLog.i("live", "z主动触发退出");
        finish();
    }


    /**
     * Built once and reused; only the payload changes per call, so the direction flag travels as
     * the text "true" or "false" and the confirm handler reads it back with Boolean.parseBoolean.
     */
    public final void showExitConfirmDialog(boolean isToNext) {

        if (confirmDialog == null) {
            confirmDialog = new GeneralDialog(getContext(), "", "当前正在连麦中，确认退出吗？",
                    "确定", "取消", "" + isToNext, new GeneralDialog.GeneralListener() {
                @Override
                public void onConfirm(String payload, String type) {
                    MLog.d(DemandTags.tag, "showSlideCloseMicConnectDialog isToNext=" + payload);
                    // Connected mics are ended before the pager moves, so leaving the room never
                    // leaves a mic open.
                    if (presenter.getValvoRoInfo() != null && presenter.getValvoRoInfo().hasValvoRo()) {//用户连麦中
                        endAllMics();
                    }
                    if (getViewpagerParent(SeeLiveWidgetKiwi.this) != null) {
                        if (Boolean.parseBoolean(payload)) {
                            getViewpagerParent(SeeLiveWidgetKiwi.this).scrollToNext();
                        } else {
                            getViewpagerParent(SeeLiveWidgetKiwi.this).scrollToPrevious();
                        }
                    }
                }

                @Override
                public void onCancel(String payload) {
                    GeneralDialogCallbacks.applyFirst(this, payload);
                }

                @Override
                public void onDismiss(String payload) {
                    GeneralDialogCallbacks.applySecond(this, payload);
                }
            });

            TextView titleView = confirmDialog.getTitleView();
            if (titleView != null) {
                titleView.setTextSize(17);
                if (titleView.getPaint() != null) {
                    titleView.getPaint().setFakeBoldText(true);
                }
                confirmDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));

            }
        }
        // The payload must be refreshed even when the dialog already exists, or a reused dialog
        // would scroll in the direction of its first use.
        confirmDialog.setPayload("" + isToNext);
        confirmDialog.show();
    }


    public final void hideTopViews() {
        setVisibility(ansenFrameLayout, View.GONE);
        setVisibility(circularProgressBar, View.GONE);
        // The timer is cancelled before the field is dropped so it stops firing; the running flag
        // is reset with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countdownRunning = false;
    }

    public final void showUserDetails(User user, String from) {
        showUserDetailDialog(user, from, false, false);
    }


    @Override
    public void showDialogWithFlagOnMic(int uid, boolean mute) {
        // Local audio capture is toggled only when the change concerns this user; any matching mic
        // view still shows the new state.
        if (uid == presenter.getCurrentUser().getId()) {
            AgoraVideoEngine.getInstance().enableLocalAudio(!mute);
        }

        ValvoRoView curMic = findValvoRoView(uid);
        if (curMic != null) {
            curMic.updateMicStatus(mute);
        }
    }

    public ValvoRoView findValvoRoView(long id) {
        if (micContainer == null) return null;
        for (int i = 0; i < micContainer.getChildCount(); i++) {
            if (micContainer.getChildAt(i) != null) {
                // Every child of micContainer is cast to ValvoRoView, so adding any other view
                // type to it would throw.
                ValvoRoView curMic = (ValvoRoView) micContainer.getChildAt(i);
                if (curMic != null && curMic.getValvoRo() != null) {
                    // A mic view matches on either its mic id or its user id, so callers may pass
                    // either; the first match wins.
                    if (curMic.getValvoRo().getId() == id || curMic.getValvoRo().getUser_id() == id) {
                        return curMic;
                    }
                }

            }
        }
        return null;
    }


    public final void showUserDetailDialog(User user, String from, boolean isMic, boolean onBottom) {
        // A new dialog replaces the field on every call, so dismissOpenDialogs only reaches the
        // most recent one.
        userDetailsDialog = new LiveUserDetailsDialogKiwi(getContext(), user);//显示在线用户的详情
        // The follow listener is attached only when the dialog is opened from a mic seat.
        userDetailsDialog.setFollowListener(isMic ? userDetailsListener : null);
        LiveFight liveFighting = presenter.getLiveFight();
        if (liveFighting != null && presenter.isPking()) {
            // The id > 0 check keeps a user with an unset id from matching a fight whose opponent
            // id is also unset.
            if (user.getId() > 0 && user.getId() == liveFighting.getOther_user_id()) {
                userDetailsDialog.setViewerBanned(true);
            }
        }
        if (room != null) {
            userDetailsDialog.setOnWheat(room.isIs_support_live_connect_mics());
            if (room.isIs_support_live_connect_mics()) {
                userDetailsDialog.setMicListener(connectCallback);
            }
        }
        ValvoRoView valvoRoView = findValvoRoView(user.getId());
        // 0L is passed when the user holds no mic seat.
        userDetailsDialog.setRoomId(valvoRoView != null ? valvoRoView.getMicId() : 0L);
        userDetailsDialog.configureRole(user.getId(), from, false, onBottom);
        userDetailsDialog.show();
    }

    @Override
    public void appendChatMessage(RoomChat message) {
        // During a PK the message is shown as the fight status with live status 0 and mic status
        // 1, and room must be non-null here.
        if (presenter.isPking() && pkView != null) {
            LiveFight liveFight = new LiveFight();
            liveFight.setLive_status(0);
            liveFight.setMic_status(1);
            liveFight.setLive_describe(message.getContent());
            pkView.updateFightStatus(liveFight);
            updateMicStatus(room.getUser_id(), liveFight);
        } else {
            setVisibility(R.id.tv_toast_tip, View.VISIBLE);
            setText(R.id.tv_toast_tip, message.getContent());
            postDelayed(() -> hideTvToastTip(), 1000);
            if (room != null) {
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), false);
                AgoraVideoEngine.getInstance().muteRemoteStream(room.getUser_id(), false);
                chatEnabled = false;
            }
        }
    }

    /**
     * exitState caches the long side of the screen the first time and keeps it, so later calls use
     * the same base height. Example at density 3 with width 1080 and app height 2200: mHeight =
     * 1080 * 1.6 / 2 = 864, and height = 2200 - 408 - 864 - 204 - 276 = 448.
     */
    public final void adjustChatViewHeight() {
        if (exitState == 0) {
            // Taking the max of width and app height gives the long side even when this runs in
            // landscape.
            exitState = Math.max(DisplayHelper.getWidthPixels(), DisplayHelper.getAppHeight(mActivity));//原始高度
        }

        int mWidth = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels());
        int mHeight = (int) (mWidth * 1.6f / 2);
        int mBottom = DisplayHelper.dp2px(136);
        int marginTop = DisplayHelper.dp2px(68);
        int etInputHeight = DisplayHelper.dp2px(92);
        int height = exitState - mBottom - mHeight - marginTop - etInputHeight;
        View rl_chat_view = findViewById(R.id.rl_chatview);
        if (rl_chat_view == null) return;
        ViewGroup.LayoutParams layoutParams = rl_chat_view.getLayoutParams();
        layoutParams.height = height;
        rl_chat_view.setLayoutParams(layoutParams);
    }

    public final void setupLocalVideoPreview(ValvoRoView valvoRoView) {
        BeautyManager beautyManager = presenter.getBeautyManager();
        // The beauty manager's preprocessor is used when one exists, and the shared Unity
        // preprocessor otherwise.
        VideoEngineCallback agoraPreprocessor = beautyManager != null ? beautyManager.createFuPreProcessor()
                : UnityPreprocessor.getInstance();
        // The preprocessor is initialized before the channel is left and the beauty API after,
        // then the mic's view is bound as the local preview.
        agoraPreprocessor.init();
        AgoraVideoEngine.getInstance().leaveChannel();
        agoraPreprocessor.initBeautyApi();
        agoraPreprocessor.setupLocalVideo(valvoRoView.getVideoView(), 1);
    }

    @Override
    public void addViewAction() {
        setViewOnClick(giftEntrance, clickListener);
        setViewOnClick(ivLiveTip, clickListener);
        setViewOnClick(titleTextView, clickListener);
        setViewOnClick(giftEntrance, clickListener);
        setViewOnClick(R.id.rl_tip_guide, clickListener);
        setViewOnClick(R.id.iv_first_recharge, clickListener);
        setViewOnClick(R.id.air_drop_view, clickListener);
        setViewOnClick(R.id.rl_open_chat, clickListener);
        setViewOnClick(R.id.rl_mic_connect_apply_list, clickListener);

        if (giftView != null) {
            giftView.setCallback(giftListener);
        }
        if (roomChatView != null) {
            roomChatView.setRoomChatViewCallback(chatClickListener);
        }
        setViewOnClick(ansenFrameLayout, clickListener);
    }

    @Override
    public void agoraStatus(int type, int status, String message, final ResultHolder holder) {
        // 53: audio volume report for the speakers in the channel
        if (type == 53) {
            IRtcEngineEventHandler.AudioVolumeInfo[] result = (io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo[]) holder.value;
            for (IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : result) {
                int uid = volumeInfo.uid;
                // Agora reports the local speaker with uid 0, so it is mapped to the current
                // user's id to find that user's mic view; a non-numeric user id would throw here.
                if (uid == 0) {
                    uid = Integer.parseInt(AppRuntime.getInstance().getUserId());
                }
                ValvoRoView curMic = findValvoRoView(uid);
                if (curMic != null && curMic.getValvoRo() != null) {
                    // The wave animation resumes only for an audio mic whose microphone is open;
                    // video mics and muted mics are left as they are.
                    if (curMic.getValvoRo().isAudio() && curMic.getValvoRo().isOpenMic()) {
                        curMic.resumeWave();
                    }
                }
            }
        }
    }

    @Override
    public void showCoinCount(int showNumber) {
        // The passed number is ignored; each call plays one like and adds exactly one to the
        // count.
        likeView.d();
        presenter.addLikeNumber(1);
    }

    @Override
    public void showFansCount(int count) {
        resetValvoRoIcon();
        // The apply-list entry is shown only when the count is exactly 1, and the count label is
        // always hidden.
        setVisibility(R.id.rl_mic_connect_apply_list, count == 1);
        setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
    }
}
