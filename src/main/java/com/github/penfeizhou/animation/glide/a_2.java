package com.github.penfeizhou.animation.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.github.penfeizhou.animation.gif.decode.GifDecoder;
import com.github.penfeizhou.animation.gif.decode.GifParser;

import apng.ApngDetector;
import apng.ApngDrawable;

import decoder.AnimDecoderOption;

import drawable.FrameDrawable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import loader.ByteBufferLoader;

import webp.WebPDetector;
import webp.WebPDrawable;

import engine.Resource;

import options.DecodeOptions;

/**
 * Decodes an in-memory byte buffer into an animated FrameDrawable.
 */
public class a_2 implements ResourceDecoder<ByteBuffer, FrameDrawable> {

    @Override
    public Resource<FrameDrawable> decode(ByteBuffer source, final int width, final int height, DecodeOptions options) throws IOException {
        final ByteBuffer rawData = source;
        // Resets the position to 0 on every call, so each read by the drawable starts at the first
        // byte.
        ByteBufferLoader reader = new ByteBufferLoader() {
            @Override
            public ByteBuffer getByteBuffer() {
                ((Buffer) rawData).position(0);
                return rawData;
            }
        };
        FrameDrawable drawable;
        if (WebPDetector.isWebP(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new WebPDrawable(reader, null);
        } else if (ApngDetector.isApng(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new ApngDrawable(reader, null);
        } else if (GifParser.isGif(new com.github.penfeizhou.animation.io.ByteBufferReader(rawData))) {
            drawable = new GifDecoder(reader, null);
        } else {
            return null;
        }
        // The reported size is the buffer limit in bytes, e.g. 40960 for a 40 KB file.
        return new b_2(drawable, rawData.limit());
    }

    @Override
    public boolean handles(ByteBuffer source, DecodeOptions options) {
        return (!options.get(AnimDecoderOption.DISABLE_WEBP).booleanValue() && WebPDetector.isWebP(new com.github.penfeizhou.animation.io.ByteBufferReader(source)))
                || (!options.get(AnimDecoderOption.DISABLE_APNG).booleanValue() && ApngDetector.isApng(new com.github.penfeizhou.animation.io.ByteBufferReader(source)))
                || (!options.get(AnimDecoderOption.DISABLE_GIF).booleanValue() && GifParser.isGif(new com.github.penfeizhou.animation.io.ByteBufferReader(source)));
    }

    /**
     * Wraps the drawable; recycle releases it, and the size stays fixed from construction.
     */
    public static class b_2 implements Resource<FrameDrawable> {
        public final FrameDrawable a;
        public final int b;
        public b_2(FrameDrawable resource, int size) {
            this.a = resource;
            this.b = size;
        }
        @Override
        public void recycle() {
            this.a.release();
        }
        @Override
        public Class<FrameDrawable> getResourceClass() {
            return FrameDrawable.class;
        }
        @Override
        public FrameDrawable get() {
            return this.a;
        }
        @Override
        public int getSize() {
            return this.b;
        }
    }
}
