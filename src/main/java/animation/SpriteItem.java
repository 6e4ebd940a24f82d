/*
 * A plain mutable record with public fields that start as null and zero until they are set.
 */
package animation;

import android.graphics.Bitmap;

/**
 * One falling picture of a keyword animation: its bitmap, where it is and how far it moves each frame.
 */
public class SpriteItem {
    public Bitmap bitmap;
    public int x;
    public int y;
    public int speedX;
    public int speedY;
}
