/*
 * Decides, for a given content view, whether a refresh gesture and a load-more gesture may begin.
 */
package app.refresh;

import android.view.View;

public interface ScrollChildChecker {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
