/*
 * Turns a whole animated image held in a ByteBuffer into a Glide resource that carries a
 * frame-sequence decoder. handles sniffs the buffer as WebP, then APNG, then GIF, and skips any
 * format whose disable option is set. decode repeats the sniff in the same order without reading
 * those options, builds the matching decoder, or returns null when none matches. The decoders get
 * a loader that rewinds the shared buffer, and the result is wrapped in the nested resource class,
 * sized by the buffer's limit.
 */
package com.github.penfeizhou.animation.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.github.penfeizhou.animation.gif.decode.GifDecoder;
import com.github.penfeizhou.animation.gif.decode.GifParser;

import com.github.penfeizhou.animation.apng.decode.APNGDecoder;
import com.github.penfeizhou.animation.apng.decode.APNGParser;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;


import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.github.penfeizhou.animation.loader.ByteBufferLoader;

import com.github.penfeizhou.animation.webp.decode.WebPDecoder;
import com.github.penfeizhou.animation.webp.decode.WebPParser;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * Decodes an in-memory byte buffer into an animated FrameSeqDecoder.
 */
public class a_2 implements ResourceDecoder<ByteBuffer, FrameSeqDecoder> {

    @Override
    public Resource<FrameSeqDecoder> decode(ByteBuffer source, final int width, final int height, Options options) throws IOException {
        final ByteBuffer rawData = source;
        // Each call rewinds the same buffer to position 0 before handing it out, so every read by
        // a decoder starts at the file header wherever earlier reads left the position.
        ByteBufferLoader reader = new ByteBufferLoader() {
            @Override
            public ByteBuffer getByteBuffer() {
                ((Buffer) rawData).position(0);
                return rawData;
            }
        };
        FrameSeqDecoder drawable;
        // Order matters: a buffer is tested as WebP first, so it becomes a WebPDecoder even if a
        // later check would also match. Every decoder alike gets null as its second argument.
        if (WebPParser.isAWebP(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new WebPDecoder(reader, null);
        } else if (APNGParser.isAPNG(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new APNGDecoder(reader, null);
        } else if (GifParser.isGif(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new GifDecoder(reader, null);
        } else {
            // No known signature: the null result tells Glide that this decoder produced nothing.
            return null;
        }
        // The reported size is the limit, the byte count of the encoded data, not the size of any
        // decoded frame.
        return new b_2(drawable, rawData.limit());
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // The || operators short-circuit, so a format's signature is checked only when each
        // earlier format is disabled or did not match. A fresh reader over the same buffer is made
        // for each check.
        return (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_WEBP_DECODER).booleanValue() && WebPParser.isAWebP(new com.github.penfeizhou.animation.io.ByteBufferReader(source)))
                || (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER).booleanValue() && APNGParser.isAPNG(new com.github.penfeizhou.animation.io.ByteBufferReader(source)))
                || (!options.get(AnimationDecoderOption.DISABLE_ANIMATION_GIF_DECODER).booleanValue() && GifParser.isGif(new com.github.penfeizhou.animation.io.ByteBufferReader(source)));
    }

    /**
     * Wraps the drawable; recycle stops it, and the size stays fixed from construction.
     */
    public static class b_2 implements Resource<FrameSeqDecoder> {
        /**
         * Both fields are fixed at construction: the decoder handed out by get, and the byte size
         * reported through getSize.
         */
        public final FrameSeqDecoder a;
        public final int b;
        public b_2(FrameSeqDecoder resource, int size) {
            this.a = resource;
            this.b = size;
        }
        @Override
        public void recycle() {
            // Recycling only stops playback; this wrapper still holds the decoder object.
            this.a.stop();
        }
        @Override
        public Class<FrameSeqDecoder> getResourceClass() {
            return FrameSeqDecoder.class;
        }
        @Override
        public FrameSeqDecoder get() {
            return this.a;
        }
        @Override
        public int getSize() {
            return this.b;
        }
    }
}
