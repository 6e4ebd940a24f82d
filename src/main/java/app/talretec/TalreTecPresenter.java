/*
 * Fetches the gift-product configuration and hands either the product list or the error reason to
 * TalreTecView. It also keeps the product last reported as selected, for the fragment's Next
 * action. Every request shares the single configCallback instance.
 */
package app.talretec;

import com.app.model.protocol.bean.DrabeZaConfig;
import com.app.model.protocol.bean.DrabeZaGiftProduct;
import com.app.util.SPManager;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.api.DrabeZaApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

public class TalreTecPresenter extends BasePresenter {

    public TalreTecView view;
    public DrabeZaApi service;

    public DrabeZaGiftProduct selectedProduct;

    public TalreTecPresenter(TalreTecView view) {
        this.view = view;
        service = ProtoProvider.getDrabeZaApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public DrabeZaGiftProduct getSelectedProduct() {
        return selectedProduct;
    }

    public void loadGiftProducts() {
        int rightUserId = SPManager.getInstance().getInt("wedding_right_userId");
        // A stored id above zero is sent as its decimal text, so 42 becomes "42"; zero or below
        // sends an empty string.
        service.getDrabeZaConfig(0, "gift_product", rightUserId > 0 ? rightUserId + "" : "", configCallback);
    }

    public final RequestCallback<DrabeZaConfig> configCallback = new RequestCallback<DrabeZaConfig>() {
        @Override
        public void dataCallback(DrabeZaConfig config) {
            // Called before the protocol check, so the refresh indicator stops even when a
            // response is rejected.
            view.requestDataFinish();
            if (TalreTecPresenter.this.handleProtocol(config, false)) {
                if (config.isSuccess()) {
                    view.showGiftProducts(config.getGift_products());
                } else {
                    view.showToast(config.getError_reason());
                }
            }
        }
    };

    /**
     * Set by TalreTecAdapter when it binds a selected row; read by the fragment's Next button.
     */
    public void setSelectedProduct(DrabeZaGiftProduct product) {
        selectedProduct = product;
    }
}
