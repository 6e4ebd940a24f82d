package app.delegate;

import app.view.BaseView;

/**
 * Adds nothing to BaseView, so any Presenter can be passed where a view is expected.
 */
public interface Presenter extends BaseView {
}
