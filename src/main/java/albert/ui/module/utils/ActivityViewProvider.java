/*
 * Looks up the android.R.id.content frame and returns its only child. getRootView, provide and
 * provideView all give the same result, because each one just calls findRootView.
 */
package albert.ui.module.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The root view of an activity's content (the one view set with setContentView), which view
 * bindings of activities bind to.
 */
public final class ActivityViewProvider {

    public static View findRootView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            throw new IllegalStateException("Activity has no content view");
        }
        // Zero children, as before setContentView, throws, and so do several children added beside
        // the content. No guess at which child is the root is ever returned.
        if (content.getChildCount() != 1) {
            throw new IllegalStateException("Activity content view has " + content.getChildCount() + " children, not one");
        }
        return content.getChildAt(0);
    }

    public static View getRootView(Activity activity) {
        return findRootView(activity);
    }

    public static View provide(Activity activity) {
        return findRootView(activity);
    }

    public static View provideView(Activity activity) {
        return findRootView(activity);
    }
}
