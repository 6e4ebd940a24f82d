/*
 * Connects the profile screen to the social API. Each public method starts one request and reports
 * the result back to ProfileView from the callback. Changing the avatar takes two steps:
 * uploadAvatarFile opens a progress dialog and uploads the local file, and a returned URL is
 * passed to saveAvatarUrl. saveAvatarUrl then stores the URL on the profile, closes the progress
 * dialog, and either notifies the view or shows the error reason.
 */
package profile;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.weex.WeexCallback;

import download.DownloadResult;

import k.i.w.i.m.miteza.R;

public class ProfilePresenter extends BasePresenter {
    public ProfileView view;
    public SocialApi userManager;
    public ProfilePresenter(ProfileView view) {
        this.view = view;
        userManager = ProtoProvider.getSocialApi();
    }
    public void loadUserInfo(){
        userManager.fetchUserProfile(new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // If the response fails either check, nothing is shown from here; whatever
                // handleProtocol does with the response is the only feedback.
                if (handleProtocol(user, true)&&user.isSuccess()) {
                    view.showUserInfo(user);
                }
            }
        });
    }
    //申请女神认证
    public void applyVideoGoddess(){
        userManager.fetchBaseProtocol(new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {

                if (handleProtocol(baseProtocol, true)) {
                    if (baseProtocol.isSuccess()) {
                        // On success, the cached current user is set to status 0 with the matching
                        // status text. The screen can then show the pending state without fetching
                        // the profile again.
                        getCurrentUser().setVideo_goddess_status(0);
                        getCurrentUser().setVideo_goddess_status_text("审核中");
                        view.showVideoGoddessResult(baseProtocol);
                    } else {
                        view.showToast(baseProtocol.getError_reason());
                    }
                }
            }
        });
    }
    //订阅更新头像结果
    public void saveAvatarUrl( String avatar_url){
        java.util.Hashtable<String , String> hashtable = new java.util.Hashtable<>();
        hashtable.put("avatar_oss_url",avatar_url);
        userManager.fetchUserByParams(hashtable,new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // Closing the progress first means it closes on every response, including ones
                // that fail the protocol check below.
                view.requestDataFinish();
                if (handleProtocol(user, false)) {
                    if(user.isSuccess()) {
                        view.onAvatarSaved();
                    }else{
                        view.showToast(user.getError_reason());
                    }
                }
            }
        });
    }
    //订阅Oss回调
    public void uploadAvatarFile(final String avatarUrl){
        // The progress opened here is closed in exactly one place: either on an empty URL below or
        // in saveAvatarUrl's callback.
        view.showProgress(R.string.loading,false,true);
        ProtoProvider.getMiscApi().uploadWithProgress(avatarUrl, "user", new WeexCallback() {
            @Override
            public void weexCallback(String url, DownloadResult downloadResult) {
                // An empty or null URL ends the flow here with a log line and closes the progress;
                // saveAvatarUrl is not called.
                if (TextUtils.isEmpty(url)) {
                    MLog.i("morwen", "阿里云上传失败");
                    view.requestDataFinish();
                }else{
                    saveAvatarUrl(url);
                }
            }
        }, null);

    }
    @Override
    public BaseView getView() {
        return view;
    }
}
