/*
 * Screen callbacks the preview presenter drives: follow state, last-page flag and a successful
 * ring.
 */
package app.dynamic5;

import app.view.BaseView;

public interface DynamicPreviewView extends BaseView {

    void setFollowing(boolean isFocused);

    void setLastPage(boolean isPaged);

    /**
     * 铃铛成功
     */
    void onRingSuccess();
}
