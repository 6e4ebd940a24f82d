package animation.glide;

import android.graphics.drawable.Drawable;

import animated.AnimatedDrawable;

import animdecode.AnimatedDecoder;

import com.github.penfeizhou.animation.gif.decode.GifDecoder;

import app.drawable.DrawableResource;

import frames.FrameDecoder;

import app.gif.factory.GifDecoderFactory;

import option.DecodeOptions;

import resource.Resource;

import app.image.ResourceTranscoder;

import app.video.list.VideoAdapter;

import videoframes.VideoDecoder;

/**
 * 将动画解码器转为对应的 Drawable 资源
 */
public class DrawableDecoder implements ResourceTranscoder<FrameDecoder, Drawable> {
    @SuppressWarnings("ConstantConditions")
    @Override
    public Resource<Drawable> transcode(Resource<FrameDecoder> toTranscode, DecodeOptions options) {
        FrameDecoder drawable = toTranscode.get();
        boolean record = options.get(AnimationOptions.OPTION_KEY);
        // Each supported decoder type gets its own drawable wrapper, built the same way: auto-play
        // off and the record flag from the options applied.
        if (drawable instanceof AnimatedDecoder) {
            final AnimatedDrawable gifDrawable = new AnimatedDrawable((AnimatedDecoder) drawable);
            gifDrawable.setAutoPlay(false);
            gifDrawable.setRecord(record);
            return new DrawableResource<Drawable>(gifDrawable) {

                @Override
                public void initialize() {
                    super.initialize();
                }

                @Override
                public void recycle() {
                    // Only this branch stops playback on recycle; the other two wrappers leave
                    // recycle empty.
                    gifDrawable.stop();
                }

                @Override
                public Class<Drawable> getResourceClass() {
                    return Drawable.class;
                }

                @Override
                public int getSize() {
                    // Size reported for this resource is the drawable's own memory estimate.
                    return gifDrawable.getMemorySize();
                }
            };
        }
        if (drawable instanceof VideoDecoder) {
            final VideoAdapter webpDrawable = new VideoAdapter((VideoDecoder) drawable);
            webpDrawable.setAutoPlay(false);
            webpDrawable.setRecord(record);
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
            final GifDecoderFactory factoryDrawable = new GifDecoderFactory((GifDecoder) drawable);
            factoryDrawable.setAutoPlay(false);
            factoryDrawable.setRecord(record);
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

        // Any other FrameDecoder type produces no resource.
        return null;
    }
}
