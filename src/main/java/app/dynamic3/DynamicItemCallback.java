package app.dynamic3;

import app.view.BaseView;

/**
 * 动态列表
 */
public interface DynamicItemCallback extends BaseView {
    /**
     * Each callback carries the list row position the update or animation applies to.
     */
    void onListUpdated(boolean isEmpty, int position);

    void playLikeAnimation(boolean isLike, int position);

    void updateSeeNumText(int position, String seeNumText);
}
