/*
 * Bid-sheet callbacks. Implementers write only showAuctionInfo and the BaseView methods, because
 * the two price-setting callbacks below do nothing by default.
 */
package auction;

import com.app.model.protocol.AuctionBidConfigP;

/**
 * The bid sheet of a voice-room auction (PayAuctionDialog). It shares AuctionPresenter's config
 * loading with the price setting, so the setting callbacks have empty defaults.
 */
public interface AuctionBidView extends AuctionPriceSettingView {
    /** The bid config (gift, price and html texts) was loaded. */
    void showAuctionInfo(AuctionBidConfigP bidConfigP);

    /**
     * Implementers can still override these two if they need to react.
     */
    @Override
    default void onSubmitSuccess() {
    }

    @Override
    default void onConfigLoaded() {
    }
}
