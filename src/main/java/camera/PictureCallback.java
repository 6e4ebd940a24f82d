/*
 * Three callbacks: a saved photo's file path, the exception of a failed capture, and a Bitmap for
 * every analysed frame.
 */
package camera;

import android.graphics.Bitmap;

/**
 * What CameraxView reports: a saved photo's path, a failed capture, and each analysed preview frame.
 */
public interface PictureCallback {
    void onPictureSuccess(String path);

    void onPictureFailed(Exception exception);

    void onBitmapReady(Bitmap bitmap);
}
