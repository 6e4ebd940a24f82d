/*
 * Backs the share sheet view; its one action sends a switch's on/off state to the server as a
 * request parameter.
 */
package app.share.sheet;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

public class ShareSheetPresenter extends BasePresenter {


    public ShareSheetView view;

    public ShareSheetPresenter(ShareSheetView baseView) {
        super();
        this.view = baseView;
    }

    @Override
    public BaseView getView() {
        return view;
    }


    /**
     * 设置开关
     */
    public void setSwitch(boolean isChecked) {
        // Checked maps to "1" and unchecked to "0", sent under the adolescent_model_status key.
        String value = "0";
        if (isChecked) {
            value = "1";
        }
        ProtoProvider.getSocialApi().fetchUserByParams(java.util.Collections.singletonMap("adolescent_model_status", value), new RequestCallback<>());
    }


}
