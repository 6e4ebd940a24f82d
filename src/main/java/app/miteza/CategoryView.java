/*
 * Screen callbacks for CategoryPresenter; both default to doing nothing, so implementers override
 * only what they show.
 */
package app.miteza;

import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.Banner;

import app.view.BaseView;

import java.util.List;

public interface CategoryView extends BaseView {
    
    default void showUsers(UserListP data) {
    }
    
    default void showBanners(List<Banner> banners) {
    }
}
