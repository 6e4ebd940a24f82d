/*
 * Loads a medals list for a MedalsView. loadMedals clears the stored medal data, shows progress
 * and asks the social API for the current page, passing the shared medals object and the callback.
 * The callback ends the view's loading state. On success it stores the result and shows the list;
 * otherwise it shows a toast with the error reason.
 */
package io;

import com.app.model.protocol.MedalsListP;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.gift.presenter.BasePresenter;

public class MedalsPresenter extends BasePresenter {
    public RequestCallback<MedalsListP> medalsCallback = new RequestCallback<MedalsListP>(false, true, this) {
        @Override
        public void dataCallback(MedalsListP p) {
            view.requestDataFinish();
            if (handleProtocol(p, true)) {
                if (p.isSuccess()) {
                    medals = p;
                    view.showMedalsList(p);
                } else {
                    view.showToast(p.getError_reason());
                }
            }
        }
    };
    public MedalsView view;
    public SocialApi api;
    public MedalsListP medals;

    public int page;

    public MedalsPresenter(MedalsView view) {
        this.view = view;
        this.api = ProtoProvider.getSocialApi();
        this.medals = new MedalsListP();
    }

    public void loadMedals() {
        medals.setMedals(null);
        getView().showProgress();
        // The page is sent as a string, so page 3 becomes "3"; it is 0 unless setPage was called
        // first.
        api.fetchMedalsByKey(String.valueOf(this.page), this.medals, this.medalsCallback);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    @Override
    public BaseView getView() {
        return view;
    }
}
