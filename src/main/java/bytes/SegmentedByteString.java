/*
 * Represents one immutable byte sequence as slices of several byte arrays placed end to end,
 * without joining them into one array. Every operation reads the directory together with segments.
 * Entry s is the cumulative end of slice s, and entry segments.length + s is the slice's start
 * offset in segments[s]. So slice s covers positions directory[s-1] (or 0 for the first slice) up
 * to directory[s]. Random access and range comparison use SegmentIndex.segment to jump to the
 * first slice they need, while hashing, digesting, writing and flattening walk every slice in
 * order.
 */
package bytes;

import kotlin.jvm.internal.Intrinsics;
import segment.SegmentIndex;
import kotlin.collections.ArraysKt;
import okio.Buffer;
import okio.Segment;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * An immutable byte string composed of segments of byte arrays. The directory describes how the
 * segments compose this byte string: its first half holds the cumulative end position of each
 * segment, its second half holds the offset of each segment's first byte in its array.
 */
public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;

    // Cumulative segment end positions, followed by each segment's start offset in its array.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The base class is given the empty byte array, so its own data never holds these bytes;
        // getData below rebuilds them on each call.
        super(ByteString.Companion.getEMPTY().getData());
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public byte[] getData() { return toByteArray(); }

    /**
     * Java serialization calls this and writes a flat ByteString in place of this object, which is
     * why both fields can be transient.
     */
    private Object writeReplace() { return toByteString(); }

    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public byte getByte(int pos) {
        // The last cumulative end is the total length, so pos is bounded against that length.
        Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
        int s = SegmentIndex.segment(this, pos);
        int segmentPos = s == 0 ? 0 : directory[s - 1];
        int segmentOffset = directory[segments.length + s];
        // With directory {3, 6, 2, 0} and pos 4, s is 1, segmentPos is 3 and segmentOffset is 0,
        // so the byte is segments[1][1].
        return segments[s][pos - segmentPos + segmentOffset];
    }

    @Override
    public int lastSegmentEnd() {
        return directory[segments.length - 1];
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }


    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public ByteString digest(String algorithm) {
        try {
            String str = algorithm;

            Intrinsics.checkNotNullParameter(algorithm, "algorithm");
            MessageDigest digest = MessageDigest.getInstance(str);

            int pos = 0;
            int s = 0;
            for (int size = segments.length; s < size; ++s) {
                int segmentOffset = directory[size + s];
                int segmentPos = directory[s];
                // Slice s holds directory[s] - pos bytes, the gap between its end and the previous
                // slice's end, so feeding the slices in order gives the same digest as the flat
                // bytes.
                digest.update(segments[s], segmentOffset, ((segmentPos - pos)));
                pos = segmentPos;
            }
            byte[] digestBytes = digest.digest();

            return new ByteString(digestBytes);


        }  catch(Throwable ex) {
            // sneakyThrow rethrows checked errors, such as NoSuchAlgorithmException for an unknown
            // algorithm, without wrapping them.
            throw sneakyThrow(ex);
        }


    }



    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any ByteString of the same size and content is equal, whether flat or segmented, and the
        // content is compared slice by slice without flattening.
        if ((obj instanceof ByteString) && (((ByteString) obj).size() == size() && rangeEquals(0, (ByteString) obj, 0, ((ByteString) obj).size()))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the base class.
        int result = getHashCode();
        // Zero means the hash is not yet computed, so content whose hash is zero is recomputed on
        // every call.
        if (result == 0) {
            int pos = 0;
            int s = 0;
            // Starting at 1 and folding result * 31 + byte across all slices gives the same value
            // as applying that formula to the flattened bytes.
            result = 1;
            for (int size = segments.length; s < size; ++s) {
                int segmentOffset = directory[size + s];
                int segmentPos = directory[s];
                byte[] segment = segments[s];
                int limit = segmentPos - pos + segmentOffset;
                for (int i = segmentOffset; i < limit; i++) {
                    result = result * 31 + segment[i];
                }
                pos = segmentPos;
            }
            setHashCode(result);
        }
        return result;
    }

    @Override
    public String hex()  {
        return toByteString().hex();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[this.size()];
        int offset = 0;

        int s = 0;
        for(int size = segments.length; s < size; ++s) {
            int segmentOffset = directory[size + s];
            int segmentPos = directory[s];
            byte[] segment = segments[s];
            int segmentSize = segmentPos - offset;
            // Copies indexes segmentOffset up to segmentOffset + segmentSize of the slice into
            // result at offset, so the slices land back to back.
            ArraysKt.copyInto(segment, result, offset, segmentOffset , segmentOffset + segmentSize);
            offset += segmentSize;
        }

        return result;
    }



    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Only this string's bounds are checked here, since other checks its own in
        // rangeEqualsArray, and a failed check returns false rather than throwing.
        if (!(offset >= 0 && offset <= this.size() - byteCount)) {
            return false;
        }

        int limit = offset + byteCount;
        int s = SegmentIndex.segment(this, offset);

        while (offset < limit) {
            // Despite its name, segmentSize is the slice's start position in this string, and
            // segmentSize1 is the slice's length.
            int segmentSize = s == 0 ? 0 : this.directory[s - 1 ];
            int segmentSize1 = this.directory[s] - segmentSize;
            int segmentOffset = this.directory[this.segments.length + s];

            int end = Math.min(limit, segmentSize + segmentSize1);
            int segmentPos = segmentOffset + (offset - segmentSize);
            int bytesEqual = end - offset;
            // With directory {3, 6, 2, 0}, offset 2 and byteCount 3, the first pass compares 1
            // byte at index 4 of segments[0] and the second pass compares 2 bytes at index 0 of
            // segments[1].
            if (!other.rangeEqualsArray(otherOffset, this.segments[s], segmentPos, bytesEqual)) {
                return false;
            }

            otherOffset += bytesEqual;
            offset += bytesEqual;
            ++s;
        }

        return true;
    }

    @Override
    public boolean rangeEqualsArray(int offset, byte[] other, int otherOffset, int byteCount) {
        if (!(offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount)) {
            return false;
        }

        int limit = offset + byteCount;
        int s = SegmentIndex.segment(this, offset);

        while (offset < limit) {
            int segmentSize = s == 0 ? 0 : this.directory[s - 1 ];
            int segmentSize1 = this.directory[s] - segmentSize;
            int segmentOffset = this.directory[this.segments.length + s];

            int end = Math.min(limit, segmentSize + segmentSize1);
            int segmentPos = segmentOffset + (offset - segmentSize);
            int bytesEqual = end - offset;
            if (!Util.arrayRangeEquals(this.segments[s], segmentPos, other, otherOffset, bytesEqual)) {
                return false;
            }

            otherOffset += bytesEqual;
            offset += bytesEqual;
            ++s;
        }

        return true;
    }

    @Override
    public void write(OutputStream out) throws IOException {
        Intrinsics.checkNotNullParameter(out, "out");
        int offset = 0;
        int s = 0;
        for(int size = segments.length; s < size; ++s) {
            int segmentOffset = directory[size + s];
            int segmentPos = directory[s];
            byte[] segment = segments[s];
            int segmentSize = segmentPos - offset;
            // Each slice is written straight from its own array, so the stream gets the bytes in
            // order without a flat copy.
            out.write(segment, segmentOffset, segmentSize);
            offset += segmentSize;
        }
    }

    @Override
    public void copyTo(Buffer buffer, int offset, int byteCount) {
        int limit = offset + byteCount;
        int segmentIndex = SegmentIndex.segment(this, offset);
        for (; offset < limit; segmentIndex++) {
            int segmentStart = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
            int segmentSize = directory[segmentIndex] - segmentStart;
            int segmentOffset = directory[segments.length + segmentIndex];

            int bytesInSegment = Math.min(limit, segmentStart + segmentSize) - offset;
            byte[] data = segments[segmentIndex];
            int start = segmentOffset + (offset - segmentStart);
            // The new okio Segment points into this string's array instead of copying it; shared
            // true and owner false keep the buffer from writing into or recycling that array.
            Segment tail = new Segment(data, start, start + bytesInSegment, true, false);

            Segment head = buffer.head;
            // An empty buffer gets the segment as a one-element circular list; otherwise push
            // links it after the current tail, head.prev.
            if (head == null) {
                tail.prev=tail;
                tail.next=tail;
                buffer.head = tail;
            } else {
                Segment prev = head.prev;
                assert prev != null;
                prev.push(tail);
            }
            offset += bytesInSegment;
        }
        buffer.setSize$okio(buffer.size() + byteCount);
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }


    /**
     * Internal array of byte arrays.
     */
    public final byte[][] getSegments() {
        return this.segments;
    }

    /**
     * Cumulative end position of each segment, followed by the offset of each segment's first
     * byte in its array.
     */
    public final int[] getDirectory() {
        return this.directory;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause, and the
        // declared return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
