/*
 * Wraps Glide, reached through GlideHelper's request manager, to load images into views, bitmaps
 * and files. A lazily created singleton captures the application context from AppRuntime once, and
 * each view or bitmap load checks it for null first. A static placeholder resource stands in
 * whenever a caller passes no valid one; it is set by whichever getInstance overload ran last.
 * displayImage and displayImageSimple both route to displayImageFull, which picks the source,
 * caching and decoding options. getBitmap and downloadFile block on Glide's futures, so they must
 * run off the main thread.
 */
package app.chat.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.presenter.AppRequestBuilder;
import com.app.util.MLog;

import java.io.File;

import app.api.ImageLoader;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import app.video.list.WebPAnimationDrawable;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import app.gift.presenter.GlideHelper;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;

public class ImageLoaderImpl implements ImageLoader {
    public static ImageLoaderImpl instance;
    /**
     * Shared by all callers; -1 means no placeholder. displayImageFull treats -1 together with an
     * empty URL as nothing to show.
     */
    public static int placeholderRes = -1;
    public Context context = null;

    public static synchronized ImageLoaderImpl getInstance() {
        return getInstance(-1);
    }
    public static synchronized ImageLoaderImpl getInstance(int resId) {
        if (instance == null) {
            instance = new ImageLoaderImpl();
        }
        // Overwritten on every call, so calling getInstance() after getInstance(someRes) resets
        // the placeholder to -1 for all later loads.
        placeholderRes = resId;
        return instance;
    }
    public ImageLoaderImpl() {
        // The context is read once at construction. If AppRuntime has none yet, it stays null and
        // the loader methods that check it return early.
        context = AppRuntime.getInstance().getContext();
    }

    @Override
    public void loadBitmap(String imageUrl, final boolean preload, final RequestCallback<Bitmap> callback) {
        if (context == null) {
            callback.dataCallback(null);
            return;
        }
        AppRequestBuilder<Bitmap> requestBuilder = GlideHelper
                .getAppRequestManager(context)
                .asBitmap()
                .load(imageUrl);
        // With preload set, the decoded bitmap is handed over without a transition.
        if (preload) {
            requestBuilder.withoutTransition();
        }
        // SimpleTarget receives the bitmap without a view: failure reports null to the callback,
        // and success reports the bitmap.
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.dataCallback(null);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.dataCallback(resource);
                }
            }
        });
    }

    @Override
    public void displayImage(String url, ImageView imageView, int errorResid) {
        if (imageView == null){
            return;
        }
        // needFadeIn true keeps memory and disk caching on, and preload true removes the
        // transition animation.
        displayImageFull(url,imageView,errorResid,true,true,false,null);
    }

    @Override
    public void displayImageSimple(String url, ImageView imageView, boolean needFadeIn) {
        // Passing -1 makes displayImageFull fall back to the static placeholder. Caching follows
        // needFadeIn, and transitions are kept.
        displayImageFull(url,imageView,-1, needFadeIn, false, false, null);
    }

    @Override
    public void displayImageFull(String url, ImageView imageView, int placeholderResId, final boolean needFadeIn, boolean preload, boolean isThumb, final RequestCallback<Boolean> callback) {
        // Any non-positive id is replaced with the shared placeholder. For example, 0 with
        // placeholderRes 7 becomes 7, while 0 with placeholderRes -1 becomes -1.
        if (placeholderResId == -1 || placeholderResId <= 0){
            placeholderResId = placeholderRes;
        }
        // Nothing is loaded when there is no context or view, or when both the URL and the
        // placeholder are missing. The callback then gets null rather than true or false.
        if (context == null || imageView == null || (TextUtils.isEmpty(url) && placeholderResId == -1)) {
            if (callback != null) {
                callback.dataCallback(null);
            }
            return;
        }
        AppRequestBuilder<Drawable> requestBuilder;
        // An empty URL with a placeholder sets the resource directly without Glide and still
        // reports null.
        if (TextUtils.isEmpty(url) && placeholderResId != -1) {
            imageView.setImageResource(placeholderResId);
            if (callback != null) {
                callback.dataCallback(null);
            }
        } else {
            //处理本地视频资源
            if (url.startsWith("file://video")){
                url = url.replace("file://video","");
                requestBuilder = GlideHelper.getAppRequestManager(context)
                        .loadUri(Uri.fromFile(new File(url)))
                        .placeholder(placeholderResId)
                        .error(placeholderResId).fallback(placeholderResId);
            }else {
                requestBuilder = GlideHelper.getAppRequestManager(context)
                        .load(url)
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .thumbnailOfRequest().fallback(placeholderResId);
            }
            if (callback != null) {
                // Both listener methods return false, so Glide still updates the view itself with
                // the error drawable or the image. The callback only learns the outcome.
                requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (e != null) {
                            MLog.i("glide onLoadFailed", e.getMessage());
                        } else {
                            MLog.i("glide onLoadFailed", "GlideException is null");
                        }
                        if (callback != null) {
                            callback.dataCallback(false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(true);
                        }
                        return false;
                    }
                });
            }
            // isWebp matches by substring, so any URL containing ".webp" goes without the
            // thumbnail request.
            if (!isWebp(url)) {
                requestBuilder.thumbnail();
            }
            // needFadeIn doubles as the cache switch: true uses the memory cache and AUTOMATIC
            // disk caching, while false bypasses memory and stores nothing on disk.
            requestBuilder.skipMemoryCache(!needFadeIn);
            requestBuilder.diskCacheStrategy(needFadeIn ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
            if (preload) {
                requestBuilder.withoutTransition();
            }
            // Thumbnails get 15-pixel rounded corners, plus the RGB_565 hint for "!small" URLs,
            // applied to the request.
            if (isThumb){
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15));
                applyRgbOption(options,url);
                requestBuilder.apply(options);
            }else {
                applyRgbOption(new RequestOptions(),url);
            }
            requestBuilder.into(imageView);
        }
    }

    @Override
    public void loadImage(String fileUri, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (fileUri == null) {
            GlideHelper.getAppRequestManager(context).loadResId(placeholderRes).into(imageView);
        } else if (isContentUri(fileUri)) {
            GlideHelper.getAppRequestManager(context).loadUri(Uri.parse(fileUri)).into(imageView);
        } else {
            GlideHelper.getAppRequestManager(context).loadFile(new File(fileUri)).into(imageView);
        }
    }

    @Override
    public void clearDiskCache() {
        // Glide's disk cache clearing has to run off the main thread, hence the worker thread; the
        // context check happens inside it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (context == null){
                    return;
                }
                GlideHelper.getGlide(context).clearDiskCache();
            }
        }).start();
    }

    public final boolean isContentUri(String fileUri) {
        if (TextUtils.isEmpty(fileUri)) {
            return false;
        }
        else if (fileUri.startsWith("content://")) {
            return true;
        }
        return false;
    }

    @Override
    public Bitmap getBitmap(String url) {
	    try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size value, and get() blocks
            // until decoding finishes. Any failure, including interruption, yields null.
            Drawable drawable = GlideHelper.getAppRequestManager(AppRuntime.getInstance().getContext()).load(url).submit(Integer.MIN_VALUE,Integer.MIN_VALUE).get();
            return drawableToBitmap(drawable);
        } catch (Exception e) {
            MLog.i("ImageControllerImpl"," Exception");
            return null;
        }
    }

    public final Bitmap drawableToBitmap(Drawable drawable){
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565 at two bytes per pixel, while anything with transparency
        // needs ARGB_8888 at four. For example, 100x100 takes 20000 versus 40000 bytes.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap so the drawable fills the whole canvas when drawn.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void displayResourceImage(int resourceId, ImageView imageView, int type) {
        if(context == null || imageView == null){
            return ;
        }
        // Type 2 plays an animation, type 1 wraps a raw resource in a WebPAnimationDrawable, and
        // any other value loads a static image.
        if(type == 2){
            GlideHelper.getAppRequestManager(context)
                    .asDrawable()
                    .load(resourceId)
                    .into(imageView);
        }else if(type == 1){
            ResourceStreamLoader rawResourceSource = new ResourceStreamLoader(context,resourceId);
            WebPAnimationDrawable webpDrawable = new WebPAnimationDrawable(rawResourceSource);
            imageView.setImageDrawable(webpDrawable);
        }else{
            GlideHelper.getAppRequestManager(context)
                    .loadResId(resourceId)
                    .into(imageView);
        }
    }

    @Override
    public void displayImageWithCallback(String url, ImageView imageView, int radius, final RequestCallback<Boolean> callback) {
        if(context == null){
            if(callback != null){
                callback.dataCallback(false);
            }
            return ;
        }
        // Caches all disk variants and rounds corners by radius, using the shared placeholder for
        // loading, error and null URLs. The listeners return false, so Glide still sets the view.
        GlideHelper.getAppRequestManager(context)
                .load(url).placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(false);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.dataCallback(true);
                        }
                        return false;
                    }
                }).thumbnail().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners(radius)).into(imageView);
    }

    /**
     * 判断url 是否 包含webp
     */
    public final boolean isWebp(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Lowercasing makes the match case-insensitive: "a.WEBP?x=1" contains ".webp" and
            // counts, as does any URL ending in "!webp".
            url = url.toLowerCase();
            if (url.contains(".webp") || url.endsWith("!webp")) {
                return true;
            }
        }
        return false;
    }

    public File downloadFile(String url){
        try {
            // Blocks until Glide has the file and returns it; any exception is logged and turns
            // into null.
            File file = GlideHelper.getAppRequestManager(context)
                    .asFile().load(url).submit().get();
            return file;
        } catch (Exception e) {
            MLog.e("ImageControllerImpl",e.getMessage(),e);
            return null;
        }
    }
    public final void applyRgbOption(RequestOptions options, String imageUrl){
        // "!small" anywhere in the URL switches decoding to RGB_565, halving memory per pixel.
        // Null options or an empty URL leave the options unchanged.
        if(!TextUtils.isEmpty(imageUrl) && options != null && imageUrl.contains("!small")){
            options.format(DecodeFormat.PREFER_RGB_565);//降低图片的画质
        }
    }
}
