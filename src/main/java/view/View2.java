package view;

import app.view.BaseView;

/**
 * Has no members of its own. It is the view type that ViewWrapper2 binds to.
 */
public interface View2 extends BaseView {
}
