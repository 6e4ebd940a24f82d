/*
 * Lets the general-setting presenter ask the screen to redraw one menu row after its status
 * changes.
 */
package app.setting;

import app.view.BaseView;

public interface GeneralSettingView extends BaseView {

    void notifyItemChanged(int position);
}
