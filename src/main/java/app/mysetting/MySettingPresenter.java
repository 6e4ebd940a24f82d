/*
 * Backs the settings screen: it reads tip flags from SPManager keyed by the current user, and runs
 * logout, Weixin binding, upgrade checks and the quit-guide request, reporting each result to
 * MySettingView. Menu clicks are passed straight to the view.
 */
package app.mysetting;

import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.Menu;
import com.app.model.protocol.bean.QuitGuide;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.form.UpgradeForm;
import com.app.util.SPManager;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import k.i.w.i.m.mysetting.R;

public class MySettingPresenter extends BasePresenter {
    public MySettingView view;
    public SocialApi accountService;

    public MySettingPresenter(MySettingView view) {
        this.view = view;
        accountService = ProtoProvider.getSocialApi();
    }

    public boolean shouldShowMeetPermissionTip() {
        // The key includes the user id, so each account sees the tip until its own flag is stored
        // true; getCurrentUser must not be null here.
        return !SPManager.getInstance().getBoolean("has_click_meet_permission"+getCurrentUser().getId(),false);
    }

    public void onMenuItemClick(Menu menu) {
        view.onMenuSelected(menu);
    }

    public boolean shouldShowBeautyFaceTip() {
        return !SPManager.getInstance().getUserIdBoolean("used_beauty_face_effect", false);
    }

    public void logout() {
        view.showProgress(R.string.please_wait,true,true);
        ProtoProvider.getSocialApi().fetchGeneralResult(new RequestCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP m) {
                // Progress is closed first, so it ends on every outcome, including a null
                // response.
                view.requestDataFinish();
                if (m==null)
                {
                    view.showToast("退出登录失败");
                    return ;
                }
                if(m.isSuccess())
                {
                    // Local logout runs only on success, but the server's message is toasted in
                    // both cases.
                    getAppRouter().logoutLocal();
                }
                view.showToast(m.getError_reason());
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void bindWeixin(String openid, String unionid, String name) {
        accountService.fetchUserByTriple(openid, unionid, name, new RequestCallback<User>() {
            @Override
            public void dataCallback(User m) {
                if (!handleProtocol(m,true)) return;
                view.showToast(m.getError_reason());
                if(m.isSuccess()){
                    // The cached current user is updated before onWeixinBound, so the view reads
                    // the new nickname and bound flag.
                    getCurrentUser().setWeixin_nickname(m.getWeixin_nickname());
                    getCurrentUser().setIs_bind_weixin(true);
                    view.onWeixinBound();
                }
            }
        });
    }

    /**
     * When isBelowAndroid8 is false, the app checks for an update with progress. Otherwise checkUpgrade
     * runs, tagged as coming from the settings menu.
     */
    public void onUpgradeClick() {
        if (!isBelowAndroid8()) {
            app.api.ServiceProvider.getAppApi().checkUpdate(true, false);
        } else {
            checkUpgrade(UpgradeForm.FROM_SETTING_MENU, null);
        }
    }

    public void loadQuitGuide() {
        accountService.fetchQuitGuide(new RequestCallback<QuitGuide>() {
            @Override
            public void dataCallback(QuitGuide m) {
                super.dataCallback(m);
                if (!handleProtocol(m,true)) return;
                // Only error code 0 shows the guide; any other code shows the quit error.
                if (m.getError_code() == 0) {
                    view.showQuitGuide(m);
                } else {
                    view.showQuitError();
                }
            }
        });
    }
}
