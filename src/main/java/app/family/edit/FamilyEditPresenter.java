/*
 * Sends family update and quit-or-disband requests for the family edit screen and routes each
 * response to the FamilyEditView. updateFamilyInfo reads the family field to choose an extra
 * request argument, so setFamily must be called first. Both callbacks show the server's
 * error_reason as a toast after a 300 ms delay. They call onFamilyUpdated only when the response
 * reports success, and quitting then also clears the current user's family.
 */
package app.family.edit;

import android.os.Handler;
import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.Family;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

import app.api.FamilyApi;

import app.api.ProtoProvider;

/**
 * 族长编辑页
 */
public class FamilyEditPresenter extends BasePresenter {
    public FamilyEditView view;
    public FamilyApi api;

    public FamilyEditPresenter(FamilyEditView view) {
        this.view = view;
        api = ProtoProvider.getFamilyApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * 族长来更新族信息
     *
     * @param id       族id
     * @param coverImg 封面图
     * @param groupImg 群组头像
     * @param title    族名字
     */
    public void updateFamilyInfo(int id, String coverImg, String groupImg, String title) {
        // When family's update_type equals "update_desc_dialog", the fifth argument is
        // "descriptions"; any other value, including null, sends an empty string.
        api.updateFamily(String.valueOf(id), coverImg, groupImg, title, TextUtils.equals(family.getUpdate_type(), "update_desc_dialog") ? "descriptions" : "", new RequestCallback<Family>(false, true, this) {
            @Override
            public void dataCallback(Family family) {
                view.requestDataFinish();
                // The toast is shown whenever handleProtocol accepts the response, so a failure
                // reason is shown as well, while onFamilyUpdated runs only on success.
                if (handleProtocol(family, false)) {
                    showToastDelayed(family.getError_reason());
                    if (family.isSuccess()) {
                        view.onFamilyUpdated();
                    }
                }
            }
        });
    }

    public final void showToastDelayed(final String error_reason) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.showToast(error_reason);
            }
        }, 300);
    }


    /**
     * 退出或解散家族
     */
    public void quitFamily(int id, String type) {
        api.disbandFamily(String.valueOf(id), type, new RequestCallback<BaseProtocol>(this) {
            @Override
            public void dataCallback(BaseProtocol baseProtocol) {
                if (handleProtocol(baseProtocol, true)) {
                    showToastDelayed(baseProtocol.getError_reason());
                    if (baseProtocol.isSuccess()) {
                        view.onFamilyUpdated();
                        // After a successful quit or disband, the current user holds no family.
                        getCurrentUser().setFamily(null);
                    }
                }
            }
        });
    }

    public Family family;

    public void setFamily(Family family) {
        this.family = family;
    }

}
