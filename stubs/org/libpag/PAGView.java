// Stand-in for libpag's PAGView (the served AAR's native player does not load under Robolectric, and its bytecode
// can't be instrumented): plays the set composition once on a frame clock at its frame rate, reporting start, each
// frame (a surface update, then an animation update) and the end, or a cancel, to its listeners. It draws nothing.
package org.libpag;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private boolean cacheEnabled = true;
    private boolean playing;
    private long frame;
    private final Runnable tick = this::nextFrame;

    public PAGView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    /**
     * The shared EGL context is ignored here. libpag's PAGView would render with a GL context
     * shared with it.
     */
    public PAGView(Context context, EGLContext sharedContext) {
        this(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setComposition(PAGComposition composition) {
        if (playing) {
            stop();
        }
        this.composition = composition;
    }

    /**
     * The flag is stored but never read, since nothing is decoded that could be cached.
     */
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Starts from the first frame; without a composition nothing plays. */
    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        frame = 0;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        handler.post(tick);
    }

    public void stop() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(tick);
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationCancel(this);
        }
    }

    /** Frees no memory here: nothing was decoded. */
    public void freeCache() {
    }

    private void nextFrame() {
        if (!playing) {
            return;
        }
        long frames = Math.max(1, Math.round(composition.duration() * composition.frameRate() / 1_000_000d));
        onSurfaceTextureUpdated(getSurfaceTexture());
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationUpdate(this);
        }
        frame++;
        if (frame >= frames) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
            return;
        }
        handler.postDelayed(tick, Math.max(1, Math.round(1000 / composition.frameRate())));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    /** Called for each frame the player renders. */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
