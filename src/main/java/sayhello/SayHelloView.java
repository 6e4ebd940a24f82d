package sayhello;

import app.view.BaseView;

/**
 * Callbacks for the greeting list screen: empty state and greeting check results.
 */
public interface SayHelloView extends BaseView {
    /**
     * 用户列表更新回调
     *
     * @param isEmpty 用户列表是否为空
     */
    void showEmpty(boolean isEmpty);

    /**
     * 打招呼检查通过回调
     *
     * @param message 默认打招呼信息
     */
    void onGreetSent(int position, String message);
}
