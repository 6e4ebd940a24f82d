/*
 * Empty view interface for HostPresenter; adds nothing to BaseView's contract.
 */
package app.common.host;

import app.view.BaseView;

public interface HostView extends BaseView {
}
