package teltador;

import app.view.BaseView;

/**
 * Positions index the presenter's member list.
 */
public interface TeltaDorView extends BaseView {
    /**
     * 条目点击
     * @param pos
     */
    void onItemClick(int pos);

    /**
     * 头像点击
     *
     * @param pos
     */
    void onAvatarClick(int pos);
    /**
     * 显示空状态
     */
    void showEmptyState(boolean show);
}
