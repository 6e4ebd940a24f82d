package profile.nickname;

import app.view.BaseView;

/**
 * Implemented by the nickname screen; onSaved fires only after the server accepts the new
 * nickname.
 */
public interface NicknameView extends BaseView {

    /**
     * 昵称保存成功后的回调
     * Called back when the nickname is successfully saved
     */
    void onSaved();

}
