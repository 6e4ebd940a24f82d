/*
 * Loads the bag and rob-seconds configuration and submits the filled-in form through GiftApi. Both
 * lists are created once and then cleared and refilled in place, so adapters holding this
 * presenter see new data without new references. Outcomes go to the view: the empty state after
 * loading, success after submitting, and the chosen rob-seconds option. setForm must be called
 * before submitForm, and adapters write into that form.
 */
package app.valnoto;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.ValnoToListP;
import com.app.model.protocol.bean.ValnoTo;
import com.app.model.protocol.form.ValnoToForm;

import app.api.GiftApi;
import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class ValnoToPresenter extends BasePresenter {

    public ValnoToView view;

    public List<ValnoTo> bags;

    public List<ValnoToListP.RobSecondsInfo> robSecondsInfos;

    public GiftApi dataManager;

    public ValnoToListP bagList;

    public ValnoToForm form;

    public ValnoToPresenter(ValnoToView view) {
        this.view = view;
        bags = new ArrayList<>();
        robSecondsInfos = new ArrayList<>();
        dataManager = ProtoProvider.getGiftApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Any failed lookup, such as position -1 or size, is caught and returns null instead of
     * throwing.
     */
    public ValnoTo getBag(int position) {
        ValnoTo bag = null;
        try {
            bag = bags.get(position);
        } catch (Exception e) {
        }
        return bag;
    }

    public ValnoToForm getForm() {
        return form;
    }

    public void setForm(ValnoToForm form) {
        this.form = form;
    }

    public ValnoToListP getBagList() {
        return bagList;
    }

    public List<ValnoTo> getBags() {
        return bags;
    }

    public void loadLuckyBags() {
        dataManager.getValnoToConfig(new RequestCallback<ValnoToListP>() {
            @Override
            public void dataCallback(ValnoToListP respObject) {
                // Results are used only when handleProtocol accepts the response.
                if (handleProtocol(respObject, false)) {
                    if (respObject.isSuccess()) {
                        bagList = respObject;
                        // Existing entries are cleared first; if the response has a null list,
                        // that list stays empty.
                        bags.clear();
                        if (respObject.getLucky_bags() != null) {
                            bags.addAll(respObject.getLucky_bags());
                        }
                        robSecondsInfos.clear();
                        if (respObject.getRob_seconds_info() != null) {
                            robSecondsInfos.addAll(respObject.getRob_seconds_info());
                        }
                        view.setEmptyState(bags.isEmpty());
                    } else {
                        // On a failed response only bags are cleared; robSecondsInfos and bagList
                        // keep their earlier contents.
                        bags.clear();
                        view.setEmptyState(true);
                    }
                }
            }
        });
    }

    public List<ValnoToListP.RobSecondsInfo> getRobSecondsInfos() {
        return robSecondsInfos;
    }

    public ValnoToListP.RobSecondsInfo getRobSecondsInfo(int position) {
        ValnoToListP.RobSecondsInfo robSecondsInfo = null;
        try {
            robSecondsInfo = robSecondsInfos.get(position);
        } catch (Exception e) {
        }
        // Like getBag, this returns null for any index outside the list.
        return robSecondsInfo;
    }

    public void submitForm() {
        // Does nothing until setForm has supplied a form.
        if (form == null) return;
        dataManager.createValnoTo(form, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol respObject) {
                if (handleProtocol(respObject, false)) {
                    if (respObject.isSuccess()) {
                        view.onFormSubmitted();
                    }
                    // The toast shows error_reason whether or not the request succeeded.
                    view.showToast(respObject.getError_reason());
                }
            }
        });
    }

    public boolean isBagsEmpty() {
        // Treats a null list the same as an empty one.
        return bags == null ? true : bags.isEmpty();
    }

    /**
     * A null option is ignored; otherwise it is passed straight to the view.
     */
    public void selectRobSeconds(ValnoToListP.RobSecondsInfo info) {
        if (info == null) return;
        view.onRobSecondsSelected(info);
    }
}
