package mysetting;

import app.view.BaseView;

/**
 * Callbacks of the AuthT settings screen's recommendation switch.
 */
public interface MySettingView extends BaseView {

    /** The server saved the switch; isClose is whether recommendations are now closed. */
    void onRecommendStatus(boolean isClose);

    /** Saving failed: shows the switch for isClose again, the state that still holds. */
    void showCloseRecommend(boolean isClose);
}
