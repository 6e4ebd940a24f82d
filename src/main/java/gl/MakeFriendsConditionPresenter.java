/*
 * Keeps the user, the option lists and a map of unsaved edits for the partner-condition screen,
 * and reaches the view through the ChatAdapter it was built with. loadUserInfo shows the fetched
 * user, and loadConditionData fills the lists that getOptionList reads. Callers put their edits
 * into getChanges, and saveCondition sends the whole map.
 */
package gl;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.User;

import java.util.HashMap;
import java.util.List;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

/**
 * Loads the user and the choice lists for the partner conditions (age, height, education,
 * income), collects the edits by key and saves them through /api/users/quick_update.
 */
public class MakeFriendsConditionPresenter extends BasePresenter {
    private final ChatAdapter view;
    private final HashMap<String, String> changes = new HashMap<>();
    private User user;
    private UserOptionP options;

    public MakeFriendsConditionPresenter(ChatAdapter view) {
        this.view = view;
    }

    public void loadUserInfo() {
        // The cached user is set first, so a failed fetch still leaves a user to show.
        user = getCurrentUser();
        ProtoProvider.getSocialApi().fetchCurrentUser(new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User data) {
                if (handleProtocol(data, false) && data.isErrorNone()) {
                    user = data;
                }
                // Called on every reply, with the fetched user or, failing that, the cached one.
                view.showUserCondition(user);
            }
        });
    }

    public void loadConditionData() {
        ProtoProvider.getSocialApi().fetchUserOptions("", new RequestCallback<UserOptionP>(this) {
            @Override
            public void dataCallback(UserOptionP data) {
                if (handleProtocol(data, false) && data.isErrorNone()) {
                    // The view is not told here; getOptionList simply starts returning lists once
                    // this is set.
                    options = data;
                }
            }
        });
    }

    /** The choices for one condition key, or null before they are loaded. */
    public List<String> getOptionList(String key) {
        if (options == null) {
            return null;
        }
        switch (key) {
            case "condition_friend_age": return options.getCondition_friend_age();
            case "condition_friend_height": return options.getCondition_friend_height();
            case "condition_friend_education": return options.getCondition_friend_education();
            case "condition_friend_income": return options.getCondition_friend_income();
            default: return null;
        }
    }

    public User getUser() {
        return user;
    }

    /**
     * This is the live map, not a copy, so the edits put into it are exactly what saveCondition
     * sends.
     */
    public HashMap<String, String> getChanges() {
        return changes;
    }

    public void saveCondition() {
        view.showProgress();
        ProtoProvider.getSocialApi().updateUserByMap(changes, new RequestCallback<User>(this) {
            @Override
            public void dataCallback(User data) {
                // Hidden before the protocol check, so the progress ends on every reply.
                view.hideProgress();
                if (!handleProtocol(data, true)) {
                    return;
                }
                if (data.isErrorNone()) {
                    // Cleared only on success, so after a failed save the edits stay for another
                    // try.
                    changes.clear();
                    view.onSaveSuccess();
                } else {
                    view.showToast(data.getError_reason());
                }
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
