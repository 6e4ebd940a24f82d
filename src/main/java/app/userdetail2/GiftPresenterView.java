/*
 * Gift-panel results flow through this interface from presenter to view: sends, designations,
 * upgrades, balance changes, detail and user-list loads, and paging state. onGiftSent is the one
 * default with a body, and it forwards to onGiftSendSuccess.
 */
package app.userdetail2;

import com.app.model.protocol.GiftDetailListP;
import com.app.model.protocol.bean.Designation;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.UpgradedFortune;
import com.app.model.protocol.bean.UserItem;

import app.view.BaseView;

/**
 * The view of the gift presenters (GiftPresenter, RoomUserPresenter, FortunePresenter). Each callback does nothing
 * by default, so a view overrides only those it shows.
 */
public interface GiftPresenterView extends BaseView {

    /**
     * A gift sent through requestGift, sendProp or a batch send went through; by default this is the
     * same event as onGiftSendSuccess, which views that handle both kinds of send override.
     */
    default void onGiftSent(Gift gift) {
        // A view that overrides only onGiftSendSuccess catches both send paths. A view that
        // overrides onGiftSent without calling GiftPresenterView.super.onGiftSent stops
        // onGiftSendSuccess from firing for those sends.
        onGiftSendSuccess(gift);
    }

    /** A gift went through; the gift carries the receiver and the new diamond amount. */
    default void onGiftSendSuccess(Gift gift) {
    }

    /** A designation was sent; the returned gift carries the receiver. */
    default void onDesignationSent(Gift gift) {
    }

    /** The details of a designation to send, for the confirm dialog. */
    default void showDesignationDialog(Designation designation) {
    }

    /** An upgraded gift replaced the one at this index of the pages of this type. */
    default void onGiftUpgraded(String giftId, String type, int index) {
    }

    /** The account balance after a recharge order. */
    default void onDiamondChanged(UserItem balance) {
    }

    /**
     * The gift arrives together with the detail list loaded for it, so the view knows which gift
     * the list belongs to.
     */
    default void onGiftDetailLoaded(Gift gift, GiftDetailListP detail) {
    }

    /** The diamond amount that came with the gift details. */
    default void onGiftsLoaded(int diamondAmount) {
    }

    /** The room's user list loaded; tells whether the whole list is empty. */
    default void onUsersLoaded(boolean isEmpty) {
    }

    default void finishLoadMore(boolean noMoreData) {
    }

    default void onUpgradedFortune(UpgradedFortune upgradedFortune) {
    }

    /** The gift panel was shown or hidden. */
    default void onShowStateChanged(boolean show) {
    }

    /** The designation picked in the gift panel changed. */
    default void onDesignationChanged(Designation designation) {
    }
}
