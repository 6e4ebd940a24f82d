/*
 * Callbacks the profile presenter uses to push results to the screen: loaded details, accumulated
 * feeds with a total count, follow and remark changes, and like counts.
 */
package app.userprofile;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import java.util.List;

public interface ProfileView extends BaseView {
    void showUserDetail(User user);

    void showFeeds(List<Dynamic> feeds, int total);

    void onFollowChanged(User user);

    void onRemarkUpdated(User user);

    void showAudioLikeNum(String num);
}
