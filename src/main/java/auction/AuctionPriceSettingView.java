/*
 * Callbacks the price-setting presenter fires after a successful load or submit.
 */
package auction;

import app.view.BaseView;

public interface AuctionPriceSettingView extends BaseView {
    void onSubmitSuccess();

    void onConfigLoaded();
}
