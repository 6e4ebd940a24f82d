/*
 * Base for a video screen built on a looping paged recycler view. attachRecyclerView stores the
 * view, sets its speed, forwards page selections to the subclass's onItemSelected, and creates one
 * IjkVideoView with a controller. currentPosition starts at -1 and is set on each selection.
 * onResume restarts playback only once a page has been selected, while pause and destroy act on
 * the player.
 */
package com.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.app.player.ikj.IjkVideoView;
import com.app.widget.CoreWidget;
import com.sh.commonviews.recyclerview.LoopPageRecyclerView;

import cache.ImageCacheManager;

/**
 * 视频播放界面
 */
public abstract class VideoWidget extends CoreWidget {
    public ImageCacheManager playerManager;
    public LoopPageRecyclerView recyclerView;
    public IjkVideoView videoView;
    public MyVideoController controller;
    public int currentPosition = -1;

    public VideoWidget(Context context) {
        super(context);
    }

    public VideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onItemSelected(int position, View currentView);

    public void attachRecyclerView(LoopPageRecyclerView recyclerView) {
        // A null view leaves everything unset, so no player is created and the lifecycle methods
        // find videoView null.
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        recyclerView.setSpeed(25f);
        recyclerView.setOnPageSelectedListener(new LoopPageRecyclerView.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position, View currentView) {
                // The position is stored before the subclass callback, so onItemSelected sees an
                // up-to-date currentPosition.
                currentPosition = position;
                onItemSelected(position, currentView);
            }
        });
        playerManager = ImageCacheManager.getInstance(getContext());
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(5);
        controller = new MyVideoController(getContext());
        videoView.setVideoController(controller);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy runs. The field is cleared so that later
        // pause or resume calls skip it.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    public void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when a page is selected (position 0 or above). The unselected state (-1) is
        // not restarted.
        if (videoView != null && !videoView.isPlaying() && currentPosition >= 0) {
            videoView.start();
        }
    }

    /**
     * Detaches a view only from a FrameLayout or RelativeLayout parent; any other parent type, or
     * no parent, leaves the view attached.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        } else if (parent instanceof RelativeLayout) {
            ((RelativeLayout) parent).removeView(view);
        }
    }
}
