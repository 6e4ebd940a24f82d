/*
 * Holds only its view and answers two questions from BasePresenter helpers: who the current user
 * is and, through isAuthVersion, whether sending gifts is hidden.
 */
package groupmembers;

import com.app.model.protocol.bean.User;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Presenter of the group member picker.
 */
public class GroupMembersPresenter extends BasePresenter {
    public final GroupMembersView view;

    public GroupMembersPresenter(GroupMembersView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public User getUser() {
        return getCurrentUser();
    }

    /** Gifts can't be sent in the review (auth) version. */
    public boolean isSendGiftHidden() {
        return isAuthVersion();
    }
}
