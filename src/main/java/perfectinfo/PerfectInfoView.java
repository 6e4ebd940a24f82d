/*
 * Profile screen callbacks: show a fetched nickname and confirm a save.
 */
package perfectinfo;

import app.view.BaseView;

public interface PerfectInfoView extends BaseView {
    /**
     * 刷新昵称
     * @param nickname
     */
    void showNickname(String nickname);
    /**
     * 保存成功
     */
    void onSaveSuccess();
}
