package views;

import app.view.BaseView;

/** The launch screen as SplashPresenter drives it. */
public interface SplashView extends BaseView {
    /** The config has been applied: leave for the main screen (or login). */
    void toMain();

    /** While the permission dialog shows, the presenter shows no loading progress over it. */
    boolean isPermissionDialogShown();
}
