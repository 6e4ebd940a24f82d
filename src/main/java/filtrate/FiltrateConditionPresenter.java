/*
 * Fetches the filter options for FiltrateConditionView and saves the chosen filter title through
 * SocialApi's updateUserByMap, telling the view when the save succeeds.
 */
package filtrate;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import java.util.HashMap;
import java.util.Map;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the user filter options and saves the chosen filter title on the user.
 */
public class FiltrateConditionPresenter extends BasePresenter {
    public FiltrateConditionView view;
    public SocialApi api;

    public FiltrateConditionPresenter(FiltrateConditionView view) {
        this.view = view;
        this.api = ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadUserOption() {
        // A reply rejected by handleProtocol, or one with an error, is dropped without any message
        // to the user.
        api.fetchUserOptions("", new RequestCallback<UserOptionP>() {
            @Override
            public void dataCallback(UserOptionP model) {
                if (handleProtocol(model, false) && model.isErrorNone()) {
                    view.onUserOptionLoaded(model);
                }
            }
        });
    }

    /**
     * The dialog is told only when the server accepts the filter; otherwise its reason is shown.
     */
    public void saveUserFilter(String title) {
        Map<String, String> param = new HashMap<>();
        // Only the user_filter field is sent, holding the chosen title.
        param.put("user_filter", title);
        api.updateUserByMap(param, new RequestCallback<User>() {
            @Override
            public void dataCallback(User user) {
                // Unlike loadUserOption, this passes true to handleProtocol.
                if (!handleProtocol(user, true)) {
                    return;
                }
                if (user.isErrorNone()) {
                    view.onConfirmSelected();
                } else {
                    view.showToast(user.getError_reason());
                }
            }
        });
    }
}
