/*
 * Fetches the privacy policy and the user agreement for UserPolicyView. The two requests are
 * separate, and each passes its reply to its own view method. Only replies that pass
 * handleProtocol and report no error reach the view; other replies produce no view call here.
 */
package presenter;

import com.app.model.protocol.bean.UserAgreement;

import app.api.ProtoProvider;
import app.gift.presenter.ProtocolPresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;
import iview.UserPolicyView;

/**
 * Loads the privacy policy or the user agreement from the server for {@link UserPolicyView}.
 */
public class UserPolicyPresenter extends ProtocolPresenter {
    private final UserPolicyView view;

    public UserPolicyPresenter(UserPolicyView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadPrivacy() {
        // The privacy text is fetched through fetchUserAgreement.
        ProtoProvider.getMiscApi().fetchUserAgreement(new RequestCallback<UserAgreement>(this) {
            @Override
            public void dataCallback(UserAgreement agreement) {
                // handleProtocol is checked first, so the error check is reached only when
                // handleProtocol accepts the reply.
                if (handleProtocol(agreement, true) && agreement.isErrorNone()) {
                    view.privacy(agreement);
                }
            }
        });
    }

    public void loadUserAgreement() {
        // The user agreement is fetched through checkNothing, with the same reply type as the
        // privacy request.
        ProtoProvider.getMiscApi().checkNothing(new RequestCallback<UserAgreement>(this) {
            @Override
            public void dataCallback(UserAgreement agreement) {
                if (handleProtocol(agreement, true) && agreement.isErrorNone()) {
                    view.userAgreement(agreement);
                }
            }
        });
    }
}
