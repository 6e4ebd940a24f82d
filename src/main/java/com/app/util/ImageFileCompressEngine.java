package com.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The picker's compress step before upload: pictures over 100 KB are scaled so their longer side
 * is at most 1920 px and saved as JPEG (quality 80) in the image cache; each source is reported
 * with its compressed file, or with null when it is kept as it is.
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private static final long KEEP_BELOW_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1920;

    public static ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : source) {
            String key = "content".equals(uri.getScheme()) ? uri.toString() : uri.getPath();
            String result = null;
            try {
                long size = key != null && !"content".equals(uri.getScheme()) ? new File(key).length() : Long.MAX_VALUE;
                if (size > KEEP_BELOW_BYTES) {
                    result = compress(context, resolver, uri);
                }
            } catch (Exception e) {
                MLog.e("ImageFileCompressEngine", "compress " + uri + ": " + e);
            }
            if (call != null) {
                call.onCallback(key, result);
            }
        }
    }

    private String compress(Context context, ContentResolver resolver, Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
