/*
 * Callbacks the presenter uses to hand loaded posts, page ranges, like counts, follow state and
 * ring results to the screen.
 */
package app.dynamic4;

import com.app.model.protocol.bean.Dynamic;

import app.view.BaseView;

import java.util.List;

public interface DynamicView extends BaseView {

    void showDynamic(Dynamic model);
    void showFeeds(List<Dynamic> items, int startPosition, int count, String order);

    void showLikeCount(String likeNum, String seeNum);

    void showFollowState(boolean isFollow);

    void showRingSuccess();

}
