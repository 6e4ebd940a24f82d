/*
 * Marker view interface for the home screen; it adds nothing to BaseView.
 */
package app.recommend.contract;

import app.view.BaseView;

public interface HomeViewContract extends BaseView {

}
