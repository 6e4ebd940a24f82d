/*
 * Callback that receives a Context together with the RefreshLayout to initialise.
 */
package app.refresh;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLayoutInitListener {
    void initLayout(Context context, RefreshLayout layout);
}
