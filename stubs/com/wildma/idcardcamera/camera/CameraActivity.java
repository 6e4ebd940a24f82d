// Stand-in for IDCardCamera's CameraActivity: takes a photo with the system camera, saves it as a JPEG in the cache
// folder and returns its path as the "image_path" extra with result code 17 (the "take_type" extra is kept in the
// file name). Cancel returns RESULT_CANCELED.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

public class CameraActivity extends Activity {
    public static final int RESULT_CODE = 17;
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system camera is started without EXTRA_OUTPUT, so it hands back only a small
        // thumbnail in the "data" extra. The saved JPEG is that thumbnail, unlike the library,
        // which takes the photo in its own preview with a card frame.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (photo != null) {
            File file = new File(getCacheDir(), "idcard_" + getIntent().getIntExtra("take_type", 0) + "_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_CODE, new Intent().putExtra("image_path", file.getAbsolutePath()));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
