package giftlist;

import com.app.model.protocol.bean.GiftP;

import java.util.List;

import app.view.BaseView;

/**
 * The view of GiftListPresenter: the gift picker of the add-wish dialog.
 */
public interface GiftListView extends BaseView {

    /** The gift tabs, each holding its gifts; empty or null hides the tab row. */
    void showTabs(List<GiftP> tabs);

    /** Opens the picker. */
    void showDialog();
}
