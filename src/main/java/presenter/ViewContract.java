/*
 * Empty marker view type that ViewPresenter holds and returns as its view.
 */
package presenter;

import app.view.BaseView;

public interface ViewContract extends BaseView {
}
