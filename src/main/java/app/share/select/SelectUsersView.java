package app.share.select;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

/**
 * 选择分享用户列表
 */
public interface SelectUsersView extends BaseView {
    /**
     * 更新选中好友数
     */
    void updateSelectedCount();

    /**
     * 刷新指定用户的选中状态
     */
    void refreshUserItem(User user, int position);

    /**
     * 用户数据加载完成，更新界面
     */
    void onDataLoaded(boolean data_empty);

    /**
     * 延迟关闭页面
     */
    void finishAfterDelay();
}
