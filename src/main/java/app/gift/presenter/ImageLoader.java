/*
 * Presenter that forwards image display, bitmap loading and cache clearing to an
 * app.api.ImageLoader engine that ServiceProvider supplies at construction. The display helpers
 * differ only in the placeholder, fade and callback values they pass, either through
 * displayInternal or straight to the engine. initPush keeps a shared instance in a static field.
 * onDestroy drops the engine, so no method may be called on the same object afterwards.
 */
package app.gift.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import app.api.ServiceProvider;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

public class ImageLoader extends ProtocolPresenter {
    public static ImageLoader instance;
    public app.api.ImageLoader imageEngine = null;

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public BaseView getView() {
        return null;
    }

    /**
     * Creates the shared instance with the default engine on the first call and returns the stored
     * one after that.
     */
    public static ImageLoader initPush() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                instance = new ImageLoader();
            }
        }
        return instance;
    }

    @Deprecated
    public ImageLoader() {
        // Passes -1 as the engine selector to ServiceProvider.
        this(-1);
    }

    @Deprecated
    public ImageLoader(int engine) {
        this.imageEngine = ServiceProvider.getImageLoader(engine);
    }

    public void clearCache() {
        this.imageEngine.clearDiskCache();
    }

    public void display(String imgUrl, ImageView imageView) {
        // Uses -1 as the placeholder, unlike displayNoPlaceholder, which goes through
        // displayInternal with fading on and no callback.
        displayWithPlaceholder(imgUrl, imageView, -1);
    }

    public void displayNoPlaceholder(String imgUrl, ImageView imageView) {
        displayInternal(imgUrl, imageView, -1, true, null);
    }

    public void displayWithPlaceholder(String imgUrl, ImageView imageView, int placeHolder) {
        this.imageEngine.displayImage(imgUrl, imageView, placeHolder);
    }

    public void displayWithFallback(String imgUrl, ImageView imageView, int placeHolder) {
        displayInternal(imgUrl, imageView, placeHolder, true, null);
    }

    public void displayWithCallback(String imgUrl, ImageView imageView, RequestCallback<Boolean> callback) {
        displayInternal(imgUrl, imageView, -1, true, callback);
    }

    public void displayWithSizeCallback(String picUrl, ImageView imageView, int reSize, RequestCallback<Boolean> callback) {
        // An empty or null URL reports null straight to the callback without touching the view, so
        // the callback must not be null here.
        if (TextUtils.isEmpty(picUrl)) {
            callback.dataCallback(null);
        } else {
            this.imageEngine.displayImageWithCallback(picUrl, imageView, reSize, callback);
        }
    }

    public final void displayInternal(String imgUrl, ImageView imageView, int placeHolder, boolean fade, RequestCallback<Boolean> callback) {
        // A null view returns quietly, and any callback passed in is then never called.
        if (imageView == null) {
            return;
        }
        this.imageEngine.displayImageFull(imgUrl, imageView, placeHolder, fade, false, false, callback);
    }

    public void cancelDisplay(String imgUrl, ImageView imageView) {
        // Despite its name, this shows a local file or content URI (a picked picture) in the view.
        this.imageEngine.loadImage(imgUrl, imageView);
    }

    public void loadBitmapAsync(String imgUrl, RequestCallback<Bitmap> callback) {
        if (TextUtils.isEmpty(imgUrl)) {
            callback.dataCallback(null);
        } else {
            this.imageEngine.loadBitmap(imgUrl, false, callback);
        }
    }

    /**
     * Same as loadBitmapAsync except that true is passed as the engine's second argument.
     */
    public void loadBitmapAsyncCached(String imgUrl, RequestCallback<Bitmap> callback) {
        if (TextUtils.isEmpty(imgUrl)) {
            callback.dataCallback(null);
        } else {
            this.imageEngine.loadBitmap(imgUrl, true, callback);
        }
    }

    public Bitmap getBitmap(String picUrl) {
        return this.imageEngine.getBitmap(picUrl);
    }

    public void displayRounded(int resId, ImageView view) {
        // Passes 1 as the style argument; displayCircle passes 2 and displayImage passes 0.
        this.imageEngine.displayResourceImage(resId, view, 1);
    }

    public void displayCircle(int resId, ImageView view) {
        this.imageEngine.displayResourceImage(resId, view, 2);
    }

    public void displayImage(int resId, ImageView view) {
        this.imageEngine.displayResourceImage(resId, view, 0);
    }

    @Override
    public void onDestroy() {
        this.imageEngine = null;
    }
}
