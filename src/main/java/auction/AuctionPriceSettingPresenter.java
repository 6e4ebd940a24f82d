/*
 * Holds the state of the auction price-setting screen: three lists that the relation, duration and
 * gift adapters read by index, and the form those adapters write their selections into. loadConfig
 * fetches the config for form.id, refills the lists, flags the first relation and the first
 * duration, then tells the view to refresh; save submits the form, and updateStatus sends a status
 * for form.id. The lists are cleared and refilled in place rather than replaced, so adapters that
 * hold this presenter see new contents without needing new references.
 */
package auction;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.AuctionsConfigP;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.form.AuctionPriceSettingForm;

import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class AuctionPriceSettingPresenter extends BasePresenter {

    public AuctionPriceSettingView view;

    public LantaRenApi repository;

    /**
     * These list instances are never reassigned, so the lists returned by the getters stay the
     * live data.
     */
    public List<AuctionsConfigP.Relation> relations;
    public List<AuctionsConfigP.Duration> durations;
    public List<Gift> gifts;

    /**
     * loadConfig and updateStatus send form.id as it stands, so it has to be set before they are
     * called.
     */
    public AuctionPriceSettingForm form;

    public AuctionPriceSettingPresenter(AuctionPriceSettingView view) {
        this.view = view;
        repository = ProtoProvider.getLantaRenApi();
        this.relations = new ArrayList<>();
        this.durations = new ArrayList<>();
        this.gifts = new ArrayList<>();
        form = new AuctionPriceSettingForm();
    }

    public void loadConfig() {
        // The guard only matters if a caller nulls the public form; the request is then skipped
        // without notice.
        if (form == null) {
            return;
        }
        repository.getAuctionsConfig(form.id, new RequestCallback<AuctionsConfigP>() {
            @Override
            public void dataCallback(AuctionsConfigP result) {
                // If handleProtocol reports false, the response is dropped before the lists are
                // touched, so the old contents remain.
                if (!handleProtocol(result, false)) {
                    return;
                }
                if (result.isSuccess()) {

                    // 装载数据关系
                    relations.clear();
                    // The list is cleared even when the response has no relations, so an empty
                    // result empties the screen instead of keeping stale entries; with three
                    // relations, index 0 is flagged and its relation reaches the form on the
                    // adapter's next bind.
                    if (result.getRelations() != null && result.getRelations().size() > 0) {
                        relations.addAll(result.getRelations());
                        getRelation(0).setSelect(true);
                    }

                    // 装载数据
                    durations.clear();
                    if (result.getDays() != null && result.getDays().size() > 0) {
                        durations.addAll(result.getDays());
                        // The first duration is flagged the same way, so a fresh load always
                        // starts with a default duration whenever any are returned.
                        getDuration(0).setSelect(true);
                    }

                    // 装载数据
                    gifts.clear();
                    // Gifts get no default flag here.
                    if (result.getGifts() != null && result.getGifts().size() > 0) {
                        gifts.addAll(result.getGifts());
                    }

                    // The view is told to refresh only on success; on failure only the error
                    // reason is shown.
                    view.onConfigLoaded();
                } else {
                    view.showToast(result.getError_reason());
                }
            }
        });
    }

    public void save() {
        if (form == null) {
            return;
        }
        repository.submitAuctionPriceSetting(form, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false)) {
                    return;
                }

                // The view is checked for null here but not in loadConfig.
                if (view == null) {
                    return;
                }

                if (result.isSuccess()) {
                    view.onSubmitSuccess();
                }

                // The toast runs on success as well, after onSubmitSuccess, showing whatever
                // error_reason the response carries.
                view.showToast(result.getError_reason());
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public AuctionPriceSettingForm getForm() {
        return form;
    }

    public List<AuctionsConfigP.Duration> getDurations() {
        return durations;
    }

    public List<AuctionsConfigP.Relation> getRelations() {
        return relations;
    }

    public AuctionsConfigP.Relation getRelation(int index) {
        // Negative or too-large indexes, such as -1 from a holder with no position, give null, and
        // every caller treats null as nothing to do.
        if (index > -1 && index < relations.size()) {
            return relations.get(index);
        }
        return null;
    }

    public AuctionsConfigP.Duration getDuration(int index) {
        if (index > -1 && index < durations.size()) {
            return durations.get(index);
        }
        return null;
    }

    public Gift getGift(int index) {
        if (index > -1 && index < gifts.size()) {
            return gifts.get(index);
        }
        return null;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void updateStatus(int status) {
        if (form == null) {
            return;
        }
        // The reply is checked only by handleProtocol; no view callback follows.
        repository.requestRoomEnter(form.id, status, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol result) {
                if (!handleProtocol(result, false)) {
                    return;
                }
            }
        });
    }
}
