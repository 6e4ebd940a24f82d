/*
 * Runs a vertical pager of feed items that all share one video player. As each page is bound, the
 * single IjkVideoView is moved into that item's container, given a cache-proxied URL and started.
 * A worker thread then counts 100 ms ticks toward a watch-reward progress ring. Page changes,
 * pauses, refreshes and lifecycle callbacks stop that thread and report the whole seconds watched
 * on the previous video. The presenter owns the feed list: this fragment reads it by position and
 * redraws counters and the like, follow and accost animations on the last bound item view. Setup
 * happens in onCreateContent and teardown in releaseResources, while guide overlays and EventBus
 * handlers complete the screen.
 */
package app.video.dynamic;

import albert.ui.module.utils.ResourceHelper;
import albert.ui.module.utils.ViewUtil;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;


import app.config.BaseRuntimeData;
import app.api.ProtoProvider;
import app.dynamic.comment.DynamicCommentDialog;
import app.dynamic.video.DynamicVideoView;
import app.dynamic.video.VideoRewardHelper;
import app.thread.CoreExecutor;
import app.thread.ExecutorFacade;

import cache.ImageCacheManager;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenRelativeLayout;
import com.braletia.shape.AnsenTextView;
import com.app.activity.VisibilityAwareFragment;
import com.app.activity.SimpleCoreActivity;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.AdProtocol;
import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.ShareParam;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.VideoRewardInfo;
import com.app.permission.MyPermissionManager;
import com.app.player.MyVideoController;
import com.app.player.MyVideoView;
import com.app.player.ikj.IjkVideoView;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.StatusBarHelper;
import com.app.util.Util;
import com.app.views.VideoPlayView;
import com.app.views.viewpager.Viewpager2Parent;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.DiscoverySliderView;
import com.dueeeke.videoplayer.player.VideoView;
import com.draviria.dynamic.R;
import com.draviria.dynamic.fragment.VideoDynamicAdapter;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bravatro.kiwi.view.DoubleClickListener;

import event.EventMessage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.gift.presenter.MvpPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import slider.SliderView;

import svga.SvgaCallback;

import videocall.CallDialogManager;
import com.app.util.BaseConst;

/**
 * Serves as the presenter's view, and as the comment dialog's emoticon listener through
 * setEmoticonVisible.
 */
public class VideoDynamicFragment extends VisibilityAwareFragment implements DynamicVideoView , DynamicCommentDialog.EmoticonVisibilityListener {

    /**
     * Holds the reward ring; it is hidden once the watch reward is reported complete.
     */
    private AnsenRelativeLayout watchLayout;
    private CircularProgressBar progressBar;
    /**
     * The watch-reward target in 100 ms ticks, that is seconds × 10: a 30 second reward gives 300,
     * which also becomes the ring's maximum.
     */
    private long watchDuration;
    /**
     * Reward ticks added by the worker thread. Only showRewardInfo sets it back to 0, so it keeps
     * adding up across items until the reward fires.
     */
    private volatile long watchProgress;
    private ImageView postGuide;
    private ImageView postButton;
    private ImageView watchGuide;
    private View transBg;
    private AnimatorSet guideAnimator;
    private ImageView guideFinger;


    private Viewpager2Parent pagerParent;
    private MyVideoController videoController;
    private ImageCacheManager cacheProxy;
    private IjkVideoView videoView;
    private ImageView followIcon;
    private DynamicCommentDialog commentDialog;
    /**
     * The position last bound by onAvatarClicked. It is -1 before any bind, so every getFeed call
     * that uses it must accept -1.
     */
    private int currentPosition = -1;
    private PagerIndicator bannerIndicator;
    private SliderLayout bannerSlider;
    private VideoDynamicAdapter adapter;
    private VideoDynamicPresenter presenter;
    private BaseTabMenu tabMenu;

    /**
     * The page whose viewing time is being measured. Its feed receives the seconds report when the
     * page changes, the fragment pauses or a refresh starts.
     */
    private int playingPosition = 0;

    private boolean fragmentVisible;
    /**
     * Set when onAvatarClicked stamps startTime and cleared when a report is taken, so binding the
     * same page again keeps the earlier start time.
     */
    private boolean durationTimerRunning = false; // 计时是否进行
    private long startTime;
    private long endTime;
    private long viewDuration;
    /**
     * True until the first onPageSelected; that first selection skips the delayed rebind.
     */
    private boolean initialSelection = true;
    /**
     * Gates the delayed resume in onResume: while false, that pass only sets it to true and plays
     * nothing.
     */
    private boolean resumeReady;
    /**
     * Set by a single tap that pauses. While set, it blocks automatic resumes and new binds; a
     * page change or a data load clears it.
     */
    private boolean userPaused;
    /**
     * Set once the tick count reaches the item's length, so a later tap to resume does not restart
     * reward counting for that item.
     */
    private boolean playEnded;
    /**
     * Ticks of playback on the current item, compared with video_duration × 10 to detect the
     * item's end. stopProgressThread clears it only while the player is playing.
     */
    private volatile long watchTicks;
    /**
     * At most one worker is referenced at a time; stopProgressThread interrupts it and drops the
     * reference, so the next start builds a new thread.
     */
    private Thread progressThread = null;
    /**
     * Follows the INPUT_COMMENT_DIALOG event; onPause keeps the video playing while this is true.
     */
    private boolean commentDialogOpen = false;
    /**
     * The root view of the last bound item; the like, follow, accost and counter updates all write
     * into it.
     */
    private View currentItemView;
    /**
     * Limits the mobile-data toast to once per fragment instance.
     */
    private boolean wifiWarned = false;


    /**
     * Stores the tab menu as params; onCreateContent reads it back with getParams.
     */
    public static VideoDynamicFragment newInstance(BaseTabMenu menu) {
        VideoDynamicFragment fragment = new VideoDynamicFragment();
        fragment.setParams(menu);
        return fragment;
    }

    /**
     * Matches the feed type against "video"; any other type, including null, counts as a non-video
     * item.
     */
    private boolean isVideoItem(int position) {
        return TextUtils.equals("video", presenter.getFeed(position).getType());
    }

    /**
     * Edge hooks for the pager parent; each returns true only at its own edge.
     */
    private Viewpager2Parent.OnScrollPageListener scrollPageListener = new Viewpager2Parent.OnScrollPageListener() {
        @Override
        public boolean canScrollPrevious() {
            if (pagerParent.isAtFirstPage()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean canScrollNext() {
            // At the last page a toast is shown before returning true.
            if (pagerParent.isAtLastPage()) {
                showToast("\u6ca1\u6709\u66f4\u591a\u89c6\u9891\u5566");
                return true;
            }
            return false;
        }
    };

    /**
     * Carries ticks from the worker thread to the main thread; message what 0 redraws the ring.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                VideoDynamicFragment.this.updateProgressBar();
            }
        }
    };
    /**
     * Closes the timing of the page being left and prepares the newly selected one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            // A new page starts unpaused and not ended, so its bind is allowed to play.
            userPaused = false;
            playEnded = false;
            adapter.setCurrentPosition(position);


            // Leaving the playing page halts reward ticking for it.
            if (playingPosition != position){
                stopProgressThread();
            }
            // After the first selection, the new page is changed again on the adapter 50 ms later,
            // so the adapter binds it once more.
            if (!initialSelection){
                ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(position);

                    }
                },50L);
            }


            // Example: startTime stamped at 10 000 ms and the page changed at 13 500 ms gives 3
            // seconds. That is reported for the old feed only if it is a video; under 1 second
            // nothing is sent.
            if (playingPosition != position && startTime > 0) {
                endTime = System.currentTimeMillis();
                viewDuration = (endTime - startTime) / 1000;
                durationTimerRunning = false;
                if (viewDuration > 0) {
                    // When the old feed no longer exists, the method returns here and leaves
                    // playingPosition and the see count as they were.
                    if (presenter.getFeed(playingPosition) == null) {
                        return;
                    }
                    if (TextUtils.equals("video", presenter.getFeed(playingPosition).getType())) {
                        presenter.reportVideoSeconds(presenter.getFeed(playingPosition).getId(), viewDuration);
                    }
                    viewDuration = 0;
                }
            }
            // From here on the new page is the one being measured, and later selections are no
            // longer the first.
            playingPosition = position;

            initialSelection = false;

            // While a call is active, the see count is not increased.
            if (CallDialogManager.getInstance().checkCallStatusOrToast(false)) {
                return;
            }

                presenter.increaseSeeNum(position);
        }

    };
    /**
     * Any state change while the fragment is hidden pauses playback and ticking, so a late prepare
     * does not play unseen.
     */
    private VideoView.OnStateChangeListener stateChangeListener = new VideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (!fragmentVisible && videoView != null) {
                videoView.pause();
                stopProgressThread();
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            if (!fragmentVisible && videoView != null) {
                videoView.pause();
                stopProgressThread();
            }
        }
    };

    /**
     * The player consults this before playing; it returns the router's call-busy state.
     */
    private MyVideoView.PlayInterceptor videoCallback = new MyVideoView.PlayInterceptor() {
        @Override
        public boolean intercept() {
            return ProtoProvider.getAppRouter().isCallBusy();
        }
    };

    /**
     * Opens the feed's click_url through the router; does nothing when the feed or its URL is
     * missing.
     */
    @Override
    public void scrollTo(int position) {
        if (presenter.getFeed(position) == null || TextUtils.isEmpty(presenter.getFeed(position).getClick_url())) {
            return;
        }
        presenter.getAppRouter().openUrl(presenter.getFeed(position).getClick_url(), null);
    }

    /**
     * An empty feed only hides the post button.
     */
    @Override
    public void showEmpty() {
        ViewUtil.setGone(postButton);
    }

    /** A call's dialog covers the page, so its video pauses. */
    @Override
    public void pauseForCall() {
        pauseVideo();
    }

    /**
     * Pauses the player only and leaves the reward thread as it is.
     */
    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Detaches the view from a FrameLayout or RelativeLayout parent; a parent of any other type is
     * left attached.
     */
    public static void removeViewFromParent(View videoView) {
        if (videoView == null) {
            return;
        }
        ViewParent parent = videoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(videoView);
        } else if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(videoView);
        }
    }

    /**
     * When false, pauses and stops ticking. When true, it resumes the shared player only if all of
     * these hold: the player is not already playing, the user has not paused it, the fragment is
     * visible, the pager's current item is not an ad and no call is active.
     */
    private synchronized void updatePlayback(boolean isResume) {
        if (!isResume) {
            if (videoView != null) {
                videoView.pause();
            }
            stopProgressThread();
            return;
        }


        synchronized (VideoDynamicFragment.this) {
            if (pagerParent == null) {
                return;
            }
            // Uses the pager's current item, not the last bound position.
            int currentPosition = pagerParent.getVpMain().getCurrentItem();

            AdProtocol currentFeed = presenter.getFeed(currentPosition);
            if (currentFeed == null) {
                return;
            }

            if (videoView != null && !videoView.isPlaying() && !userPaused && fragmentVisible && !currentFeed.isAd()) {
                if (CallDialogManager.getInstance().checkCallStatusOrToast(false)) {
                    return;
                }
                videoView.resume();
                startProgressThread();
            }
        }
    }

    /**
     * Requests the next page near the end of the list. Example: with 20 feeds, position 15 or
     * later calls loadMore, unless the list is marked as its last page.
     */
    private void loadMoreIfNeeded(int position) {
        if (presenter.getFeeds() == null || presenter.getFeedList() == null) {
            return;
        }
        if (position >= presenter.getFeeds().size() - 5 && !presenter.getFeedList().isLastPaged()) {
            presenter.loadMore();
        }
    }

    /**
     * Set while the comment emoticon panel is visible; onResume only clears it.
     */
    private boolean pendingRefresh = false;

    @Override
    public void setEmoticonVisible(boolean visible) {
        pendingRefresh = visible;
    }

    /**
     * A banner tap opens the slider's redirect URL when one is set.
     */
    SliderView.OnSliderClickListener sliderClickListener = new SliderView.OnSliderClickListener() {
        @Override
        public void onSliderClick(SliderView baseSlider) {
            String redirect_url = baseSlider.getRedirectUrl();
            if (!TextUtils.isEmpty(redirect_url)) {
                presenter.getAppRouter().openUrl(redirect_url, null);
            }
        }
    };

    /**
     * Rebuilds every slider from the list, and hides the slider when the list is null or empty. A
     * single banner stops auto-cycling and hides the indicator.
     */
    public void setupBanners(List<Banner> data, SliderLayout slider) {
        if (slider == null) {
            return;
        }
        slider.removeAllSliders();
        if (data != null && data.size() > 0) {
            slider.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                // Each slider stores its index and redirect URL, which the click listener reads
                // back.
                DiscoverySliderView sliderView = new DiscoverySliderView(BaseRuntimeData.getInstance().getContext());
                String logoImg = data.get(i).getImage_url();
                sliderView.image(logoImg).setScaleType(ImageView.ScaleType.FIT_XY);
                sliderView.setOnSliderClickListener(sliderClickListener);
                sliderView.setPosition(i);
                sliderView.setRedirectUrl(data.get(i).getRedirect_url());
                slider.addSlider(sliderView);
            }

        } else {
            slider.setVisibility(View.GONE);
        }

        if (data != null && data.size() == 1) {
            slider.stopAutoCycle();
            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        }
    }

    /**
     * Shares the item by its id with type "feed" through the router.
     */
    @Override
    public void shareDynamic(int position) {
        if (presenter.getFeed(position) == null) {
            return;
        }
        ShareParam shareParam = new ShareParam();
        shareParam.setType("feed");
        shareParam.setId(presenter.getFeed(position).getId());
        shareParam.setTitle("\u5206\u4eab\u81f3");
        presenter.getAppRouter().shareTo(shareParam);
    }

    /**
     * Returns the author id of the pager's current item, or 0 when the pager is gone or the item
     * has no user.
     */
    public int getCurrentUserId() {
        if (pagerParent != null) {
            User user = presenter.getUser(pagerParent.getVpMain().getCurrentItem());
            if (user != null) {
                return user.getId();
            }
        }

        return 0;
    }

    public void refreshData() {
        presenter.refresh();
    }

    /**
     * Shows the translucent background and moves the finger from -70 dp to +100 dp and back over
     * 1.5 s legs, forever. Only a tap on the first guide, or teardown, cancels it.
     */
    public void showGuideAnimation() {
        if (guideFinger == null) {
            return;
        }
        setVisibility(R.id.view_trans_bg, View.VISIBLE);
        ObjectAnimator object = ObjectAnimator.ofFloat(guideFinger, "translationY", new float[]{-DisplayHelper.dp2px(70), 0, DisplayHelper.dp2px(100)});
        object.setRepeatCount(-1);
        object.setRepeatMode(ValueAnimator.REVERSE);
        object.setDuration(1500);
        guideAnimator = new AnimatorSet();
        guideAnimator.setInterpolator(new LinearInterpolator());
        guideAnimator.play(object);
        guideAnimator.start();

    }

    /**
     * Reuses one dialog, binding it to the item each time. showNow shows it at once, and the
     * emoticon listener is attached afterwards.
     */
    @Override
    public void openCommentDialog(int position) {
        if (presenter.getFeed(position) == null) {
            return;
        }
        if (commentDialog == null) {
            commentDialog = new DynamicCommentDialog();
        }
        commentDialog.bindDynamic(requireActivity(), presenter.getFeed(position), "video_list");
        commentDialog.showNow(requireActivity().getSupportFragmentManager(), "DynamicVideoComment");
        commentDialog.setEmoticonListener(this);
    }

    /**
     * Teardown shared by onDestroy and onDestroyView. Each released field is set to null, so a
     * second call skips those steps.
     */
    private void releaseResources() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }

        if (cacheProxy != null) {
            cacheProxy.shutdown();
            cacheProxy = null;
        }

        if (videoController != null) {
            videoController.removeAllViews();
            videoController = null;
        }

        if (pagerParent != null) {
            pagerParent.release();
            pagerParent.removeAllViews();
            pagerParent = null;
        }

        if (presenter != null) {
            presenter.onDestroy();
        }

        if (bannerSlider != null) {
            bannerSlider.stopAutoCycle();
            bannerSlider = null;
        }

        if (guideAnimator != null) {
            guideAnimator.cancel();
            guideAnimator = null;
        }

        if (commentDialog != null) {
            commentDialog.dismissAllowingStateLoss();
        }

        // Also removes queued tick messages, so updateProgressBar does not run after teardown.
        stopProgressThread();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts what 0 to the handler, which calls updateProgressBar on the main thread.
     */
    private void postProgressMessage() {
        Message message = handler.obtainMessage();
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * Called on the main thread every 100 ms while the watch reward timer runs.
     */
    private void updateProgressBar() {
        // End-of-item check: with video_duration 15, the item ends at 150 ticks. playEnded then
        // blocks a restart from a tap, and ticking stops.
        if (currentPosition == playingPosition && presenter.getFeed(currentPosition) != null
                && presenter.getFeed(currentPosition).getVideo_duration() * 10L == watchTicks) {
            playEnded = true;
            stopProgressThread();
        }
        // Both counters are read once, so the comparison and the drawn value agree.
        long progress = watchProgress;
        long duration = watchDuration;
        // Reward reached: with a 30 second target, progress 300 equals duration 300, so 300 / 10 =
        // 30 seconds are reported and the ring is drawn empty.
        if (progress == duration) {
            presenter.reportWatchReward("", duration / 10L);
            progressBar.setProgress(0.0F);
            return;
        }
        progressBar.setProgress(progress);
    }

    /**
     * Creates the presenter on first use; onFirstLoad calls this before refreshing.
     */
    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null)
            presenter = new VideoDynamicPresenter(this);
        return presenter;
    }

    /**
     * Opens the author's profile, passing scene "feed", the feed id and the user id as form data.
     */
    @Override
    public void showItemEnd(int position) {
        if (presenter.getUser(position) == null) {
            return;
        }
        HashMap map = new HashMap<>();
        map.put("scene", "feed");
        map.put("scene_id", presenter.getFeed(position).getId());
        map.put("user_id", presenter.getFeed(position).getUser().getId() + "");
        UserForm mUserForm = new UserForm();
        mUserForm.setUserid(presenter.getFeed(position).getUser().getId());
        mUserForm.setForm(map);
        presenter.getAppRouter().openUserDetail(mUserForm);
    }

    /**
     * True plays the label's entry animation. False plays the exit animation and hides the label
     * only once that animation ends.
     */
    private void showDiamondAward(boolean flag) {
        final View diamondView = findViewById(R.id.tv_dynamic_watch_diamond);
        if (flag) {
            Animation animation = ResourceHelper.loadAnimation(R.anim.anim_diamod_award_in);
            setVisibility(diamondView, View.VISIBLE);
            diamondView.startAnimation(animation);
        } else {
            Animation animation = ResourceHelper.loadAnimation(R.anim.anim_diamod_award_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(diamondView, View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            diamondView.startAnimation(animation);
        }
    }

    /**
     * Runs when feed data arrives. It resets paging and the adapter, sizes the reward widgets from
     * the list, then starts the first guide that applies.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setLoadMoreEnabled(boolean isNoMore) {
        // Shows the toast only when Util.isWIFIConnected returns false, and only once.
        if (getActivity() != null && !Util.isWIFIConnected(getActivity()) && !wifiWarned) {
            showToast("\u5f53\u524d\u4e3a\u975eWi-Fi\u73af\u5883\uff0c\u8bf7\u6ce8\u610f\u6d41\u91cf\u6d88\u8017");
            wifiWarned = true;
        }
        if (pagerParent == null) {
            MLog.i("VideoDynamicFragment", "viewpager2Parent is null");
            return;
        }
        // Fresh data clears a user pause, so the first bind can play.
        userPaused = false;

        // On the first page the pager jumps to item 0 without animation.
        if (presenter.getFeedList() != null && presenter.getFeedList().isFirstPage()
                && presenter.getFeeds() != null && presenter.getFeeds().size() > 0) {
            pagerParent.getRvMain().scrollToPosition(0);
            pagerParent.getVpMain().setCurrentItem(0, false);
        }
        if (adapter != null) {
            if (presenter.getFeedList() != null) {
                adapter.logNonBlankText(presenter.getFeedList().getAd_slot_id());
            }
            adapter.refreshIfNeeded(false);
            adapter.notifyDataSetChanged();
        }
        if (presenter.getFeedList() != null) {
            // The post button is shown only when post reward info exists; its icon replaces the
            // default image when an icon URL is given.
            setVisibility(postButton, presenter.getFeedList().getPost_video_reward_info() != null);
            if (presenter.getFeedList().getPost_video_reward_info() != null && !TextUtils.isEmpty(presenter.getFeedList().getPost_video_reward_info().getIcon_url())) {
                imagePresenter.displayWithPlaceholder(presenter.getFeedList().getPost_video_reward_info().getIcon_url(), postButton, R.mipmap.icon_video_dynamic_post);
            }
            if (presenter.getFeedList().getWatch_video_reward_info() != null) {
                setVisibility(watchLayout, !presenter.getFeedList().getWatch_video_reward_info().isIs_complete());
                // Converts seconds to 100 ms ticks: a 20 second reward gives a ring maximum of
                // 200.
                watchDuration = presenter.getFeedList().getWatch_video_reward_info().getSeconds() * 10L;
                progressBar.setProgressMax(watchDuration);
            }

        }
        // Guides are tried in order (first launch, post reward, watch reward, publish event), and
        // one step is shown at a time. Each tap in clickListener moves on to the next step.
        if (presenter.isFirstLaunch()) {
            showGuideAnimation();
            setVisibility(R.id.view_dynamic_guie_1, View.VISIBLE);
        } else if (presenter.shouldShowPostRewardGuide() && postButton.getVisibility() == View.VISIBLE) {
            setVisibility(postGuide, View.VISIBLE);
            setVisibility(R.id.view_dynamic_guie_2, View.VISIBLE);
            setVisibility(R.id.view_dynamic_watch, View.VISIBLE);
        } else if (presenter.shouldShowWatchRewardGuide() && watchLayout.getVisibility() == View.VISIBLE) {
            setVisibility(watchGuide, View.VISIBLE);
            setVisibility(R.id.view_dynamic_guie_3, View.VISIBLE);
        } else if (presenter.shouldShowPublishRewardGuide()) {
            EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE);
        }
    }

    /**
     * Ticks only when the list has an unfinished watch reward; a thread that is already alive is
     * left running.
     */
    public void startProgressThread() {
        if (presenter != null && presenter.getFeedList() != null && presenter.getFeedList().getWatch_video_reward_info() != null
                && !presenter.getFeedList().getWatch_video_reward_info().isIs_complete()) {
            if (progressThread == null) {
                progressThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            // ticks every 100 ms until interrupted
                            while (true) {
                                Thread.sleep(100);
                                // The counters are bumped before the tick message is posted. Both
                                // counters are written on this worker thread and read by
                                // updateProgressBar on the main thread.
                                VideoDynamicFragment.this.watchProgress++;
                                VideoDynamicFragment.this.watchTicks++;
                                postProgressMessage();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
            if (!progressThread.isAlive()) {
                progressThread.start();
            }
        }
    }


    public void autoRefresh() {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Interrupts the worker and drops queued ticks. watchTicks is reset only while the player is
     * still playing, so a paused item keeps its count toward its end.
     */
    public void stopProgressThread() {
        if (progressThread != null && progressThread.isAlive()) {
            progressThread.interrupt();
        }
        if (videoView != null && videoView.isPlaying()) {
            watchTicks = 0;
        }

        progressThread = null;

        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Releases the player and detaches it, so the next bind can attach it to another item's
     * container.
     */
    public void releaseVideo() {
        if (videoView == null) {
            return;
        }
        videoView.release();

        removeViewFromParent(videoView);
    }


    public void setResumeFlag(boolean flag) {
        this.resumeReady = flag;
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * When the item is liked, the fill animation plays too. The like icon hides during the like
     * animation, then comes back selected with the new like count.
     */
    @Override
    public void updateLikeState(boolean isSelected, int position) {
        if (currentItemView == null) {
            return;
        }
        if (isSelected) {
            SVGAImageView svgaFillLike = currentItemView.findViewById(R.id.svga_fill_like);
            if (svgaFillLike != null) {
                svgaFillLike.setLoops(1);
                svgaFillLike.loadSource("svga_dynamic_video_fill_like.svga");
            }
        }

        AnsenImageView likeIcon = currentItemView.findViewById(R.id.iv_dynamic_video_like);
        setVisibility(likeIcon, View.INVISIBLE);
        TextView praiseView = currentItemView.findViewById(R.id.tv_dynamic_video_praise);
        TextView seeNumView = currentItemView.findViewById(R.id.tv_see_num);
        if (presenter.getFeed(position) != null && !TextUtils.isEmpty(presenter.getFeed(position).getSee_num_text()) && seeNumView != null) {
            seeNumView.setText(presenter.getFeed(position).getSee_num_text());
        }
        SVGAImageView likeSvga = currentItemView.findViewById(R.id.svga_dynamic_video_like);
        if (likeSvga == null) {
            return;
        }

        likeSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                if (presenter.getFeed(position) != null) {
                    praiseView.setText(presenter.getFeed(position).getLike_num_text());
                }
                setVisibility(likeIcon, View.VISIBLE);
                setSelected(likeIcon, true);
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });

        likeSvga.setLoops(1);
        likeSvga.loadSource("svga_dynamic_video_like.svga");
    }

    /**
     * Binds the shared player to this item: it releases the old source, picks a URL, sets the
     * scale type, attaches the controls, wires the taps, starts the view timer and updates the
     * follow and live badges. Then it plays, unless a call is active.
     */
    @Override
    public void onAvatarClicked(int position, View itemView) {
        if (itemView == null) {
            return;
        }
        // A user pause blocks binding, so a tap-paused item is not restarted by a rebind.
        if (presenter.getFeed(position) == null || userPaused) {
            return;
        }
        currentItemView = itemView;

        loadMoreIfNeeded(position);

        currentPosition = position;
        if (presenter.getFeed(position) == null) {
            return;
        }
        if (videoView == null || videoController == null || cacheProxy == null) {
            return;
        }
        releaseVideo();

        VideoPlayView vvPlay = itemView.findViewById(R.id.video_play_view);
        if (vvPlay != null) {
            String proxyUrl = "";
            // Video items play their video URL and other items play the author's cover URL, both
            // through the cache proxy. When neither exists, the URL stays empty.
            if (isVideoItem(position) && presenter.getFeed(position).getVideoForm() != null
                    && !TextUtils.isEmpty(presenter.getFeed(position).getVideoForm().url)) {
                proxyUrl = cacheProxy.getProxyUrl(presenter.getFeed(position).getVideoForm().url);
            } else if (!isVideoItem(position) && presenter.getFeed(position).getUser() != null
                    && !TextUtils.isEmpty(presenter.getFeed(position).getUser().getCover_url())) {
                proxyUrl = cacheProxy.getProxyUrl(presenter.getFeed(position).getUser().getCover_url());
            } else {
                MLog.d("VideoDynamicFragment", "get playUrl error");
            }
            // Videos use scale type 0 and other items use 5.
            if (isVideoItem(position)) {
                videoView.setScreenScaleType(0);
            } else {
                videoView.setScreenScaleType(5);
            }
            videoView.setUrl(proxyUrl);

            videoController.removeAllControlComponent();
            videoController.addControlComponent(vvPlay, true);

            RelativeLayout container = itemView.findViewById(R.id.container);
            videoView.setCallback(videoCallback);
            videoView.setRootView(container);

            videoView.setOnStateChangeListener(stateChangeListener);
            // A double tap likes the item; a single tap toggles play and pause, unless a call
            // blocks it.
            vvPlay.setOnClickListener(new DoubleClickListener(new DoubleClickListener.Callback() {
                @Override
                public void onDoubleClick(View view) {
                    presenter.likeItem(position, true);
                }

                @Override
                public void onSingleClick(View view) {
                    if (CallDialogManager.getInstance().checkCallStatusWithToast()) {
                        return;
                    }
                    if (videoView.isPlaying()) {
                        userPaused = true;
                        videoView.pause();
                        stopProgressThread();
                    } else {
                        userPaused = false;
                        // From player state 0, start is deferred by 200 ms; from any other state
                        // the player resumes.
                        if (videoView.getCurrentPlayState() == 0) {
                            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoView.start();
                                }
                            }, 200L);
                        } else {
                            videoView.resume();
                        }
                        // Ticking restarts only if playback is already underway and the item has
                        // not reached its end.
                        if (!playEnded && videoView.isPlaying()) {
                            startProgressThread();
                        }
                    }
                }
            }));
        }

        // The start time is stamped only while no timer runs, so binding the same page again keeps
        // the earlier start.
        if (!durationTimerRunning) {
            durationTimerRunning = true;
            startTime = System.currentTimeMillis();
        }
        MLog.d("VideoDynamicFragment", "startDurationTimer");

        AdProtocol dynamic = presenter.getFeed(position);
        User user = presenter.getUser(position);

        if (dynamic != null && user != null && !dynamic.isAd()) {
            followIcon = itemView.findViewById(R.id.iv_follow);

            // The follow icon is hidden on the user's own items and on authors already followed.
            if (user.getId() == presenter.getCurrentUser().getId()) {
                setVisibility(followIcon, View.GONE);
            } else if (user.isFollowing()) {
                setVisibility(followIcon, View.GONE);
            } else {
                setVisibility(followIcon, View.VISIBLE);
            }
            if (isVideoItem(position)) {
                SVGAImageView svgaImageView = itemView.findViewById(R.id.svga_dynamic_video_living);
                ImageView ivAvatarLiving = itemView.findViewById(R.id.iv_avatar_living);
                AnsenImageView ivAvatar = itemView.findViewById(R.id.iv_avatar);
                ivAvatar.setStrokeWidth(Util.dip2px(2.0F));
                // A live author gets the live animation, a coloured ring and the live badge;
                // otherwise the ring is white and both badges are hidden.
                if (user.isLiving()) {
                    setVisibility(svgaImageView, View.VISIBLE);
                    svgaImageView.loadSource("svga_dynamic_video_living.svga");
                    ivAvatar.setStrokeColor(Color.parseColor("#E330F0"));
                    setVisibility(ivAvatarLiving, View.VISIBLE);
                } else {
                    ivAvatar.setStrokeColor(Color.parseColor("#ffffff"));
                    setVisibility(ivAvatarLiving, View.GONE);
                    setVisibility(svgaImageView, View.GONE);
                }
            }
        }

        // During a call, the play icon is shown and playback is not started.
        if (CallDialogManager.getInstance().checkCallStatusOrToast(false)) {
            setVisibility(itemView.findViewById(R.id.iv_play), true);
            return;
        }
        videoView.start();
        startProgressThread();
    }

    /**
     * Runs 500 ms after the first load to mark the fragment visible and try playback.
     */
    private void notifyVisibleDelayed() {
        onFragmentVisibleChange(true);
    }

    /**
     * Shows the banner frame and indicator only when there is at least one banner.
     */
    @Override
    public void showBanners(List<Banner> banners) {
        if (banners != null && banners.size() != 0) {
            setVisibility(R.id.fl_bannner, View.VISIBLE);
            setVisibility(R.id.pagerIndicator, View.VISIBLE);
            setupBanners(banners, bannerSlider);
        } else {
            setVisibility(R.id.fl_bannner, View.GONE);
            setVisibility(R.id.pagerIndicator, View.GONE);
        }
    }

    /**
     * Writes the see count into the last bound item; empty text is ignored.
     */
    @Override
    public void updateSeeNum(int position, String seeNumText) {
        if (currentItemView != null && !TextUtils.isEmpty(seeNumText)) {
            setText((TextView) currentItemView.findViewById(R.id.tv_see_num), seeNumText);
        }
    }

    /**
     * Plays the follow animation once, then hides the follow icon when it finishes.
     */
    @Override
    public void playFollowAnimation() {
        if (currentItemView == null) {
            return;
        }
        SVGAImageView svgaFollow = currentItemView.findViewById(R.id.svga_follow);
        ImageView followImage = currentItemView.findViewById(R.id.iv_follow);
        svgaFollow.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                setVisibility(followImage, View.GONE);
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        svgaFollow.setLoops(1);
        svgaFollow.loadSource("svga_dynamic_video_follow.svga");

    }

    /**
     * Redraws see, like, comment counts and the like state from the last bound position's feed.
     */
    @Override
    public void notifyDataChanged() {
        Dynamic feed = presenter.getFeed(currentPosition);
        if (currentItemView == null || feed == null) {
            return;
        }
        TextView seeNumView = currentItemView.findViewById(R.id.tv_see_num);
        setText(seeNumView, feed.getSee_num_text());
        TextView praiseView = currentItemView.findViewById(R.id.tv_dynamic_video_praise);
        setText(praiseView, feed.getLike_num_text());
        View likeView = currentItemView.findViewById(R.id.iv_dynamic_video_like);
        setSelected(likeView, feed.isIs_like());
        TextView commentView = currentItemView.findViewById(R.id.tv_dynamic_video_comments);
        setText(commentView, feed.getComment_num_text());
    }

    /**
     * Updates the see count, then marks the chat-up view selected once the accost animation
     * finishes.
     */
    @Override
    public void showRingSuccess(int position) {
        if (currentItemView == null) {
            return;
        }
        AnsenTextView chatUpView = currentItemView.findViewById(R.id.tv_dynamic_video_chat_up);
        TextView seeNumView = currentItemView.findViewById(R.id.tv_see_num);
        if (presenter.getFeed(position) != null && !TextUtils.isEmpty(presenter.getFeed(position).getSee_num_text())) {
            seeNumView.setText(presenter.getFeed(position).getSee_num_text());
        }
        SVGAImageView accostSvga = currentItemView.findViewById(R.id.svga_dynamic_video_accost);
        if (accostSvga == null) {
            return;
        }

        accostSvga.setCallback(new SvgaCallback() {
            @Override
            public void onFinished() {
                if (!chatUpView.isSelected()) {
                    chatUpView.setSelected(true);
                }
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        accostSvga.setLoops(1);
        accostSvga.loadSource("svga_dynamic_video_accost.svga");
    }

    /**
     * For request code 34: a "str" extra of "false" moves to the next page. Any other non-empty
     * value removes the current feed and redraws the whole adapter. Exceptions, including missing
     * data, are only logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 34) && (presenter.getFeeds() != null && presenter.getFeeds().size() > 0)) {
            if (currentPosition < 0 || presenter.getFeeds().size() <= currentPosition) {
                return;
            }
            if (presenter.getFeeds() != null && presenter.getFeeds().size() == 0)
                return;
            try {
                String str = data.getStringExtra("str");
                if (!TextUtils.isEmpty(str)) {
                    if (TextUtils.equals(str, "false")) {
                        pagerParent.getVpMain().setCurrentItem(currentPosition + 1);
                    } else {
                        if (presenter.getFeeds() != null && presenter.getFeeds().size() > 0) {
                            if (presenter.getFeeds() != null && presenter.getFeeds().size() > currentPosition) {

                                presenter.getFeeds().remove(currentPosition);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                MLog.e("DynamicVideoWidget", e.getMessage());
            }
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout and params are set before super.onCreateContent runs.
        setContentView(R.layout.fragment_video_dynamic);
        tabMenu = getParams(BaseTabMenu.class);
        super.onCreateContent(savedInstanceState);

        EventBus.getDefault().register(this);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        guideFinger = findViewById(R.id.iv_guide_scroll_finger);
        transBg = findViewById(R.id.view_trans_bg);
        pagerParent = findViewById(R.id.view_pager2);
        smartRefreshLayout = findViewById(R.id.refreshLayout);
        progressBar = findViewById(R.id.progressbar);
        postGuide = findViewById(R.id.img_video_dynamic_post_guie);
        watchGuide = findViewById(R.id.img_video_dynamic_watch_guie);
        watchLayout = findViewById(R.id.rl_video_dynamic_watch);
        postButton = findViewById(R.id.img_video_dynamic_post);
        bannerIndicator = findViewById(R.id.pagerIndicator);
        bannerSlider = findViewById(R.id.slider_banner);
        bannerSlider.setCustomIndicator(bannerIndicator);
        // The one player, created here and moved between items: it loops, does not cache and does
        // not take audio focus.
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(0);
        cacheProxy = ImageCacheManager.getInstance(getContext());
        videoController = new MyVideoController(getContext());
        videoView.setVideoController(videoController);
        adapter = new VideoDynamicAdapter(presenter);
        adapter.attachFragment(this);

        findViewById(R.id.view_dynamic_guie_1).setOnClickListener(clickListener);
        findViewById(R.id.view_dynamic_guie_2).setOnClickListener(clickListener);
        findViewById(R.id.view_dynamic_guie_3).setOnClickListener(clickListener);
        pagerParent.getVpMain().setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pagerParent.getVpMain().setAdapter(adapter);
        // With no item animator, notifyItemChanged rebinds without a change animation.
        pagerParent.getRvMain().setItemAnimator(null);
        pagerParent.getVpMain().registerOnPageChangeCallback(pageChangeListener);
        postButton.setOnClickListener(clickListener);
        pagerParent.setOnScrollPageListener(scrollPageListener);

        smartRefreshLayout.setOnRefreshListener(this);

        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is enabled while load-more is disabled, because paging is driven by
        // loadMoreIfNeeded.
        smartRefreshLayout.setEnableLoadMore(false);

    }

    /**
     * Both onDestroy and onDestroyView release resources; the nulled fields make the second pass
     * skip most steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseResources();
    }

    /**
     * When the current item's author changes elsewhere, the user is cached and the follow flag and
     * icon are synced.
     */
    @Subscribe
    public void onEventMainThread(User user) {
        if (presenter.getFeed(currentPosition) == null || user == null) {
            return;
        }
        User user2 = presenter.getFeed(currentPosition).getUser();
        if (user2 == null) {
            return;
        }
        if (user.getId() == user2.getId()) {
            presenter.cacheUser(user);
            presenter.getFeed(currentPosition).getUser().setFollowing(user.isFollowing());
            if (presenter.getFeed(currentPosition).getUser().isFollowing()) {
                setVisibility(followIcon, View.GONE);
            } else {
                setVisibility(followIcon, View.VISIBLE);
            }
        }
    }

    /**
     * Applies the tab URL as the feed type, loads data, then marks the fragment visible 500 ms
     * later.
     */
    @Override
    public void onFirstLoad() {
        super.onFirstLoad();

        getPresenter();

        if (tabMenu != null && !TextUtils.isEmpty(tabMenu.getUrl())) {
            presenter.setFeedType(tabMenu.getUrl());
        }
        refreshData();

        if (pagerParent != null) {
            pagerParent.postDelayed(this::notifyVisibleDelayed, 500);
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Visibility is recorded before updatePlayback, which checks it.
        fragmentVisible = isVisible;

        updatePlayback(isVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLog.d("FUCK", "onHiddenChanged = " + hidden);

    }

    /**
     * While the comment input is open and the user has not paused, the video keeps playing.
     * Otherwise the seconds are reported the same way as on a page change, then playback and
     * ticking stop.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (videoView != null) {
                if (commentDialogOpen && !userPaused) {
                    videoView.resume();
                } else {
                    if (presenter.getFeed(playingPosition) != null && startTime > 0) {
                        endTime = System.currentTimeMillis();
                        viewDuration = (endTime - startTime) / 1000;
                        durationTimerRunning = false;
                        if (viewDuration > 0) {
                            if (TextUtils.equals("video", presenter.getFeed(playingPosition).getType())) {
                                presenter.reportVideoSeconds(presenter.getFeed(playingPosition).getId(), viewDuration);
                            }
                            viewDuration = 0;
                        }
                    }
                    videoView.pause();
                    stopProgressThread();
                }
            }
        } catch (Exception ex) {
            MLog.e("VideoDynamicFragment", ex.getMessage());
        }
    }

    /**
     * Reports the current page's seconds and stops ticking before reloading, so the old timing is
     * not carried over.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        if (presenter.getFeed(playingPosition) != null && startTime > 0) {
            endTime = System.currentTimeMillis();
            viewDuration = (endTime - startTime) / 1000;
            durationTimerRunning = false;
            if (viewDuration > 0) {
                if (TextUtils.equals("video", presenter.getFeed(playingPosition).getType())) {
                    presenter.reportVideoSeconds(presenter.getFeed(playingPosition).getId(), viewDuration);
                }
                viewDuration = 0;
            }
        }

        stopProgressThread();
        refreshData();
    }

    @Override
    public void onRegisterActivityResult(SimpleCoreActivity simpleCoreActivity) {
        simpleCoreActivity.registerActivityResult(this);
    }

    @Subscribe
    public void onEventMainThread(Integer id) {
        // Event 18 re-syncs like state through the presenter, and event 70 opens the current
        // item's author profile.
        if (id == 18) {
            if (adapter != null) {
                presenter.syncLikeState();;
            }
        } else if (id == 70) {
            showItemEnd(currentPosition);
        }
    }

    /**
     * Any value other than TRUE, null included, counts as closed.
     */
    @Subscribe
    public void onEventMainThread(EventMessage<Boolean> event) {
        if (event.getKey().equals("INPUT_COMMENT_DIALOG")) {
            commentDialogOpen = Boolean.TRUE.equals(event.getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes 700 ms after onResume. When resumeReady is false, that pass only arms
        // it for the next resume.
        CoreExecutor.mainExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!resumeReady) {
                    resumeReady = true;
                    return;
                }
                if (isVisible() && presenter.getAppRouter().isPlaybackAllowed()){
                    updatePlayback(true);
                }
            }
        },700L);


        if (pendingRefresh) {
            pendingRefresh = false;
        }
    }

    @Override
    public void showRefreshing() {
        VideoRewardHelper.onHidden(this);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        MLog.d("FUCK", "setUserVisibleHint = " + isVisibleToUser);
        // The flag is stored before the superclass handles the hint.
        fragmentVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * New reward info restarts the progress count and sets a new target. A target of 0 seconds
     * stops ticking, and null info hides the ring.
     */
    @Override
    public void showRewardInfo(VideoRewardInfo rewardInfo) {
        if (rewardInfo != null) {
            watchProgress = 0;
            if (rewardInfo.getSeconds() > 0) {
                watchDuration = rewardInfo.getSeconds() * 10L;
                progressBar.setProgressMax(watchDuration);
            } else {
                stopProgressThread();
            }
            if (presenter.getFeedList() != null && presenter.getFeedList().getWatch_video_reward_info() != null
                    && !TextUtils.isEmpty(presenter.getFeedList().getWatch_video_reward_info().getTitle())) {
                showDiamondAward(true);
                setText(R.id.tv_dynamic_watch_diamond, presenter.getFeedList().getWatch_video_reward_info().getTitle());
            }

            // After 3 s the reward label slides out, and a completed reward hides the ring and
            // stops ticking.
            ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDiamondAward(false);
                    if (rewardInfo.isIs_complete()) {
                        setVisibility(watchLayout, View.GONE);
                        stopProgressThread();;
                    }
                }
            },3000L);

        } else {
            setVisibility(watchLayout, View.GONE);
            stopProgressThread();
        }
    }


    /**
     * Drives the guide chain: each guide tap hides its own overlay, records it through the
     * presenter and shows the next guide that applies, ending with the publish event. The post
     * button opens the reward rules once, then the video creator.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.view_dynamic_guie_1) {
                if (guideAnimator != null) {
                    guideAnimator.cancel();
                    guideAnimator = null;
                }
                setVisibility(transBg, View.GONE);
                presenter.markFirstListShown();
                setVisibility(R.id.view_dynamic_guie_1, View.GONE);
                if (postButton.getVisibility() == View.VISIBLE) {
                    setVisibility(postGuide, View.VISIBLE);
                    setVisibility(R.id.view_dynamic_guie_2, View.VISIBLE);
                    setVisibility(R.id.view_dynamic_watch, View.VISIBLE);
                } else if (watchLayout.getVisibility() == View.VISIBLE) {
                    setVisibility(R.id.view_dynamic_guie_3, View.VISIBLE);
                    setVisibility(watchGuide, View.VISIBLE);
                } else if (presenter.shouldShowPublishRewardGuide()) {
                    EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE);
                }
            } else if (v.getId() == R.id.view_dynamic_guie_2) {
                setVisibility(postGuide, View.GONE);
                presenter.dismissPostRewardInfoGuide();
                setVisibility(R.id.view_dynamic_guie_2, View.GONE);
                setVisibility(R.id.view_dynamic_watch, View.GONE);
                if (watchLayout.getVisibility() == View.VISIBLE) {
                    setVisibility(watchGuide, View.VISIBLE);
                    setVisibility(R.id.view_dynamic_guie_3, View.VISIBLE);
                } else if (presenter.shouldShowPublishRewardGuide()) {
                    EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE);
                }
            } else if (v.getId() == R.id.view_dynamic_guie_3) {
                setVisibility(watchGuide, View.GONE);
                presenter.dismissWatchRewardInfoGuide();
                setVisibility(R.id.view_dynamic_guie_3, View.GONE);
                if (presenter.shouldShowPublishRewardGuide()) {
                    EventBus.getDefault().post(BaseConst.EventBus.DYNAMIC_VIDEO_DYNAMIC_PUBLISH_GUIE);
                }
            } else if (v.getId() == R.id.img_video_dynamic_post) {
                // resumeReady takes the storage permission state, so without that permission the
                // next onResume pass is skipped.
                resumeReady = MyPermissionManager.getInstance().isStorageGranted();
                if (presenter.shouldShowPostRewardInfo()) {
                    if (presenter.getFeedList() != null && presenter.getFeedList().getPost_video_reward_info() != null
                            && !TextUtils.isEmpty(presenter.getFeedList().getPost_video_reward_info().getRule_url())) {
                        presenter.getAppRouter().openUrl(presenter.getFeedList().getPost_video_reward_info().getRule_url(), null);
                    }
                    presenter.dismissPostRewardInfo();
                } else {
                    presenter.getAppRouter().openCreateVideo();
                }
            }
        }
    };



}
