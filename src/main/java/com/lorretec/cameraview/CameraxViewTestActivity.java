/*
 * A test screen for CameraxView: it inflates a layout containing the view, selects the back camera
 * and requests camera permission, then starts the camera with this activity as lifecycle owner
 * once permission is granted. A button calls takePicture, and onDestroy stops the view's analyzer
 * and executor. If permission is never granted the camera never starts.
 */
package com.lorretec.cameraview;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.activity.BaseActivity;
import com.app.permission.MyPermissionManager;

import app.permission2.PermissionCallback;

public final class CameraxViewTestActivity extends BaseActivity {
    public CameraxView cameraView;
    public Button captureButton;

    public final CameraxView getCameraView() {
        return cameraView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.cameraView != null) {
            this.cameraView.stopCamera();
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_camerax_view_test);
        super.onCreateContent(savedInstanceState);

        cameraView = findViewById(R.id.camera_x_view);
        if (cameraView != null) {
            // 1 selects the back camera
            cameraView.setLensFacing(1);
        }

        // The lens is set before this request so that binding, which happens only on grant, uses
        // the back camera.
        MyPermissionManager.getInstance().requestCamera(new PermissionCallback() {
            @Override
            public void onCancel() {
                PermissionCallback.super.onCancel();
            }

            @Override
            public void onForceDenied(int code) {
            }

            @Override
            public void onForceDenied(int code, boolean isCanceled) {
                PermissionCallback.super.onForceDenied(code, isCanceled);
            }

            @Override
            public void onPermissionsGranted(int code) {
                if (cameraView != null) {
                    // With the activity as lifecycle owner, CameraX stops the bound use cases as
                    // the activity's lifecycle ends.
                    cameraView.startCamera(CameraxViewTestActivity.this);
                }
            }
        }, true);

        captureButton = (Button) findViewById(R.id.bt_capture);
        if (captureButton != null) {
            captureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraView != null) {
                        cameraView.takePicture();
                    }
                }
            });
        }
    }
}
