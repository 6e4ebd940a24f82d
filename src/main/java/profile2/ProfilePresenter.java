/*
 * Presenter for the profile screen that only holds its view and hands it to BasePresenter.
 */
package profile2;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

public class ProfilePresenter extends BasePresenter {

    public ProfileView view;

    public ProfilePresenter(ProfileView view) {
        this.view = view;
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
