package app.refresh;

import android.content.Context;

import refreshapi.RefreshFooter;
import refreshapi.RefreshLayout;

/**
 * Builds the load-more footer for the given layout from its context.
 */
public interface FooterCreator {
    RefreshFooter createFooter(Context context, RefreshLayout layout);
}
