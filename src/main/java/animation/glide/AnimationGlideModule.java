/*
 * Registers animation decoding with Glide: InputStream and ByteBuffer sources decode to a
 * FrameSeqDecoder, which is then transcoded to a Drawable or to a Bitmap of its first frame.
 */
package animation.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.github.penfeizhou.animation.glide.ByteBufferAnimationDecoder;
import com.github.penfeizhou.animation.glide.StreamAnimationDecoder;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.module.LibraryGlideModule;

/**
 * Glide Extension
 */
public class AnimationGlideModule extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        // One ByteBuffer decoder instance serves both source types, because the stream decoder is
        // built around this same object.
        ByteBufferAnimationDecoder byteBufferAnimDecoder = new ByteBufferAnimationDecoder();
        // prepend places these decoders ahead of any already registered for the same source type,
        // so Glide tries them first.
        registry.prepend(InputStream.class, FrameSeqDecoder.class, new StreamAnimationDecoder(byteBufferAnimDecoder));
        registry.prepend(ByteBuffer.class, FrameSeqDecoder.class, byteBufferAnimDecoder);
        // DrawableDecoder and BitmapDecoder turn a FrameSeqDecoder into a Drawable or a first-frame
        // Bitmap.
        registry.register(FrameSeqDecoder.class, Drawable.class, new DrawableDecoder());
        registry.register(FrameSeqDecoder.class, Bitmap.class, new BitmapDecoder(glide.getBitmapPool()));
    }
}
