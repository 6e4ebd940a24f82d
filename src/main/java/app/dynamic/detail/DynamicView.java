/*
 * Callbacks DynamicPresenter uses to push request outcomes to the detail screen: loaded, deleted
 * or ringed dynamics, like and see-count changes, posted or deleted comments, empty states and
 * item-level actions.
 */
package app.dynamic.detail;

import com.app.model.protocol.bean.Dynamic;
import com.app.model.protocol.bean.DynamicComment;

import app.view.BaseView;

/*
动态展示
 */

public interface DynamicView extends BaseView {

    void updateRingState(boolean ringed, int position);

    void onRingSent(boolean success, int position);

    void onLikeChanged(boolean liked, int position);

    void onSeeNumChanged(int position, String seeNum);

    /**
     * DynamicPresenter always passes -1 as state.
     */
    void updateEmptyState(boolean isEmpty, int state);

    void openCommentAt(int index);

    void showCommentActionsAt(int index);

    void showContentMenu(String message);

    void onCommentPosted(DynamicComment comment);

    void onDynamicDeleted();

    void onDynamicLoaded(Dynamic dynamic);

    void onCommentDeleted(int commentIndex);

    void onListRefreshed();
}
