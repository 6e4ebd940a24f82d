package family.frame;

import app.view.BaseView;

/**
 * index -1 redraws every row; any other value redraws only that row.
 */
public interface FamilyFrameView extends BaseView {

    /**
     * 列表数据发生变更时回调
     *
     * @param isEmpty 是否为空
     * @param index   如果是-1，刷新全部，否则刷新具体某一项
     * Callback when the list data changes
     */
    void onDataChanged(boolean isEmpty, int index);

}
