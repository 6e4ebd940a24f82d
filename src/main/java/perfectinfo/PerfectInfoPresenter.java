/*
 * Drives a profile completion screen around one User held in memory. setUser supplies it, loadUser
 * fills its nickname with a randomly generated one, and uploadAvatar sends the avatar file and
 * then saves through saveUser. Every server reply goes through handleProtocol first. After that,
 * error code 0 counts as success and any other code shows the server's error reason as a toast.
 * All three flows read or change the same User, so setUser must be called before any of them.
 */
package perfectinfo;

import android.text.TextUtils;

import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;

import k.i.w.i.m.perfectinformation.R;

import app.net.callbacks.RequestCallback;

import download.DownloadResult;

import app.api.ProtoProvider;
import app.api.SocialApi;

import app.weex.WeexCallback;

import app.gift.presenter.BasePresenter;

public class PerfectInfoPresenter extends BasePresenter {
    private PerfectInfoView view;
    /**
     * Edited in place by the callbacks and null until setUser is called; saveUser is the only
     * method here that checks for null.
     */
    private User user;
    private SocialApi dataModel;

    public PerfectInfoPresenter(PerfectInfoView view) {
        this.view = view;
        dataModel = ProtoProvider.getSocialApi();
    }

    public User getUser() {
        return user;
    }

    public void loadUser() {
        dataModel.fetchRandomNickname(new RequestCallback<User>() {
            @Override
            public void dataCallback(User data) {
                if (!handleProtocol(data, true)) {
                    return;
                }
                if(data.getError() == 0){
                    user.setNickname(data.getNickname());
                    view.showNickname(data.getNickname());
                }else {
                    view.showToast(data.getError_reason());
                }

            }
        });
    }

    public void setUser(User user) {
        this.user = user;
    }


    public void saveUser() {
        if (user == null) {
            return;
        }
        // When the avatar is a remote http or https address, an empty string is sent as the avatar
        // argument and a loading dialog replaces any open one. Otherwise the value itself, which
        // may be empty, is sent. Example: if the upload returned an https address, the call
        // carries an empty avatar argument.
        String avatarUrl = "";
        if(TextUtils.isEmpty(user.getAvatar_url()) ||(!user.getAvatar_url().startsWith("http://")&&!user.getAvatar_url().startsWith("https://"))){
            avatarUrl = user.getAvatar_url();
        }else {
            view.hideProgress();
            view.showProgress(R.string.loading,true,true);
        }
        dataModel.updateUserField(user, avatarUrl, new RequestCallback<User>() {
            @Override
            public void dataCallback(User data) {
                // Closes the progress opened by saveUser or uploadAvatar before the reply is
                // examined, so it is dismissed even when handleProtocol rejects the reply.
                view.requestDataFinish();
                if (!handleProtocol(data, true)) {
                    return;
                }
                if(data.getError()==0){
                    view.onSaveSuccess();
                }else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void uploadAvatar() {
        view.showProgress(R.string.loading,false,true);
        // Uploads whatever the avatar field holds, tagged as a user file. saveUser runs when the
        // upload finishes whether or not an address came back; without one, the old avatar value
        // is kept.
        ProtoProvider.getMiscApi().uploadWithProgress(user.getAvatar_url(), "user", new WeexCallback() {
            @Override
            public void weexCallback(String src, DownloadResult result) {
                if (!TextUtils.isEmpty(src)) {
                    user.setAvatar_url(src);
                }else {
                    MLog.i("robin","阿里云上传失败");
                }
                saveUser();
            }
        }, null);
    }

}
