/*
 * Callback that redraws one menu row after its status is set.
 */
package welsadex;

import app.view.BaseView;

public interface WelsaDexView extends BaseView {
    void onMenuChanged(int position);
}
