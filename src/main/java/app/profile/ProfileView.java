/*
 * View contract that also lets a presenter close its screen.
 */
package app.profile;

import app.view.BaseView;

public interface ProfileView extends BaseView {
    /**
     * 完成
     */
    void finish();

}
