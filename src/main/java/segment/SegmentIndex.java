/*
 * One static lookup over the byte string's directory; the private constructor keeps the class from
 * being instantiated.
 */
package segment;

import java.util.Arrays;

import bytes.SegmentedByteString;

/**
 * Finds which segment of a {@link SegmentedByteString} holds a byte position.
 */
public final class SegmentIndex {
    private SegmentIndex() {
    }

    /** Index of the first segment whose cumulative end is past {@code pos}. */
    public static int segment(SegmentedByteString byteString, int pos) {
        // Searching for pos + 1 finds the segment ending right after pos, or else the first larger
        // end. With ends 3, 7, 10: pos 2 gives 0, pos 3 gives 1.
        int i = Arrays.binarySearch(byteString.directory, 0, byteString.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
