package app.talretec;

import com.app.model.protocol.bean.DrabeZaGiftProduct;

import app.view.BaseView;

import java.util.List;

/**
 * Receives the gift products loaded by TalreTecPresenter for display.
 */
public interface TalreTecView extends BaseView {

    void showGiftProducts(List<DrabeZaGiftProduct> drabeZaGiftProducts);
}
