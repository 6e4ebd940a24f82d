package iview;

import app.view.BaseView;

/**
 * A page that needs no callbacks beyond BaseView's.
 */
public interface SimpleView extends BaseView {
}
