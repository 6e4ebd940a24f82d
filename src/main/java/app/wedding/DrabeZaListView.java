/*
 * Gives the wedding-room list page a loaded page of rooms, a tip popup to show and the tip-remind
 * flag.
 */
package app.wedding;

import com.app.model.protocol.bean.TipPopup;
import com.app.model.protocol.bean.DrabeZa;

import app.view.BaseView;

import java.util.List;

/**
 * 婚房View
 */

public interface DrabeZaListView extends BaseView {

    void showWeddingRooms(List<DrabeZa> newRooms);

    void showTipPopup(TipPopup tip_popup);

    /**
     * Called with the tip-remind flag of every list page the presenter accepts.
     */
    void onTipRemindChanged(boolean tip_remind);

}
