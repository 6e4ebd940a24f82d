/*
 * Implements SpanTextView's image adapter. It returns a placeholder with fixed bounds at once,
 * fills it from a Glide bitmap load, and then invalidates the view. One shared instance serves
 * every view, because it holds no state.
 */
package com.app.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorderix.view.SpanTextView;

/**
 * Loads the images of HTML text (badges, icons in notices) with Glide: the span gets an empty
 * drawable of the asked size at once, which draws the picture when it arrives and the view is
 * redrawn. A size of 0 means as tall as the text.
 */
public class SpanImageLoader implements SpanTextView.ImageAdapter {
    private static final SpanImageLoader INSTANCE = new SpanImageLoader();

    public static SpanImageLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public Drawable getDrawable(SpanTextView view, String url, int width, int height) {
        // A missing size falls back to the text size in pixels: a text size of 42.6 with width 0
        // and height 20 gives 43 by 20.
        int side = Math.round(view.getTextSize());
        int w = width > 0 ? width : side;
        int h = height > 0 ? height : side;
        final LateDrawable drawable = new LateDrawable();
        drawable.setBounds(0, 0, w, h);
        // The application context ties the request to the app's lifetime rather than the page's,
        // and the target asks Glide for a bitmap of w by h.
        Glide.with(view.getContext().getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>(w, h) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable.picture = new BitmapDrawable(view.getResources(), resource);
                // Using the placeholder's bounds draws the picture exactly in the space the span
                // measured for it.
                drawable.picture.setBounds(drawable.getBounds());
                view.invalidate();
            }

            // Nothing is undone on clear, so the picture stays; if the load fails, the placeholder
            // stays blank.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    /** Draws nothing until its picture is set. */
    private static class LateDrawable extends Drawable {
        Drawable picture;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Declared translucent because it may draw nothing at all.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
