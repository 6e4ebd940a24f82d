package pritadex;

import app.view.BaseView;

/**
 * 话题广场UI接口
 */
public interface PritaDexView extends BaseView {

    /**
     * 是否显示空的视觉
     *
     * @param isEmpty 列表是否为空
     */
    void showEmpty(boolean isEmpty);
}
