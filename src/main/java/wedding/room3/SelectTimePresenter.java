/*
 * Loads the dates with their time slots and tracks which date and slot are chosen for the view.
 * loadDates sends one config request; the callback stops the view's refresh, then shows either the
 * dates or the error reason. selectDate and setSelectedRank record the choice, and notifyRanks
 * pushes the chosen date's slots to the view, doing nothing until a date is chosen.
 */
package wedding.room3;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;

import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.app.util.SPManager;

import app.view.BaseView;

import java.util.List;

public class SelectTimePresenter extends BasePresenter {

    public DrabeZaApi api;
    public WeddingTimeView view;
    public DrabeZaDate selectedDate;
    public DrabeZaDateRank selectedRank;

    public SelectTimePresenter(WeddingTimeView v) {
        view = v;
        api = ProtoProvider.getDrabeZaApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public DrabeZaDateRank selectedRank() {
        return selectedRank;
    }

    public DrabeZaDate selectedDate() {
        return selectedDate;
    }

    public void notifyRanks() {
        if (selectedDate != null) {
            view.showRanks(selectedDate.getRanks());
        }
    }

    public void loadDates() {
        // A stored user id above 0 is sent as text, for example 42 becomes "42"; 0 or less sends
        // an empty string.
        int wuid = SPManager.getInstance().getInt("wedding_right_userId");
        api.getDrabeZaConfig(0, "date", wuid > 0 ? "" + wuid : "", configCallback);
    }

    public void setSelectedRank(DrabeZaDateRank selectedRank) {
        this.selectedRank = selectedRank;
    }


    /**
     * Switching dates clears the select flag on every slot of the old date and forgets the chosen
     * slot, so a slot cannot carry over to another date. With no earlier date nothing is cleared.
     */
    public void selectDate(DrabeZaDate current) {
        if (selectedDate != null) {
            List<DrabeZaDateRank> last = selectedDate.getRanks();
            for (DrabeZaDateRank rank : last) {
                rank.setSelect(false);
            }
            if (selectedRank != null) {
                selectedRank = null;
            }
        }
        selectedDate = current;
    }

    public final RequestCallback<DrabeZaConfig> configCallback = new RequestCallback<DrabeZaConfig>() {
        @Override
        public void dataCallback(DrabeZaConfig data) {
            // The refresh is stopped first, so the indicator ends even when handleProtocol rejects
            // the response.
            view.requestDataFinish();
            if (!handleProtocol(data, false)) {
                return;
            }
            if (data.isSuccess()) {
                view.showDates(data.getDates());
            } else {
                view.showToast(data.getError_reason());
            }
        }
    };

}
