// Stand-in for libpag's PAGFile: reads a .pag file's header and tag blocks (the main composition's size, frame
// count and frame rate, its editable text and image layers and embedded audio) without decoding or drawing any
// content. The app times its playback from these (PAGView) and replaces texts and images by index.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The file is "PAG", a version byte, the file length (uint32) and a compression byte, then tags. A tag header is a
 * uint16 (code << 6 | length, with 63 meaning a uint32 length follows). Composition blocks (vector 2, bitmap 45,
 * video 50) start with an encoded id and hold tags; their CompositionAttributes (3) give width, height (encoded
 * int32), duration in frames (encoded uint64), frame rate (float) and a background colour. Layer blocks (5) hold
 * tags; a TextSource (8) is an editable text (its document is not decoded: it reads "" until replaced), an
 * ImageReference (11) an editable image; AudioBytes (55) carries the file's sound (an encoded length, then the
 * bytes). The last composition in the file is the main one.
 */
public class PAGFile extends PAGComposition {
    private static final int END = 0, VECTOR_COMPOSITION = 2, COMPOSITION_ATTRIBUTES = 3, LAYER_BLOCK = 5,
            TEXT_SOURCE = 8, IMAGE_REFERENCE = 11, BITMAP_COMPOSITION = 45, VIDEO_COMPOSITION = 50, AUDIO_BYTES = 55;

    private final List<PAGText> texts;
    private final PAGImage[] images;
    private final ByteBuffer audio;

    private PAGFile(int width, int height, long durationMicros, float frameRate, List<PAGText> texts, int images,
            byte[] audio) {
        super(width, height, durationMicros, frameRate);
        this.texts = texts;
        this.images = new PAGImage[images];
        this.audio = audio == null ? null : ByteBuffer.wrap(audio);
    }

    public static PAGFile Load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return Load(readAll(in));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            return Load(readAll(in));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Null unless the bytes are a PAG file whose main composition has a size and a frame rate. */
    public static PAGFile Load(byte[] bytes) {
        if (bytes == null || bytes.length < 9 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') {
            return null;
        }
        Reader reader = new Reader(bytes, 9, Math.min(bytes.length, (int) Math.min(Integer.MAX_VALUE, uint32(bytes, 4))));
        Scan scan = new Scan();
        try {
            scan.tags(reader);
        } catch (RuntimeException e) {
            return null;
        }
        if (scan.attributes == null || scan.attributes.frameRate <= 0) {
            return null;
        }
        Attributes main = scan.attributes;
        // No layers are ever added to the returned file, so its layer list stays empty. libpag's
        // PAGFile holds the file's layers as its children.
        return new PAGFile(main.width, main.height, (long) (main.frames * 1_000_000L / main.frameRate),
                main.frameRate, scan.texts, scan.images, scan.audio);
    }

    public int numTexts() {
        return texts.size();
    }

    public int numImages() {
        return images.length;
    }

    /** A copy of the text layer's properties (null for an index the file lacks). */
    public PAGText getTextData(int index) {
        if (index < 0 || index >= texts.size()) {
            return null;
        }
        // Only text, fontSize and fontStyle are copied because this PAGText has no other fields.
        PAGText copy = new PAGText();
        copy.text = texts.get(index).text;
        copy.fontSize = texts.get(index).fontSize;
        copy.fontStyle = texts.get(index).fontStyle;
        return copy;
    }

    /**
     * The replacement is only stored. Nothing here lays it out or draws it, whereas libpag renders
     * the new text in that layer.
     */
    public void replaceText(int index, PAGText text) {
        if (index >= 0 && index < texts.size() && text != null) {
            texts.set(index, text);
        }
    }

    /**
     * The image is only kept in the array and is never read back or drawn. libpag draws it in
     * place of the layer's image.
     */
    public void replaceImage(int index, PAGImage image) {
        if (index >= 0 && index < images.length) {
            images[index] = image;
        }
    }

    /** The embedded audio (an mp3/aac stream), or null when the file has none. */
    public ByteBuffer audioBytes() {
        return audio == null ? null : audio.duplicate();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static long uint32(byte[] bytes, int at) {
        return (bytes[at] & 0xFFL) | (bytes[at + 1] & 0xFFL) << 8 | (bytes[at + 2] & 0xFFL) << 16
                | (bytes[at + 3] & 0xFFL) << 24;
    }

    private static final class Attributes {
        int width, height;
        long frames;
        float frameRate;
    }

    /** Walks the tags, keeping the last composition's attributes and counting editable layers. */
    private static final class Scan {
        Attributes attributes;
        final List<PAGText> texts = new ArrayList<>();
        int images;
        byte[] audio;

        void tags(Reader reader) {
            while (reader.remaining() >= 2) {
                int header = reader.uint16();
                int code = header >> 6;
                long length = header & 0x3F;
                if (length == 0x3F) {
                    length = reader.uint32();
                }
                if (code == END) {
                    return;
                }
                Reader body = reader.slice((int) length);
                switch (code) {
                    case VECTOR_COMPOSITION:
                    case BITMAP_COMPOSITION:
                    case VIDEO_COMPOSITION:
                        body.varint();
                        tags(body);
                        break;
                    case LAYER_BLOCK:
                        tags(body);
                        break;
                    case COMPOSITION_ATTRIBUTES:
                        Attributes read = new Attributes();
                        read.width = body.signedVarint();
                        read.height = body.signedVarint();
                        read.frames = body.varint();
                        read.frameRate = body.float32();
                        attributes = read;
                        break;
                    case TEXT_SOURCE:
                        texts.add(new PAGText());
                        break;
                    case IMAGE_REFERENCE:
                        images++;
                        break;
                    case AUDIO_BYTES:
                        audio = body.bytes((int) body.varint());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /** Little-endian reads over a window of the file. */
    private static final class Reader {
        private final byte[] bytes;
        private int at;
        private final int end;

        Reader(byte[] bytes, int at, int end) {
            this.bytes = bytes;
            this.at = at;
            this.end = end;
        }

        int remaining() {
            return end - at;
        }

        Reader slice(int length) {
            if (length < 0 || length > remaining()) {
                throw new IllegalStateException("tag runs past its block");
            }
            Reader slice = new Reader(bytes, at, at + length);
            at += length;
            return slice;
        }

        int byte8() {
            if (at >= end) {
                throw new IllegalStateException("read past the block");
            }
            return bytes[at++] & 0xFF;
        }

        int uint16() {
            return byte8() | byte8() << 8;
        }

        long uint32() {
            return byte8() | (long) byte8() << 8 | (long) byte8() << 16 | (long) byte8() << 24;
        }

        long varint() {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = byte8();
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalStateException("encoded number too long");
        }

        int signedVarint() {
            long value = varint();
            return (int) ((value >> 1) * ((value & 1) == 1 ? -1 : 1));
        }

        float float32() {
            return Float.intBitsToFloat((int) uint32());
        }

        byte[] bytes(int length) {
            Reader data = slice(length);
            byte[] copy = new byte[length];
            System.arraycopy(bytes, data.at, copy, 0, length);
            return copy;
        }
    }
}
