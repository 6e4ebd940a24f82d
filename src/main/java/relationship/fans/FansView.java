package relationship.fans;

import app.view.BaseView;

/**
 * The item callbacks receive the row's position in the list; onFansDataChanged runs after every
 * successful page.
 */
public interface FansView extends BaseView {

    /**
     * 列表数据发生变更时回调
     *
     * @param isEmpty 是否为空
     *                Callback when the list data changes
     */
    void onFansDataChanged(boolean isEmpty);

    /**
     * 成功关注列表中的某个粉丝后回调
     *
     * @param index @描述 被关注人，列表中的获取位置
     *              Callback after successfully following a fan in the list
     */
    void onItemFollowChanged(int index);

    /**
     * 取消关注
     *
     * @param index @描述 取消被关注人，列表中的获取位置
     *              Unfollow
     */
    void onItemUnfollowChanged(int index);

}
