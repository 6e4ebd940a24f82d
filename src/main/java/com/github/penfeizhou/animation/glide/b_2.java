package com.github.penfeizhou.animation.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.github.penfeizhou.animation.gif.decode.GifParser;
import com.github.penfeizhou.animation.io.StreamReader;

import apng.ApngDetector;

import decoder.AnimDecoderOption;

import drawable.FrameDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import webp.WebPDetector;

import engine.Resource;

import options.DecodeOptions;

/**
 * Reads the whole stream into memory and passes it to the byte-buffer decoder.
 */
public class b_2 implements ResourceDecoder<InputStream, FrameDrawable> {

    public final ResourceDecoder<ByteBuffer, FrameDrawable> a;

    public b_2(ResourceDecoder<ByteBuffer, FrameDrawable> decoder) {
        this.a = decoder;
    }

    /**
     * Reads in 16 KB chunks until end of stream. Returns null on IOException. The stream is not
     * closed here.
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
    public Resource<FrameDrawable> decode(InputStream source, int width, int height, DecodeOptions options)
            throws IOException {
        // A failed read returns null instead of throwing.
        byte[] data = e(source);
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        // Width, height and options are passed through unchanged.
        return a.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, DecodeOptions options) {
        return (!options.get(AnimDecoderOption.DISABLE_WEBP).booleanValue() && WebPDetector.isWebP(new StreamReader(source)))
                || (!options.get(AnimDecoderOption.DISABLE_APNG).booleanValue() && ApngDetector.isApng(new StreamReader(source)))
                || (!options.get(AnimDecoderOption.DISABLE_GIF).booleanValue() && GifParser.isGif(new StreamReader(source)));
    }
}
