/*
 * Edits a family's join limits, which are a join setting plus fortune and charm levels, and saves
 * them to the server. setFamily must come first: it keeps the family and copies its current limits
 * into fields, and saveLimits reads the family's id. The setters change only those fields, and
 * nothing is sent until saveLimits. A successful response updates the stored Family and notifies
 * the FamilyLimitView.
 */
package family2;

import com.app.model.protocol.bean.Family;

import app.view.BaseView;

import app.net.callbacks.RequestCallback;

import app.api.FamilyApi;

import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public class FamilyLimitPresenter extends BasePresenter {

    public FamilyLimitView view;
    public FamilyApi service;

    public Family family;
    /**
     * Unlike the two levels below, this field starts at 0 only by Java default and is set from the
     * family in setFamily.
     */
    public int limitJoin;
    public int limitFortuneLevel = 0;
    public int limitCharmLevel = 0;

    public FamilyLimitPresenter(FamilyLimitView view) {
        this.view = view;
        service = ProtoProvider.getFamilyApi();
    }

    public Family getFamily() {
        return family;
    }

    public int getLimitJoin() {
        return limitJoin;
    }

    /**
     * The family must not be null, since its limits are read at once.
     */
    public void setFamily(Family family) {
        this.family = family;
        limitJoin = family.getLimit_join();
        limitFortuneLevel = family.getLimit_fortune_level();
        limitCharmLevel = family.getLimit_charm_level();
    }

    public void setLimitCharmLevel(int limitCharmLevel) {
        this.limitCharmLevel = limitCharmLevel;
    }

    public void setLimitFortuneLevel(int limitFortuneLevel) {
        this.limitFortuneLevel = limitFortuneLevel;
    }

    public void setLimitJoin(int limitJoin) {
        this.limitJoin = limitJoin;
    }

    public void saveLimits() {
        // Both levels are sent as strings and the join limit as an int.
        service.setJoinLimit(String.valueOf(family.getId()), limitJoin, String.valueOf(limitFortuneLevel),
                String.valueOf(limitCharmLevel), new RequestCallback<Family>() {

            @Override
            public void dataCallback(Family data) {
                if (!handleProtocol(data, true))
                    return;
                if (data.isSuccess()) {
                    // The join limit is written back from the local value, but both levels come
                    // from the response, so the stored family takes whatever the server returned.
                    family.setLimit_join(limitJoin);
                    family.setLimit_fortune_level(data.getLimit_fortune_level());
                    family.setLimit_charm_level(data.getLimit_charm_level());
                    // The response's error_reason text is shown on success as well as on failure.
                    view.showToast(data.getError_reason());
                    view.onFamilyUpdated(data);
                } else
                    view.showToast(data.getError_reason());
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
