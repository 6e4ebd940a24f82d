/*
 * Callbacks for the date screen: the loaded dates and the chosen date's ranks, a tip popup from a
 * rebook attempt, and whether the rebook succeeded or failed.
 */
package wedding.room2;

import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;

import app.view.BaseView;

import java.util.List;

public interface DrabeZaDateView extends BaseView {
    void showDates(List<DrabeZaDate> data);

    void showTipPopup(TipPopup data);

    void onRebookSuccess();

    void showRanks(List<DrabeZaDateRank> data);

    void onRebookFailed();
}
