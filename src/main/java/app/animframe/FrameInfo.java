/*
 * Plain data holder pairing a bitmap with its pixel size, top-left offset and scale factor.
 */
package app.animframe;

import android.graphics.Bitmap;

public class FrameInfo {
    public Bitmap bitmap;
    public int width;
    public int height;
    public int left;
    public int top;
    public float scale;
}
