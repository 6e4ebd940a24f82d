/*
 * Loads a bitmap from a URL asynchronously and resizes this view's layout params to the bitmap's
 * pixel size before showing it. Each loadUrl call increments a generation counter, and a callback
 * only applies its bitmap if no newer call has happened since. An empty URL clears the image and
 * also invalidates any load still in flight.
 */
package com.bravatro.kiwi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.net.callbacks.RequestCallback;
import app.gift.presenter.ImageLoader;

public class AutoSizeImgeView extends AppCompatImageView {

    private ImageLoader imageLoader;

    /**
     * Incremented on every loadUrl call, including calls with an empty URL.
     */
    private int loadGeneration;

    public AutoSizeImgeView(@NonNull Context context) {
        this(context, null);
    }

    public AutoSizeImgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeImgeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initImageLoader();
    }

    private void initImageLoader() {
        imageLoader = new ImageLoader();
    }

    public void loadUrl(String url) {
        // For example, loadUrl(A) captures 1 and loadUrl(B) captures 2; if A's bitmap arrives
        // last, 1 differs from 2 and it is dropped.
        final int generation = ++loadGeneration;
        if (TextUtils.isEmpty(url)) {
            setImageBitmap(null);
            return;
        }
        imageLoader.loadBitmapAsync(url, new RequestCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap result) {
                // A null result leaves the current image and size untouched.
                if (null != result && generation == loadGeneration) {
                    resizeToBitmap(result);
                }
            }
        });
    }

    private void resizeToBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The layout params must already exist, so the view needs a parent or params set first.
        // The width and height are raw bitmap pixels, not density-scaled.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params); // 触发重新布局
        setImageBitmap(bitmap); // 应用图片
    }
}
