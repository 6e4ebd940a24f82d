/*
 * Base for a deprecated paging video screen. A ViewPager2 shows the items, one IjkVideoView with
 * its controller is rebuilt on each play request, and scroll state is reported to the
 * ImageCacheManager. playFromIndex records the start index, sets up the pager and the subclass
 * adapter, and recreates the player. A posted runnable then moves the pager or records the index.
 * Page selection updates currentIndex through a posted runnable. Pause and destroy act on the
 * player, and destroy also releases the manager.
 */
package com.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.player.ikj.IjkVideoView;
import com.app.util.MLog;
import com.app.widget.CoreWidget;

import app.config.ResultCallback;
import cache.ImageCacheManager;

/**
 * 视频播放界面
 */
@Deprecated
public abstract class VideoViewWidget extends CoreWidget implements ResultCallback {
    public ImageCacheManager playerManager;
    public ViewPager2 viewPager;
    public MyVideoController controller;
    public IjkVideoView videoView;
    public int currentIndex;
    public int startIndex;
    public int offscreenPageLimit = 4;//离屏保留的页面数

    public VideoViewWidget(Context context) {
        super(context);
    }

    public VideoViewWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAfterCreate() {

    }

    /**
     * 创建VideoView
     */
    public void initVideoView() {
        // Each call creates a new IjkVideoView and controller, replacing the ones held in these
        // fields. A previous IjkVideoView is released first.
        playerManager = ImageCacheManager.getInstance(getContext());
        if (videoView != null) {
            videoView.release();
        }
        videoView = new IjkVideoView(getContext());
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setEnableAudioFocus(false);
        videoView.setScreenScaleType(5);
        controller = new MyVideoController(getContext());
        videoView.setVideoController(controller);
    }

    /**
     * Subclasses attach the pager's adapter here; setupViewPager calls this after the page change
     * callback is registered.
     */
    public abstract void setupAdapter();

    public void setupViewPager() {
        viewPager = findViewById(R.id.vp2);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Unregistering first stops repeated setupViewPager calls, one per playFromIndex, from
        // registering the same callback twice.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        setupAdapter();
        RecyclerView re = (RecyclerView) viewPager.getChildAt(0);
    }

    public void playAtIndex(final int index) {
        // Passing -1 as prevPlay selects the fresh-start branches in the runnable that
        // playFromIndex posts.
        playFromIndex(index, -1);
    }

    public void playFromIndex(final int index, final int prevPlay) {
        this.startIndex = index;
        setupViewPager();
        initVideoView();
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // If startIndex is a multiple of prevPlay, the pager is moved and the index is
                // recorded directly. For example, prevPlay 3 and startIndex 6 gives 6 % 3 == 0.
                if (prevPlay > 0 && getStartIndex(VideoViewWidget.this) % prevPlay == 0) {
                    MLog.d("devtag", "prevPlay index:" + getStartIndex(VideoViewWidget.this));
                    viewPager.setCurrentItem(getStartIndex(VideoViewWidget.this), false);
                    setCurrentIndex(getStartIndex(VideoViewWidget.this));
                } else if (prevPlay == -1 && getStartIndex(VideoViewWidget.this) == 0) {
                    // On a fresh start at index 0 the pager already shows page 0, so only the
                    // index is recorded.
                    setCurrentIndex(getStartIndex(VideoViewWidget.this));
                } else {
                    // Other cases only move the pager; currentIndex is set later by
                    // onPageSelected, and only if the page differs.
                    viewPager.setCurrentItem(getStartIndex(VideoViewWidget.this), false);
                }
            }
        });
    }

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // previousPage is captured when a drag starts. backward is true when the scrolled position
        // falls below it; for example, dragging back from page 5 reports position 4, so backward
        // becomes true.
        public int previousPage;
        public boolean backward;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                previousPage = viewPager.getCurrentItem();
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Every scroll state change reports currentIndex and the direction: idle goes to
                // onScrollIdle, while dragging or settling goes to onScrolling.
                playerManager.onScrollIdle(currentIndex, backward);
            } else {
                playerManager.onScrolling(currentIndex, backward);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // A position equal to the drag start leaves backward as the last scroll set it.
            if (position == previousPage)
                return;
            backward = position < previousPage;
        }

        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Selecting the page already recorded is ignored; otherwise the index is set in a
            // posted runnable rather than inside the callback.
            if (position == currentIndex) {
                return;
            }
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    setCurrentIndex(position);
                }
            });
        }
    };

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    public void customerCallback(int type) {
        // Only callback type 0 restarts playback from the recorded start index.
        if (type == 0)
            playAtIndex(startIndex);
    }

    public static int getStartIndex(VideoViewWidget videoViewWidget) {
        return videoViewWidget.startIndex;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOffscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and cleared, then the manager is released but stays assigned to
        // playerManager.
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (playerManager != null) {
            playerManager.release();
        }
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
}
