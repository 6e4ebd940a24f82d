/*
 * Pulls a WIDTHxHEIGHT token out of image URLs and copies image files into the device gallery. On
 * Android Q and later, the file is decoded and re-encoded as JPEG into a MediaStore entry that
 * createImageUri creates. On older versions, MediaStore's insertImage does the copy. Failures are
 * logged and become a null result.
 */
package com.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.config.AppRuntime;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageUtils {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");


    /**
     * Returns an empty string instead of throwing, including when object is null, because the
     * resulting exception is caught.
     */
    private static String toString(Object object) {
        String value = "";
        try {
            value = object.toString();
        } catch (Exception e) {

        }
        return value;
    }

    public static String getSize(String urlString) {
        if (TextUtils.isEmpty(urlString))
            return "";
        String res = "";
        // Searching after "size=" first avoids picking an earlier dimension-like token; for
        // .../100x100/a.jpg?size=640x480 the result is 640x480, not 100x100. Because index > 0 is
        // required, a "size=" at position 0 is ignored.
        int index = urlString.indexOf("size=");
        if (index > 0) {
            res = matchSize(urlString.substring(index));
        }
        // Falls back to scanning the whole URL when there is no size= or nothing matched after it;
        // returns empty when no token exists anywhere.
        return TextUtils.isEmpty(res) ? matchSize(urlString) : res;
    }


    private static String matchSize(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        // Digits, then x or X, then digits; group 0 is the first such run, so "w12X34" gives
        // "12X34".
        String pattern = "(\\d+[xX]\\d+)";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        if (m.find()) {
            return m.group(0);
        }
        return "";
    }


    /**
     * 保存到相册
     */
    public static Uri saveImageToAlbum(String path) {
        if (TextUtils.isEmpty(path)) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri imageUri = createImageUri(AppRuntime.getInstance().getContext());
            OutputStream outputStream = null;
            if (imageUri != null) {
                try {

                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    outputStream = AppRuntime.getInstance().getContext().getContentResolver().openOutputStream(imageUri, "rw");
                    // Re-encodes as JPEG at quality 90 whatever the source format was; a false
                    // result falls through to return null.
                    boolean bool = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                    if (bool) {
                        return imageUri;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MLog.i("ImageUtils", "select file:" + e.getMessage());
                    MLog.logcat();
                } finally {


                    // Closed in finally, so the stream is released both after the successful
                    // return and after an exception.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            return null;
        } else {
            //保存到相册的方法
            try {
                // insertImage returns null on failure; Uri.parse then throws, and the catch
                // returns null.
                String resultUri = MediaStore.Images.Media.insertImage(AppRuntime.getInstance().getContext().getContentResolver(), path, null, null);
                return Uri.parse(resultUri);
            } catch (Exception e) {
                e.printStackTrace();
                MLog.i("ImageUtils", "select file:" + e.getMessage());
                MLog.logcat();
                return null;
            }

        }
    }

    private static Uri createImageUri(Context context) {
        Uri mImageContentUri = null;
        // The external volume is used only when storage is mounted; otherwise the entry goes to
        // the internal volume.
        String state = Environment.getExternalStorageState();
        long currentTimeMillis = System.currentTimeMillis();
        String date = toString(currentTimeMillis);
        // 设置文件参数到ContentValues中
        ContentValues values = new ContentValues(3);
        // The display name uses the formatted time, while DATE_TAKEN gets the raw millisecond
        // count as a string.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_"
                + dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        values.put(MediaStore.Images.Media.DATE_TAKEN, date);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // RELATIVE_PATH places the item under DCIM/Camera and is set only for the external
            // volume.
            String path = Environment.DIRECTORY_DCIM + "/Camera";
            values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
            mImageContentUri = context.getContentResolver().insert(
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), values);// 将图片插入系统相册
        } else {
            mImageContentUri = context.getContentResolver().insert(
                    MediaStore.Images.Media.getContentUri("internal"), values);
        }
        return mImageContentUri;
    }
}
