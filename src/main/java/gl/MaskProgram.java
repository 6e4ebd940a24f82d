/*
 * Maps a pixel rect to texture-coordinate corners in the caller's array, matching ContentProgram
 * vertex by vertex.
 */
package gl;

import anim.Rect;

/**
 * Which part of a width x height mask picture is drawn, as texture coordinates (0..1, y down).
 */
public final class MaskProgram {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Fills out (8 floats) with the rect's corners in the order ContentProgram uses.
         */
        public final float[] create(int width, int height, Rect rect, float[] out) {
            // The cast makes the division fractional. Width 200 with x 50 and w 100 gives left
            // 0.25 and right 0.75, and y is not flipped.
            float left = (float) rect.x / width, right = (float) (rect.x + rect.w) / width;
            float top = (float) rect.y / height, bottom = (float) (rect.y + rect.h) / height;
            out[0] = left; out[1] = top; out[2] = left; out[3] = bottom;
            out[4] = right; out[5] = top; out[6] = right; out[7] = bottom;
            return out;
        }
    }
}
