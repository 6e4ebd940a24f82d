/*
 * Plays previews in a plain RecyclerView through one shared, muted, looping IjkVideoView that rows
 * use in turn. onCreateContent builds the player and controller, calls the initExtras hook, then
 * releases the player whenever the row holding it leaves the window. playingPosition is -1 when no
 * row holds the player; the idle-state callback clears it after saving the owner in
 * previousPosition, and releaseVideo clears it without saving. onPause pauses, and nothing here
 * resumes.
 */
package com.bravatro.kiwi.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.ScrollListenerFragment;
import com.app.player.StandardVideoController;
import com.app.player.ikj.IjkVideoView;
import com.app.util.DisplayHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.bravatro.kiwi.R;

import app.config.AppRuntime;
import app.thread.ExecutorFacade;

public class VideoScrollFragment extends ScrollListenerFragment {

    public int previousPosition;

    public int playingPosition = -1;

    public IjkVideoView videoView;
    public StandardVideoController videoController;

    public RecyclerView recyclerView;

    /**
     * The second pause runs on the main executor after 100 ms and then on the view's own queue,
     * checking videoView for null at each step.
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
     * A detached view has a null parent, so the call then does nothing.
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

    public void initVideoView() {

        // The player is built on the application context from AppRuntime, while the controller
        // below uses the activity.
        videoView = new IjkVideoView(AppRuntime.getInstance().getContext());
        videoView.setCanCache(true);
        videoView.setLooping(true);

        videoView.setMute(true);
        videoView.setEnableAudioFocus(false);


        // The outline gets dp2px(8) and clipping is turned on, so video frames are cut to that
        // outline.
        videoView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(8)));
        videoView.setClipToOutline(true);


        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);

        // On STATE_IDLE the player leaves its row and the owner moves into previousPosition, e.g.
        // playing 2 becomes previous 2 and playing -1.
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

        // Neither focusable nor clickable, so the controller does not claim focus or clicks.
        videoController.setFocusable(false);
        videoController.setClickable(false);

        videoView.setVideoController(videoController);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        // recyclerView must be assigned before this runs.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Requires initVideoView to have run, because videoView is used here without a null check.
     */
    public void releaseVideo() {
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
        // Sets a flag on the global VideoViewManager, so it affects every player.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        initVideoView();
        // Subclass hook; recyclerView must be non-null by the next line.
        initExtras();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Each row's player_container must be a RelativeLayout here, or this assignment
                // throws ClassCastException.
                RelativeLayout RelativeLayout = view.findViewById(R.id.player_container);
                if (RelativeLayout == null) {
                    return;
                }
                View child = RelativeLayout.getChildAt(0);
                // Releases only the shared player, only when it is the container's first child,
                // and never while it is fullscreen.
                if (null != child && child == videoView && !videoView.isFullScreen()) {
                    releaseVideo();
                }
            }
        });
    }

    public void initExtras() {
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        // Playback paused in onPause is not restarted here.
        super.onResume();
    }
}
