package app.refresh;

import android.content.Context;

import refreshapi.RefreshHeader;
import refreshapi.RefreshLayout;

/**
 * Builds the refresh header for the given layout from its context.
 */
public interface HeaderCreator {
    RefreshHeader createHeader(Context context, RefreshLayout layout);
}
