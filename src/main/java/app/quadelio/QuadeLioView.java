/*
 * Screen contract for the gift panel: the presenter calls these after groups load, after a gift's
 * details are fetched and after a send succeeds.
 */
package app.quadelio;

import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.GiftGroupsListP;

import app.view.BaseView;

/**
 * 礼物面板
 */
public interface QuadeLioView extends BaseView {

    void showGroups(GiftGroupsListP groups);

    void showSendGiftDialog(Gift gift);

    void updateGiftCount(Gift gift);

}
