/*
 * Opens the PictureSelector gallery, camera and preview screens on whichever activity AppRuntime
 * reports as current. Image and video picks first pass the app's storage-permission dialog. Only
 * the granted callback builds a full PictureSelectOption and hands it to select. select maps each
 * field onto the library's selection model and starts it for a result under the option's request
 * code. The shorter overloads only fill in defaults and lead into that path. Callers read the
 * picked items back from the result Intent with getSelectResult.
 */
package com.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.dialog.PermissionDialogUtils;
import com.app.permission.MyPermissionManager;
import com.bee.beeprobe.BeeProbe;
import com.luck.picture.lib.entity.LocalMedia;

import app.config.AppRuntime;

import app.permission2.PermissionCallback;
import app.permission2.PermissionEntry;
import app.permission2.PermissionHelper;

import com.luck.picture.lib.utils.SandboxTransformUtils;

import app.api.ProtoProvider;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;

import com.luck.picture.lib.engine.UriToFileTransformEngine;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;

/**
 * 基于 AndroidX 的 PictureSelector
 */

public class PictureSelectUtil {

    /**
     * Log tag, used when preview is asked to show a null or empty list.
     */
    private static final String TAG = "PictureSelectUtil";

    /**
     * An avatar pick is a single image with the camera entry shown and cropping on, routed through
     * the overload that adds request code 15 and preview.
     */
    public static void selectAvatar(){

        int maxNum = 1;
        boolean isCamera = true;
        boolean enableCrop = true;
        selectImage(maxNum,isCamera,enableCrop);
    }

    /**
     * 选择本地图片并压缩
     */
    public static void selectImage(int maxNum, boolean isCamera, boolean enableCrop) {

        // The picked images come back to the current activity under this code, so the activity's
        // result handling must match 15 when this overload is used.
        int requestCode = 15;
        boolean isEnablePreview = true;

        selectImage(maxNum,isCamera,enableCrop,isEnablePreview,requestCode);
    }
    public static void selectImage(int maxNum, boolean isCamera, boolean enableCrop, boolean isEnablePreview, int requestCode) {
        // Only these five fields are set. The rest keep PictureSelectOption's defaults until the
        // granted callback copies them into a fresh option.
        PictureSelectOption option = new PictureSelectOption();
        option.setMax_select_num(maxNum);
        option.setEnable_preview(isEnablePreview);
        option.setIs_camera(isCamera);
        option.setEnable_crop(enableCrop);
        option.setRequest_code(requestCode);
        selectImage(option);
    }

    public static void selectImage(PictureSelectOption selectOption) {

        // The gallery opens only from the granted callback. Plain denial and the one-argument
        // forced denial do nothing, and the other two branches only go to PermissionHelper, so no
        // picker starts on those paths.
        PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int permissionCode) {

                // 1 单选，2 多选
                int selectType = selectOption.getMax_select_num() != 1 ? 2 : 1;
                // A new option is built, so the caller's object is never changed. Only the listed
                // fields are copied, and for images the span count is fixed at 4 and both video
                // limits at 0. For example, a max of 0 still gives mode 2 above.
                PictureSelectOption option = new PictureSelectOption();
                option.setMime_type(SelectMimeType.ofImage());
                option.setMax_select_num(selectOption.getMax_select_num());
                option.setImage_span_count(4);
                option.setSelection_mode(selectType);
                option.setEnable_preview(selectOption.isEnable_preview());
                option.setIs_camera(selectOption.isIs_camera());
                option.setEnable_crop(selectOption.isEnable_crop());
                option.setVideo_min_second(0);
                option.setVideo_max_second(0);
                option.setRequest_code(0);
                option.setRequest_code(selectOption.getRequest_code());
                option.setFilter_max_file_size(selectOption.getFilter_max_file_size());
                option.setIs_burn_after_read(selectOption.isIs_burn_after_read());
                option.setAspect_ratio(selectOption.getAspect_ratio());
                select(option);
            }

            @Override
            public void onPermissionsDenied(int permissionCode, List<PermissionEntry> deniedPermissions) {

            }

            @Override
            public void onForceDenied(int permissionCode, boolean isDialogOpen) {
                // A forced denial is only passed to PermissionHelper together with the dialog
                // flag. Nothing else is shown to the user here.
                PermissionHelper.logForceDenied(this, permissionCode, isDialogOpen);
            }

            @Override
            public void onForceDenied(int permissionCode) {

            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        },true);
    }

    /**
     * 获取选择结果
     */
    public static List<LocalMedia> getSelectResult(Intent intent){
        // Reads the items PictureSelector stored in the result Intent. When that list is non-null,
        // the current user id is saved to the probe instance first. A null list is returned
        // unchanged.
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
        if (selectList != null){
            BeeProbe.instance().saveUid(AppRuntime.getInstance().getUserId());
        }
        return selectList;
    }

    /**
     * 预览图片s
     */
    public static void previewUrls(int position, String[] imageUrls) {

        // Entries keep their array order, so position points at the same item in the built list.
        List<LocalMedia> urlList = new ArrayList<>();
        for (int i = 0; i < imageUrls.length; i++) {
            String imageUrl = imageUrls[i];
            // Only non-empty strings starting with "http" (so "https" too) go through
            // LocalMedia.generateHttpAsLocalMedia; anything else, including empty or null entries, goes
            // through LocalMedia.generateLocalMedia with the app context. A null array throws
            // NullPointerException here.
            LocalMedia item = !TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")
                    ? LocalMedia.generateHttpAsLocalMedia(imageUrl) : LocalMedia.generateLocalMedia(AppRuntime.getInstance().getContext(), imageUrl);
            urlList.add(item);
        }

        preview(position, urlList);
    }

    /**
     * 预览图片
     */
    public static void preview(String imageUrl) {

        List<LocalMedia> urlList = new ArrayList<>();
        // Uses the same http-or-local choice as previewUrls and wraps the single item in a list
        // shown at position 0.
        LocalMedia item = !TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")
                ? LocalMedia.generateHttpAsLocalMedia(imageUrl) :
                LocalMedia.generateLocalMedia(AppRuntime.getInstance().getContext(), imageUrl);
        urlList.add(item);
        preview(0,urlList);
    }


    /**
     * 打开相机
     */
    public static void openCamera() {
        // Opens the camera on the current activity with cropping off.
        openCamera(false);
    }


    /**
     * 视频选择
     */
    public static void selectVideo(int maxNum, boolean isCamera, int videoMinSecond,
                                   int videoMaxSecond, int recordVideoSecond) {
        // Video picks default to request code 14 and go through the same storage-permission gate
        // as images.
        int requestCode = 14;
        selectVideo(maxNum,isCamera,videoMinSecond,videoMaxSecond,recordVideoSecond,requestCode);
    }

    public static void selectVideo(int maxNum, boolean isCamera, int videoMinSecond,
                                   int videoMaxSecond, int recordVideoSecond, int requestCode) {

        PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int permissionCode) {

                // 1 单选，2 多选
                int selectType = maxNum == 1 ? 1 : 2;
                PictureSelectOption option = new PictureSelectOption();
                option.setMime_type(SelectMimeType.ofVideo());
                option.setMax_select_num(maxNum);
                option.setImage_span_count(4);
                option.setSelection_mode(selectType);
                option.setEnable_preview(true);
                option.setIs_camera(isCamera);
                option.setEnable_crop(true);
                // select turns the min and max seconds into the gallery's video duration filter.
                option.setVideo_min_second(videoMinSecond);
                option.setVideo_max_second(videoMaxSecond);
                option.setRecord_video_second(recordVideoSecond);
                option.setRequest_code(requestCode);
                select(option);
            }

            @Override
            public void onPermissionsDenied(int permissionCode, List<PermissionEntry> deniedPermissions) {

            }

            @Override
            public void onForceDenied(int permissionCode, boolean isDialogOpen) {
                PermissionHelper.logForceDenied(this, permissionCode, isDialogOpen);
            }

            @Override
            public void onForceDenied(int permissionCode) {

            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        },true);
    }

    /**
     * 播放视频
     *
     */
    public static void playVideo(String url) {
        // An empty or null url returns before any activity lookup.
        if (TextUtils.isEmpty(url)){
            return;
        }
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)){
            return;
        }
        LocalMedia localMedia;
        // URLs starting with http become network media. Any other string is resolved as a local
        // item through the app context.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            localMedia = LocalMedia.generateHttpAsLocalMedia(url);
        }else {
            localMedia = LocalMedia.generateLocalMedia(AppRuntime.getInstance().getContext(), url);
        }
        // Position 0 matches the index passed to startActivityPreview below.
        localMedia.position = 0;
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        selectList.add(localMedia);
        // Opens a one-item preview that autoplays the video once, not in full-screen mode, using
        // the library's player instead of the system player.
        PictureSelector.create(activity).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isAutoVideoPlay(true)
                .isLoopAutoVideoPlay(false)
                .isPreviewFullScreenMode(false)
                .isUseSystemVideoPlayer(false)
                .startActivityPreview(0, false, selectList);
    }

    /**
     * Shows the list starting at position. A null or empty list is logged and ignored. The list is
     * cast to ArrayList, so any other List type throws ClassCastException; both callers in this
     * class pass an ArrayList.
     */
    public static void preview(int position, List<LocalMedia> selectList) {
        if (selectList == null || selectList.isEmpty()){
            MLog.i(TAG,"Try to preview , data list not be empty or null");
            return;
        }
        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)){
            return;
        }
        PictureSelector.create(activity).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(position,
                false, (ArrayList<LocalMedia>) selectList);
    }


    // 检查不支持裁剪的类型
    private static String[] getNotSupportCrop(){

        // select passes these to setSkipCropMimeType, so GIF and WebP items are not sent to the
        // crop engine. select also turns the GIF and WebP switches off.
        return new String[]{PictureMimeType.ofGIF(),PictureMimeType.ofWEBP()};
    }


    /**
     * Needs a usable current activity and a non-null option; otherwise it returns without
     * launching. The activity is checked before the option.
     */
    public static void select(PictureSelectOption option) {

        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        if (!Util.isActivityUseable(activity)){
            return;
        }
        if (option == null){
            return;
        }
        PictureSelectionModel selectionModel =PictureSelector.create(activity)
                .openGallery(option.getMime_type())
                .setImageSpanCount(option.getImage_span_count())
                .setMaxSelectNum(option.getMax_select_num())
                .setSelectionMode(option.getSelection_mode())
                .isPreviewImage(option.isEnable_preview())
                .isDisplayCamera(option.isIs_camera())
                .isDirectReturnSingle(option.isIs_burn_after_read())
                .isOriginalControl(option.isIs_burn_after_read())
                .setFilterVideoMaxSecond(option.getVideo_max_second())
                .setFilterVideoMinSecond(option.getVideo_min_second())
                .setSkipCropMimeType(getNotSupportCrop())
                .isGif(false)
                .isWebp(false)
                .setFilterMaxFileSize(option.getFilter_max_file_size())
                .setDefaultLanguage(0)
                .setCropEngine(option.isEnable_crop() ? ImageFileCropEngine.getImageCropEngine(option.getAspect_ratio()) : null)
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .setCompressEngine(ImageFileCompressEngine.getCompressFileEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(14)
                ;

        // The custom permission check and request are installed only when the camera entry is
        // shown.
        if (option.isIs_camera()){
            selectionModel.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                @Override
                public boolean hasPermissions(Fragment fragment, String[] permissionArray) {

                    //判断系统是否已经获取权限
                    return MyPermissionManager.getInstance().isGranted(permissionArray);
                }

                @Override
                public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {

                    //自定义权限申请
                    final PermissionCallbackImpl s = new PermissionCallbackImpl();
                    s.call = call;
                    s.permissionArray = permissionArray;
                    PermissionDialogUtils.showPermissionDialogWithType(1, "camera", s, null, true);
                }
            }).setPermissionDeniedListener(new OnPermissionDeniedListener() {
                @Override
                public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, com.luck.picture.lib.interfaces.OnCallbackListener<Boolean> call) {

                    MLog.i("PermissionManager","onDenied ----");
                }
            });

        }

        // Starts the picker. Results return to the current activity under the option's request
        // code.
        selectionModel.forResult(option.getRequest_code());
    }

    public static void openCamera(boolean enableCrop) {

        AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
        openCamera(activity,enableCrop);
    }

    /**
     * Returns early if the activity is unusable. On camera permission grant, the camera opens for
     * images and the result comes back with code 909. On denial, a toast asks the user to turn on
     * camera permission in permission management.
     */
    public static void openCamera(Activity activity, boolean enableCrop) {

        if (!Util.isActivityUseable(activity)){
            return;
        }

        PermissionDialogUtils.requestCameraPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode) {
                PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setCropEngine(enableCrop ?
                                ImageFileCropEngine.getImageCropEngine() : null)
                        .forResultActivity(909);
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<PermissionEntry> deniedPermissions) {

                ProtoProvider.getAppRouter().showToast("请在权限管理中开启相机权限！");
            }

            @Override
            public void onForceDenied(int requestCode, boolean isDialogOpen) {
                PermissionHelper.logForceDenied(this, requestCode, isDialogOpen);
            }

            @Override
            public void onForceDenied(int requestCode) {

            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }
        },true);

    }

    /**
     * Adapts the app's permission callbacks to the library's OnRequestPermissionListener. A grant
     * reports true and the one-argument forced denial reports false, each with the stored
     * permissionArray. Nothing is reported while call is null, so call must be set before the
     * dialog resolves.
     */
    public static class PermissionCallbackImpl implements PermissionCallback {

        public OnRequestPermissionListener call;
        public String[] permissionArray;

        @Override
        public void onPermissionsGranted(int requestCode) {
            if (call != null){
                call.onCall(permissionArray,true);
            }
        }

        @Deprecated
        @Override
        public void onPermissionsDenied(int requestCode, List<PermissionEntry> deniedPermissions) {
            // Passes a plain denial to the interface's default method; call is not invoked from
            // this method.
            PermissionCallback.super.onPermissionsDenied(requestCode, deniedPermissions);
        }

        @Override
        public void onForceDenied(int requestCode, boolean isDialogOpen) {
            PermissionHelper.logForceDenied(this, requestCode, isDialogOpen);
        }

        @Override
        public void onForceDenied(int requestCode) {
            if (call != null){
                call.onCall(permissionArray,false);
            }
        }

        @Override
        public void onCancel() {
            PermissionHelper.skipCancel(this);
        }
    }


    /**
     * 本地文件适配
     */
    public static class MeSandboxFileEngine implements UriToFileTransformEngine{

        /**
         * The constructor is private, so only code inside PictureSelectUtil can create one, as
         * select and openCamera do.
         */
        private MeSandboxFileEngine() {}

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {

            // With no callback the path is not resolved at all; otherwise the source path and the
            // path from copyPathToSandbox are reported together.
            if (call != null){
                String realPath = SandboxTransformUtils.copyPathToSandbox(context,srcPath,mineType);
                call.onCallback(srcPath,realPath);
            }
        }
    }


}
