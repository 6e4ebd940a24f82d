package app.refresh;

import android.content.Context;

import refreshapi.RefreshLayout;

/**
 * Receives a layout with its context so it can be set up.
 */
public interface OnLayoutInitListener {
    void initLayout(Context context, RefreshLayout layout);
}
