package hq;

import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Gift;

import app.view.BaseView;

/**
 * Callbacks of the gift wall screen.
 */
public interface GiftWallView extends BaseView {
    /** A page of the group's gifts arrived (the presenter's list already holds it). */
    void onGiftListLoaded(GiftListP p);

    /** A gift cell was tapped. */
    void onGiftClick(Gift g);

    /** A gift was sent and its count in the group went up; position is its cell. */
    void onGiftCountChanged(Gift g, int position);
}
