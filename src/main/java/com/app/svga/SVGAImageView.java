/*
 * Extends the open-source SVGA player view with loading from a plugin directory or assets, a local
 * file, or a URL, all through the app's SVGAParser wrapper. Every load path applies frameSize to
 * the parser, parses, and calls the onEntityLoaded hook. It then calls showEntity or
 * showEntityDefault, which installs an SVGADrawable and runs showAfterDelay, then
 * showWithHideDelay, then hideView on a Handler. notifyLoadResult finally passes 0 or -1 to
 * loadCallback once, on the main thread. The pending runnable, handler and callbacks are shared
 * state, partly guarded by synchronized(this). release cancels pending steps and sets destroyed so
 * later steps do nothing.
 */
package com.app.svga;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import app.net.callbacks.RequestCallback;
import app.config.ResultCallback;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import app.gift.presenter.ImageLoader;
import app.thread.ExecutorFacade;
import app.video.list.WebPAnimationDrawable;

import com.app.util.MLog;
import com.app.util.Util;

import java.util.HashMap;
import java.util.Set;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.utils.log.DefaultLogCat;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SVGAImageView extends com.opensource.svgaplayer.SVGAImageView implements LifecycleEventObserver {
    /**
     * Milliseconds before the view is made visible; 0 shows it at once. release sets this to -1.
     */
    public int showDelay;
    /**
     * Milliseconds the view stays visible before it is hidden. Only a positive value schedules the
     * hide, so 0 or a negative value keeps the view shown.
     */
    public int hideDelay;
    public SVGAParser parser;
    public Handler handler;
    /**
     * Holds only the most recently scheduled show or hide step. showEntity and release cancel it
     * through the handler.
     */
    public Runnable pendingRunnable;
    /**
     * Set by release and cleared by showEntity. Each show and hide step checks it first.
     */
    public boolean destroyed = false;
    /**
     * Called with 0 the first time the view is shown, then set to null so it fires once.
     */
    public ResultCallback showCallback;
    /**
     * Receives the parse result, 0 or -1, once per load, and is then set to null by
     * notifyLoadResult.
     */
    public ResultCallback loadCallback;
    /**
     * Passed to the parser on every load. SVGAParser.setFrameSize turns any value of 0 or below,
     * including this default of -1, into setFrameSize(0, 0).
     */
    public int frameSize = -1;

    /**
     * Stops the animation and sets the view GONE, so it also stops taking layout space.
     */
    private void hideView() {
        if (destroyed) {
            return;
        }
        stopAnimation();
        setVisibility(View.GONE);
    }

    /**
     * Shows and starts the animation now, then schedules the hide if needed. For example,
     * hideDelay 3000 gives a visible view that is hidden 3 seconds later.
     */
    private void showWithHideDelay() {
        if (destroyed) {
            return;
        }
        setVisibility(View.VISIBLE);
        startAnimation();
        if (showCallback != null) {
            synchronized (this) {
                showCallback.customerCallback(0);
                showCallback = null;
            }
        }
        if (hideDelay > 0) {
            synchronized (this) {
                // Checked again inside the lock because release may have run between the first
                // check and here.
                if (destroyed) return;
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        hideView();
                    }
                };
                // The no-argument Handler binds to the Looper of the thread that first schedules a
                // step. Later steps are posted to that same thread.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(pendingRunnable, hideDelay);
            }
        }
    }

    /**
     * A showDelay of 0 shows the view immediately on the current thread. Any other value posts
     * showWithHideDelay after that many milliseconds.
     */
    private void showAfterDelay() {
        if (destroyed) {
            return;
        }
        if (showDelay == 0) {
            showWithHideDelay();
        } else {
            synchronized (this) {
                if (destroyed) return;
                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        showWithHideDelay();
                    }
                };
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(pendingRunnable, showDelay);
            }
        }
    }

    /**
     * destroyed is set before anything else so any step already running returns early. The view is
     * set GONE only when an auto-hide was planned, and hideDelay is read before it is reset to -1.
     */
    public void release() {
        destroyed = true;
        stopAnimation();
        synchronized (this) {
            if (handler != null && pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
            if (hideDelay > 0) {
                setVisibility(View.GONE);
            }
            showDelay = -1;
            hideDelay = -1;
            showCallback = null;
            loadCallback = null;
        }
    }

    /**
     * Parses a file path directly and shows the result at once with no delays. resultCallback
     * replaces loadCallback even when it is null.
     */
    public void loadFile(String filePath, ResultCallback resultCallback) {
        if (parser == null) {
            parser = new SVGAParser(getContext());
        }
        parser.setFrameSize(frameSize);
        this.loadCallback = resultCallback;
        parser.loadLocalFile(filePath, new SVGAParser.ParseCallback() {

            @Override
            public void onParsed(SVGAVideoEntity videoItem) {
                onEntityLoaded(videoItem);
                showEntityDefault(videoItem);
                // videoEntity is assigned only after the hook and showEntityDefault have run, so
                // during them getVideoEntity still returns the previous entity.
                videoEntity = videoItem;

                notifyLoadResult(0);
            }

            @Override
            public void onError() {
                MLog.i("svga failed", "url:" + filePath);
                // The visibility change is posted to the view's message queue so it runs on the UI
                // thread whichever thread reports the error.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(View.GONE);
                    }
                });
                notifyLoadResult(-1);
            }
        });
    }

    /**
     * Called on success before the drawable is installed, so a subclass can adjust layout first.
     */
    public void onEntityLoaded(SVGAVideoEntity svgaEntity) {
        // 子类重写
    }

    /**
     * Routes library logging to logcat and turns it on. The lifecycle observer is added only when
     * the context is an AppCompatActivity.
     */
    public final void init() {
        SVGALogger svgaConfig = SVGALogger.INSTANCE;
        svgaConfig.injectSVGALoggerImp(new DefaultLogCat());
        svgaConfig.setLogEnabled(true);
        if (getContext() instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) getContext();
            activity.getLifecycle().addObserver(this);
        }
    }

    public final ImageLoader bitmapLoader = new ImageLoader();
    /**
     * -1 means there is no fallback image, and a failed load hides the view. Any other value is
     * shown as an image resource when a load fails.
     */
    public int defaultImgRes = -1;

    /**
     * A source_ext attribute in XML starts a load while the view is being constructed. A missing
     * attribute yields null, which loadSource ignores.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVGAImageViewExt);
        String value = a.getString(R.styleable.SVGAImageViewExt_source_ext);
        loadSource(value);
        a.recycle();
    }


    /**
     * When non-null, showEntity builds the drawable with these dynamic images.
     */
    public SVGADynamicEntity dynamicEntity;

    public SVGAImageView(Context context) {
        super(context);
        init();
        SVGALogger.INSTANCE.setLogEnabled(true);
    }


    /**
     * Called off the main thread, it re-posts itself to the main executor and returns. The
     * callback therefore always runs on the main thread, and at most once, because it is set to
     * null afterwards.
     */
    public final void notifyLoadResult(int result) {
        if (!Util.isMainThread()) {
            ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    notifyLoadResult(result);
                }
            });
            return;
        }
        if (loadCallback != null) {
            synchronized (this) {
                loadCallback.customerCallback(result);
                loadCallback = null;
            }
        }
    }


    /**
     * Entries with an empty key or url are skipped. With outSide, bitmaps are fetched here and set
     * per key as each request returns, and a null bitmap leaves that key unset. Otherwise the url
     * is handed to SVGADynamicEntity.
     */
    public void parseDynamicImages(HashMap<String, String> urlMap, boolean outSide) {
        if (urlMap != null && !urlMap.isEmpty()) {
            if (dynamicEntity == null) {
                dynamicEntity = new SVGADynamicEntity();
            }
            Set<String> keys = urlMap.keySet();
            for (String key : keys) {
                String url = urlMap.get(key);
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
                    continue;
                }
                if (outSide) {
                    // The callback reads the dynamicEntity field when the bitmap arrives. If
                    // setDynamicEntity replaced the entity in the meantime, the bitmap goes to the
                    // new one.
                    bitmapLoader.loadBitmapAsyncCached(url, new RequestCallback<Bitmap>() {
                        @Override
                        public void dataCallback(Bitmap response) {
                            if (response != null) {
                                dynamicEntity.setDynamicImage(response, key);
                            }
                        }
                    });
                } else {
                    dynamicEntity.setDynamicImage(url, key);
                }
            }
        }
    }

    /**
     * Loads with no fallback image, so a failed load hides the view.
     */
    public void loadSource(String svgaSource) {
        loadSourceWithDefault(svgaSource, -1);
    }

    public void loadSourceWithDefault(String svgaSource, int defaRes) {
        if (TextUtils.isEmpty(svgaSource)) {
            return;
        }
        defaultImgRes = defaRes;

        if (svgaSource.startsWith("http://") || svgaSource.startsWith("https://")) {
            loadUrl(svgaSource);
            return;
        }
        loadAsset(svgaSource, 0, 0);
    }


    /**
     * @param source     assets 内的文件名加路径
     * @param showDelay  视图显示延迟（毫秒）
     * @param hideDelay  视图隐藏延迟（毫秒） 负数表示一直显示
     **/
    public void loadAsset(String source, int showDelay, int hideDelay) {
        if (TextUtils.isEmpty(source)) {
            // Reports failure without changing visibility and without creating a parser.
            notifyLoadResult(-1);
            return;
        }

        if (parser == null) {
            parser = new SVGAParser(getContext());
        }
        parser.setFrameSize(frameSize);
        // Tries the current plugin's directory first and falls back to the app's assets.
        parser.loadWithPlugin(source, new SVGAParser.ParseCallback() {
            @Override
            public void onParsed(SVGAVideoEntity videoItem) {
                onEntityLoaded(videoItem);
                showEntity(videoItem, showDelay, hideDelay);
                videoEntity = videoItem;

                notifyLoadResult(0);
            }

            // Every failure on this path is delivered through SVGAParser.notifyError on the main
            // executor, so visibility is changed directly here.
            @Override
            public void onError() {
                MLog.i("svga failed", "url:" + source);
                if (defaultImgRes == -1) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    setImageResource(defaultImgRes);
                }
                notifyLoadResult(-1);
            }
        });
    }

    /**
     * The callback is stored before loading so that even the immediate failure for an empty source
     * reaches it.
     */
    public void loadWithCallback(String source, ResultCallback callback) {
        loadCallback = callback;
        loadAsset(source, 0, 0);
    }

    /**
     * Clearing destroyed lets a released view be shown again. Any earlier show or hide step is
     * cancelled before the new delays are stored, so an old timer cannot hide the new animation.
     */
    public void showEntity(SVGAVideoEntity videoItem, int showDelay, int hideDelay) {
        destroyed = false;
        synchronized (this) {
            if (handler != null && pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
                pendingRunnable = null;
            }
        }
        this.showDelay = showDelay;
        this.hideDelay = hideDelay;
        SVGADrawable drawable = dynamicEntity == null ? new SVGADrawable(videoItem) : new SVGADrawable(videoItem, dynamicEntity);
        setImageDrawable(drawable);
        showAfterDelay();
    }


    /**
     * Passes a null callback, which drops any loadCallback set earlier.
     */
    public void loadUrl(String url) {
        loadUrlInternal(url, null);
    }

    /**
     * mode reaches the parser constructor only when this call creates the parser; an existing
     * parser is reused as it is.
     */
    public void loadUrlWithMode(String url, int mode, ResultCallback resultCallback) {
        if (parser == null) {
            parser = new SVGAParser(getContext(), mode);
        }
        parser.setFrameSize(mode);
        loadUrlInternal(url, resultCallback);
    }


    /**
     * The last entity that parsed successfully, assigned after it is displayed.
     */
    public SVGAVideoEntity videoEntity;

    /**
     * URL loads go through the parser's disk cache, checksum check and retries. On success the
     * view records the URL and shows the entity at once with no delays.
     */
    public void loadUrlInternal(String url, ResultCallback resultCallback) {
        if (parser == null) {
            parser = new SVGAParser(getContext());
        }
        parser.setFrameSize(frameSize);
        this.loadCallback = resultCallback;
        parser.loadUrl(url, new SVGAParser.ParseCallback() {
            @Override
            public void onParsed(SVGAVideoEntity videoItem) {
                onEntityLoaded(videoItem);
                videoUrl = url;
                MLog.i("svga", "播放 ：" + url);
                showEntityDefault(videoItem);
                videoEntity = videoItem;
                notifyLoadResult(0);
            }

            @Override
            public void onError() {
                MLog.i("svga failed", "url:" + url);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (defaultImgRes == -1) {
                            setVisibility(GONE);
                        } else {
                            setVisibility(VISIBLE);
                            setImageResource(defaultImgRes);
                        }

                    }
                });
                notifyLoadResult(-1);
            }
        });
    }

    /**
     * Set only by URL loads, just before the entity is shown.
     */
    public String videoUrl;

    public SVGAVideoEntity getVideoEntity() {
        return videoEntity;
    }

    /**
     * Zero delays mean the view is shown immediately and never hidden automatically.
     */
    public void showEntityDefault(SVGAVideoEntity videoItem) {
        showEntity(videoItem, 0, 0);
    }

    /**
     * For WebP drawables, a finished animation triggers the player's onFinished callback and
     * clear(). This happens only when a callback is set and getLoops() is positive.
     */
    public AnimationCallback drawableCallback = new AnimationCallback() {
        @Override
        public void onAnimationEnd(Drawable drawable) {
            super.onAnimationEnd(drawable);
            if (getCallback() != null && getLoops() > 0) {
                getCallback().onFinished();
                clear();
            }
        }

        @Override
        public void onAnimationStart(Drawable drawable) {
            super.onAnimationStart(drawable);
        }
    };


    /**
     * For WebP drawables, the view's loop count is copied across and the end callback is attached.
     * Unregistering first keeps the callback from being registered twice when the same drawable is
     * set again.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof WebPAnimationDrawable) {
            FrameAnimationDrawable<?> anim = (WebPAnimationDrawable) drawable;
            anim.setLoopLimit(getLoops());
            if (null != drawableCallback) {
                anim.unregisterAnimationCallback(drawableCallback);
                anim.registerAnimationCallback(drawableCallback);
            }
        }
        super.setImageDrawable(drawable);
    }


    /**
     * Only ON_DESTROY is handled. Setting drawableCallback to null also stops later
     * setImageDrawable calls from attaching it.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (this.getDrawable() instanceof WebPAnimationDrawable) {
                WebPAnimationDrawable webpDrawable = (WebPAnimationDrawable) this.getDrawable();
                webpDrawable.stop();
            }
            drawableCallback = null;
            clear();
            setCallback(null);
        }
    }

    /**
     * init runs before readAttributes, so the lifecycle observer and logging are in place before
     * any load from XML starts.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        readAttributes(context, attrs);
    }

    /**
     * loadSource and loadSourceWithDefault overwrite this value on each call.
     */
    public void setDefaultImg(int defaultImgRes) {
        this.defaultImgRes = defaultImgRes;
    }

    // 设置渲染大小
    public void setFrameSize(int s) {
        // Takes effect on the next load, because each load path passes frameSize to the parser.
        this.frameSize = s;
    }

    public void setDynamicEntity(SVGADynamicEntity dynamicEntity) {
        this.dynamicEntity = dynamicEntity;
    }

    public void setShowCallback(ResultCallback showCallback) {
        this.showCallback = showCallback;
    }

    /**
     * Uses the URL form, so images are resolved by SVGADynamicEntity rather than fetched here.
     */
    public void setDynamicImages(HashMap<String, String> urlMap) {
        parseDynamicImages(urlMap, false);
    }
}
