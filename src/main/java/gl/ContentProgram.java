/*
 * Maps a pixel rect to the corners of a GL quad, writing them into the caller's array.
 */
package gl;

import anim.Rect;

/**
 * Where a rect of a width x height canvas lies on screen, as GL positions (-1..1, y up).
 */
public final class ContentProgram {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Fills out (8 floats) with the rect's corners: left-top, left-bottom, right-top, right-bottom.
         */
        public final float[] create(int width, int height, Rect rect, float[] out) {
            // The 2f keeps the maths in floating point. For example, width 1080 and a rect at x 0
            // with w 540 give left -1 and right 0; y is flipped, so the top of the canvas maps to
            // 1.
            float left = 2f * rect.x / width - 1f, right = 2f * (rect.x + rect.w) / width - 1f;
            float top = 1f - 2f * rect.y / height, bottom = 1f - 2f * (rect.y + rect.h) / height;
            out[0] = left; out[1] = top; out[2] = left; out[3] = bottom;
            out[4] = right; out[5] = top; out[6] = right; out[7] = bottom;
            return out;
        }
    }
}
