package com.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

/** Bitmap helpers for photos taken or picked by the user, and the size of chat images. */
public class ImageUtil {
    /** The longest side of a chat image in the list, and the shortest it may get, in dp. */
    private static final int CHAT_IMAGE_MAX_DP = 150;
    private static final int CHAT_IMAGE_MIN_DP = 60;

    public static void releaseBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    public static Bitmap loadFile(String path) {
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }

    /** The photo turned upright as its EXIF orientation says; null when it cannot be read. */
    public static Bitmap getRightBitmap(String path) {
        Bitmap bitmap = loadFile(path);
        if (bitmap == null) return null;
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (Exception e) {
            MLog.e("ImageUtil", "exif " + path + ": " + e);
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /** The image file's pixel size as "widthxheight", such as "1080x1920"; "" when unreadable. */
    public static String getBitmapSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0 ? options.outWidth + "x" + options.outHeight : "";
    }

    /**
     * The on-screen size in pixels of a chat image of the given size: the longer side becomes
     * CHAT_IMAGE_MAX_DP, the shorter keeps the ratio but not under CHAT_IMAGE_MIN_DP.
     */
    public static int[] getPicFixWidtAndHeight(int width, int height) {
        int max = DisplayHelper.dp2px(CHAT_IMAGE_MAX_DP);
        int min = DisplayHelper.dp2px(CHAT_IMAGE_MIN_DP);
        if (width <= 0 || height <= 0) return new int[]{max, max};
        if (width >= height) {
            return new int[]{max, Math.max(min, max * height / width)};
        }
        return new int[]{Math.max(min, max * width / height), max};
    }
}
