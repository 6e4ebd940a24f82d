package app.dynamic;

import app.view.BaseView;

/**
 * Contract the list presenter calls for empty state and like updates.
 */
public interface DynamicView  extends BaseView {

    /**
     * 设置空态
     * @param showEmpty 是否显示空态
     * @param emptyType 空态类型
     */
    void setEmptyState(boolean showEmpty, int emptyType);
    /**
     * 点赞
     * @param position 点赞的位置
     */
    void refreshLike(boolean isOwner, int position);
}
