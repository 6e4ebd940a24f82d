/*
 * Forwards a widget's BaseView calls to the activity on screen, found through AppRuntime at the
 * moment of each call. Progress, toasts and network prompts therefore appear on the hosting page.
 * Each method looks the page up again rather than caching it, so a call made after the page
 * changes reaches the new page.
 */
package widget;

import android.app.Activity;

import app.config.AppRuntime;
import app.view.BaseView;

/**
 * The shared BaseView behaviour of views that are not pages themselves (gift panels, combo buttons, room
 * widgets): each call goes to the page on screen when that page is a BaseView, else it is dropped.
 */
public final class WidgetRequestHelper {

    private WidgetRequestHelper() {
    }

    /** The current page as a BaseView, or null when there is none or it is the caller itself. */
    private static BaseView page(BaseView view) {
        Activity activity = AppRuntime.getInstance().getCurrentActivity();
        // Comparing with the caller keeps a page that routes its own calls through here from
        // calling itself again.
        return activity instanceof BaseView && activity != view ? (BaseView) activity : null;
    }

    public static void startRequestData(BaseView view) {
        BaseView page = page(view);
        // When no BaseView page is current, the call is dropped and nothing is shown.
        if (page != null) page.startRequestData();
    }

    public static void requestDataFinish(BaseView view) {
        BaseView page = page(view);
        if (page != null) page.requestDataFinish();
    }

    public static void requestDataFail(BaseView view, String message) {
        BaseView page = page(view);
        if (page != null) page.requestDataFail(message);
    }

    public static void netUnable(BaseView view) {
        BaseView page = page(view);
        if (page != null) page.netUnable();
    }

    public static void netUnablePrompt(BaseView view) {
        BaseView page = page(view);
        if (page != null) page.netUnablePrompt();
    }

    public static void showToast(BaseView view, int resId) {
        BaseView page = page(view);
        if (page != null) page.showToast(resId);
    }

    public static void showToast(BaseView view, String text) {
        BaseView page = page(view);
        if (page != null) page.showToast(text);
    }

    public static void hideProgress(BaseView view) {
        BaseView page = page(view);
        if (page != null) page.hideProgress();
    }

    public static void showProgress(BaseView view) {
        BaseView page = page(view);
        if (page != null) page.showProgress();
    }

    public static void showProgress(BaseView view, int resId, boolean cancelable, boolean immediately) {
        BaseView page = page(view);
        // All arguments pass unchanged to the page's own showProgress.
        if (page != null) page.showProgress(resId, cancelable, immediately);
    }
}
