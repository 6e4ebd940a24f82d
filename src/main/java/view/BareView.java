package view;

import app.view.BaseView;

/**
 * Has no members of its own. It is the view type that BarePresenter binds to.
 */
public interface BareView extends BaseView {
}
