/*
 * Holds the current Gift for a RefreshView. refreshGift stores a non-null gift and asks the view
 * to refresh, while setGift only stores it. The constructor fails at once on a null view through
 * the Kotlin null check.
 */
package app.presenter;

import com.app.model.protocol.bean.Gift;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.callback.RefreshView;

public final class GiftPresenter extends BasePresenter {
    public Gift gift;
    public final RefreshView view;

    public GiftPresenter(final RefreshView iView) {
        // Throws here for a null view, and the field is final, so viewOf never returns null
        // afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iView, "iView");
        this.view = iView;
        ProtoProvider.getGiftApi();

        new RequestCallback<Gift>() {
            @Override
            public void dataCallback(final Gift gift) {
                // requestDataFinish runs first, so loading ends even when the protocol check fails
                // or the gift is null.
                viewOf(GiftPresenter.this).requestDataFinish();
                if (GiftPresenter.this.handleProtocol(gift, true) && gift != null) {
                    if (gift.isSuccess()) {
                        setGift(gift);
                        viewOf(GiftPresenter.this).onRefresh();
                    } else {
                        viewOf(GiftPresenter.this).showToast(gift.getError_reason());
                    }
                }
            }
        };
    }

    @Override
    public RefreshView getView() {
        return view;
    }

    public final Gift getGift() {
        return this.gift;
    }

    public final void setGift(final Gift gift) {
        this.gift = gift;
    }

    // 更新用户礼物
    public final void refreshGift(final Gift gift) {
        // A null gift is ignored: the old gift stays and no refresh happens.
        if (gift != null) {
            setGift(gift);
            viewOf(this).onRefresh();
        }
    }

    // 获取View
    public static final RefreshView viewOf(final GiftPresenter giftPresenter) {
        return giftPresenter.view;
    }
}
