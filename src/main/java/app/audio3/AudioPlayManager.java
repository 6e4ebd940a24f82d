/*
 * Plays voice messages through the shared AudioRecorderHelper player and shows the playback state
 * on an SVGA view, a selectable AnsenImageView and a frame-animated ImageView. The play* methods
 * first restore the SVGA view bound earlier, then bind the new views and tag, and end in
 * playInternal. playInternal stores the url and the animation flags and starts the file with
 * playerListener. Player events return through playerListener, which calls startPlayback or
 * stopPlayback and then the optional PlayCallback. All view state lives in the public fields, so
 * each play call overwrites what the previous one bound.
 */
package app.audio3;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.braletia.shape.AnsenImageView;
import com.app.base.R;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

import app.api.ProtoProvider;
import app.audio2.AudioRecorderHelper;
import app.audio2.PlayListeners;
import app.config.AppRuntime;
import app.gift.presenter.ImageLoader;
import app.thread.ExecutorFacade;
import progress.ProgressManager;

public class AudioPlayManager {
    private static final String TAG = "AudioPlayManager";

    /**
     * Shows coverUrl on the SVGA view, without a placeholder, when playback stops or the view is
     * rebound.
     */
    public ImageLoader loader;

    /**
     * Image shown on the SVGA view at rest when no cover URL is set; playWithPlaceholder replaces
     * it.
     */
    public int placeholderRes = R.mipmap.audio_play_placeholder;

    public SVGAImageView svgaView;

    public AnsenImageView ansenView;

    public SoundAnimator frameAnimator;

    /**
     * Cover shown on the SVGA view at rest; an empty value falls back to placeholderRes.
     */
    public String coverUrl;

    public ImageView imageView;

    public String url;

    /**
     * Set from play's withAnimation argument and passed to SoundAnimator, where it selects the
     * right-hand frame set.
     */
    public boolean rightSide;

    /**
     * Set from warnIfMuted; SoundAnimator uses it to choose the white left-side frames.
     */
    public boolean whiteIcon;

    public PlayCallback callback;

    /**
     * The one listener handed to the player. Every end state (stop, error, complete, destroy)
     * resets the views, and all of them except destroy also notify callback.
     */
    public app.audio2.AudioPlayManager.PlayListener playerListener = new app.audio2.AudioPlayManager.PlayListener() {
        @Override
        public void onPlayVolume(int info) {
            PlayListeners.ignoreEvent(this, info);
        }

        @Override
        public void onPlayTime(long info) {
            if (callback != null) {
                // The player's long time is narrowed to int for the callback.
                callback.onProgress((int) info);
            }
        }

        @Override
        public void onPlayDestroy() {
            stopPlayback();
        }

        @Override
        public void onPlayStop() {
            // 这里执行播放停止的逻辑
            stopPlayback();
            if (callback != null) {
                callback.onPause();
            }
        }

        @Override
        public void onPlayStart() {
            // 这里执行播放开始的逻辑
            startPlayback();
            if (callback != null) {
                callback.onPlay();
            }
        }

        @Override
        public void onPlayError(String error) {
            // 这里执行错误处理的逻辑
            stopPlayback();
            if (callback != null) {
                callback.onError(error);
            }
        }

        @Override
        public void onPlayComplete() {
            // 这里执行播放完成的逻辑
            stopPlayback();
            if (callback != null) {
                callback.onComplete();
            }
        }
    };

    /**
     * Optional observer of playback state. Every call on it checks for null first, so it may be
     * left unset.
     */
    public interface PlayCallback {
        void onComplete();

        void onProgress(int time);

        void onError(String error);

        void onPause();

        void onPlay();
    }

    // Default constructor uses no callback instance.
    public AudioPlayManager() {
        this(null);
    }

    // Constructor that registers a play callback for state updates.
    public AudioPlayManager(PlayCallback callback) {
        this.loader = new ImageLoader();
        this.callback = callback;
    }

    /**
     * The SVGA view loads the source named by its String tag, which the play* methods set. The
     * Ansen view is marked selected. Frame animation starts only when both a target ImageView and
     * an animator exist.
     */
    public final void startPlayback() {
        ImageView svga = svgaView;

        if (svga != null && svga.getTag() instanceof String) {
            svgaView.loadSource((String) svgaView.getTag());
        }

        if (ansenView != null) {
            ansenView.setSelected(true);
        }

        if (imageView != null && frameAnimator != null) {
            frameAnimator.start(imageView, rightSide, whiteIcon);
        }
    }

    /**
     * Resets on svgaView's thread via post. When svgaView is null the reset runs on the main
     * executor instead.
     */
    public final void stopPlayback() {
        try {
            if (svgaView != null) {
                svgaView.post(() -> this.resetViews());
            } else {
                ExecutorFacade.getInstance().getMainExecutor().execute(() -> this.resetViews());
            }
        } catch (Exception e) {
            // Scheduling failures are only logged, so a stop never throws back into the player
            // callback.
            MLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Undoes startPlayback. It stops the frames and the SVGA animation, shows the cover if one is
     * set and the placeholder otherwise, and deselects the Ansen view.
     */
    private void resetViews() {
        if (imageView != null && frameAnimator != null) {
            frameAnimator.stop();
        }

        if (svgaView != null) {
            svgaView.stopAnimation(true);

            if (!TextUtils.isEmpty(coverUrl)) {
                loader.displayNoPlaceholder(coverUrl, svgaView);
            } else {
                svgaView.setImageResource(placeholderRes);
            }
        }

        if (ansenView != null) {
            ansenView.setSelected(false);
        }
    }

    /**
     * Reads the URL from the shared player, so it reflects whatever was last played through
     * AudioRecorderHelper, not only what this instance played.
     */
    public String getCurrentUrl() {
        return AudioRecorderHelper.getInstance()
                .getPlayer()
                .getUrl();
    }

    /**
     * Hides the volume notice from playInternal after two seconds.
     */
    public final void scheduleToastDismiss() {
        ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressManager.dismiss();
            }
        }, 2000L);
    }

    public boolean isPlaying() {
        return AudioRecorderHelper.getInstance().isPlayerBusy();
    }

    /**
     * Stops both the views and the shared player, then drops the listener and view references.
     * Because url is cleared, resumePlayer does nothing afterwards.
     */
    public void release() {
        stopPlayback();
        AudioRecorderHelper.getInstance().stopPlayback();

        playerListener = null;
        imageView = null;
        ansenView = null;
        url = null;
    }

    public void pausePlayer() {
        AudioRecorderHelper.getInstance().pausePlayback();
    }

    public void resumePlayer() {
        // A null or empty url means nothing has been played, or release ran, so there is nothing
        // to resume.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Starts the stored url again through playFile with the same listener.
        AudioRecorderHelper.getInstance().playFile(
                url,
                playerListener
        );
    }

    /**
     * Plays without the white frames and keeps the low-volume notice on.
     */
    public void play(Context context, String url, ImageView target, boolean withAnimation) {
        playWithOptions(context, url, target, withAnimation, false);
    }

    public synchronized void playWithOptions(Context context, String url, ImageView target, boolean withAnimation, boolean warnIfMuted) {
        playInternal(context, url, target, withAnimation, warnIfMuted, true);
    }

    /**
     * Returns without playing while a call is busy. The target and flags are stored before
     * playFile starts, so startPlayback in playerListener animates the right view.
     */
    public synchronized void playInternal(Context context, String url, ImageView target, boolean withAnimation, boolean warnIfMuted, boolean guardLowVolume) {
        if (context == null) {
            context = AppRuntime.getInstance().getContext();
        }

        if (ProtoProvider.getAppRouter().isCallBusy()) {
            return;
        }

        // The animator is built on the main executor, so it is created asynchronously and may not
        // exist yet when playFile is issued.
        if (frameAnimator == null) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    frameAnimator = new SoundAnimator(callback);
                }
            });
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // A music-stream volume of 0 shows the notice, but playback still goes ahead.
        if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < 1 && guardLowVolume) {
            ProgressManager.show(context, "请调大音量后播放", true, true);
            scheduleToastDismiss();
        }

        this.imageView = target;
        this.rightSide = withAnimation;
        this.whiteIcon = warnIfMuted;
        this.url = url;

        AudioRecorderHelper.getInstance().playFile(url, playerListener);
    }

    public void playWithSvga(Context context, String url, SVGAImageView svgaView, AnsenImageView ansenImageView, String tag) {
        playWithPlaceholder(context, url, svgaView, ansenImageView, tag, placeholderRes);
    }

    /**
     * The old SVGA view gets its cover or placeholder back and its animation stopped. coverUrl is
     * then cleared so the new view rests on placeholderResId.
     */
    public void playWithPlaceholder(Context context, String url, SVGAImageView svgaView, AnsenImageView ansenImageView, String tag, int placeholderResId) {
        if (this.svgaView != null) {
            if (!TextUtils.isEmpty(coverUrl)) {
                loader.displayNoPlaceholder(coverUrl, this.svgaView);
            } else {
                this.svgaView.setImageResource(placeholderRes);
            }
            coverUrl = "";
            this.svgaView.stopAnimation(true);
        }

        this.svgaView = svgaView;
        this.ansenView = ansenImageView;

        // The tag becomes the SVGA source that startPlayback loads. The resource id is stored only
        // when a view is given.
        if (svgaView != null) {
            svgaView.setTag(tag);
            placeholderRes = placeholderResId;
            this.svgaView.setImageResource(placeholderRes);
        }

        if (ansenImageView != null) {
            ansenImageView.setTag(tag);
        }

        // No target ImageView is passed, so only the SVGA and Ansen views animate.
        play(context, url, null, false);
    }

    /**
     * Works like playWithPlaceholder, except the new view rests on coverUrl. When svgaView is
     * null, the earlier coverUrl is kept.
     */
    public void playWithCover(Context context, String url, SVGAImageView svgaView, AnsenImageView ansenImageView, String tag, String coverUrl) {
        if (this.svgaView != null) {
            if (!TextUtils.isEmpty(this.coverUrl)) {
                loader.displayNoPlaceholder(this.coverUrl, this.svgaView);
            } else {
                this.svgaView.setImageResource(placeholderRes);
            }
            this.svgaView.stopAnimation(true);
        }

        this.svgaView = svgaView;
        this.ansenView = ansenImageView;

        if (svgaView != null) {
            svgaView.setTag(tag);
            this.coverUrl = coverUrl;
            loader.displayNoPlaceholder(coverUrl, this.svgaView);
        }

        if (ansenImageView != null) {
            ansenImageView.setTag(tag);
        }

        play(context, url, null, false);
    }

    /**
     * Binds only the SVGA view; ansenView and the previous SVGA view's state are left as they
     * were.
     */
    public void playWithTag(Context context, String url, SVGAImageView svgaView, String tag) {
        this.svgaView = svgaView;

        if (svgaView != null) {
            svgaView.setTag(tag);
        }

        play(context, url, null, false);
    }

    public void setPlaceholder(int resId) {
        this.placeholderRes = resId;
    }
}
