package app.setting;

import base.BaseView;

public interface GeneralSettingView extends BaseView {

    /**
     * Redraws one row after its status changes.
     */
    void notifyItemChanged(int position);
}
