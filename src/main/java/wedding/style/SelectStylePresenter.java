/*
 * Fetches the background list for the style screen and keeps the background currently chosen.
 * loadBackgrounds sends the request through the DrabeZa API, and configCallback passes the result
 * to the StyleListView, either as a list or as an error toast.
 */
package wedding.style;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import com.app.model.protocol.bean.DrabeZaBackground;
import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.util.SPManager;

import app.gift.presenter.BasePresenter;

public class SelectStylePresenter extends BasePresenter {

    public StyleListView view;
    public DrabeZaApi dataManager;

    public DrabeZaBackground selectedBackground;

    public SelectStylePresenter(StyleListView view) {
        this.view = view;
        dataManager = ProtoProvider.getDrabeZaApi();
    }

    public final RequestCallback<DrabeZaConfig> configCallback = new RequestCallback<DrabeZaConfig>() {
        @Override
        public void dataCallback(DrabeZaConfig object) {
            // Called before any check, so the view ends its refresh state even for responses that
            // fail or are rejected.
            view.requestDataFinish();
            // Nothing more reaches the view when handleProtocol returns false.
            if (handleProtocol(object, false)) {
                if (object.isSuccess()) {
                    view.showBackgrounds(object.getBgs());
                } else {
                    view.showToast(object.getError_reason());
                }
            }
        }
    };

    public void loadBackgrounds() {
        // A stored id above zero is sent as its decimal string; otherwise an empty string is sent.
        int userId = SPManager.getInstance().getInt("wedding_right_userId");
        dataManager.getDrabeZaConfig(0, "bg", userId > 0 ? userId+"" : "", configCallback);
    }

    public DrabeZaBackground getSelectedBackground() {
        return selectedBackground;
    }

    /**
     * Called by the adapter while binding a selected row and by the fragment on a tap.
     */
    public void setSelectedBackground(DrabeZaBackground selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
