/*
 * Loads room modes for a single-page view. loadRoomModes clears decorates on the request object,
 * shows progress and submits it. loadCallback replaces pageData with a successful response and
 * hands it whole to LantaRenModeView; failures that handleProtocol accepts are shown as a toast.
 * familyLantaRen is only stored and returned here.
 */
package app.lantaren.setting;

import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import app.net.callbacks.RequestCallback;

import app.api.LantaRenApi;

import app.api.ProtoProvider;

/**
 * <p> 语聊房 房间模式设置 presenter.
 */
public class FamilyLantaRenPresenter extends BasePresenter {
    public LantaRenModeView parentView;
    public LantaRenApi api;
    public FamilyLantaRenP familyLantaRen;
    public LantaRenModeP pageData;

    public FamilyLantaRenPresenter(LantaRenModeView view) {
        this.parentView = view;
        api = ProtoProvider.getLantaRenApi();
        pageData = new LantaRenModeP();
    }

    @Override
    public BaseView getView() {
        return parentView;
    }


    /**
     * 加载房间模式
     */
    public void loadRoomModes() {
        // Resets paging state before reloading. Unlike LantaRenModePresenter, nothing is
        // accumulated: each response replaces pageData and goes whole to the view.
        pageData.setDecorates(null);
        parentView.showProgress();
        api.submitLantaRenMode(pageData, "", loadCallback);
    }

    public FamilyLantaRenP getFamilyLantaRen() {
        return familyLantaRen;
    }

    public void setFamilyLantaRen(FamilyLantaRenP familyLantaRen) {
        this.familyLantaRen = familyLantaRen;
    }


    /**
     * Kept as a field, so every loadRoomModes call reuses this callback. requestDataFinish runs
     * before the protocol check, so the view leaves its loading state on success and on failure
     * alike.
     */
    public RequestCallback<LantaRenModeP> loadCallback = new RequestCallback<LantaRenModeP>(false, true, this) {
        @Override
        public void dataCallback(LantaRenModeP data) {
            parentView.requestDataFinish();
            if (handleProtocol(data, true)) {
                if (data.isSuccess()) {
                    pageData = data;
                    parentView.showLantaRenMode(data);
                } else {
                    parentView.showToast(data.getError_reason());
                }
            }
        }
    };
}
