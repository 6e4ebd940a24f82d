package app.delegate;

import app.view.BaseView;

/**
 * Adds nothing to BaseView: the view type that PresenterWrapper binds to.
 */
public interface BareView extends BaseView {
}
