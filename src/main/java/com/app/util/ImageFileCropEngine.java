package com.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picker's crop step: cuts the largest centred part of the picture that has the asked aspect
 * ratio (width, height; square when none is given), saves it to the picker's destination and
 * hands the result back to the picker as a crop result would be.
 */
public class ImageFileCropEngine implements CropFileEngine {
    private final float[] aspectRatio;

    private ImageFileCropEngine(float[] aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public static ImageFileCropEngine getImageCropEngine() {
        return new ImageFileCropEngine(null);
    }

    public static ImageFileCropEngine getImageCropEngine(float[] aspectRatio) {
        return new ImageFileCropEngine(aspectRatio);
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Intent data = new Intent();
        try (InputStream in = resolver.openInputStream(srcUri); OutputStream out = resolver.openOutputStream(destinationUri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            float ratio = aspectRatio != null && aspectRatio.length >= 2 && aspectRatio[0] > 0 && aspectRatio[1] > 0
                    ? aspectRatio[0] / aspectRatio[1] : 1f;
            int width = source.getWidth();
            int height = Math.round(width / ratio);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = Math.round(height * ratio);
            }
            int x = (source.getWidth() - width) / 2;
            int y = (source.getHeight() - height) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, x, y, width, height);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            MLog.e("ImageFileCropEngine", "crop " + srcUri + ": " + e);
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
