/*
 * Lets the camera and album flow start its intent from the page that implements this interface.
 */
package ui;

import android.content.Intent;

/**
 * A page that takes pictures with the camera or picks them from the album (see com.app.activity.CameraActivity).
 */
public interface CameraCallback {
    void startActivityForResult(Intent intent, int requestCode);
}
