/*
 * Turns a Glide Drawable into encoded bytes by type. Bitmap drawables go to the bitmap transcoder
 * after their bitmap is wrapped in a pool-backed resource. GIF drawables go to the GIF transcoder.
 * Any other drawable gives null.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;
    public final BitmapPool bitmapPool;

    public DrawableBytesTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new BitmapResource tied to bitmapPool, so the bitmap
            // transcoder's recycle call acts on that wrapper rather than on the incoming drawable
            // resource.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(toGifDrawable(toTranscode), options);
        } else {
            // Drawables that are neither bitmap- nor GIF-backed, such as vector or color
            // drawables, yield null instead of bytes.
            return null;
        }
    }

    public static Resource<GifDrawable> toGifDrawable(Resource<Drawable> toTranscode) {
        // The double cast through the raw Resource type is needed because Resource<Drawable>
        // cannot be cast straight to Resource<GifDrawable>. It is only reached after the
        // instanceof GifDrawable check.
        return (Resource<GifDrawable>) (Resource) toTranscode;
    }
}
