/*
 * Implements the picture selector's image-loading hooks on top of Glide, through a lazily created
 * shared instance. Each load first returns without action if the context is an Activity that Util
 * reports as unusable, or if ActivityCompatHelper rejects the request. It then builds a Glide
 * request sized for its use: album covers, grid cells, full images or a caller-given size. Pausing
 * and resuming apply only the helper's check.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.utils.ActivityCompatHelper;

import com.app.base.R;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.luck.picture.lib.engine.ImageEngine;

import app.gift.presenter.ImageLoader;

public class GlideEngine implements ImageEngine {
    private ImageLoader imagePresenter;
    private static GlideEngine instance;

    private GlideEngine() {
        imagePresenter = new ImageLoader(-1);
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the second
     * check stops two threads that both saw null from each creating one.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载相册目录封面
     *
     * @param context 可以传入应用/Activity/Fragment Context
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if ((context instanceof Activity) && !Util.isActivityUseable((Activity) context)) {
            return;
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 180x180 target scaled by 0.5 decodes at about 90x90; center crop runs before the 8
        // px corner rounding, so the corners land on the final square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(),
                        new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context 可以传入应用/Activity/Fragment Context
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if ((context instanceof Activity) && !Util.isActivityUseable((Activity) context)) {
            return;
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped to fill the view.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);

    }

    /**
     * 加载图片
     *
     * @param context 可以传入应用/Activity/Fragment Context
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if ((context instanceof Activity) && !Util.isActivityUseable((Activity) context)) {
            return;
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With no size override, Glide sizes the request from the target view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * 暂停图片请求
     *
     * @param context 可以传入应用/Activity/Fragment Context
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Only the assertValidRequest check guards pausing and resuming, not the Activity
        // usability check used by the loads.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }


    /**
     * 加载指定尺寸的图片
     *
     * @param context 可以传入应用/Activity/Fragment Context
     * @param width     加载图片的宽
     * @param height    加载图片的高
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if ((context instanceof Activity) && !Util.isActivityUseable((Activity) context)) {
            return;
        }
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Width and height go straight to override, so the image is decoded at that size rather
        // than the view's.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }
}
