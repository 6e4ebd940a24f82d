/*
 * A presenter with no logic of its own. getView is narrowed to BareView, so callers get the view
 * without a cast.
 */
package view;

import kotlin.jvm.internal.Intrinsics;
import app.gift.presenter.BasePresenter;

/**
 * Presenter bound to a {@link BareView}.
 */

public final class BarePresenter extends BasePresenter {

    public final BareView view;

    public BarePresenter(BareView iView) {
        super();
        // The view must be non-null. getView returns this same instance.
        Intrinsics.checkNotNullParameter(iView, "iView");
        this.view = iView;
    }

    @Override
    public BareView getView() {
        return view;
    }

}
