/*
 * Callbacks UserDetailPresenter sends its screen: loaded detail, dynamic status (-1 on failure),
 * audio likes, gifts, follow, remark, greet and ring results.
 */
package userdetail;

import com.app.model.protocol.bean.User;

import app.view.BaseView;

public interface UserDetailView extends BaseView {
    void onUserDetailLoaded(User user);

    void showDynamicStatus(int status);

    void showAudioLikeNum(String likeNum);

    void onGiftsOpened();

    void onFollowChanged(User user);

    void onRemarkChanged(User user);

    void showDefaultGreet(String defaultGreet);

    void onRingSuccess();
}
