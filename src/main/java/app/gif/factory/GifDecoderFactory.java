/*
 * Creates animated GIF drawables: the superclass plays the frame sequence, and this subclass
 * supplies a GifDecoder built from the given loader and render listener.
 */
package app.gif.factory;

import com.github.penfeizhou.animation.gif.decode.GifDecoder;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.loader.Loader;

public class GifDecoderFactory extends FrameAnimationDrawable<GifDecoder> {
    public GifDecoderFactory(GifDecoder drawable) {
        super(drawable);
    }

    @Override
    public GifDecoder createFrameSeqDecoder(Loader reader, FrameSeqDecoder.RenderListener drawable) {
        return new GifDecoder(reader, drawable);
    }
}
