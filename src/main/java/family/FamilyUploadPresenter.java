/*
 * Creates a family from a locally chosen file. uploadFamilyFile shows a progress dialog, then
 * turns filePath into a remote reference on a background thread via computeToken. saveFamily then
 * posts that reference and the name to FamilyApi. setFilePath must be called first. On success the
 * view gets the created Family, and the server message is toasted in both cases.
 */
package family;

import android.text.TextUtils;

import com.app.model.protocol.bean.Family;
import com.app.util.MLog;
import com.draviria.family.R;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import app.api.FamilyApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;

/**
 * @description: 家族上传.
 */

public class FamilyUploadPresenter extends BasePresenter {

    private FamilyUploadView view;
    private FamilyApi api;
    private String filePath;


    public FamilyUploadPresenter(FamilyUploadView view) {
        this.view = view;
        api = ProtoProvider.getFamilyApi();
    }

    public void uploadFamilyFile(String saveFamilyName) {
        view.showProgress(R.string.loading,false,true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String family = ProtoProvider.getMiscApi().computeToken(filePath, "family");
                // An empty result is only logged; saveFamily still runs, so the create request is
                // sent with an empty URL.
                if (TextUtils.isEmpty(family)) {
                    MLog.i("tomas", "阿里云上传失败");
                }
                saveFamily(family, saveFamilyName);
            }
        }).start();
    }

    public void saveFamily(String familyUrl, String saveFamilyName) {
        api.createFamilyWithInfo(familyUrl, saveFamilyName, new RequestCallback<Family>(false, true, this) {
            @Override
            public void dataCallback(Family family) {
                view.requestDataFinish();
                if (FamilyUploadPresenter.this.handleProtocol(family, false)) {
                    if (family.isSuccess()) {
                        view.onFamilySaved(family);
                    }
                    view.showToast(family.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
