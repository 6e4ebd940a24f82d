/*
 * Factory hook that returns a RefreshFooter for the given RefreshLayout, built with the supplied
 * Context.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface FooterCreator {
    RefreshFooter createFooter(Context context, RefreshLayout layout);
}
