package app.userdetail2;

import com.app.model.protocol.bean.Gift;

import app.view.BaseView;

public interface GiftView2 extends BaseView {

    /**
     * Called from giftSendCallback with the response gift on success.
     */
    void onGiftSent(Gift gift);
}
