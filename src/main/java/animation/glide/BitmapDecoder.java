package animation.glide;

import android.graphics.Bitmap;

import bitmap.BitmapResource;

import frames.FrameDecoder;

import java.io.IOException;

import option.DecodeOptions;

import pool.BitmapPool;

import resource.Resource;

import app.image.ResourceTranscoder;

/**
 * 取动画的第一帧作为 Bitmap
 */
public class BitmapDecoder implements ResourceTranscoder<FrameDecoder, Bitmap> {

    /**
     * Pool passed to every BitmapResource built by transcode.
     */
    public final BitmapPool bitmapPool;

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> transcode(Resource<FrameDecoder> toTranscode, DecodeOptions options) {
        // Only frame 0 is used; an IOException is printed and the method returns null instead of
        // throwing.
        FrameDecoder drawable = toTranscode.get();
        try {
            return BitmapResource.obtain(drawable.getFrameBitmap(0), bitmapPool);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
