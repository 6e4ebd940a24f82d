/*
 * Edits a family's details and can upload a new family image first. uploadImage runs the upload on
 * a new thread and then calls saveFamily with the image address, passing null name and
 * description. saveFamily sends the update, shows the returned family on success and shows the
 * reply's reason in every handled case.
 */
package app.family5;

import android.text.TextUtils;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.bean.Family;
import com.app.util.MLog;

import app.view.BaseView;

public class FamilyPresenter extends BasePresenter {
    /**
     * family must be set through setFamily before saveFamily runs, because saveFamily reads its
     * id.
     */
    public FamilyView view; public FamilyApi familyApi; public Family family;

    public FamilyPresenter(FamilyView v) { this.view = v; this.familyApi = ProtoProvider.getFamilyApi(); }

    public void setFamily(Family m) { this.family = m; }

    // Uploads off the main thread, then saves the family with whatever address came back.
    public void uploadImage(final String path) { this.view.showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = ProtoProvider.getMiscApi().computeToken(path, "family");
                if (TextUtils.isEmpty(url)) { MLog.i("corin", "阿里云上传失败"); }
                // Runs on the worker thread even when the address is empty, and also clears the
                // progress through saveFamily's callback.
                FamilyPresenter.this.saveFamily(url, null, null);
            }
        }).start();
    }

    public void saveFamily(String image, String name, String des) {
        this.familyApi.updateFamily(String.valueOf(this.family.getId()), image, name, des, "", new RequestCallback<Family>(false, true, this) {

            @Override
            public void dataCallback(Family m) {
                FamilyPresenter.this.view.requestDataFinish();
                if (FamilyPresenter.this.handleProtocol(m, false)) {
                    // The reason toast below also appears after a success.
                    if (m.isSuccess()) { FamilyPresenter.this.view.showFamily(m); }
                    FamilyPresenter.this.view.showToast(m.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return this.view;
    }
}
