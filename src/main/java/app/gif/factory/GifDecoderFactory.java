package app.gif.factory;

import com.github.penfeizhou.animation.gif.decode.GifDecoder;

import decoder.FrameDecoder;
import frame.DecoderFactory;
import loader.DataLoader;

/**
 * Factory for GIF decoders; each call builds a new decoder over the given loader and render
 * callback.
 */
public class GifDecoderFactory extends DecoderFactory<GifDecoder> {
    public GifDecoderFactory(GifDecoder drawable) {
        super(drawable);
    }

    @Override
    public GifDecoder createDecoder(DataLoader reader, FrameDecoder.RenderCallback drawable) {
        return new GifDecoder(reader, drawable);
    }
}
