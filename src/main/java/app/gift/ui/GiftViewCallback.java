/*
 * Lets a caller move a gift screen through its loading, error and display states without touching
 * its views.
 */
package app.gift.ui;

import com.app.model.protocol.bean.Gift;

/**
 * Both show methods take the Gift bean; showGiftWithMessage also carries a text argument.
 */
public interface GiftViewCallback {

    void showGiftWithMessage(Gift gift, String message);
    void showLoading();
    void hideLoading();
    void showError();
    void showGift(Gift gift);
}
