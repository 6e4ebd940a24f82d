/*
 * A video view that plays through the library's AndroidMediaPlayer, supplied by a player factory
 * set in every constructor, and fills three option maps for format, media and loop filter
 * settings. setUrl applies a fixed option set once per view when the address is rtmp or names an
 * m3u8 file. With canPause false, start registers the view as its own state listener so that a
 * paused state is turned back into playing. Play state, player state and release events are also
 * passed to an optional StateCallback.
 */
package com.app.player.ikj;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.app.player.MyVideoView;
import com.dueeeke.videoplayer.player.AndroidMediaPlayer;
import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.HashMap;

public class IjkVideoView extends MyVideoView<AndroidMediaPlayer> implements VideoView.OnStateChangeListener {

    /**
     * Filled only by the put methods here. Values are boxed Long, except string format options.
     */
    public HashMap<String, Object> formatOptions = new HashMap<>();
    public HashMap<String, Object> mediaOptions = new HashMap<>();
    public HashMap<String, Object> loopFilterOptions = new HashMap<>();

    public boolean canPause;
    /**
     * Set once applyDefaultOptions has run, so later live URLs on the same view do not rewrite the
     * options.
     */
    public boolean optionsApplied;

    public IjkVideoView(Context context) {
        super(context);
        canPause = true;
        optionsApplied = false;
        setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        canPause = true;
        optionsApplied = false;
        setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        canPause = true;
        optionsApplied = false;
        setPlayerFactory(new PlayerFactory<AndroidMediaPlayer>() {
            @Override
            public AndroidMediaPlayer createPlayer(Context context) {
                return new AndroidMediaPlayer(context);
            }
        });
    }

    public void setEnableAccurateSeek(boolean enable) {
        putMediaOption("enable-accurate-seek", enable ? 1 : 0);
    }

    public void setEnableMediaCodec(boolean enable) {
        // One switch sets all four mediacodec keys to 1 or 0 together.
        int on = enable ? 1 : 0;
        putMediaOption("mediacodec", on);
        putMediaOption("mediacodec-auto-rotate", on);
        putMediaOption("mediacodec-handle-resolution-change", on);
        putMediaOption("mediacodec-hevc", on);
    }

    public void putLoopFilterOption(String k, long v) {
        loopFilterOptions.put(k, v);
    }


    public void putFormatLongOption(String k, long v) {
        formatOptions.put(k, v);
    }

    public void putFormatStringOption(String k, String v) {
        formatOptions.put(k, v);
    }

    /**
     * Int arguments such as min-frames 2 widen to long, so every media option is stored as a Long.
     */
    public void putMediaOption(String k, long v) {
        mediaOptions.put(k, v);
    }

    @Override
    public void setOptions() {
        super.setOptions();
    }

    @Override
    public void setUrl(String url) {

        if (!TextUtils.isEmpty(url) && !url.startsWith("file://")) {
            url = url.replace("file://", "");
        }
        super.setUrl(url);

        if (isLiveStreamUrl(url)) {
            applyDefaultOptions();
        }
    }

    // rtmp 地址或 m3u8 文件视为直播流
    private boolean isLiveStreamUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("rtmp://")) {
            return true;
        }
        // The slash search stops before any '?'. For a path ending /live/index.m3u8?t=1 the file
        // name is index.m3u8, which splits into two parts with m3u8 last, so it counts as live.
        // a.b.m3u8 splits into three parts and does not.
        int lastPathSeparatorIndex = url.lastIndexOf("/", url.indexOf("?") < 0 ? url.length() : url.indexOf("?"));
        // With no slash before the query, no file name is taken and the URL is not treated as
        // live.
        if (lastPathSeparatorIndex < 0) {
            return false;
        }

        String fileName = null;
        int paramsSeparatorIndex = url.indexOf("?");
        if (paramsSeparatorIndex < 0) {
            fileName = url.substring(lastPathSeparatorIndex + 1);
        } else {
            fileName = url.substring(lastPathSeparatorIndex + 1, paramsSeparatorIndex);
        }

        String[] fileNameSplitArr = fileName.split("\\.");
        return fileNameSplitArr != null && fileNameSplitArr.length == 2 && fileNameSplitArr[1].toLowerCase().equals("m3u8");
    }

    // 直播流使用的播放参数，只设置一次
    public final void applyDefaultOptions() {
        if (optionsApplied) {
            return;
        }
        optionsApplied = true;

        putFormatLongOption("probesize", 200);
        putFormatLongOption("flush_packets", 1);

        // 软解
        putMediaOption("mediacodec", 0L);
        putMediaOption("mediacodec-auto-rotate", 0L);

        /* 最大缓冲大小 */
        putMediaOption("max-buffer-size", 0L);

        putMediaOption("min-frames", 2);

        putMediaOption("fast", 1L);

        putFormatStringOption("fflags", "nobuffer");

         /* 视频帧处理不过来的时候丢弃一些帧达到同步的效果 */
        putMediaOption("framedrop", 1L);
        putMediaOption("packet-buffering", 0L);

        putMediaOption("max_cached_duration", 30L);

        /* 准备完成后自动开始播放 */
        putMediaOption("start-on-prepared", 1L);
        putLoopFilterOption("skip_loop_filter", 48L);
        putMediaOption("infbuf", 1L);
    }

    @Override
    public void start() {
        if (!canPause) {
            // The view listens to its own state changes only when start is called with canPause
            // false.
            setOnStateChangeListener(this);
        }
        super.start();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 不允许暂停时，暂停后立即恢复播放
        if (playState == STATE_PAUSED && !canPause) {
            resume();
        }
        // Every play state is still forwarded to stateCallback, including a paused state that was
        // just resumed.
        if (stateCallback != null) {
            stateCallback.onPlayState(this, playState);
        }
    }


    @Override
    public void onPlayerStateChanged(int playerState) {
        if (stateCallback != null) {
            stateCallback.onPlayerState(this, playerState);
        }
    }

    public StateCallback stateCallback;

    @Override
    public void onRelease() {
        // The release notice carries no view argument, unlike the two state callbacks.
        if (stateCallback != null) {
            stateCallback.onRelease();
        }
    }

    public void setCanPause(boolean canPause) {
        this.canPause = canPause;
    }

    /**
     * Setting null turns off all three callbacks, since each call site checks for null.
     */
    public void setStateChangedCallback(StateCallback callback) {
        stateCallback = callback;
    }
    /** Play state, player state and release events; each is a no-op unless the callback overrides it. */
    public static interface StateCallback {

        default void onPlayState(IjkVideoView ijkVideoView, int playState) {}

        default void onPlayerState(IjkVideoView ijkVideoView, int playState) {}

        default void onRelease() {}
    }
}
