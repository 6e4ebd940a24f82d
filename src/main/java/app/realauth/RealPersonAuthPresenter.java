/*
 * Runs the real-person verification flow: it uploads the needed photos on a worker thread, sends
 * the photo URLs and image keys to the social API, and reports the outcome to the view.
 * uploadAvatarAndSubmit uploads a new head photo, and uploadImagesAndSubmit uploads the
 * full-length photo plus any cached extra images; both end in submitAuth. The loading indicator is
 * turned on before the worker starts and turned off on each outcome reported here. imageList and
 * lastFileKey remember the last image list, so a repeat submission with the same full-length photo
 * path reuses it.
 */
package app.realauth;

import android.text.TextUtils;

import com.app.model.protocol.bean.RealPersonAuth;
import com.app.util.MLog;
import com.app.util.RSAUtil;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.config.AppRuntime;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.thread.ExecutorFacade;

import java.util.ArrayList;
import java.util.List;

public class RealPersonAuthPresenter extends BasePresenter {

    private RealPersonAuthView view;
    private SocialApi userApi;
    /**
     * Extra image paths used by the last uploadImagesAndSubmit call; replaced whenever the
     * full-length photo path changes, and set to null when the cache lookup returns null.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Full-length photo path that imageList belongs to; null until the first
     * uploadImagesAndSubmit, so a first call with a non-null path reads the cache.
     */
    private String lastFileKey;

    public RealPersonAuthPresenter(RealPersonAuthView view) {
        this.view = view;
        this.userApi = ProtoProvider.getSocialApi();
    }

    /**
     * Sends the verification request with already uploaded URLs, where fileUrlStr and fileKeyStr
     * are comma-joined lists matched image for image. The upload methods call it from their worker
     * threads, so the request starts off the main thread.
     */
    public void submitAuth(final String headUrl , String fullLengthPhotoUrl , String fileUrlStr , String fileKeyStr) {
        userApi.submitRealPersonAuth(headUrl, fullLengthPhotoUrl, fileUrlStr, fileKeyStr, new RequestCallback<RealPersonAuth>() {
            @Override
            public void dataCallback(RealPersonAuth data) {

                view.showLoading(false);

                // A false handleProtocol is treated as a transport failure; true with isSuccess
                // false means the server refused the request, and its reason is shown.
                if (handleProtocol(data, true)) {
                    if (data.isSuccess()) {

                        // The response is filled with the submitted URLs and keys so the view
                        // receives everything that was sent, and the cached current user takes the
                        // new verification status before the view is told.
                        data.setNew_avatar_oss_url(headUrl);
                        data.setReal_person_oss_url(fullLengthPhotoUrl);
                        data.setAuth_images(fileUrlStr);
                        data.setAuth_imageKeys(fileKeyStr);
                        getCurrentUser().setReal_person_status(data.getReal_person_status());
                        getCurrentUser().setReal_person_status_text(data.getReal_person_status_text());
                        view.onAuthSuccess(data);

                    } else {
                        view.showToast(data.getError_reason());
                    }

                } else {
                    MLog.i("真人认证请求 网络异常");
                    view.onAuthFailed();
                }
            }
        });
    }

    public void uploadAvatarAndSubmit(final String headPath, String fullLengthPhotoUrl , String fileUrlStr , String fileKeyStr) {

        view.showLoading(true);

        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {

                // computeToken uploads the local file, and its result is used as the file's URL;
                // an empty or null result is the failure signal.
                String headUrl =  ProtoProvider.getMiscApi().computeToken(headPath, "user");

                MLog.d("upload" , "fileOssUrl:" + headUrl);

                if (TextUtils.isEmpty(headUrl)) {

                    // The failure is reported on the main executor because the view callbacks
                    // touch the UI; the worker then returns without submitting.
                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {

                            view.showLoading(false);
                            MLog.i("真人认证头像上传失败");
                            view.onAuthFailed();
                        }
                    });

                    MLog.i("oss","阿里云上传失败");
                    return;
                }

                // Success continues on this same worker thread; the uploaded avatar URL becomes
                // headUrl, and the other values pass through unchanged.
                submitAuth(headUrl , fullLengthPhotoUrl , fileUrlStr , fileKeyStr);
            }
        });

    }

    /**
     * Here headUrl is already uploaded; only the full-length photo and the extra images are
     * uploaded before submitting.
     */
    public void uploadImagesAndSubmit(final String headUrl, final String realPersonPath) {

        view.showLoading(true);

        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {

                String fullLengthPhotoUrl = ProtoProvider.getMiscApi().computeToken(realPersonPath, "user");

                MLog.d("upload" , "fileOssUrl:" + fullLengthPhotoUrl);

                if (TextUtils.isEmpty(fullLengthPhotoUrl)) {

                    ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {

                            view.showLoading(false);
                            MLog.i("真人认证头像上传失败");
                            view.onAuthFailed();
                        }
                    });
                    MLog.i("oss","阿里云上传失败");
                    return;
                }

                String keys = "";
                String urls = "";

                List<String> imagePaths = null;
                // The same path as last time reuses the remembered list. Otherwise the list is
                // taken from the router cache under real_person_images and stored with this path,
                // so a repeat call with the same path skips the cache.
                if(TextUtils.equals(lastFileKey , realPersonPath)){
                    imagePaths = imageList;
                }else{
                    imagePaths = (List<String>) getRouter().takeCache("real_person_images",true);
                    imageList = imagePaths;
                    lastFileKey = realPersonPath;
                }
                // Each image adds its URL and key followed by a comma, so two images give urls
                // "u1,u2," and keys "k1,k2,". A null list leaves both as empty strings.
                if(imagePaths != null){
                    for(String one : imagePaths){

                        // 上传每张图片，key 为文件 SHA1 加盐后的 MD5
                        urls += ProtoProvider.getMiscApi().computeToken(one  , "user")+",";
                        keys += RSAUtil.getMd5(RSAUtil.getSha1ByFileName(one) + AppRuntime.getInstance().getAuthSalt())+",";
                    }
                }

                submitAuth(headUrl , fullLengthPhotoUrl , urls , keys);
            }
        });

    }

    @Override
    public BaseView getView() {
        return view;
    }
}
