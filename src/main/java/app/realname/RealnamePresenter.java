/*
 * Drives the identity verification screen: it reads the current verification status, uploads three
 * ID photos and checks whether the client config lists a live menu. The status fetch and the photo
 * upload end the same way. On success they copy auth and auth_text into the current user before
 * calling onAuthResult; otherwise they show the server's error reason. The upload first turns each
 * image path into a value with computeToken on a worker thread, and it submits the form only when
 * all three values are non-empty.
 */
package app.realname;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ClientConfigP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.UploadIdCard;
import com.app.model.protocol.form.UploadIdCardForm;
import com.app.util.MLog;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import k.i.w.i.m.realnameauth.R;

import app.net.callbacks.RequestCallback;

import app.api.SocialApi;

import app.api.ProtoProvider;

import app.thread.ExecutorFacade;

/**
 * 用户认证页
 */

public class RealnamePresenter extends BasePresenter {

    public RealnameView view;
    public SocialApi api;

    public RealnamePresenter(RealnameView view) {
        this.view = view;
        api = ProtoProvider.getSocialApi();
    }


    public void loadIdCardStatus() {
        api.fetchUploadIdCardStatus(new RequestCallback<UploadIdCard>() {
            @Override
            public void dataCallback(UploadIdCard result) {
                if (!handleProtocol(result, true)) {
                    return;
                }
                // An error code of 0 means success, and only then is the current user's cached
                // verification status updated, so the view reads fresh values in onAuthResult.
                if (result.getError() == 0) {
                    getCurrentUser().setId_card_status(result.getAuth());
                    getCurrentUser().setId_card_status_text(result.getAuth_text());
                    view.onAuthResult(result);
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Returns false when the config or its menu list is null, and returns true as soon as any menu
     * has the code "live".
     */
    public boolean hasLiveMenu() {
        ClientConfigP client = getClientConfig();
        if (client != null && client.getMain_menus() != null) {
            for (BaseTabMenu cmd : client.getMain_menus()) {
                if (TextUtils.equals(cmd.getCode(), "live")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void uploadIdImages(final String holdFaceImage, final String faceImage, final String nationalImage) {
        // The progress shown here ends through requestDataFinish in the upload callback, or
        // through hideProgress on the failure path.
        view.showProgress(R.string.loading_upload, false, true);
        ExecutorFacade.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                // These three calls run one after another on the worker thread, and each blocks
                // until its value returns; an empty result for any image skips the upload.
                final String holdFaceImageOssUrl = ProtoProvider.getMiscApi().computeToken(holdFaceImage, "user");
                final String faceImageOssUrl = ProtoProvider.getMiscApi().computeToken(faceImage, "user");
                final String nationalImageOssUrl = ProtoProvider.getMiscApi().computeToken(nationalImage, "user");
                if (!TextUtils.isEmpty(holdFaceImageOssUrl) && !TextUtils.isEmpty(faceImageOssUrl) && !TextUtils.isEmpty(nationalImageOssUrl)) {
                    UploadIdCardForm form = new UploadIdCardForm();
                    form.holdFaceImageOssUrl = holdFaceImageOssUrl;
                    form.faceImageOssUrl = faceImageOssUrl;
                    form.nationalImageOssUrl = nationalImageOssUrl;
                    api.uploadIdCard(form, new RequestCallback<UploadIdCard>() {
                        @Override
                        public void dataCallback(UploadIdCard response) {
                            // Runs before handleProtocol, so the view is told the request finished
                            // even when the response is rejected.
                            view.requestDataFinish();
                            if (!handleProtocol(response, true)) {
                                return;
                            }
                            MLog.i("realname", "json: " + com.alibaba.fastjson.JSON.toJSONString(response));
                            if (response.getError() == 0) {
                                MLog.i("realname", "auth:" + response.getAuth());
                                getCurrentUser().setId_card_status(response.getAuth());
                                getCurrentUser().setId_card_status_text(response.getAuth_text());
                                view.onAuthResult(response);
                            } else {
                                view.showToast(response.getError_reason());
                            }

                        }
                    });
                    return;
                }
                // run() executes on a worker thread, so the UI updates for the failure case are
                // posted to the main executor; the log line below still runs on the worker thread.
                ExecutorFacade.getInstance().getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.showToast("网络请求失败，请重新提交审核");
                    }
                });
                MLog.i("dev", "阿里云上传失败");
            }
        });
    }

    public void requestUserInfo(String user_id) {
        api.cancelItem(user_id, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol response) {

            }
        });
    }
}
