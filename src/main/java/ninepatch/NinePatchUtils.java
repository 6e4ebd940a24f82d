/*
 * Builds a NinePatchDrawable from a bitmap. A compiled chunk already in the bitmap is used as it
 * is. A raw bitmap is scanned by marks along its four border lines, and the chunk is written from
 * those positions. The drawable is then made from the bitmap with its 1 px border cut off. Bitmaps
 * under 3 px on a side, or with no stretch marks, get one region spanning the whole picture, so
 * they stretch as a whole.
 */
package ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a downloaded ".9.png" bubble or frame into a stretchable drawable. A bitmap that already
 * carries a compiled nine-patch chunk uses it; a raw one is read by its 1 px black border (top and
 * left mark the stretchable parts, right and bottom the content padding) and the border is cut
 * off. A bitmap with no marks stretches as a whole.
 */
public class NinePatchUtils {
    /**
     * Written into every region slot of a chunk that chunk builds.
     */
    private static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable createNinePatchDrawable(Context context, Bitmap bitmap, String srcName) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), srcName);
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // Below 3 px there is no room for a border plus an interior, so the whole bitmap is one
        // stretch region with no padding and nothing is cropped.
        if (width < 3 || height < 3) {
            return new NinePatchDrawable(context.getResources(), bitmap, chunk(new int[]{0, width}, new int[]{0, height}, new Rect()), new Rect(), srcName);
        }
        // Stretch marks lie on the top row (y = 0) and the left column (x = 0); padding marks lie
        // on the bottom row (height - 1) and the right column (width - 1).
        int[] xDivs = marks(bitmap, true, 0, width);
        int[] yDivs = marks(bitmap, false, 0, height);
        int[] xPad = marks(bitmap, true, height - 1, width);
        int[] yPad = marks(bitmap, false, width - 1, height);
        int innerW = width - 2, innerH = height - 2;
        // Padding is the distance from the inner edges to the first and last padding mark. For
        // example, inner width 20 with bottom marks [4, 16] gives left 4 and right 20 - 16 = 4.
        // Fewer than two marks leaves that axis at 0.
        Rect padding = new Rect(
                xPad.length >= 2 ? xPad[0] : 0, yPad.length >= 2 ? yPad[0] : 0,
                xPad.length >= 2 ? innerW - xPad[xPad.length - 1] : 0, yPad.length >= 2 ? innerH - yPad[yPad.length - 1] : 0);
        // With no stretch marks, the whole inner width (or height) becomes the single stretchable
        // span.
        if (xDivs.length == 0) {
            xDivs = new int[]{0, innerW};
        }
        if (yDivs.length == 0) {
            yDivs = new int[]{0, innerH};
        }
        // Drops the 1 px border so that the drawable holds only the picture the div and padding
        // positions refer to.
        Bitmap inner = Bitmap.createBitmap(bitmap, 1, 1, innerW, innerH);
        return new NinePatchDrawable(context.getResources(), inner, chunk(xDivs, yDivs, padding), padding, srcName);
    }

    /**
     * Start and end (exclusive) of each black run along the border row (horizontal) at y = line or
     * the border column at x = line, in coordinates of the picture inside the border.
     */
    private static int[] marks(Bitmap bitmap, boolean horizontal, int line, int length) {
        List<Integer> divs = new ArrayList<>();
        boolean inRun = false;
        // Starts at 1 and stops before length - 1 so the corner pixels, which belong to the
        // crossing border line, are never read.
        for (int i = 1; i < length - 1; i++) {
            int pixel = horizontal ? bitmap.getPixel(i, line) : bitmap.getPixel(line, i);
            // Only fully opaque pure black counts as a mark; any other color or alpha ends a run.
            boolean black = Color.alpha(pixel) == 255 && Color.red(pixel) == 0 && Color.green(pixel) == 0 && Color.blue(pixel) == 0;
            if (black != inRun) {
                // Each change between black and not black records a boundary shifted by one into
                // inner coordinates. On a row of width 10 with black at i = 3..5, i = 3 adds 2 and
                // i = 6 adds 5, giving [2, 5].
                divs.add(i - 1);
                inRun = black;
            }
        }
        // A run that reaches the last inner pixel is closed at length - 2, the inner length, so
        // the result always holds start/end pairs.
        if (inRun) {
            divs.add(length - 2);
        }
        int[] result = new int[divs.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = divs.get(i);
        }
        return result;
    }

    /** The serialized nine-patch chunk the framework reads. */
    private static byte[] chunk(int[] xDivs, int[] yDivs, Rect padding) {
        // One region per cell of the grid the divs cut; 2 xDivs and 2 yDivs give 3 × 3 = 9.
        int colors = (xDivs.length + 1) * (yDivs.length + 1);
        // The 32 header bytes are the 4 count bytes, two zero ints, four padding ints and one more
        // zero int (4 + 8 + 16 + 4); after them come 4 bytes per div and per region, in native
        // byte order.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.length + yDivs.length + colors)).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1).put((byte) xDivs.length).put((byte) yDivs.length).put((byte) colors);
        buffer.putInt(0).putInt(0);
        // The padding order in the chunk is left, right, top, bottom, unlike Rect's constructor
        // order.
        buffer.putInt(padding.left).putInt(padding.right).putInt(padding.top).putInt(padding.bottom);
        buffer.putInt(0);
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
