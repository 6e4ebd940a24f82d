/*
 * Loads dates, each with its rank slots, from the DrabeZa config API, tracks the date and rank the
 * user has picked, and submits a rebook request for a chosen time. loadDates sends its reply to
 * the shared configCallback. That callback ends the view's loading state, then shows the dates or,
 * on failure, a toast. Picking a new date through setSelectedDate clears the select flag on every
 * rank of the old date and drops the selected rank; refreshRanks then shows the current date's
 * ranks. A rebook reply may carry a tip popup instead of an outcome.
 */
package wedding.room2;

import android.text.TextUtils;

import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;
import com.app.model.protocol.bean.DrabeZaTipPop;
import com.app.util.SPManager;

import app.view.BaseView;

import java.util.ArrayList;

import app.net.callbacks.RequestCallback;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;

import app.gift.presenter.BasePresenter;

public class DrabeZaDatePresenter extends BasePresenter {
    public DrabeZaDateView view;

    public DrabeZaDate selectedDate;
    public DrabeZaDateRank selectedRank;
    public DrabeZaApi api;

    /**
     * One callback object is shared by every loadDates call. The failure toast appears only when
     * handleProtocol accepts the reply.
     */
    public final RequestCallback<DrabeZaConfig> configCallback = new RequestCallback<DrabeZaConfig>() {
        @Override
        public void dataCallback(DrabeZaConfig error) {
            view.requestDataFinish();
            if (DrabeZaDatePresenter.this.handleProtocol(error, false)) {
                if (error.isSuccess()) {
                    view.showDates(error.getDates());
                } else {
                    view.showToast(error.getError_reason());
                }
            }

        }
    };

    public DrabeZaDatePresenter(DrabeZaDateView view) {
        this.view = view;
        new ArrayList<>();
        api = ProtoProvider.getDrabeZaApi();
    }

    public DrabeZaDateRank getSelectedRank() {
        return selectedRank;
    }

    public DrabeZaDate getSelectedDate() {
        return selectedDate;
    }

    public void refreshRanks() {
        if (selectedDate != null) {
            view.showRanks(selectedDate.getRanks());
        }
    }

    public void loadDates() {
        // The stored user id is sent as text only when it is positive. For example, 57 is sent as
        // "57", while 0 or a negative value is sent as an empty string.
        int userId = SPManager.getInstance().getInt("wedding_right_userId");
        api.getDrabeZaConfig(0, "date", userId > 0 ? userId + "" : "", configCallback);
    }

    public void setSelectedRank(DrabeZaDateRank rank) {
        this.selectedRank = rank;
    }

    public void setSelectedDate(DrabeZaDate date) {
        if (selectedDate != null) {
            // Resets the old date's rank flags and drops the selected rank before switching. The
            // new date's ranks keep whatever flags they have, and the view is not redrawn until
            // refreshRanks is called.
            for (DrabeZaDateRank rank : selectedDate.getRanks()) {
                rank.setSelect(false);
            }
            if (selectedRank != null) {
                selectedRank = null;
            }
        }
        this.selectedDate = date;
    }


    public void submitRebook(String reserve_time, long user_id) {
        api.getWeddingTipByTime(reserve_time, user_id, 1, new RequestCallback<DrabeZaTipPop>() {
            @Override
            public void dataCallback(DrabeZaTipPop error) {
                // A null reply is dropped without any view call, and this callback never calls
                // requestDataFinish.
                if (error != null) {
                    if (error.isTipPopupError()) {
                        TipPopup tip_popup = error.getTip_popup();
                        if (tip_popup == null) {
                            // A popup error without a popup returns early, so its reason is not
                            // toasted. A popup with a style other than wedding_room is not shown,
                            // but its reason is still toasted below.
                            return;
                        }
                        if ("wedding_room".equals(tip_popup.getStyle())) {
                            view.showTipPopup(tip_popup);
                        }
                    } else {
                        if (error.isSuccess()) {
                            view.onRebookSuccess();
                        } else {
                            view.onRebookFailed();
                        }
                    }
                    // The reply's reason is toasted after the popup or the success or failure
                    // callback has run, and only when it is non-empty.
                    if (!TextUtils.isEmpty(error.getError_reason())) {
                        view.showToast(error.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
