/*
 * Base widget that reuses a single IjkVideoView across the rows of a SwipeRecyclerView.
 * onCreateContent allows playback on mobile networks, builds the muted, looping player and its
 * controller, and calls initRecyclerView, which a subclass overrides to set recyclerView. It then
 * adds a detach listener that releases playback when the row holding the player leaves the window.
 * playingPosition holds the playing row and is reset to -1 both by releaseVideo and when the
 * player reports STATE_IDLE.
 */
package com.torvedor.tmshipin.dynamic.userdynamicauth;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseWidget;
import com.app.player.StandardVideoController;
import com.app.player.ikj.IjkVideoView;
import com.app.util.DisplayHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bravatro.kiwi.view.RoundOutlineProvider;
import com.torvedor.tmshipinauth.R;

public class RecyclerViewVideoWidgetT extends BaseWidget {

    public SwipeRecyclerView recyclerView;
    public IjkVideoView videoView;
    public StandardVideoController videoController;
    /**
     * -1 means no row is playing.
     */
    public int playingPosition = -1;
    /**
     * Takes the value of playingPosition when the player reports STATE_IDLE.
     */
    public int previousPosition;

    public RecyclerViewVideoWidgetT(Context context) {
        super(context);
    }

    public void initRecyclerView() {
    }

    /**
     * 初始化
     */
    public void initVideoPlayer() {
        //创建VideoView实例
        videoView = new IjkVideoView(getActivity());
        // Each video is streamed without caching, loops, starts muted, is clipped to 5dp rounded
        // corners and is center-cropped to fill its row.
        videoView.setCanCache(false);
        videoView.setLooping(true);
        videoView.setMute(true);
        videoView.setOutlineProvider(new RoundOutlineProvider(DisplayHelper.dp2px(5)));
        videoView.setClipToOutline(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                //播放器释放后重置状态
                if (playState == VideoView.STATE_IDLE) {
                    // 回收播放器
                    removeFromParent(videoView);
                    previousPosition = playingPosition;
                    playingPosition = -1;
                }
            }
        });
        //创建控制器
        videoController = new StandardVideoController(getActivity());
        // The controller hides its loading view and takes no gestures, focus or clicks, so touches
        // reach the list row underneath.
        videoController.setShowLoading(false);
        videoController.setGestureEnabled(false);
        videoController.setFocusable(false);
        videoController.setClickable(false);
        videoView.setVideoController(videoController);
    }

    public void pauseVideo() {
        releaseVideo();
    }

    /*
     *释放播放器
     * */
    public void releaseVideo() {
        // After releasing the player, fullscreen is exited and the activity is forced back to
        // portrait if it was in any other orientation.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity() != null && getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    public void removeFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view == null) return;
        ViewParent parent = view.getParent();
        // The view is detached from whatever ViewGroup currently holds it.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public RecyclerViewVideoWidgetT(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewVideoWidgetT(Context context,
                                    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreateContent() {
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        initVideoPlayer();
        // The subclass must set recyclerView here, because the next line uses it.
        initRecyclerView();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                RelativeLayout relativeLayout = view.findViewById(R.id.player_container);
                if (relativeLayout == null) return;
                View v = relativeLayout.getChildAt(0);
                // Playback is released only when the detached row's container holds the shared
                // player as its first child and the player is not fullscreen.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideo();
                }
            }
        });
    }

    @Override
    public void addViewAction() {
    }

    @Override
    public ProtocolPresenter getPresenter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the player fully, so it must be set up again before it can play.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
