package animation.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import com.github.penfeizhou.animation.glide.a_2;
import com.github.penfeizhou.animation.glide.b_2;

import frames.FrameDecoder;

import java.io.InputStream;
import java.nio.ByteBuffer;

import modules.ComponentModule;

/**
 * Glide Extension
 */
public class AnimationGlideModule extends ComponentModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Parent registrations run first, then these entries are added.
        super.registerComponents(context, glide, registry);

        // One decoder instance is shared: it is registered for ByteBuffer input and also passed
        // into the InputStream entry.
        a_2 byteBufferAnimDecoder = new a_2();
        registry.o(InputStream.class, FrameDecoder.class, new b_2(byteBufferAnimDecoder));
        registry.o(ByteBuffer.class, FrameDecoder.class, byteBufferAnimDecoder);
        // DrawableDecoder and BitmapDecoder turn a FrameDecoder into a Drawable or a first-frame
        // Bitmap.
        registry.s(FrameDecoder.class, Drawable.class, new DrawableDecoder());
        registry.s(FrameDecoder.class, Bitmap.class, new BitmapDecoder(glide.g()));
    }
}
