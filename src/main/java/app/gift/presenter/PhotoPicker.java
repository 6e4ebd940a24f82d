/*
 * Gets a picture from the camera or the gallery and hands its file path to a target activity,
 * whose returned URI path is reported to a callback. getExpiredAt starts the camera with request
 * code 0 and stores the output file in imageUri; getClientConfig starts the gallery picker with
 * code 2. onActivityResult turns either result into a path, and uploadPushToken starts targetClass
 * with code 1, whose result goes to the callback. setResultTarget must be called before any
 * launch, or the second step never starts and nothing is delivered.
 */
package app.gift.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.net.callbacks.RequestCallback;
import ui.ActivityResultCallback;
import app.view.BaseView;
import ui.CameraCallback;

import com.app.util.MLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker extends ProtocolPresenter implements ActivityResultCallback {

    /**
     * Starts every activity launched here; onActivityResult reads their results with codes 0, 1
     * and 2.
     */
    public CameraCallback activity = null;
    /**
     * Shared between steps: set to the camera output file before the camera starts, then replaced
     * by the URI returned for codes 1 and 2.
     */
    public Uri imageUri = null;
    public Class<?> targetClass = null;
    public Context context = null;
    public RequestCallback<String> callback = null;
    /**
     * Sent to the target activity as the "bili" extra; stays 1.0 unless setCompressRatio is
     * called.
     */
    public float compressRatio = 1.0f;

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    public PhotoPicker(CameraCallback activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void setCompressRatio(float compressRatio) {
        this.compressRatio = compressRatio;
    }

    public void setResultTarget(RequestCallback<String> callback, Class<?> targetClass) {
        this.callback = callback;
        this.targetClass = targetClass;
    }

    // Request codes: 0 = camera capture, 1 = result of the target activity, 2 = gallery pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK reports null so the caller is not left waiting.
        if (resultCode != Activity.RESULT_OK) {
            MLog.d("XX", "拍照取消");
            callbackEmpty();
            return;
        }
        // With RESULT_OK and a request code other than 0, 1 or 2, no branch runs and the callback
        // is not called.
        Uri uri = this.imageUri;
        // The camera result intent is not read for code 0; the path comes from the imageUri stored
        // when the camera was launched, and a missing one reports null.
        if (uri == null && requestCode == 0) {
            callbackEmpty();
        } else if (requestCode == 0) {
            if (TextUtils.isEmpty(uri.getPath())) {
                callbackEmpty();
            } else {
                uploadPushToken(this.imageUri.getPath());
            }
        } else if (requestCode == 1) {
            // Code 1 passes the returned URI's path as it is, without going through getFilePath.
            if (data != null) {
                this.imageUri = data.getData();
                RequestCallback<String> requestCallback = this.callback;
                if (requestCallback != null) {
                    requestCallback.dataCallback(this.imageUri.getPath());
                }
            } else {
                callbackEmpty();
            }
        } else if (requestCode == 2) {
            if (data != null) {
                this.imageUri = data.getData();
                // The gallery URI is turned into a file path first, and a null path is still
                // passed on to the target activity.
                uploadPushToken(getFilePath(this.context, this.imageUri));
                return;
            }
            callbackEmpty();
        }
    }

    public void callbackEmpty() {
        RequestCallback<String> requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.dataCallback(null);
        }
    }

    /**
     * Launches the target activity with the source path, the compress ratio and a newly named
     * output path; with no target class nothing is launched and the callback is never called.
     */
    public void uploadPushToken(String filePath) {
        if (this.targetClass != null) {
            Intent intent = new Intent(this.context, this.targetClass);
            intent.putExtra("bili", this.compressRatio);
            intent.putExtra("path", filePath);
            intent.putExtra("new_path", Uri.fromFile(checkUpgradeDefault()).getPath());
            this.activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Returns the "_data" column of the first matching row, or null when the query gives no cursor
     * or no rows. The cursor is closed on every path, and an exception from the query or the
     * column lookup is rethrown after closing.
     */
    public final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
                return string;
            } else if (cursor == null) {
                return null;
            } else {
                cursor.close();
                return null;
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Compares the URI authority with the external storage documents provider; this check and the
     * three below give false for a null authority.
     */
    public final boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public final boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public final boolean isMediaDocumentUri(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public final boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Builds a path but creates no file: Pictures/temp, or the external storage root when that
     * folder cannot be made, then IMG_, month and day, an underscore, the time to the second and
     * .jpg. Two calls in the same second give the same name.
     */
    public final File checkUpgradeDefault() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "temp");
        if (!file.exists() && !file.mkdirs()) {
            MLog.w("XX", "Failed to create directory");
            file = Environment.getExternalStorageDirectory();
        }
        return new File(file.getPath() + File.separator + "IMG_" + new SimpleDateFormat("MMdd_HHmmss").format(new Date()) + ".jpg");
    }

    @SuppressLint({"NewApi"})
    public final String getFilePath(Context context, Uri uri) {
        // Document URIs are matched by provider first; other URIs are matched by scheme, where
        // content URIs are queried for "_data" and file URIs give their path directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String[] documentIds = DocumentsContract.getDocumentId(uri).split(":");
                // Example: id "primary:DCIM/a.jpg" gives the external storage root plus
                // "/DCIM/a.jpg"; ids on other volumes fall through to null.
                if ("primary".equalsIgnoreCase(documentIds[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + documentIds[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // A "raw:" id carries the file path itself. Otherwise the id is parsed as a numeric
                // row id and appended to the public downloads uri; other ids give null.
                String downloadId = DocumentsContract.getDocumentId(uri);
                if (downloadId != null && downloadId.startsWith("raw:")) {
                    return downloadId.substring(4);
                }
                try {
                    return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(downloadId).longValue()), null, null);
                } catch (NumberFormatException ex) {
                    return null;
                }
            } else {
                if (isMediaDocumentUri(uri)) {
                    // Example: id "image:42" queries the images table for the row whose _id is 42.
                    String[] mediaIds = DocumentsContract.getDocumentId(uri).split(":");
                    String type = mediaIds[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, contentUri, "_id=?", new String[]{mediaIds[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri)) {
                // For this provider the last path segment is returned as the path instead of
                // querying.
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public void getClientConfig() {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        try {
            // A failure to start the picker is swallowed and printed only when MLog.debug is set,
            // so the callback is not called.
            this.activity.startActivityForResult(Intent.createChooser(intent, "请选择照片"), 2);
        } catch (Exception ex) {
            if (MLog.debug) {
                ex.printStackTrace();
            }
        }
    }

    public void getExpiredAt() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Stored before launch because code 0 later reads the photo from this URI; "output" is the
        // standard extra telling the camera where to write.
        this.imageUri = Uri.fromFile(checkUpgradeDefault());
        intent.putExtra("output", this.imageUri);
        intent.putExtra("camerasensortype", 2);
        intent.putExtra("autofocus", true);
        intent.putExtra("fullScreen", false);
        intent.putExtra("showActionIcons", false);
        intent.putExtra("actionId", "camera");
        intent.putExtra("android.intent.extra.videoQuality", 1);
        intent.putExtra("orientation", 1);
        try {
            this.activity.startActivityForResult(intent, 0);
        } catch (Exception ex) {
            if (MLog.debug) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public BaseView getView() {
        return null;
    }
}
