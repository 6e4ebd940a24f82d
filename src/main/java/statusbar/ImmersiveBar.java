/*
 * The view's tag under the FITTED key marks the view as done, so repeat calls add nothing. The
 * status bar height comes from StatusBarHelper on each first fit.
 */
package statusbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.util.StatusBarHelper;

/**
 * For pages drawn under a transparent status bar: fitTitleBar moves a title bar's content below
 * the status bar by adding the bar's height to its top padding (and to its height when that is
 * fixed). A view is fitted once, however often it is asked.
 */
public class ImmersiveBar {
    private static final ImmersiveBar instance = new ImmersiveBar();
    private static final int FITTED = 0x7f0affff;

    public static ImmersiveBar getInstance() {
        return instance;
    }

    public void fitTitleBar(Activity activity, View view) {
        // A null activity or view is ignored. The tag is set before any change, so a fitted view
        // is never padded twice.
        if (activity == null || view == null || Boolean.TRUE.equals(view.getTag(FITTED))) return;
        view.setTag(FITTED, Boolean.TRUE);
        int statusBar = StatusBarHelper.getStatusBarHeight(activity);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows, because MATCH_PARENT and WRAP_CONTENT are negative.
        // Example: a 48px bar with a 24px status bar becomes 72px high with 24px more top padding.
        if (params != null && params.height > 0) {
            params.height += statusBar;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar, view.getPaddingRight(), view.getPaddingBottom());
    }
}
