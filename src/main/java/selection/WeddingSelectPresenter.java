/*
 * The view drives the wizard by reading and setting step and param. param starts empty and can be
 * replaced whole by initFromParams or setParam. submitParams sends param through the DrabeZa api.
 * A successful answer is shown as a tip pop and then triggers a fetch of the current user for the
 * view, while a failed answer only shows its error reason as a toast.
 */
package selection;


import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;

import app.api.DrabeZaApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import json.JsonUtil;

/**
 * Holds the wizard's step (0 partner, 1 time, 2 style, 3 gift) and the invite being put together, and submits it.
 */
public class WeddingSelectPresenter extends BasePresenter {
    public WeddingSelectView view;
    public DrabeZaApi api;
    public int step;
    /** The invite being put together: empty until the steps (or the screen's param) fill it. */
    public WeddingInviteParam param = new WeddingInviteParam();

    public WeddingSelectPresenter(WeddingSelectView view) {
        this.view = view;
        api = ProtoProvider.getDrabeZaApi();
    }

    /** The screen's param is the invite so far, as JSON. */
    public void initFromParams(String json) {
        // Replaces the whole param, so anything the steps had already set is dropped.
        param = JsonUtil.parseObject(json, WeddingInviteParam.class);
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public WeddingInviteParam getParam() {
        return param;
    }

    public void setParam(WeddingInviteParam param) {
        this.param = param;
    }

    /** Sends the invite; the answer is shown as a tip, and the current user is fetched again. */
    public void submitParams() {
        // A null param, for example one passed to setParam, sends nothing and gives the user no
        // feedback.
        if (param == null) {
            return;
        }
        api.getWeddingInviteTip(param, new RequestCallback<DrabeZaTipPop>() {
            @Override
            public void dataCallback(DrabeZaTipPop data) {
                // handleProtocol from BasePresenter decides first whether the answer can be used;
                // when it says no, nothing is shown.
                if (!handleProtocol(data, false)) {
                    return;
                }
                if (!data.isSuccess()) {
                    view.showToast(data.getError_reason());
                    return;
                }
                view.showTipPop(data);
                // The fetch runs only after a successful invite, and the user that comes back is
                // handed to the view as it is.
                ProtoProvider.getSocialApi().fetchCurrentUser(new RequestCallback<User>() {
                    @Override
                    public void dataCallback(User user) {
                        view.postUserUpdate(user);
                    }
                });
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
