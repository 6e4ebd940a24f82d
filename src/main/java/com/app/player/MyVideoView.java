/*
 * Extends the library's VideoView with hooks that all meet in start(). The interceptor from
 * setCallback can veto a start. The container remembered by setRootView or attachToContainer is
 * re-entered if the view was moved elsewhere. Only then does the library start playing. setUrl may
 * swap in a no-cache header map before the library sees the URL, and release() is followed by the
 * onRelease hook. The four sub-interfaces of PlayInterceptor only adapt differently phrased yes/no
 * questions to intercept().
 */
package com.app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.Collections;
import java.util.Map;

/**
 * The app's video view: it moves itself into the container it is given (one player view shared by list rows),
 * asks a callback before each start whether playback is held back (e.g. while a call dialog is up), and can keep
 * the player from serving the stream out of an HTTP cache.
 */
public class MyVideoView<P extends AbstractPlayer> extends VideoView<P> {

    /** Asked before each start; true holds playback back. */
    public interface PlayInterceptor {
        boolean intercept();
    }

    /** {@link PlayInterceptor} whose answer is read as "muted": a muted video is not started. */
    public interface VideoCallback extends PlayInterceptor {
        boolean isMuted();

        default boolean intercept() {
            return isMuted();
        }
    }

    /**
     * A PlayInterceptor that holds playback back while isPlayBlocked() returns true.
     */
    public interface PlayChecker extends PlayInterceptor {
        boolean isPlayBlocked();

        default boolean intercept() {
            return isPlayBlocked();
        }
    }

    /** {@link PlayInterceptor} asked the other way round: false holds playback back. */
    public interface PlayCallback extends PlayInterceptor {
        boolean canPlay();

        default boolean intercept() {
            return !canPlay();
        }
    }

    /**
     * A PlayInterceptor asked the other way round: playback is held back while isVideoAllowed()
     * returns false.
     */
    public interface VideoStateListener extends PlayInterceptor {
        boolean isVideoAllowed();

        default boolean intercept() {
            return !isVideoAllowed();
        }
    }

    /**
     * Null means start() asks nothing and always goes on.
     */
    protected PlayInterceptor callback;
    /**
     * The container start() moves the view back into when a list has placed it elsewhere.
     * attachToContainer sets it even when the view is already there or the container is null.
     */
    protected ViewGroup rootView;
    /**
     * Read only in setUrl, so a change applies to the next URL set, not the current one.
     */
    protected boolean canCache = true;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(PlayInterceptor callback) {
        this.callback = callback;
    }

    /** Without cache the stream is asked for with "Cache-Control: no-cache". */
    public void setCanCache(boolean canCache) {
        this.canCache = canCache;
    }

    @Override
    public void setUrl(String url, Map<String, String> headers) {
        // Because of precedence this reads (canCache || headers != null) ? headers : no-cache map.
        // The header map is added only when caching is off and no headers were given; headers a
        // caller passes always go through as they are, without the header added.
        super.setUrl(url, canCache || headers != null ? headers : Collections.singletonMap("Cache-Control", "no-cache"));
    }

    /** The container the view plays in: it is moved there at once, beneath the container's other children. */
    public void setRootView(ViewGroup rootView) {
        attachToContainer(rootView, false);
    }

    /** Moves this view out of its parent into {@code container}, filling it; on top of the others when {@code front}. */
    public void attachToContainer(ViewGroup container, boolean front) {
        // Stored before the early return, so even a null container or the current parent is
        // remembered for start().
        rootView = container;
        if (container == null || getParent() == container) {
            return;
        }
        ViewParent parent = getParent();
        // A view can have only one parent and addView throws if it still has one, so it is taken
        // out of the old parent first.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        // Index -1 appends the view as the last child, drawn over its siblings. Index 0 inserts it
        // first, beneath them, which keeps a cover such as PrepareView's thumbnail on top.
        container.addView(this, front ? -1 : 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void start() {
        // Checked before anything else, so an intercepted start neither moves the view nor touches
        // the player.
        if (callback != null && callback.intercept()) {
            return;
        }
        // A shared player may have been moved into another row's container since setRootView; this
        // brings it back beneath that container's other children.
        if (rootView != null && getParent() != rootView) {
            attachToContainer(rootView, false);
        }
        super.start();
    }

    @Override
    public void release() {
        super.release();
        // Runs after super.release(), so an override sees the player already released.
        onRelease();
    }

    /** Called after the player has been released. */
    public void onRelease() {
    }
}
