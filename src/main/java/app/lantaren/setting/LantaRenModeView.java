package app.lantaren.setting;

import com.app.model.protocol.bean.LantaRenModeP;

import app.view.BaseView;

/**
 * <p> 语聊 房间设置 View.
 */
public interface LantaRenModeView extends BaseView {
    /**
     * 添加数据
     *
     * @param data
     */
    void showLantaRenMode(LantaRenModeP data);
}
