/*
 * Turns a decoded animation into a Glide Drawable resource by wrapping the decoder in the drawable
 * type for its format: APNG, WebP or GIF. Each branch reads the no-measure option once, turns
 * auto-play off, and returns an anonymous DrawableResource. That resource reports its size as the
 * drawable's memory size and its class as Drawable. Decoders of any other type give null.
 */
package animation.glide;

import android.graphics.drawable.Drawable;

import com.github.penfeizhou.animation.apng.APNGDrawable;

import com.github.penfeizhou.animation.apng.decode.APNGDecoder;

import com.github.penfeizhou.animation.gif.decode.GifDecoder;

import app.drawable.DrawableResource;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import app.gif.factory.GifDecoderFactory;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import app.image.ResourceTranscoder;

import app.video.list.WebPAnimationDrawable;

import com.github.penfeizhou.animation.webp.decode.WebPDecoder;

import com.github.penfeizhou.animation.glide.AnimationDecoderOption;

/**
 * 将动画解码器转为对应的 Drawable 资源
 */
public class DrawableDecoder implements ResourceTranscoder<FrameSeqDecoder, Drawable> {
    @SuppressWarnings("ConstantConditions")
    @Override
    public Resource<Drawable> transcode(Resource<FrameSeqDecoder> toTranscode, Options options) {
        FrameSeqDecoder drawable = toTranscode.get();
        // The value is read once here and passed to setNoMeasure in whichever branch matches.
        boolean record = options.get(AnimationDecoderOption.NO_ANIMATION_BOUNDS_MEASURE);
        // Each supported decoder type gets its own drawable wrapper, built the same way: auto-play
        // off and the no-measure flag from the options applied.
        if (drawable instanceof APNGDecoder) {
            final APNGDrawable gifDrawable = new APNGDrawable((APNGDecoder) drawable);
            gifDrawable.setAutoPlay(false);
            gifDrawable.setNoMeasure(record);
            return new DrawableResource<Drawable>(gifDrawable) {

                @Override
                public void initialize() {
                    // In every branch, initialize only calls the DrawableResource version.
                    super.initialize();
                }

                @Override
                public void recycle() {
                    // For APNG, recycling stops the drawable; no other branch does anything on
                    // recycle.
                    gifDrawable.stop();
                }

                @Override
                public Class<Drawable> getResourceClass() {
                    // The resource reports the Drawable base class rather than the concrete
                    // wrapper type, which matches the transcoder's declared output.
                    return Drawable.class;
                }

                @Override
                public int getSize() {
                    // Glide uses this value as the resource's size, so the drawable's own memory
                    // estimate decides how much cache space the resource counts for.
                    return gifDrawable.getMemorySize();
                }
            };
        }
        if (drawable instanceof WebPDecoder) {
            final WebPAnimationDrawable webpDrawable = new WebPAnimationDrawable((WebPDecoder) drawable);
            webpDrawable.setAutoPlay(false);
            webpDrawable.setNoMeasure(record);
            return new DrawableResource<Drawable>(webpDrawable) {

                @Override
                public void initialize() {
                    super.initialize();
                }

                @Override
                public void recycle() {

                }

                @Override
                public Class<Drawable> getResourceClass() {
                    return Drawable.class;
                }

                @Override
                public int getSize() {
                    return webpDrawable.getMemorySize();
                }
            };
        }

        if (drawable instanceof GifDecoder) {
            // GIF decoders are wrapped in a GifDecoderFactory, which serves as the drawable itself
            // and is set up the same way as the other wrappers.
            final GifDecoderFactory factoryDrawable = new GifDecoderFactory((GifDecoder) drawable);
            factoryDrawable.setAutoPlay(false);
            factoryDrawable.setNoMeasure(record);
            return new DrawableResource<Drawable>(factoryDrawable) {

                @Override
                public void initialize() {
                    super.initialize();
                }

                @Override
                public void recycle() {

                }

                @Override
                public Class<Drawable> getResourceClass() {
                    return Drawable.class;
                }

                @Override
                public int getSize() {
                    return factoryDrawable.getMemorySize();
                }
            };
        }

        // Any other FrameSeqDecoder type produces no resource.
        return null;
    }
}
