/*
 * Transcodes a decoded animation into a Glide Bitmap resource that holds its first frame and is
 * backed by the bitmap pool passed in.
 */
package animation.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import java.io.IOException;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import app.image.ResourceTranscoder;

/**
 * 取动画的第一帧作为 Bitmap
 */
public class BitmapDecoder implements ResourceTranscoder<FrameSeqDecoder, Bitmap> {

    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> transcode(Resource<FrameSeqDecoder> toTranscode, Options options) {
        FrameSeqDecoder drawable = toTranscode.get();
        try {
            // Frame 0 is the first frame, and BitmapResource returns the bitmap to the pool when
            // Glide recycles it.
            return BitmapResource.obtain(drawable.getFrameBitmap(0), bitmapPool);
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the method falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
