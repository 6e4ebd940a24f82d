package k.i.w.i.m.live.seelive.au;
import albert.ui.module.utils.ResourceHelper;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.braletia.shape.AnsenFrameLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.LiveRoomP;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRoomValvoRo;
import com.app.model.protocol.bean.RecommendHot;
import com.app.model.protocol.bean.Room;
import com.app.model.protocol.bean.RoomChat;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;
import com.app.player.MyVideoController;
import com.app.player.MyVideoView;
import com.app.player.PrepareView;
import com.app.player.ikj.IjkVideoView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import com.draviria.m.luckyview.ValnoToTagView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravatro.kiwi.view.VideoTopTipView;

import java.util.List;
import k.i.w.i.m.live.R;
import k.i.w.i.m.live.dialog.pk_rank.LivePKRankingDialog;
import k.i.w.i.m.live.userdetail.LiveUserDetailsDialogKiwi;
import k.i.w.i.m.live.views.SeeLivePKViewKiwi;

import agora.AgoraCallBack;
import app.agora.AgoraVideoEngine;
import agora.PreProcessorFactory;
import agora.VideoPreProcessor;

import beauty.BeautyProvider;

import cache.ImageCacheManager;

import callback.CallBack;

import app.thread.ExecutorFacade;

import helper.LiveHelper;

import kiwi.live.connect.mic.ValvoRoView;
import kiwi.live.connect.mic.dialog.ConnectMicApplyWaitDialog;

import liveroom.SeeLivePresenter;
import liveroom.SeeLiveView;

import logging.LogTags;

import runtime.AppController;
import app.config.AppRuntime;

import slider.SliderView;

import viewutil.ViewPostHelper;

public class SeeLiveWidgetBlockAu extends BaseWidget implements SeeLiveView, AgoraCallBack, CallBack {
    public LivePKRankingDialog pkRankingDialog;
    public ImageView ivCover;
    public ImageView bottomImageView;
    public VideoTopTipView videoTopTipView;
    public AnsenFrameLayout recommendHotLayout;
    public CircularProgressBar countdownProgress;
    public CountDownTimer countDownTimer;
    public GeneralDialog exitDialog;
    public ConnectMicApplyWaitDialog applyWaitDialog;
    public LinearLayout valvoRoContainer;
    public SeeLivePresenter presenter;
    public LiveHelper liveHelper;
    public ViewPager2 viewPager;
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public TextureView textureView;
    public FrameLayout videoContainer;
    public int currentPage;
    public LiveRoomP liveRoomP;
    public IjkVideoView videoView;
    public Room room;
    public PrepareView prepareView;
    public LiveRoomAdapter.RoomViewHolder roomViewHolder;
    public FrameLayout mp4Container;
    public MyVideoController videoController;
    public GeneralDialog confirmDialog;
    public ImageCacheManager imageCacheManager;
    public LiveUserDetailsDialogKiwi userDetailsDialog;
    public AgoraDialog agoraDialog;
    public String agoraUid;
    public SeeLivePKViewKiwi pkRoundsKiwi;
    public int scrollX = 0;
    public boolean countdownRunning = false;
    public boolean chatEnabled;
    public SliderView.OnSliderClickListener sliderClickListener;
    public MyVideoView.VideoViewListener videoViewListener;
    public LiveUserDetailsDialogKiwi.OnUserActionListener userActionListener;
    public VideoTopTipView.TipCallback topTipListener;
    public LiveUserDetailsDialogKiwi.OnValvoRoListener userValvoRoListener;
    public int fullHeight;
    public ValnoToTagView.Listener valnoToListener;
    public ValvoRoView.ValvoRoListener valvoRoListener;

    @Override
    public synchronized void onPkFightUpdated(LiveFight fight) {
        if (pkRoundsKiwi != null && presenter.getLiveFight() != null) {
            if (presenter.isPkMode()) {
                // The presenter holds the room id as a string. An empty id becomes 0, and a
                // non-numeric one throws NumberFormatException.
                int roomId = !TextUtils.isEmpty(presenter.getRoomId()) ? Integer.parseInt(presenter.getRoomId()) : 0;
                // The second argument is true only when the fight belongs to the room being
                // watched.
                pkRoundsKiwi.updateFight(fight, fight.getRoom_id() == roomId);
            }
        }
    }

    public final void updateBottomLayoutVisibility() {
        // The bottom bar is hidden while a PK is running.
        if (presenter.isPkMode()) {
            setVisibility(bottomLayout, View.GONE);
        } else {
            setVisibility(bottomLayout, View.VISIBLE);
        }
    }

    public final void shareRoom() {
        ShareParam param = new ShareParam();
        param.setType("live");
        param.setId(presenter.getRoomId());
        // The share carries the room owner's user id alongside the room id.
        param.setRoom_user_id(room.getUser_id());
        presenter.getShareHandler().share(param);
    }

    @Override
    public void updateLiveRoomValvoRo(LiveRoomValvoRo mic) {
        if (mic == null) {
            return;
        }
        MLog.d(LogTags.TAG, "updateLiveRoomValvoRo " + mic.getAction());
        // The apply-remind action only updates the pending-apply badge; a count of 0 or less hides
        // it.
        if (mic.isApplyRemindAction()) {
            if (mic.getNum() > 0) {
                int tv_mic_connect_apply_count = R.id.tv_mic_connect_apply_count;
                setText(tv_mic_connect_apply_count, String.valueOf(mic.getNum()));
                setVisibility(tv_mic_connect_apply_count, View.VISIBLE);
            } else {
                setVisibility(R.id.tv_mic_connect_apply_count, View.GONE);
            }
        } else if (mic.isReadyAction() && valvoRoContainer != null) {
            // Ready means the local user has been accepted onto the mic. The mic is unmuted, and
            // for video the local preview is set up before the channel options and the view
            // binding.
            presenter.setValvoRo(mic);
            muteMic(false);
            ValvoRoView view = new ValvoRoView(getActivity());
            view.setValvoRo(mic);
            view.setCallback(valvoRoListener);
            if (mic.isVideo()) {
                setupLocalVideo(view);
                AgoraVideoEngine.getInstance().setChannelOptions(presenter.getVideoChannelOptions());
                view.bindVideo(mic);
            } else if (mic.isAudio()) {
                AgoraVideoEngine.getInstance().setChannelOptions(presenter.getAudioChannelOptions());
                view.bindAudio(mic);
            }
            // New mic views go at index 0, so the latest one is shown first.
            valvoRoContainer.addView(view, 0);
        } else if (mic.isCloseAction()) {
            // A close for the local user resets the mic state to 0 before the view is removed.
            if (mic.getUser_id() == presenter.getUser().getId()) {
                presenter.setMicState(0);
                muteMic(false);
            }
            ValvoRoView view = findValvoRoView(mic.getId());
            if (view != null) {
                if (mic.isMe()) {
                    removeSelfValvoRo(view);
                } else {
                    removeValvoRo(view);
                }
            }
        } else if (mic.isBeginAction()) {
            // A begin for the local user sets the mic state to 3.
            if (mic.getUser_id() == presenter.getUser().getId()) {
                presenter.setMicState(3);
            }
            ValvoRoView view = findValvoRoView(mic.getId());
            // A begin can arrive with no ready before it, for example for other users. In that
            // case the view is created here, as long as the container exists.
            if (view == null && valvoRoContainer != null) {
                view = new ValvoRoView(getActivity());
                view.setCallback(valvoRoListener);
                view.setValvoRo(mic);
                valvoRoContainer.addView(view, 0);
            }
            if (view != null) {
                view.setMicOpen(mic.isOpenMic());
                if (mic.isVideo()) {
                    // Remote video is set up only for other users. The local user's video was set
                    // up on the ready action.
                    if (mic.isNotMe()) {
                        setupRemoteVideo(mic);
                        view.bindVideo(mic);
                    } else {
                        view.bindVideo(mic);
                        view.markSelf();
                    }
                } else if (mic.isAudio()) {
                    view.bindAudio(mic);
                    if (mic.isMe()) {
                        view.markSelf();
                    }
                }
            }
            // The mic layout is recomputed after every begin, including when no view was found.
            presenter.updateMicLayout(valvoRoContainer);
            if (videoTopTipView != null && videoTopTipView.isShowing()) {
                videoTopTipView.hide();
            }
        } else if (mic.isDenied()) {
            presenter.onValvoRoDenied();
        }
    }

    public final void releaseEngine() {
        // Preview is stopped before the channel is left, and the status listener is cleared last
        // so no callbacks reach this widget after release.
        AgoraVideoEngine.getInstance().stopPreview();
        AgoraVideoEngine.getInstance().leaveChannel();
        AgoraVideoEngine.getInstance().setStatusListener(null);
    }

    public final void showSlideCloseMicConnectDialog(boolean isToNext) {
        if (exitDialog == null) {
            exitDialog = new GeneralDialog(getContext(), "",
                    "\u5f53\u524d\u6b63\u5728\u8fde\u9ea6\u4e2d\uff0c\u786e\u8ba4\u9000\u51fa\u5417\uff1f",
                    "\u786e\u5b9a", "\u53d6\u6d88", "" + isToNext, new GeneralDialog.GeneralListener() {
                @Override
                public void onConfirm(String payload, String payload2) {
                    MLog.d(LogTags.TAG, "showSlideCloseMicConnectDialog isToNext=" + payload);
                    //退出连麦
                    if (SeeLiveWidgetBlockAu.this.presenter.getLiveRoom() != null && SeeLiveWidgetBlockAu.this.presenter.getLiveRoom().hasValvoRo()) {
                        SeeLiveWidgetBlockAu.this.disconnectAllMics();
                    }
                    if (getViewPagerParent(SeeLiveWidgetBlockAu.this) != null) {
                        if (Boolean.parseBoolean(payload)) {
                            getViewPagerParent(SeeLiveWidgetBlockAu.this).scrollToNext();
                        } else {
                            getViewPagerParent(SeeLiveWidgetBlockAu.this).scrollToPrevious();
                        }
                    }
                }
            });
            TextView titleView = exitDialog.getTitleView();
            if (titleView != null) {
                titleView.setTextSize(17.0F);
                if (titleView.getPaint() != null) {
                    titleView.getPaint().setFakeBoldText(true);
                }
                exitDialog.setConfirmTextColor(ResourceHelper.getColor(R.color.mainColor));
            }
        }
        // The dialog is built only once, so the payload given to the constructor is from the first
        // call. It is reset here before every show so that onConfirm reads the direction of this
        // swipe, "true" or "false".
        exitDialog.setPayload("" + isToNext);
        exitDialog.show();
    }

    @Override
    public synchronized void onPkFightRefresh(LiveFight fight) {
        if (pkRoundsKiwi == null) {
            return;
        }
        if (presenter.isPkMode()) {
            // The argument is ignored here, and the presenter's current fight is redrawn instead.
            pkRoundsKiwi.refreshFight(presenter.getLiveFight());
        }
    }

    @Override
    public void dialog(AgoraDialog agoraDialog) {
        if (null == agoraDialog) {
            return;
        }
        // Terminal call states only hide the tip, and only when they refer to the dialog shown
        // now. Other ids are ignored.
        if (agoraDialog.isReject() || agoraDialog.isCancel() ||
                agoraDialog.isClose() || agoraDialog.isTimeout()) {
            if (null != this.agoraDialog && null != videoTopTipView) {
                if (agoraDialog.getId().equals(this.agoraDialog.getId())) {
                    videoTopTipView.hide();
                }
            }
            return;
        }
        // The other party is the receiver when the local user placed the call, and the sender
        // otherwise.
        final User user = agoraDialog.isICall() ? agoraDialog.getReceiver() : agoraDialog.getSender();
        final AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (user == null || activity == null) {
            return;
        }

        // The dialog is stored before the tip is posted, so a later terminal state can be matched
        // against its id.
        this.agoraDialog = agoraDialog;

        ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                setTipShown(SeeLiveWidgetBlockAu.this, true);
                // A new tip view is created for every incoming dialog, and the previous reference
                // is replaced.
                setTopTipView(SeeLiveWidgetBlockAu.this, new VideoTopTipView(activity));
                getTopTipView(SeeLiveWidgetBlockAu.this).attachToActivity(R.layout.layout_video_top_tip, activity);
                getTopTipView(SeeLiveWidgetBlockAu.this).setCallBack(SeeLiveWidgetBlockAu.this.topTipListener);
                getTopTipView(SeeLiveWidgetBlockAu.this).setSence(2);
                getTopTipView(SeeLiveWidgetBlockAu.this).showDialogWithFlag(agoraDialog, 2);
            }
        });
    }

    public final void dismissDialogs() {
        if (userDetailsDialog != null && userDetailsDialog.isShowing()) {
            userDetailsDialog.dismiss();
        }
        if (pkRankingDialog != null && pkRankingDialog.isShowing()) {
            pkRankingDialog.dismiss();
        }
    }

    public final void showUserDetails(User user, String source) {
        showUserDetailsDialog(user, source, false, false);
    }

    @Override
    public void onRoomChanged(Room updatedRoom) {
        if (roomViewHolder != null) {
            // The bind is posted to the room view so it runs on that view's UI thread.
            ViewPostHelper.post(roomViewHolder.roomView, new Runnable() {
                @Override
                public void run() {
                    getRoomViewHolder(SeeLiveWidgetBlockAu.this).roomView.bindRoom(updatedRoom);
                }
            });
        }
    }

    public final void hideCountdown() {
        // The timer is cancelled and the flag cleared so that startCountdown can run again.
        setVisibility(recommendHotLayout, View.GONE);
        setVisibility(countdownProgress, View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countdownRunning = false;
    }

    public final void showUserDetailsDialog(User user, String source, boolean withActions, boolean detailed) {
        userDetailsDialog = new LiveUserDetailsDialogKiwi(getContext(), user);
        // Without actions the dialog gets no action listener.
        userDetailsDialog.setOnUserActionListener(withActions ? userActionListener : null);
        LiveFight fight = presenter.getLiveFight();
        // the user is the opponent anchor of the running PK
        if (fight != null && presenter.isPkMode() && user.getId() > 0 && user.getId() == fight.getOther_user_id()) {
            userDetailsDialog.setPkOpponent(true);
        }
        if (room != null) {
            userDetailsDialog.setSupportValvoRo(room.isIs_support_live_connect_mics());
            if (room.isIs_support_live_connect_mics()) {
                userDetailsDialog.setOnValvoRoListener(userValvoRoListener);
            }
        }
        ValvoRoView view = findValvoRoView(user.getId());
        // A mic id of 0 is sent when the user has no mic view in the room.
        userDetailsDialog.setMicId(view != null ? view.getMicId() : 0L);
        userDetailsDialog.loadUser(user.getId(), source, false, detailed);
        userDetailsDialog.show();
    }

    // Matches a mic view by its connect-mic id or by its user id.
    public ValvoRoView findValvoRoView(long id) {
        if (valvoRoContainer == null) {
            return null;
        }
        for (int i = 0; i < valvoRoContainer.getChildCount(); i++) {
            if (valvoRoContainer.getChildAt(i) != null) {
                // Every child of valvoRoContainer must be a ValvoRoView. Any other child
                // makes this cast throw ClassCastException.
                ValvoRoView childAt = (ValvoRoView) valvoRoContainer.getChildAt(i);
                if (childAt != null && childAt.getValvoRo() != null
                        && (childAt.getValvoRo().getId() == id || childAt.getValvoRo().getUser_id() == id)) {
                    return childAt;
                }
            }
        }
        return null;
    }

    public final void playPreVideo() {
        if (videoView == null) {
            return;
        }

        if (videoView.isPlaying()) {
            videoView.release();
        }
        resetVideoView(videoView);
        final String url = imageCacheManager.getCacheUrl(
                room.getPre_video_url());
        videoView.setUrl(url);
        videoController.removeAllControlComponent();
        videoController.addControlComponent(prepareView, true);
        videoView.setCallback(videoViewListener);
        videoView.setRootView(mp4Container);
        videoView.start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != ivCover) {
                    ivCover.setVisibility(View.GONE);
                }
                if (null != bottomImageView) {
                    bottomImageView.setVisibility(View.VISIBLE);
                }
                // When bottomImageView and ivCover are the same view, the VISIBLE set just above
                // is undone here. The cover must end up hidden in that case.
                if (bottomImageView == ivCover && null != ivCover) {
                    ivCover.setVisibility(View.GONE);
                }
                // The current cover becomes the bottom image for the next call. The first call
                // hides the cover and may leave bottomImageView unset.
                bottomImageView = ivCover;
            }
        }, 800L);
    }

    @Override
    public void onRoomNotice(Room room) {
        if (room == null) {
            return;
        }
        showNotice(room.getContent());
    }

    @Override
    public synchronized void onPkRanksUpdated(LiveFight fight) {
        if (pkRoundsKiwi != null && presenter.getLiveFight() != null) {
            if (presenter.isPkMode()) {
                pkRoundsKiwi.updateRanks(fight.getOther_ranks(), false);
            }
        }
    }

    public final void adjustChatViewHeight() {
        if (fullHeight == 0) {
            // fullHeight is taken once, on the first call, as the longer of screen width and app
            // height. Later calls reuse it even if the screen changes.
            fullHeight = Math.max(DisplayHelper.getWidthPixels(), DisplayHelper.getAppHeight(mActivity));
        }
        // The shorter screen side is used, so this is the portrait width whatever the orientation.
        int width = Math.min(DisplayHelper.getWidthPixels(), DisplayHelper.getHeightPixels());
        // chat area takes what is left below the top bars and half of the video area
        int rlChatViewHeight = fullHeight - DisplayHelper.dp2px(206) - (int) (width * 1.4227 / 2.0) - DisplayHelper.dp2px(68);
        View rlChatview = findViewById(R.id.rl_chatview);
        if (rlChatview == null) return;
        ViewGroup.LayoutParams params = rlChatview.getLayoutParams();
        params.height = rlChatViewHeight;
        rlChatview.setLayoutParams(params);
    }

    public final void setupLocalVideo(ValvoRoView view) {
        // The beauty provider's pre-processor is used when one exists, and the default factory one
        // otherwise.
        BeautyProvider beautyProvider = presenter.getBeautyProvider();
        VideoPreProcessor preProcessor;
        if (beautyProvider != null) {
            preProcessor = beautyProvider.createFuPreProcessor();
        } else {
            preProcessor = PreProcessorFactory.create();
        }
        // The pre-processor is initialised before local video is enabled, and the beauty API after
        // it. The view is attached last.
        preProcessor.init();
        AgoraVideoEngine.getInstance().enableLocalVideo();
        preProcessor.initBeautyApi();
        preProcessor.setupLocalVideo(view.getVideoView(), 1);
    }

    public final void resetChatViewHeight() {
        View rlChatview = findViewById(R.id.rl_chatview);
        if (rlChatview == null) {
            MLog.d("seelive", "rlChatview \u4e3a\u7a7a");
            return;
        }
        ViewGroup.LayoutParams params = rlChatview.getLayoutParams();
        // Layout params are only written when the height differs, which avoids an extra layout
        // pass.
        if (params.height != DisplayHelper.dp2px(195)) {
            params.height = DisplayHelper.dp2px(195);
            rlChatview.setLayoutParams(params);
        }
    }

    public final void startCountdown(final RecommendHot recommendHot) {
        if (countdownProgress == null || recommendHot == null) {
            return;
        }
        if (recommendHot.getRemaining_at() <= 0) {
            return;
        }
        // This guard keeps a second CountDownTimer from starting while one is live. hideCountdown
        // and onFinish clear the flag.
        if (countdownRunning) {
            return;
        }
        countdownRunning = true;
        countdownProgress.setVisibility(View.VISIBLE);
        countdownProgress.setBackgroundColor(0);
        // Integer.MIN_VALUE is 0x80000000 as an ARGB int, which is black at about half alpha.
        countdownProgress.setProgressBarColor(Integer.MIN_VALUE);
        countdownProgress.setProgressDirection(CircularProgressBar.ProgressDirection.TO_LEFT);
        // The server values are in seconds and are turned into milliseconds here.
        final long time = recommendHot.getRemaining_at() * 1000;
        final long intervalMillis = recommendHot.getInterval_time() * 1000;
        // progress is the elapsed part of the interval, clamped at 0. For example, interval 60 s
        // and 45 s remaining give max 60000 and progress 15000.
        long progress = intervalMillis - time;
        if (progress < 0) {
            progress = 0;
        }
        MLog.d("cody", "max=" + intervalMillis + " ;time=" + time + " ;progress=" + progress);
        countdownProgress.setProgressMax(intervalMillis);
        countdownProgress.setProgress(progress);
        // With one second or less left, the bar is drawn once and hidden at once. No timer is
        // started, and the running flag is cleared so a later call can start again.
        if (time <= 1000) {
            //  只是需要显示一下进度
            countdownProgress.setVisibility(View.GONE);
            countdownRunning = false;
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCountdownProgress(SeeLiveWidgetBlockAu.this).setProgress(millisUntilFinished);
                MLog.d("cody", "millisUntilFinished " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                //  效果显示结束隐藏
                getCountdownProgress(SeeLiveWidgetBlockAu.this).setProgress(intervalMillis);
                getCountdownProgress(SeeLiveWidgetBlockAu.this).setVisibility(View.GONE);
                setCountdownRunning(SeeLiveWidgetBlockAu.this, false);
            }
        }.start();
    }

    @Override
    public void onMicStatusChanged(int userId, boolean micOpen) {
        // Only the local user's status mutes or unmutes the local audio track. The view for any
        // user is still updated.
        if (userId == presenter.getUser().getId()) {
            AgoraVideoEngine.getInstance().muteLocalAudio(!micOpen);
        }
        ValvoRoView view = findValvoRoView(userId);
        if (view != null) {
            view.setMicOpen(micOpen);
        }
    }

    public void showBanners(List<com.app.model.protocol.bean.Banner> list, SliderLayout sliderLayout) {
        if (sliderLayout == null) {
            return;
        }
        sliderLayout.removeAllSliders();
        // A null or empty list hides the slider.
        if (list != null && list.size() > 0) {
            sliderLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.size(); i++) {
                SliderView sliderView = new DiscoverySliderView(AppController.getInstance().getContext());
                sliderView.image(list.get(i).getImage_url()).setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(sliderClickListener);
                // The position passed to each item is its index in the list.
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(list.get(i).getRedirect_url());
                sliderLayout.addSlider(sliderView);
            }
        } else {
            sliderLayout.setVisibility(View.GONE);
        }
        // A single banner hides the page indicator.
        if (list != null && list.size() == 1) {
            sliderLayout.stopAutoCycle();
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    public final void updateUnreadChatCount() {
        AnsenTextView textView = (AnsenTextView) findViewById(R.id.tv_open_chat);
        if (null != textView) {
            // The count is read inside the posted runnable, so it is current when the text view
            // next runs its queue.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    int count = ChatListDM.getNoFamilyUnReadCount();
                    if (MLog.debug) {
                        MLog.d("SeeLive", "update " + count);
                    }
                    if (count > 0) {
                        textView.setVisibility(View.VISIBLE);
                        // Counts above 99 show as "99+", and a count of 0 or less hides the badge.
                        if (count > 99) {
                            textView.setText("99+");
                        } else {
                            textView.setText("" + count);
                        }
                    } else textView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void appendChat(RoomChat roomChat) {
        // In PK mode the chat text is shown as a fight-end notice built from a fight with live
        // status 0 and mic status 1. It is also applied to the host's mic view.
        if (presenter.isPkMode() && pkRoundsKiwi != null) {
            LiveFight liveFight = new LiveFight();
            liveFight.setLive_status(0);
            liveFight.setMic_status(1);
            liveFight.setLive_describe(roomChat.getContent());
            pkRoundsKiwi.showFightEnd(liveFight);
            updateMicLiveStatus(room.getUser_id(), liveFight);
        } else {
            setVisibility(R.id.tv_toast_tip, View.VISIBLE);
            setText(R.id.tv_toast_tip, roomChat.getContent());
            // Outside PK mode the text shows as a toast that is hidden after one second.
            postDelayed(() -> hideToast(), 1000L);
            if (null != room) {
                // The host's remote video and stream are unmuted when the room is known.
                AgoraVideoEngine.getInstance().muteRemoteVideo(room.getUser_id(), false);
                AgoraVideoEngine.getInstance().muteRemoteStream(room.getUser_id(), false);
                chatEnabled = false;
            }
        }
    }
}
