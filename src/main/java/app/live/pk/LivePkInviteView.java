package app.live.pk;

import com.app.model.protocol.bean.LiveFight;

import app.view.BaseView;

/**
 * 主播PK邀请页面接口
 */
public interface LivePkInviteView extends BaseView {
    /**
     * 显示通用错误信息
     * @param message 错误信息
     */
    void showGeneralError(String message);

    /**
     * 邀请失败
     */
    void onInviteFailed();

    /**
     * pk开始
     * @param fight PK信息
     */
    void onFightStarted(LiveFight fight);

    /**
     * 显示主播列表
     * @param isEmpty 是否为空
     * @param shouldHasFriends 是否有开播好友
     */
    void showUserList(boolean isEmpty,boolean shouldHasFriends);
}
