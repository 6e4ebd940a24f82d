/*
 * Base activity that lets a subclass get a picture from the camera or the album through a
 * PhotoPicker, offering the choice either as an item dialog or as a full-screen popup at the
 * bottom. takePicture creates the picker, registers it for activity results, records the callback
 * and target class, then shows the chosen menu. Choosing the camera first asks for the CAMERA
 * permission on API levels above LOLLIPOP_MR1 and goes on in onRequestPermissionsResult.
 * Cancelling calls the picker's callbackEmpty.
 */
package com.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.app.core.R;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.PhotoPicker;
import app.gift.presenter.ProtocolPresenter;

import ui.CameraCallback;

public abstract class CameraActivity extends SimpleCoreActivity implements CameraCallback {

    private PhotoPicker cameraPresenter;
    /**
     * Used by both permission requests and by the switch in onRequestPermissionsResult, so all of
     * them must keep the same value.
     */
    private final int PERMS_REQUEST_CODE = 200;

    /**
     * Values for the style argument of takePicture; any other value records the callback but shows
     * no menu.
     */
    public final int CAMERA_STYLE_MENU = 0;
    public final int CAMERA_STYLE_DIALOG = 1;

    /**
     * CAMERA is the only entry, so the result handler checks only the first grant.
     */
    private String[] perms = {
            Manifest.permission.CAMERA,
    };

    public CameraActivity() {
        cameraPresenter = null;
    }

    /**
     * Creates the picker once and passes it to setActivityResult so it receives this activity's
     * results; later calls keep the existing instance.
     */
    private void initPresenter() {
        if (cameraPresenter == null) {
            cameraPresenter = new PhotoPicker(this, this);
            setActivityResult(cameraPresenter);
        }
    }

    public void camera(RequestCallback<String> callback, Class<?> tClass) {
        // Needs cameraPresenter to exist already, for example from an earlier takePicture or
        // getPresenter call.
        cameraPresenter.setResultTarget(callback, tClass);
        cameraPresenter.getExpiredAt();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the picker lazily like initPresenter, but does not register it for activity
        // results.
        if (cameraPresenter == null) {
            cameraPresenter = new PhotoPicker(this, this);
        }
        return cameraPresenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMS_REQUEST_CODE: {
                // An empty grant array, as when the request is interrupted, counts as denied and
                // shows the no_permissions toast.
                boolean hasPerms = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (hasPerms) {
                    cameraPresenter.getExpiredAt();
                } else {
                    showToast(R.string.no_permissions);
                }
            }
            default:
                return;
        }
    }

    public void selectAlbum(RequestCallback<String> callback, Class<?> tClass) {
        cameraPresenter.setResultTarget(callback, tClass);
        cameraPresenter.getClientConfig();
    }

    public void showTakePictureDialog() {
        String[] numArray = getResources().getStringArray(R.array.array_takepic);
        // The dialog cannot be cancelled, so the user must pick one of the items from
        // array_takepic; indexes 0, 1 and 2 lead to the camera path, the album path and
        // callbackEmpty.
        new AlertDialog.Builder(this).setItems(numArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        // Runtime permission requests apply only above LOLLIPOP_MR1; older
                        // releases go straight to the picker's camera path.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            requestPermissions(perms, PERMS_REQUEST_CODE);
                        } else {
                            cameraPresenter.getExpiredAt();
                        }
                        break;
                    }
                    case 1: {
                        cameraPresenter.getClientConfig();
                        break;
                    }
                    case 2: {
                        cameraPresenter.callbackEmpty();
                        dialog.cancel();
                        break;
                    }
                }
            }
        }).setCancelable(false).show();
    }

    public void showTakePictureMenu() {
        // The popup is anchored to the first child of the content frame, the activity's root
        // layout.
        View contentView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);

        View layPop = View.inflate(this, R.layout.camera_pop_menu, null);

        Button btnCamera = layPop.findViewById(R.id.btn_camera_pop_camera);
        Button btnAlbum = layPop.findViewById(R.id.btn_camera_pop_album);
        Button btnCancel = layPop.findViewById(R.id.btn_camera_pop_cancel);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;//屏幕宽度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Sized to the full screen width and height in pixels, so the popup covers the whole
        // window.
        final PopupWindow popWindow = new PopupWindow(layPop, screenWidth, screenHeight);
        popWindow.setAnimationStyle(R.style.animation_camera_pop_menu);
        // It is focusable and outside touches are off, so it closes only through one of its three
        // buttons, each of which dismisses it after acting.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == btnCamera) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        requestPermissions(perms, PERMS_REQUEST_CODE);
                    } else {
                        cameraPresenter.getExpiredAt();
                    }
                } else if (v == btnAlbum) {
                    cameraPresenter.getClientConfig();
                } else if (v == btnCancel) {
                    cameraPresenter.callbackEmpty();
                }
                popWindow.dismiss();
            }
        };
        btnCamera.setOnClickListener(listener);
        btnAlbum.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);

        popWindow.setBackgroundDrawable(new ColorDrawable(0x90000000));
        popWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void takePicture(RequestCallback<String> callback, Class<?> tClass, int style) {
        // The picker is created and given its result target before any menu appears, since every
        // menu choice acts on it.
        initPresenter();
        cameraPresenter.setResultTarget(callback, tClass);
        if (style == CAMERA_STYLE_DIALOG) {
            showTakePictureDialog();
        } else if (style == CAMERA_STYLE_MENU) {
            showTakePictureMenu();
        }
    }

    /**
     * @param ratio 压缩率，为 0 时不设置
     */
    public void takePicture(float ratio, RequestCallback<String> callback, Class<?> tClass, int style) {
        initPresenter();
        cameraPresenter.setResultTarget(callback, tClass);
        // A ratio of 0 skips setCompressRatio and leaves the picker's current ratio; any other
        // value, for example 0.5f, is passed on unchanged.
        if (ratio != 0) {
            cameraPresenter.setCompressRatio(ratio);
        }
        if (style == CAMERA_STYLE_DIALOG) {
            showTakePictureDialog();
        } else if (style == CAMERA_STYLE_MENU) {
            showTakePictureMenu();
        }
    }

}
