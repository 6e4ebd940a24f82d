package view;

import kotlin.jvm.internal.Intrinsics;
import app.gift.presenter.BasePresenter;

/**
 * Presenter bound to a {@link View2}.
 */

public final class ViewWrapper2 extends BasePresenter {

    public final View2 view;

    public ViewWrapper2(View2 iView) {
        super();
        // The view must be non-null. getView returns this same instance.
        Intrinsics.checkNotNullParameter(iView, "iView");
        this.view = iView;
    }

    @Override
    public View2 getView() {
        return view;
    }

}
