/*
 * Adapts an InputStream to the ByteBuffer decoder passed to its constructor. decode drains the
 * stream fully into memory, wraps the bytes and delegates, so the delegate chooses the format and
 * the decoder. handles sniffs the stream directly for WebP, APNG or GIF and honours the per-format
 * disable options.
 */
package com.github.penfeizhou.animation.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.github.penfeizhou.animation.gif.decode.GifParser;
import com.github.penfeizhou.animation.io.StreamReader;

import com.github.penfeizhou.animation.apng.decode.APNGParser;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.github.penfeizhou.animation.webp.decode.WebPParser;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class b_2 implements ResourceDecoder<InputStream, FrameSeqDecoder> {

    public final ResourceDecoder<ByteBuffer, FrameSeqDecoder> a;

    public b_2(ResourceDecoder<ByteBuffer, FrameSeqDecoder> decoder) {
        this.a = decoder;
    }

    /**
     * Reads until end of stream in 16 KB chunks and returns all the bytes. An IOException from
     * read yields null instead of propagating, and this method does not close the stream.
     */
    public static byte[] e(InputStream inputStream) {
        ByteArrayOutputStream os = new ByteArrayOutputStream(16384);
        try {
            byte[] b = new byte[16384];
            int read;
            while ((read = inputStream.read(b)) != -1) {
                os.write(b, 0, read);
            }
            os.flush();
        } catch (IOException e) {
            return null;
        }
        return os.toByteArray();
    }

    @Override
    public Resource<FrameSeqDecoder> decode(InputStream source, int width, int height, Options options)
            throws IOException {
        byte[] data = e(source);
        // A failed read becomes a null resource rather than an exception.
        if (data == null) {
            return null;
        }
        // wrap gives position 0 and a limit equal to the array length, so the delegate reports the
        // stream's total byte count as the size.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return a.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // All three readers wrap the same stream. The checks short-circuit, so a later format is
        // probed only when earlier ones are disabled or do not match.
        return (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_WEBP_DECODER).booleanValue() && WebPParser.isAWebP(new StreamReader(source)))
                || (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER).booleanValue() && APNGParser.isAPNG(new StreamReader(source)))
                || (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_GIF_DECODER).booleanValue() && GifParser.isGif(new StreamReader(source)));
    }
}
