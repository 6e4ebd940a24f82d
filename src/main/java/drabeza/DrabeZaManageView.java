/*
 * View contract the forbidden-user presenter uses to toggle the empty layout.
 */
package drabeza;

import app.view.BaseView;

public interface DrabeZaManageView extends BaseView {
    /**
     * 如果是true，显示空布局，否则隐藏
     */
    void onEmptyChanged(boolean b);
}
