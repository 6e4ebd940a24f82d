/*
 * Holds the partner chosen in SelectPartnerFragment between the selection event and the
 * next-button click, and exposes the fragment as its BaseView.
 */
package wedding.partner;

import com.app.model.protocol.bean.User;

import app.view.BaseView;
import app.gift.presenter.BasePresenter;

public class SelectPartnerPresenter extends BasePresenter {
    private SelectPartnerView view;
    /**
     * Null until a selection event arrives.
     */
    private User selectedUser;

    public SelectPartnerPresenter(SelectPartnerView view) {
        this.view = view;
    }

    public User getSelectedUser() {
        return selectedUser;
    }

    public void setSelectedUser(User selectedUser) {
        this.selectedUser = selectedUser;
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
