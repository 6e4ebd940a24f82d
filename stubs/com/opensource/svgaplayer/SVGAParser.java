// Stand-in for SVGAPlayer's SVGAParser: reads .svga files (1.x zip with movie.spec or movie.binary, 2.x zlib-
// compressed protobuf) in the background and reports the movie's view box, frame rate and frame count on the main
// thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser(null);
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private Context context;
    private int frameWidth, frameHeight;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static final class Companion {
        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Size images would be decoded at (0 for their own size); the stand-in decodes no images. */
    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(parse(readAll(in)), callback);
            } catch (Exception e) {
                deliver(null, callback);
            }
        });
    }

    /**
     * The cacheKey is ignored here, while SVGAPlayer uses it to cache the decoded movie so that
     * later loads skip decoding.
     */
    public void decodeFromInputStream(InputStream in, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        EXECUTOR.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = parse(readAll(in));
            } catch (Exception ignored) {
                // Reported as an error below.
            }
            if (closeInputStream) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // Nothing more to do with the stream.
                }
            }
            deliver(entity, callback);
        });
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                callback.onError();
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity parse(byte[] data) throws Exception {
        if (data.length > 2 && data[0] == 'P' && data[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return fromProto(readAll(zip));
                    } else if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(box.optDouble("width"), box.optDouble("height"), movie.optInt("fps"), movie.optInt("frames"));
                    }
                }
            }
            throw new IOException("no movie in the svga archive");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                throw new IOException("truncated svga data");
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return fromProto(out.toByteArray());
    }

    /** Reads MovieEntity.params (field 2): viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4. */
    private static SVGAVideoEntity fromProto(byte[] data) throws IOException {
        Proto movie = new Proto(data, 0, data.length);
        while (movie.pos < movie.end) {
            int tag = (int) movie.varint();
            if (tag == (2 << 3 | 2)) {
                int length = (int) movie.varint();
                Proto params = new Proto(data, movie.pos, movie.pos + length);
                float width = 0, height = 0;
                int fps = 0, frames = 0;
                while (params.pos < params.end) {
                    int field = (int) params.varint();
                    switch (field) {
                        case 1 << 3 | 5: width = Float.intBitsToFloat(params.fixed32()); break;
                        case 2 << 3 | 5: height = Float.intBitsToFloat(params.fixed32()); break;
                        case 3 << 3: fps = (int) params.varint(); break;
                        case 4 << 3: frames = (int) params.varint(); break;
                        default: params.skip(field & 7);
                    }
                }
                // Only the view box, frame rate and frame count are taken here, while SVGAPlayer's
                // parser also reads the sprites, images and audio.
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            movie.skip(tag & 7);
        }
        throw new IOException("no movie params");
    }

    private static final class Proto {
        final byte[] data;
        final int end;
        int pos;

        Proto(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        long varint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                value |= (long) (b & 0x7f) << shift;
                if (b >= 0) {
                    return value;
                }
            }
            throw new IOException("bad varint");
        }

        int fixed32() {
            int value = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return value;
        }

        void skip(int wireType) throws IOException {
            if (wireType == 0) {
                varint();
            } else if (wireType == 1) {
                pos += 8;
            } else if (wireType == 2) {
                int length = (int) varint();
                pos += length;
            } else if (wireType == 5) {
                pos += 4;
            } else {
                throw new IOException("unknown wire type " + wireType);
            }
        }
    }
}
