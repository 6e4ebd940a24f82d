/*
 * Callbacks PersonalPresenter invokes on its screen: user loaded, avatar updated, and banners
 * shown.
 */
package app.person;

import com.app.model.protocol.bean.Banner;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface PersonalView extends BaseView {

    void onUserInfoLoaded(User user);

    void onAvatarUpdated();

    void showBanners(List<Banner> list);
}
