/*
 * Factory hook that returns a RefreshHeader for the given RefreshLayout, built with the supplied
 * Context.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface HeaderCreator {
    RefreshHeader createHeader(Context context, RefreshLayout layout);
}
