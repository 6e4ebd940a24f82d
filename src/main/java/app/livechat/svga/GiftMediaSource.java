/*
 * Presenter that holds a GiftSource and returns it from getView as its view.
 */
package app.livechat.svga;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

public class GiftMediaSource extends BasePresenter {

    public GiftSource source;

    public GiftMediaSource(GiftSource source){
        this.source = source;
    }

    @Override
    public BaseView getView() {
        return source;
    }
}
