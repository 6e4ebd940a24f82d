/*
 * Hosts one shared, muted, looping IjkVideoView that moves between rows of a SwipeRecyclerView
 * grid to play previews. onCreateContent builds the player and its controller once, then watches
 * rows leave the window so the player is released when the row holding it scrolls away.
 * playingPosition and previousPosition track which adapter position owns the player, with -1
 * meaning none; the idle-state callback and releaseVideo reset it. onPause pauses playback, and
 * onDestroy releases the player and drops every reference.
 */
package com.bravatro.kiwi.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.VisibilityAwareScrollListenerFragment;
import com.app.player.ikj.IjkVideoView;
import com.app.player.StandardVideoController;
import com.app.util.DisplayHelper;
import com.app.views.CustomGridLayoutManager;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.R;

import app.thread.ExecutorFacade;

public class VideoGridFragment extends VisibilityAwareScrollListenerFragment {

    public CustomGridLayoutManager gridLayoutManager;
    /**
     * Written only by the idle-state callback in this class, which copies playingPosition here
     * before clearing it.
     */
    public int previousPosition;

    /**
     * -1 means no row currently holds the player.
     */
    public int playingPosition = -1;

    public IjkVideoView videoView;
    public StandardVideoController videoController;

    public SwipeRecyclerView recyclerView;

    /**
     * The second pause runs on the main executor after 100 ms and then on the view's own queue;
     * videoView is checked again at each step because onDestroy sets it to null and these
     * runnables can outlive it.
     */
    public void pauseVideo() {
        if (null != videoView) {
            videoView.pause();
        }
        // Pause once more shortly afterwards in case playback was resumed meanwhile
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (videoView != null) {
                    videoView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoView != null) {
                                videoView.pause();
                            }
                        }
                    });
                }
            }
        }, 100L);
    }

    /**
     * A detached view has a null parent, so a second call on the same view does nothing.
     */
    public void removeFromParent(final View view) {
        if (view == null) {
            return;
        }
        final ViewParent parent = view.getParent();
        // The view is detached from whatever ViewGroup currently holds it.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Must run before any row can take the player, since every other method works on the videoView
     * and videoController made here; a second call would replace both.
     */
    public void initVideoView() {

        videoView = new IjkVideoView(getActivity());
        videoView.setCanCache(true);
        videoView.setLooping(true);

        videoView.setMute(true);
        videoView.setEnableAudioFocus(false);


        videoView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(5)));
        videoView.setClipToOutline(true);


        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        // On STATE_IDLE the player leaves its row and the owning position moves into
        // previousPosition, e.g. playing 4 becomes previous 4 and playing -1.
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_IDLE) {
                    removeFromParent(videoView);
                    previousPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        videoController = new StandardVideoController(getActivity());
        videoController.setShowLoading(false);
        videoController.setGestureEnabled(false);

        // Neither focusable nor clickable, so the controller does not claim focus or clicks for
        // itself.
        videoController.setFocusable(false);
        videoController.setClickable(false);

        videoView.setVideoController(videoController);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // recyclerView must already be assigned when this runs, or it throws a
        // NullPointerException.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Fullscreen is exited and portrait forced only after release; orientation is changed only
     * when an activity is attached and it is not already portrait.
     */
    public void releaseVideo() {
        if (videoView == null) {
            return;
        }
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity() != null && getActivity().getRequestedOrientation() !=
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // Sets a flag on the VideoViewManager singleton, so it applies to every player and not
        // just this fragment's.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        initVideoView();
        // Subclass hook that runs after the player exists; recyclerView must be non-null by the
        // next line.
        initExtras();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                ViewGroup ViewGroup = view.findViewById(R.id.player_container);
                if (ViewGroup == null) {
                    return;
                }
                View child = ViewGroup.getChildAt(0);
                // Only the shared player is released, and only when it is the first child of the
                // leaving row's player_container; a fullscreen player keeps playing.
                if (null != child && child == videoView && !videoView.isFullScreen()) {
                    releaseVideo();
                }
            }
        });
    }

    public void initExtras() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release comes before the fields are nulled so releaseVideo still sees videoView; nulling
        // it afterwards makes any pending pauseVideo runnable skip its pause.
        releaseVideo();
        VideoViewManager.instance().removeAll();
        if (videoView != null) {
            videoView = null;
        }
        if (videoController != null) {
            videoController = null;
        }
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (gridLayoutManager != null) {
            gridLayoutManager = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        // Playback is not resumed here, so a preview paused in onPause stays paused.
        super.onResume();
    }
}
