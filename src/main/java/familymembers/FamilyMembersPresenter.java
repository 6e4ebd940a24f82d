/*
 * Tells the members page whether its visitor tab may show, using BasePresenter's
 * isSupportFamilyTourist check, and hands its view to the base class.
 */
package familymembers;

import app.gift.presenter.BasePresenter;
import app.view.BaseView;

/**
 * Presenter of the family members page; the visitor tab shows only where the client config
 * supports family visitors.
 */
public class FamilyMembersPresenter extends BasePresenter {
    private final FamilyMembersView view;

    public FamilyMembersPresenter(FamilyMembersView view) {
        this.view = view;
    }

    public boolean canShowGuestMembers() {
        return isSupportFamilyTourist();
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
