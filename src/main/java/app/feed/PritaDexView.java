package app.feed;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.PritaDex;

import app.view.BaseView;

public interface PritaDexView extends BaseView {
    void showPritaDex(PritaDex pritaDex);

    void updateSeeNumText(int position, String seeNumText);

    void showDynamicMenu(Dynamic dynamic);

    /**
     * position is the list index of the item the call is about.
     */
    void onListUpdated(boolean isEmpty, int position);


    void playLikeAnimation(boolean isLike, int position);

    void playAccostAnimation(boolean isAccost, int position);
}
