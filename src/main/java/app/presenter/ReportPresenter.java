/*
 * Reports a user. reportUser sends the uid through SocialApi.submitKeyRequest. When a reply passes
 * handleProtocol and has no error, it calls the ActionView's onActionClick; the error reason is
 * then toasted in both cases. The constructor fails at once on a null view or a null SocialApi
 * through the Kotlin null checks.
 */
package app.presenter;

import com.app.model.protocol.BaseProtocol;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import app.view.callback.ActionView;

public final class ReportPresenter extends BasePresenter {
    public final ActionView view;
    public SocialApi userController;
    
    public ReportPresenter(final ActionView iView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iView, "iView");
        this.view = iView;
        final SocialApi controller = ProtoProvider.getSocialApi();
        // Throws if the provider returns null, so userController is non-null after construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(controller, "getUserController()");
        this.userController = controller;
    }

    public static final ActionView viewOf(ReportPresenter reportPresenter) {
        return reportPresenter.view;
    }

    public final void reportUser(String uid) {
        userController.submitKeyRequest(uid, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(BaseProtocol bean) {
                // A null reply is skipped only after handleProtocol has already seen it.
                if (handleProtocol(bean, false) && bean != null) {
                    if (bean.isErrorNone()) {
                        ReportPresenter.viewOf(ReportPresenter.this).onActionClick();
                    }
                    getAppRouter().showToast(bean.getError_reason());
                }
            }


        });
    }

    /*
     * 获取视图
     */
    @Override
    public BaseView getView() {
        return view;
    }
}
