/*
 * Callbacks the presenter uses to push the loaded date tabs and the chosen date's time slots to
 * the screen.
 */
package wedding.room3;

import com.app.model.protocol.bean.DrabeZaDate;
import com.app.model.protocol.bean.DrabeZaDateRank;

import app.view.BaseView;

import java.util.List;

public interface WeddingTimeView extends BaseView {
    void showDates(List<DrabeZaDate> list);

    void showRanks(List<DrabeZaDateRank> list);
}
