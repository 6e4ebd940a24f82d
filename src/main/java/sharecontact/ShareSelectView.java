/*
 * Callbacks the presenter uses to drive the share-selection screen: list load results, one row's
 * check mark, the selected count, and finishing.
 */
package sharecontact;

import com.app.model.dao.bean.ChatListDM;

import app.view.BaseView;

/**
 * @description 分享选择页面的视图接口：列表刷新、单项选中状态、选中人数变化及分享完成。
 */
public interface ShareSelectView extends BaseView {


    void showEmptyState(boolean isEmpty);


    void updateItemAt(ChatListDM chatItem, int position);

    void onSelectionChanged();

    void finishShare();
}
